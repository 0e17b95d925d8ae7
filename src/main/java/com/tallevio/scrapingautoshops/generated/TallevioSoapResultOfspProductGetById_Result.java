/*
 * Turns a SOAP reply into three fields read and written by index through ksoap2: the list at 0,
 * the integer code at 1, the message at 2. getPropertyCount, getPropertyInfo, getProperty and
 * setProperty all follow that order. Before a reply is deserialized, register must be called on
 * the envelope so it can map the reply and its nested list to Java classes.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspProductGetById_Result extends BaseObject
{
    public ArrayOfSpProductGetById_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspProductGetById_Result () {}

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
        // An index past 2 returns null.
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
            // Gets the list's Class through a new instance; ksoap2 reads this type when it builds
            // the resultObject element.
            info.type = new ArrayOfSpProductGetById_Result().getClass();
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
            // The cast throws ClassCastException if ksoap2 delivers any type other than the list
            // class.
            resultObject=(obj==null?null:(ArrayOfSpProductGetById_Result)obj);
        }
        if(index==1){
            // Null gives 0; a value such as the text "12" is parsed to 12, and non-integer text
            // throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspProductGetById_Result",getClass());
        // Called after this mapping so both types are known to the envelope before parsing starts.
        new ArrayOfSpProductGetById_Result().register(envelope);
    }
}
