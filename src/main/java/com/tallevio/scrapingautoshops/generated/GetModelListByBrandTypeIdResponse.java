/*
 * Holds the GetModelListByBrandTypeId reply in a single field. ksoap2 reads that field's name and
 * class from getPropertyInfo, then stores the parsed value with setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetModelListByBrandTypeIdResponse extends BaseObject
{

    public TallevioSoapResultOfspModelGetByBrandTypeId_Result GetModelListByBrandTypeIdResult;


    /**
     * Any index returns this one field, because getPropertyCount reports 1.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetModelListByBrandTypeIdResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetModelListByBrandTypeIdResult";
        info.type =  new TallevioSoapResultOfspModelGetByBrandTypeId_Result().getClass();
    }



    /**
     * A null value leaves the field null. An object of another class fails the cast with
     * ClassCastException.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetModelListByBrandTypeIdResult = value != null ? (TallevioSoapResultOfspModelGetByBrandTypeId_Result)value : null;
    }



    /**
     * Call before parsing the reply, so this response type and the nested result type are both
     * mapped on the envelope.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetModelListByBrandTypeIdResponse", getClass());

        new TallevioSoapResultOfspModelGetByBrandTypeId_Result().register(envelope);

    }
}
