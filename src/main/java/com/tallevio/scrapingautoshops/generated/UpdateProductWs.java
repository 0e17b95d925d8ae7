/*
 * Builds the SOAP request for the product update variant that also carries a brand type id,
 * alongside credentials, product id, name, description, model id and photo list.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateProductWs {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "UpdateProductWs";
    public String email;
    public String password;
    public int productId;
    public String name;
    public String descriptionText;
    public int modelId;
    public int brandTypeId;
    public String photoList;
    public UpdateProductWs(){
    }
    public SoapObject GetSoapParams(){

        // Properties follow field order, with brandTypeId placed between modelId and photoList;
        // int fields left unset are sent as 0.
        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("email",email);
    soapObject.addProperty("password",password);
    soapObject.addProperty("productId",productId);
    soapObject.addProperty("name",name);
    soapObject.addProperty("descriptionText",descriptionText);
    soapObject.addProperty("modelId",modelId);
    soapObject.addProperty("brandTypeId",brandTypeId);
    soapObject.addProperty("photoList",photoList);
        return soapObject;
    }

    public String GetSoapAction(){
        // The empty-string prefix adds nothing; the action is the namespace followed by the method
        // name.
        return ""+NAMESPACE+METHOD_NAME;
    }
    
}
