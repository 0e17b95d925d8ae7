/*
 * Builds the SOAP request that changes a store's email, sending the current email and password
 * together with newEmail under the action from GetSoapAction.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateStoreEmail {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "UpdateStoreEmail";
    public String email;
    public String password;
    public String newEmail;
    public UpdateStoreEmail(){
    }
    public SoapObject GetSoapParams(){

        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("email",email);
    soapObject.addProperty("password",password);
    soapObject.addProperty("newEmail",newEmail);
        return soapObject;
    }

    public String GetSoapAction(){
        return ""+NAMESPACE+METHOD_NAME;
    }
    
}
