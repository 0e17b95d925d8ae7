/*
 * Packs an email into a GetStoreByEmail request. GetSoapAction returns the action string that
 * names the same method.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class GetStoreByEmail
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetStoreByEmail";

    public String email;

    public SoapObject GetSoapParams()
    {
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);


        // An email never set is passed on as null.
        Request.addProperty("email", email);
        return Request;
    }

    public String GetSoapAction()
    {
        return "http://tempuri.org/GetStoreByEmail";
    }
}
