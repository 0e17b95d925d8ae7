/*
 * Array of store results by id. Items are spStoreGetById_Result elements, and register maps this
 * array type before cascading to the element type.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpStoreGetById_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spStoreGetById_Result";
    }

    protected Class getElementClass()
    {
        return new spStoreGetById_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpStoreGetById_Result", this.getClass());
        new spStoreGetById_Result().register(envelope);
    }
}
