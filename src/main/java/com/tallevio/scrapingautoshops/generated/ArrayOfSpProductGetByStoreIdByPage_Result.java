/*
 * Array for paged product results. Items are named spProductGetByStoreIdByPage_Result and built as
 * that class, and register adds mappings for both the array and the element.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpProductGetByStoreIdByPage_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spProductGetByStoreIdByPage_Result";
    }

    protected Class getElementClass()
    {
        return new spProductGetByStoreIdByPage_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpProductGetByStoreIdByPage_Result", this.getClass());
        new spProductGetByStoreIdByPage_Result().register(envelope);
    }
}
