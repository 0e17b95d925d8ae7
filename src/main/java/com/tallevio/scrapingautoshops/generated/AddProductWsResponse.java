/*
 * Response holder for AddProductWs exposing one property, the non-query result, to the envelope by
 * index. register maps both this class and the nested result class.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AddProductWsResponse extends BaseObject
{
    public TallevioSoapResultOfTallevioNonQuery AddProductWsResult;

    /**
     * Any index returns the single result field.
     */
    public Object getProperty(int propertyIndex)
    {
        return AddProductWsResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        info.name = "AddProductWsResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int propertyIndex, Object newVal)
    {
        // Assigns null as is; otherwise casts, which fails with ClassCastException for any other
        // type.
        AddProductWsResult = newVal != null ? (TallevioSoapResultOfTallevioNonQuery)newVal : null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "AddProductWsResponse", this.getClass());
        // Without this mapping, the envelope would have no class to build the nested result from.
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}
