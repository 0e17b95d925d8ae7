/*
 * Builds the SOAP request that updates a store profile: credentials, then name, photo,
 * description, phone and fax numbers, social links and coordinates, all sent as strings. Callers
 * fill the fields and send GetSoapParams under the action from GetSoapAction.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapObject;

public class UpdateStore {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "UpdateStore";
    public String email;
    public String password;
    public String name;
    public String photo;
    public String descriptionText;
    public String mobilePhone;
    public String homePhone;
    public String fax;
    public String twitterLink;
    public String facebookLink;
    public String instagramLink;
    /**
     * Latitude and longitude are strings here, so the caller formats them; no numeric check is
     * made before sending.
     */
    public String latitude;
    public String longitude;
    public UpdateStore(){
    }
    public SoapObject GetSoapParams(){

        // Properties are written in the order they are added.
        SoapObject soapObject = new SoapObject(NAMESPACE , METHOD_NAME);
        soapObject.addProperty("email",email);
    soapObject.addProperty("password",password);
    soapObject.addProperty("name",name);
    soapObject.addProperty("photo",photo);
    soapObject.addProperty("descriptionText",descriptionText);
    soapObject.addProperty("mobilePhone",mobilePhone);
    soapObject.addProperty("homePhone",homePhone);
    soapObject.addProperty("fax",fax);
    soapObject.addProperty("twitterLink",twitterLink);
    soapObject.addProperty("facebookLink",facebookLink);
    soapObject.addProperty("instagramLink",instagramLink);
    soapObject.addProperty("latitude",latitude);
    soapObject.addProperty("longitude",longitude);
        return soapObject;
    }

    public String GetSoapAction(){
        return NAMESPACE+METHOD_NAME;
    }
    
}
