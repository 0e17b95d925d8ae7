/*
 * Packs a brandId into a GetBrandTypeListByBrandId request. GetSoapAction returns the action
 * string that pairs with the same method name.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetBrandTypeListByBrandId
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetBrandTypeListByBrandId";

    public int brandId;

    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        // An int field that was never set goes out as 0.
        Request.addProperty("brandId", brandId);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/GetBrandTypeListByBrandId";
    }
}
