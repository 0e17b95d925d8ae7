/*
 * Array of product results with item name and class spProductGetById_Result. register maps this
 * array and the element type for decoding.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpProductGetById_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spProductGetById_Result";
    }

    protected Class getElementClass()
    {
        return new spProductGetById_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpProductGetById_Result", this.getClass());
        new spProductGetById_Result().register(envelope);
    }
}
