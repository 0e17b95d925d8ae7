/*
 * Holds the reply to the password change as one typed non-query result for ksoap2; calling
 * register on the envelope before parsing maps both this element and its nested result to classes.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateStorePasswordResponse extends BaseObject{
    public TallevioSoapResultOfTallevioNonQuery UpdateStorePasswordResult;
    
    @Override
    public Object getProperty(int arg0) {
        // Every index returns this single field.
        return UpdateStorePasswordResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "UpdateStorePasswordResult";
        propertyInfo.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; a value of another type throws ClassCastException.
        UpdateStorePasswordResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "UpdateStorePasswordResponse", this.getClass());
        
        (new TallevioSoapResultOfTallevioNonQuery()).register(envelope);
    }    
}
