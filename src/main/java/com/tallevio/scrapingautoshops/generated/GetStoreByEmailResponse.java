/*
 * Holds the GetStoreByEmail reply in a single field. ksoap2 reads the field's name and class from
 * getPropertyInfo, then stores the parsed value through setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetStoreByEmailResponse extends BaseObject
{

    public TallevioSoapResultOfspStoreGetByEmail_Result GetStoreByEmailResult;


    /**
     * Any index returns this field, because the count is 1.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetStoreByEmailResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetStoreByEmailResult";
        info.type =  new TallevioSoapResultOfspStoreGetByEmail_Result().getClass();
    }



    /**
     * A value of the wrong class throws ClassCastException; a null value leaves the field null.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetStoreByEmailResult = value != null ? (TallevioSoapResultOfspStoreGetByEmail_Result)value : null;
    }



    /**
     * Call before parsing, so both this type and its nested result type are mapped.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetStoreByEmailResponse", getClass());

        new TallevioSoapResultOfspStoreGetByEmail_Result().register(envelope);

    }
}
