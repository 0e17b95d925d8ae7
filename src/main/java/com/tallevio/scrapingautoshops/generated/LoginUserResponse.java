/*
 * Holds the login reply as one typed result property for ksoap2 deserialization. Calling register
 * on the envelope before parsing maps both this element and the nested result type to their
 * classes.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class LoginUserResponse extends BaseObject{
    public TallevioSoapResultOfspStoreGetByEmailAndPassword_Result LoginUserResult;
    
    @Override
    public Object getProperty(int arg0) {
        // The index is ignored: there is only one property, so each index yields the same field.
        return LoginUserResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "LoginUserResult";
        propertyInfo.type = new TallevioSoapResultOfspStoreGetByEmailAndPassword_Result().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; if the nested element arrives as any other type, because its mapping
        // was not registered, this cast throws ClassCastException.
        LoginUserResult = value != null ? (TallevioSoapResultOfspStoreGetByEmailAndPassword_Result)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "LoginUserResponse", this.getClass());
        
        (new TallevioSoapResultOfspStoreGetByEmailAndPassword_Result()).register(envelope);
    }    
}
