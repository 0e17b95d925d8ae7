/*
 * Array of store results by email, with items named and typed spStoreGetByEmail_Result. register
 * maps both the array and element types onto the envelope.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpStoreGetByEmail_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spStoreGetByEmail_Result";
    }

    protected Class getElementClass()
    {
        return new spStoreGetByEmail_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpStoreGetByEmail_Result", this.getClass());
        new spStoreGetByEmail_Result().register(envelope);
    }
}
