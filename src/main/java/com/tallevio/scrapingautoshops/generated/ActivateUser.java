/*
 * Holds the email and activation code for the ActivateUser SOAP call and builds the request object
 * and action string in one namespace.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class ActivateUser
{
	private static final String NAMESPACE = "http://tempuri.org/";
	
	private static final String METHOD_NAME = "ActivateUser";

    public String email;
    public String activationCode;

    public SoapObject GetSoapParams()
    {
        SoapObject objRequest = new SoapObject(NAMESPACE,
                METHOD_NAME);
        objRequest.addProperty("email",email);
        objRequest.addProperty("activationCode",activationCode);
        return objRequest;
    }

    /**
     * The action is the namespace and the method name joined with nothing between them.
     */
    public String GetSoapAction()
    {
    	return NAMESPACE+METHOD_NAME;
    }
}
