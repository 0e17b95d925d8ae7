/*
 * Builds the GetStoreById request from one storeId. GetSoapAction gives the action string that
 * goes with it.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetStoreById
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetStoreById";

    public int storeId;

    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        // If storeId was never set, it is sent as 0.
        Request.addProperty("storeId", storeId);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/GetStoreById";
    }
}
