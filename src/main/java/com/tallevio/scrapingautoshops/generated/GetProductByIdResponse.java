/*
 * Holds the GetProductById reply in a single field. ksoap2 learns the field's name and class
 * through getPropertyInfo, then fills it with setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetProductByIdResponse extends BaseObject
{

    public TallevioSoapResultOfspProductGetById_Result GetProductByIdResult;


    /**
     * The same field comes back for any index, since the count is 1.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetProductByIdResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetProductByIdResult";
        info.type =  new TallevioSoapResultOfspProductGetById_Result().getClass();
    }



    /**
     * An object of another type throws ClassCastException; null clears the field.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetProductByIdResult = value != null ? (TallevioSoapResultOfspProductGetById_Result)value : null;
    }



    /**
     * Call before parsing; the nested result type is mapped too, so the inner element resolves to
     * a Java class.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetProductByIdResponse", getClass());

        new TallevioSoapResultOfspProductGetById_Result().register(envelope);

    }
}
