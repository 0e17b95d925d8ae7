/*
 * Holds a SOAP reply as a list object, an integer code and a message, each reached by index
 * through ksoap2's serializer. The shared order is list 0, integer 1, message 2; getProperty,
 * getPropertyInfo and setProperty all depend on it, and getPropertyCount returns three. register
 * must be invoked on the envelope before deserializing, so this class and its nested list can be
 * mapped.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspStoreGetByEmail_Result extends BaseObject
{
    public ArrayOfSpStoreGetByEmail_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspStoreGetByEmail_Result () {}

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
        // Indexes that are not 0 to 2 return null.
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
            // ksoap2 reads this Class, taken from a new list instance, to know what to construct
            // for resultObject.
            info.type = new ArrayOfSpStoreGetByEmail_Result().getClass();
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
            resultObject=(obj==null?null:(ArrayOfSpStoreGetByEmail_Result)obj);
        }
        if(index==1){
            // Null becomes 0; other values are parsed from text, e.g. "5" gives 5, and non-numeric
            // text throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspStoreGetByEmail_Result",getClass());
        // Registering the nested list here lets callers register only this wrapper.
        new ArrayOfSpStoreGetByEmail_Result().register(envelope);
    }
}
