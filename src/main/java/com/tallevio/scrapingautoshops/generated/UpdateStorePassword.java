/*
 * Builds the SOAP request that changes a store's password, sending email, current password and
 * newPassword in that order under the action from GetSoapAction.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateStorePassword {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "UpdateStorePassword";
    public String email;
    public String password;
    public String newPassword;
    public UpdateStorePassword(){
    }
    public SoapObject GetSoapParams(){

        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("email",email);
    soapObject.addProperty("password",password);
    soapObject.addProperty("newPassword",newPassword);
        return soapObject;
    }

    public String GetSoapAction(){
        // The leading empty string adds nothing; the action is the namespace followed directly by
        // the method name.
        return ""+NAMESPACE+METHOD_NAME;
    }
    
}
