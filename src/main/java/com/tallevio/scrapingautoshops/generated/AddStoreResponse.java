/*
 * Reply type for AddStore carrying one non-query result. The envelope reaches it through the
 * index-based accessors, and register maps this class with its result type.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AddStoreResponse extends BaseObject
{
    public TallevioSoapResultOfTallevioNonQuery AddStoreResult;

    public Object getProperty(int propertyIndex)
    {
        // The lone property is returned for every index.
        return AddStoreResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        info.name = "AddStoreResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int propertyIndex, Object newVal)
    {
        // Null passes through; a non-null value of the wrong type makes the cast throw.
        AddStoreResult = newVal != null ? (TallevioSoapResultOfTallevioNonQuery)newVal : null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "AddStoreResponse", this.getClass());
        // Maps the nested result class as well, so decoding this response can build it.
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}
