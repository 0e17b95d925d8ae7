/*
 * Represents a SOAP reply as three values that ksoap2 reaches by index: list object at 0, integer
 * code at 1, message text at 2. getProperty, getPropertyInfo and setProperty keep the same
 * numbering, and getPropertyCount must stay at three to match. register is needed on the envelope
 * before deserialization; it maps this class and then has the nested list type map itself.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspStoreGetByPageWs_Result extends BaseObject
{
    public ArrayOfSpStoreGetByPageWs_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspStoreGetByPageWs_Result () {}

    @Override
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0)
        {
            return resultObject==null?null:resultObject;
        }
        if(propertyIndex==1)
        {
            return resultNum;
        }
        if(propertyIndex==2)
        {
            return resultMessage==null?null:resultMessage;
        }
        // Indexes outside 0 to 2 give null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if(propertyIndex==0)
        {
            // The list type's Class, taken from a fresh instance, decides what ksoap2 creates for
            // resultObject.
            info.type = new ArrayOfSpStoreGetByPageWs_Result().getClass();
            info.name = "resultObject";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "resultNum";
        }
        if(propertyIndex==2)
        {
            info.type = new String().getClass();
            info.name = "resultMessage";
        }
    }
    @Override
    public void setProperty(int index, Object obj)
    {
        if(index==0){
            resultObject=(obj==null?null:(ArrayOfSpStoreGetByPageWs_Result)obj);
        }
        if(index==1){
            // A null value yields 0; otherwise the value's text is parsed, so "100" becomes 100
            // and a non-integer throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspStoreGetByPageWs_Result",getClass());
        // Mapping the list after the wrapper readies the envelope for the full reply in one call.
        new ArrayOfSpStoreGetByPageWs_Result().register(envelope);
    }
}
