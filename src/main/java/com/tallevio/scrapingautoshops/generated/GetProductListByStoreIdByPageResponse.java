/*
 * Carries the GetProductListByStoreIdByPage reply as one KvmSerializable property. ksoap2 asks
 * getPropertyInfo for its name and type, then hands the parsed object to setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetProductListByStoreIdByPageResponse extends BaseObject
{

    public TallevioSoapResultOfspProductGetByStoreIdByPage_Result GetProductListByStoreIdByPageResult;


    /**
     * The index is ignored; with getPropertyCount fixed at 1, only index 0 is ever requested.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetProductListByStoreIdByPageResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetProductListByStoreIdByPageResult";
        info.type =  new TallevioSoapResultOfspProductGetByStoreIdByPage_Result().getClass();
    }



    /**
     * A null value stays null. Any object that is not
     * TallevioSoapResultOfspProductGetByStoreIdByPage_Result throws ClassCastException.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetProductListByStoreIdByPageResult = value != null ? (TallevioSoapResultOfspProductGetByStoreIdByPage_Result)value : null;
    }



    /**
     * Must run on the envelope before the reply is read, mapping this type first and then its
     * nested result type.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetProductListByStoreIdByPageResponse", getClass());

        new TallevioSoapResultOfspProductGetByStoreIdByPage_Result().register(envelope);

    }
}
