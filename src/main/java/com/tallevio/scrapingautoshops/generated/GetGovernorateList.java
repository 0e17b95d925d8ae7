package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

/**
 * Builds the GetGovernorateList request, which takes no parameters.
 */
public class GetGovernorateList
{
    private final static String NAMESPACE = "http://tempuri.org/";

    private final static String METHOD_NAME = "GetGovernorateList";

    public SoapObject GetSoapParams()
    {
        // No parameters, so the request element is sent empty.
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        return Request;
    }

    public String GetSoapAction()
    {
        // Must stay equal to NAMESPACE plus METHOD_NAME.
        return "http://tempuri.org/GetGovernorateList";
    }
}
