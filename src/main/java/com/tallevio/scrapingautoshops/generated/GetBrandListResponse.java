/*
 * Receives the GetBrandList reply, with no request class of its own here. It exposes one property
 * named GetBrandListResult, typed as TallevioSoapResultOfspBrandGetAllWs_Result.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetBrandListResponse extends BaseObject
{

    public TallevioSoapResultOfspBrandGetAllWs_Result GetBrandListResult;


    /**
     * The index argument is not checked; any index returns this one field.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetBrandListResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetBrandListResult";
        info.type =  new TallevioSoapResultOfspBrandGetAllWs_Result().getClass();
    }



    /**
     * A value of a different type throws ClassCastException; null is stored as is.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetBrandListResult = value != null ? (TallevioSoapResultOfspBrandGetAllWs_Result)value : null;
    }



    /**
     * Must be called on the envelope before the reply is read, mapping this type and then its
     * result type.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetBrandListResponse", getClass());

        new TallevioSoapResultOfspBrandGetAllWs_Result().register(envelope);

    }
}
