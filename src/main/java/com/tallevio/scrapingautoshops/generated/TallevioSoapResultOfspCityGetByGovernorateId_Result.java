/*
 * Holds one SOAP reply as three values: a list object, an integer code and a message string.
 * ksoap2's serializer reads and writes them by index: 0 is the list, 1 the integer and 2 the text.
 * getProperty, getPropertyInfo and setProperty must use that same order, and getPropertyCount must
 * match it. register has to run on an envelope before a reply is parsed, so the envelope can build
 * both this class and the list inside it.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspCityGetByGovernorateId_Result extends BaseObject
{
    public ArrayOfSpCityGetByGovernorateId_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspCityGetByGovernorateId_Result () {}

    @Override
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0)
        {
            // Returns the field unchanged, so an absent list stays null.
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
            // The list class is taken from a new instance; ksoap2 uses this type to decide what
            // object to create for the element named resultObject.
            info.type = new ArrayOfSpCityGetByGovernorateId_Result().getClass();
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
            resultObject=(obj==null?null:(ArrayOfSpCityGetByGovernorateId_Result)obj);
        }
        if(index==1){
            // A null value becomes 0. Anything else is parsed from its toString, so a primitive
            // reading "42" gives 42, while non-numeric text throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspCityGetByGovernorateId_Result",getClass());
        new ArrayOfSpCityGetByGovernorateId_Result().register(envelope);
    }
}
