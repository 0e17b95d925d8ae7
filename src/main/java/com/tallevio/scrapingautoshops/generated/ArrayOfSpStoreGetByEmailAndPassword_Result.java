/*
 * Array of store results looked up by email and password. It gives the item name and element class
 * to its base, and register maps the array and spStoreGetByEmailAndPassword_Result.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpStoreGetByEmailAndPassword_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spStoreGetByEmailAndPassword_Result";
    }

    protected Class getElementClass()
    {
        return new spStoreGetByEmailAndPassword_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpStoreGetByEmailAndPassword_Result", this.getClass());
        new spStoreGetByEmailAndPassword_Result().register(envelope);
    }
}
