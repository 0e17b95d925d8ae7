/*
 * Represents one SOAP reply with three parts, a nested list, an integer code and a message. ksoap2
 * accesses them by index: 0 is the list, 1 the number and 2 the message. The index numbering is
 * shared by getProperty, getPropertyInfo and setProperty, and must agree with the count of three.
 * register adds this type and its list type to an envelope, which must happen before a response is
 * parsed.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspPhotoGetByProductId_Result extends BaseObject
{
    public ArrayOfSpPhotoGetByProductId_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspPhotoGetByProductId_Result () {}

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
        // Unknown indexes produce null.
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
            // Taking the Class from a new list object gives ksoap2 the type to build for the
            // resultObject element.
            info.type = new ArrayOfSpPhotoGetByProductId_Result().getClass();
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
            resultObject=(obj==null?null:(ArrayOfSpPhotoGetByProductId_Result)obj);
        }
        if(index==1){
            // A null becomes 0; otherwise the value's text is parsed, so "3" gives 3 and a
            // non-numeric string throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspPhotoGetByProductId_Result",getClass());
        // Mapping the nested list here means one call on this class prepares the envelope for the
        // whole reply.
        new ArrayOfSpPhotoGetByProductId_Result().register(envelope);
    }
}
