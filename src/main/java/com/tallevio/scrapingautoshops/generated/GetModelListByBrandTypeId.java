/*
 * Packs a brandTypeId into a GetModelListByBrandTypeId request. GetSoapAction returns the action
 * string that names the same method.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetModelListByBrandTypeId
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetModelListByBrandTypeId";

    public int brandTypeId;

    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        // If brandTypeId was never assigned, it is sent as 0.
        Request.addProperty("brandTypeId", brandTypeId);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/GetModelListByBrandTypeId";
    }
}
