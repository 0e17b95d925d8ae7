/*
 * Holds the name, email and password for the AddStore SOAP call and builds its request object and
 * action string.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class AddStore
{
	private static final String NAMESPACE = "http://tempuri.org/";
	
	private static final String METHOD_NAME = "AddStore";

    public String name;
    public String email;
    public String password;

    public SoapObject GetSoapParams()
    {
        SoapObject objRequest = new SoapObject(NAMESPACE,
                METHOD_NAME);
        // The name is added first, before the email and password, unlike the product requests.
        objRequest.addProperty("name",name);
        objRequest.addProperty("email",email);
        objRequest.addProperty("password",password);
        return objRequest;
    }

    public String GetSoapAction()
    {
    	return NAMESPACE+METHOD_NAME;
    }
}
