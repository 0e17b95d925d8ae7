/*
 * Array of city results whose items are named spCityGetByGovernorateId_Result and built as that
 * class. register adds mappings for the array and for the element type.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpCityGetByGovernorateId_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spCityGetByGovernorateId_Result";
    }

    protected Class getElementClass()
    {
        return new spCityGetByGovernorateId_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpCityGetByGovernorateId_Result", this.getClass());
        new spCityGetByGovernorateId_Result().register(envelope);
    }
}
