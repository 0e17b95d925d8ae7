/*
 * Array of photo results. It tells its base that items are spPhotoGetByProductId_Result elements
 * of that class, and register maps both onto an envelope.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ArrayOfSpPhotoGetByProductId_Result extends LiteralArrayVector
{
    protected String getItemDescriptor()
    {

        return "spPhotoGetByProductId_Result";
    }

    protected Class getElementClass()
    {
        return new spPhotoGetByProductId_Result().getClass();
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ArrayOfSpPhotoGetByProductId_Result", this.getClass());
        new spPhotoGetByProductId_Result().register(envelope);
    }
}
