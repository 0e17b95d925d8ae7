/*
 * Response wrapper for ActivateUser with a single property, the non-query result. It lets the SOAP
 * envelope read and fill that property by index and registers itself and its result type for
 * mapping.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ActivateUserResponse extends BaseObject
{
    public TallevioSoapResultOfTallevioNonQuery ActivateUserResult;

    /**
     * The index is ignored because there is only one property; every index returns the result.
     */
    public Object getProperty(int propertyIndex)
    {
        return ActivateUserResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        info.name = "ActivateUserResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int propertyIndex, Object newVal)
    {
        // Null stays null; any other value is cast, so an object of another type throws
        // ClassCastException.
        ActivateUserResult = newVal != null ? (TallevioSoapResultOfTallevioNonQuery)newVal : null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "ActivateUserResponse", this.getClass());
        // The nested result type is registered too, so the envelope can build it when reading this
        // response.
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}
