/*
 * Response wrapper for AddStoreWs that exposes the single non-query result to the envelope by
 * index. Registering it also maps the nested result type.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AddStoreWsResponse extends BaseObject
{
    public TallevioSoapResultOfTallevioNonQuery AddStoreWsResult;

    public Object getProperty(int propertyIndex)
    {
        // There is one property, so the index is not checked.
        return AddStoreWsResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        info.name = "AddStoreWsResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int propertyIndex, Object newVal)
    {
        // Keeps null; casts anything else, throwing ClassCastException if the type differs.
        AddStoreWsResult = newVal != null ? (TallevioSoapResultOfTallevioNonQuery)newVal : null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "AddStoreWsResponse", this.getClass());
        // Registration cascades to the result type so the envelope knows how to build it.
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}
