/*
 * Builds the SOAP request that updates a product, carrying the caller's email and password with
 * the product id, name, description, model id and photo list. Callers fill the fields, then send
 * GetSoapParams under GetSoapAction.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateProduct {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "UpdateProduct";
    public String email;
    public String password;
    public int productId;
    public String name;
    public String descriptionText;
    public int modelId;
    public String photoList;
    public UpdateProduct(){
    }
    public SoapObject GetSoapParams(){

        // Properties are written in the order added, and int fields left unset go out as 0.
        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("email",email);
    soapObject.addProperty("password",password);
    soapObject.addProperty("productId",productId);
    soapObject.addProperty("name",name);
    soapObject.addProperty("descriptionText",descriptionText);
    soapObject.addProperty("modelId",modelId);
    soapObject.addProperty("photoList",photoList);
        return soapObject;
    }

    public String GetSoapAction(){
        return NAMESPACE+METHOD_NAME;
    }
    
}
