/*
 * Receives the GetGovernorateList reply, which has no request class here. It exposes one property
 * named GetGovernorateListResult, typed as TallevioSoapResultOfspGovernorateGetAll_Result.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetGovernorateListResponse extends BaseObject
{

    public TallevioSoapResultOfspGovernorateGetAll_Result GetGovernorateListResult;


    /**
     * The index goes unused; with a count of 1, only index 0 is ever requested.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetGovernorateListResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetGovernorateListResult";
        info.type =  new TallevioSoapResultOfspGovernorateGetAll_Result().getClass();
    }



    /**
     * A value of the wrong class throws ClassCastException; null is kept as null.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetGovernorateListResult = value != null ? (TallevioSoapResultOfspGovernorateGetAll_Result)value : null;
    }



    /**
     * Maps this type first, then registers the result type it holds, so the nested element also
     * deserializes.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetGovernorateListResponse", getClass());

        new TallevioSoapResultOfspGovernorateGetAll_Result().register(envelope);

    }
}
