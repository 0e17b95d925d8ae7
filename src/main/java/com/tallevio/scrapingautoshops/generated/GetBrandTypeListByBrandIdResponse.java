/*
 * Holds the GetBrandTypeListByBrandId reply in a single field. ksoap2 learns that field's name and
 * class from getPropertyInfo, then fills it through setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetBrandTypeListByBrandIdResponse extends BaseObject
{

    public TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result GetBrandTypeListByBrandIdResult;


    /**
     * The index is ignored, since getPropertyCount is 1 and only index 0 exists.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.GetBrandTypeListByBrandIdResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "GetBrandTypeListByBrandIdResult";
        info.type =  new TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result().getClass();
    }



    /**
     * Casting a value of another class throws ClassCastException; a null value leaves the field
     * null.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.GetBrandTypeListByBrandIdResult = value != null ? (TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result)value : null;
    }



    /**
     * Call before parsing the reply: it maps this type, then registers the nested result type on
     * the same envelope so that inner element resolves.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "GetBrandTypeListByBrandIdResponse", getClass());

        new TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result().register(envelope);

    }
}
