/*
 * Typed array for brand results. It names its items spBrandGetAllWs_Result and gives their class
 * to the LiteralArrayVector base, and register maps both the array and its element type.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpBrandGetAllWs_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spBrandGetAllWs_Result";
    }

    protected Class getElementClass()
    {
        return new spBrandGetAllWs_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpBrandGetAllWs_Result", this.getClass());
        new spBrandGetAllWs_Result().register(envelope);
    }
}
