/*
 * Carries the GetCityListByGovernorateId reply as one KvmSerializable property. ksoap2 asks
 * getPropertyInfo for its name and type, then hands the parsed object to setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetCityListByGovernorateIdResponse extends BaseObject
{

    public TallevioSoapResultOfspCityGetByGovernorateId_Result GetCityListByGovernorateIdResult;


    /**
     * The same field is returned whatever the index, since the count is fixed at 1.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetCityListByGovernorateIdResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetCityListByGovernorateIdResult";
        info.type =  new TallevioSoapResultOfspCityGetByGovernorateId_Result().getClass();
    }



    /**
     * A null value clears the field. Any object that is not
     * TallevioSoapResultOfspCityGetByGovernorateId_Result throws ClassCastException.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetCityListByGovernorateIdResult = value != null ? (TallevioSoapResultOfspCityGetByGovernorateId_Result)value : null;
    }



    /**
     * Register before the reply is read, so both this response and its nested result type are
     * mapped.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetCityListByGovernorateIdResponse", getClass());

        new TallevioSoapResultOfspCityGetByGovernorateId_Result().register(envelope);

    }
}
