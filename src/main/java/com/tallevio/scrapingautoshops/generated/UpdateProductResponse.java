/*
 * Holds the update-product reply as one typed non-query result for ksoap2; register must be called
 * on the envelope before parsing so that this element and its nested result both map to classes.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class UpdateProductResponse extends BaseObject{
    public TallevioSoapResultOfTallevioNonQuery UpdateProductResult;
    
    @Override
    public Object getProperty(int arg0) {
        // The index is ignored because the reply has a single property.
        return UpdateProductResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "UpdateProductResult";
        propertyInfo.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; a value of any type other than the result class throws
        // ClassCastException.
        UpdateProductResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "UpdateProductResponse", this.getClass());
        
        (new TallevioSoapResultOfTallevioNonQuery()).register(envelope);
    }    
}
