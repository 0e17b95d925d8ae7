/*
 * Holds the reply to the store profile update as one typed non-query result, read and filled
 * through ksoap2's index-based accessors.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateStoreResponse extends BaseObject{
    public TallevioSoapResultOfTallevioNonQuery UpdateStoreResult;
    
    @Override
    public Object getProperty(int arg0) {
        // The index is ignored, since only one property exists.
        return UpdateStoreResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "UpdateStoreResult";
        propertyInfo.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; a value of another type throws ClassCastException.
        UpdateStoreResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        // Registers this element name first, then the nested result, so the nested result arrives
        // typed for the cast above.
        envelope.addMapping("http://tempuri.org/", "UpdateStoreResponse", this.getClass());
        
        (new TallevioSoapResultOfTallevioNonQuery()).register(envelope);
    }    
}
