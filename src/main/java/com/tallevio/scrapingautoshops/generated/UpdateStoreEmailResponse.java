/*
 * Holds the reply to the email change as one typed non-query result; register must run on the
 * envelope before parsing so that this element and its nested result map to classes.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateStoreEmailResponse extends BaseObject{
    public TallevioSoapResultOfTallevioNonQuery UpdateStoreEmailResult;
    
    @Override
    public Object getProperty(int arg0) {
        // The index is ignored; the reply has one property.
        return UpdateStoreEmailResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "UpdateStoreEmailResult";
        propertyInfo.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; any type other than the mapped result throws ClassCastException.
        UpdateStoreEmailResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "UpdateStoreEmailResponse", this.getClass());
        
        (new TallevioSoapResultOfTallevioNonQuery()).register(envelope);
    }    
}
