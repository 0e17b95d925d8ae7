/*
 * Builds the SOAP login request: set email and password, then send GetSoapParams under the action
 * from GetSoapAction, which is the namespace and method name joined with no separator.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class LoginUser {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "LoginUser";
    public String email;
    public String password;
    public LoginUser(){
    }
    public SoapObject GetSoapParams(){

        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("email",email);
    soapObject.addProperty("password",password);
        return soapObject;
    }

    public String GetSoapAction(){
        return NAMESPACE+METHOD_NAME;
    }
    
}
