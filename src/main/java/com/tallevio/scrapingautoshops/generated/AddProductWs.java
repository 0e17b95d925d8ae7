/*
 * Request arguments for AddProductWs. These are the AddProduct fields plus a brand type id, packed
 * into a SOAP request object with an action string formed from the namespace and method name.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class AddProductWs
{
	private static final String NAMESPACE = "http://tempuri.org/";
	
	private static final String METHOD_NAME = "AddProductWs";

    public String email;
    public String password;
    public String name;
    public String descriptionText;
    public int modelId;
    public int brandTypeId;
    public String photoList;

    public SoapObject GetSoapParams()
    {
        SoapObject objRequest = new SoapObject(NAMESPACE,
                METHOD_NAME);
        objRequest.addProperty("email",email);
        objRequest.addProperty("password",password);
        objRequest.addProperty("name",name);
        objRequest.addProperty("descriptionText",descriptionText);
        objRequest.addProperty("modelId",modelId);
        // brandTypeId sits between modelId and photoList in the request. Both ints are boxed and
        // default to 0 when unset.
        objRequest.addProperty("brandTypeId",brandTypeId);
        objRequest.addProperty("photoList",photoList);
        return objRequest;
    }

    public String GetSoapAction()
    {
    	// The action string is the namespace immediately followed by AddProductWs.
    	return NAMESPACE+METHOD_NAME;
    }
}
