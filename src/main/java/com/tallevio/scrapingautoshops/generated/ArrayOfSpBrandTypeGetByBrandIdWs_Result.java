/*
 * Array of brand-type results. Item name and element class go to the LiteralArrayVector base, and
 * register maps this array type and spBrandTypeGetByBrandIdWs_Result onto the envelope.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpBrandTypeGetByBrandIdWs_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spBrandTypeGetByBrandIdWs_Result";
    }

    protected Class getElementClass()
    {
        return new spBrandTypeGetByBrandIdWs_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpBrandTypeGetByBrandIdWs_Result", this.getClass());
        new spBrandTypeGetByBrandIdWs_Result().register(envelope);
    }
}
