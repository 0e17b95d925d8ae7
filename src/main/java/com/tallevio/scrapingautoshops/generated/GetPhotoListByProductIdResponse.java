/*
 * Carries the GetPhotoListByProductId reply as a single KvmSerializable property. ksoap2 gets its
 * name and type from getPropertyInfo, then passes the parsed object to setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetPhotoListByProductIdResponse extends BaseObject
{

    public TallevioSoapResultOfspPhotoGetByProductId_Result GetPhotoListByProductIdResult;


    /**
     * The index is not checked; with a count of 1, only index 0 is used.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetPhotoListByProductIdResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetPhotoListByProductIdResult";
        info.type =  new TallevioSoapResultOfspPhotoGetByProductId_Result().getClass();
    }



    /**
     * A value that is not TallevioSoapResultOfspPhotoGetByProductId_Result throws
     * ClassCastException; null stays null.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetPhotoListByProductIdResult = value != null ? (TallevioSoapResultOfspPhotoGetByProductId_Result)value : null;
    }



    /**
     * Registers this type and then its nested result type, which must happen before the reply is
     * read.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetPhotoListByProductIdResponse", getClass());

        new TallevioSoapResultOfspPhotoGetByProductId_Result().register(envelope);

    }
}
