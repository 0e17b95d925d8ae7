/*
 * Holds the reply to the paged store lookup as one typed property, read and filled through the
 * index-based accessors ksoap2 uses. register must run on the envelope before parsing so that this
 * element and its nested result both map to their classes.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetStoreListByPageResponse extends BaseObject{
    public TallevioSoapResultOfspStoreGetByPageWs_Result GetStoreListByPageResult;
    
    @Override
    public Object getProperty(int arg0) {
        // The index is ignored: the reply has exactly one property, so every index returns the
        // same field.
        return GetStoreListByPageResult;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int idx, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo propertyInfo) {
        propertyInfo.name = "GetStoreListByPageResult";
        propertyInfo.type = new TallevioSoapResultOfspStoreGetByPageWs_Result().getClass();
    }
    
    @Override
    public void setProperty(int index, Object value) {
        // Null stays null; a value of any type other than the mapped result class throws
        // ClassCastException here.
        GetStoreListByPageResult = value != null ? (TallevioSoapResultOfspStoreGetByPageWs_Result)value : null;
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "GetStoreListByPageResponse", this.getClass());
        
        (new TallevioSoapResultOfspStoreGetByPageWs_Result()).register(envelope);
    }    
}
