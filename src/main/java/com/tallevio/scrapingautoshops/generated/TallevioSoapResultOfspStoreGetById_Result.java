/*
 * Maps a SOAP reply to three index-addressed fields that ksoap2 reads and writes: the list at 0,
 * the integer at 1, the message at 2. Each of the property methods depends on that order, and the
 * count of three must match it. Run register on an envelope before parsing so it recognises this
 * class and the list type inside it.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspStoreGetById_Result extends BaseObject
{
    public ArrayOfSpStoreGetById_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspStoreGetById_Result () {}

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
        // Any other index returns null.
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
            // The Class of a new list instance tells ksoap2 what type to build for the
            // resultObject element.
            info.type = new ArrayOfSpStoreGetById_Result().getClass();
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
            resultObject=(obj==null?null:(ArrayOfSpStoreGetById_Result)obj);
        }
        if(index==1){
            // A null stays 0; otherwise the text is parsed, so "9" gives 9 and anything
            // non-numeric throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            // A non-String value makes this cast throw ClassCastException.
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspStoreGetById_Result",getClass());
        // This runs after the wrapper's mapping, so the envelope has both types before a reply is
        // read.
        new ArrayOfSpStoreGetById_Result().register(envelope);
    }
}
