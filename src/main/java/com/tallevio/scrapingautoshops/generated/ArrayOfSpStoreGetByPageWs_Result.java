package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpStoreGetByPageWs_Result extends LiteralArrayVector
{

    @Override
    protected String getItemDescriptor() {


        return "spStoreGetByPageWs_Result";
    }



    @Override
    protected Class getElementClass() {


        return new spStoreGetByPageWs_Result().getClass();
    }



    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping( "http://tempuri.org/", "ArrayOfSpStoreGetByPageWs_Result", getClass());

        // The element type is mapped right after the array, so items nested in the array also
        // resolve.
        new spStoreGetByPageWs_Result().register(envelope);

    }

}
