/*
 * Carries the arguments of the AddProduct SOAP call: the store credentials, the product name and
 * text, a model id and a photo list. It packs them into a request with a matching action string.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class AddProduct
{
	private static final String NAMESPACE = "http://tempuri.org/";
	
	private static final String METHOD_NAME = "AddProduct";

    public String email;
    public String password;
    public String name;
    public String descriptionText;
    public int modelId;
    public String photoList;

    public SoapObject GetSoapParams()
    {
        SoapObject objRequest = new SoapObject(NAMESPACE,
                METHOD_NAME);
        // Properties are added in this order, which is the order they appear in the request.
        objRequest.addProperty("email",email);
        objRequest.addProperty("password",password);
        objRequest.addProperty("name",name);
        objRequest.addProperty("descriptionText",descriptionText);
        // The int model id is boxed on the way in; an unset field goes out as 0.
        objRequest.addProperty("modelId",modelId);
        objRequest.addProperty("photoList",photoList);
        return objRequest;
    }

    public String GetSoapAction()
    {
    	return NAMESPACE+METHOD_NAME;
    }
}
