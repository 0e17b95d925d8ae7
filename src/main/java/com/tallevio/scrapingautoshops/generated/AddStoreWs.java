/*
 * Arguments of the AddStoreWs SOAP call. These are the AddStore fields plus a phone string, packed
 * into a request object whose action is the namespace followed by the method name.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class AddStoreWs
{
	private static final String NAMESPACE = "http://tempuri.org/";
	
	private static final String METHOD_NAME = "AddStoreWs";

    public String name;
    public String email;
    public String password;
    public String phone;

    public SoapObject GetSoapParams()
    {
        SoapObject objRequest = new SoapObject(NAMESPACE,
                METHOD_NAME);
        objRequest.addProperty("name",name);
        objRequest.addProperty("email",email);
        objRequest.addProperty("password",password);
        // The phone is added last, after the three fields shared with AddStore.
        objRequest.addProperty("phone",phone);
        return objRequest;
    }

    public String GetSoapAction()
    {
    	return NAMESPACE+METHOD_NAME;
    }
}
