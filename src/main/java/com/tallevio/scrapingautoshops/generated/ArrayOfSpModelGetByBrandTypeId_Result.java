/*
 * Array of model results with items named and typed spModelGetByBrandTypeId_Result. register maps
 * the array type and then cascades to the element type's own registration.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpModelGetByBrandTypeId_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spModelGetByBrandTypeId_Result";
    }

    protected Class getElementClass()
    {
        return new spModelGetByBrandTypeId_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpModelGetByBrandTypeId_Result", this.getClass());
        new spModelGetByBrandTypeId_Result().register(envelope);
    }
}
