/*
 * Array of governorate results. It supplies the spGovernorateGetAll_Result item name and element
 * class to its base, and register maps both types onto the envelope.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpGovernorateGetAll_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spGovernorateGetAll_Result";
    }

    protected Class getElementClass()
    {
        return new spGovernorateGetAll_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpGovernorateGetAll_Result", this.getClass());
        new spGovernorateGetAll_Result().register(envelope);
    }
}
