/*
 * Wraps the AddProduct reply as one property holding the non-query result. The index-based getters
 * and setter let the envelope read or fill it, and register maps this class and the result type.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AddProductResponse extends BaseObject
{
    public TallevioSoapResultOfTallevioNonQuery AddProductResult;

    /**
     * With a single property, the index is not consulted.
     */
    public Object getProperty(int propertyIndex)
    {
        return AddProductResult;
    }

    public int getPropertyCount()
    {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        info.name = "AddProductResult";
        info.type = new TallevioSoapResultOfTallevioNonQuery().getClass();
    }

    public void setProperty(int propertyIndex, Object newVal)
    {
        // A null value is kept; anything else must be the result type, or the cast throws.
        AddProductResult = newVal != null ? (TallevioSoapResultOfTallevioNonQuery)newVal : null;
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "AddProductResponse", this.getClass());
        // Registering the result type as well lets the envelope decode the nested element.
        new TallevioSoapResultOfTallevioNonQuery().register(envelope);
    }
}
