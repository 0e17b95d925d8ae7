/*
 * Holds the reply to the product update variant as one typed non-query result, with the
 * index-based accessors ksoap2 uses to fill it.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateProductWsResponse extends BaseObject{
    public TallevioSoapResultOfTallevioNonQuery UpdateProductWsResult;
    
    @Override
    public Object getProperty(int arg0) {
        // Every index maps to this single field.
        return UpdateProductWsResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "UpdateProductWsResult";
        propertyInfo.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; any type other than the mapped result throws ClassCastException.
        UpdateProductWsResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        // Registering the nested result after this mapping lets it arrive typed for the cast
        // above.
        envelope.addMapping("http://tempuri.org/", "UpdateProductWsResponse", this.getClass());
        
        (new TallevioSoapResultOfTallevioNonQuery()).register(envelope);
    }    
}
