/*
 * Packs a productId into a GetProductById request. GetSoapAction returns the action string for
 * that same method.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetProductById
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetProductById";

    public int productId;

    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        // A productId never assigned goes out as 0.
        Request.addProperty("productId", productId);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/GetProductById";
    }
}
