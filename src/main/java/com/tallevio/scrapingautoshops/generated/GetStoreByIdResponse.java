/*
 * Carries the GetStoreById reply as one KvmSerializable property. ksoap2 gets its name and type
 * from getPropertyInfo, then passes the parsed object to setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetStoreByIdResponse extends BaseObject
{

    public TallevioSoapResultOfspStoreGetById_Result GetStoreByIdResult;


    /**
     * The index goes unused; only index 0 exists, since the count is 1.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetStoreByIdResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetStoreByIdResult";
        info.type =  new TallevioSoapResultOfspStoreGetById_Result().getClass();
    }



    /**
     * A null value is stored as null. A value of another class throws ClassCastException.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetStoreByIdResult = value != null ? (TallevioSoapResultOfspStoreGetById_Result)value : null;
    }



    /**
     * Maps this type and then registers its nested result type, which must happen before the reply
     * is read.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetStoreByIdResponse", getClass());

        new TallevioSoapResultOfspStoreGetById_Result().register(envelope);

    }
}
