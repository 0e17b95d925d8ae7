/*
 * Wraps a SOAP reply into three index-addressed fields that ksoap2 fills and reads: a list at
 * index 0, an integer at 1 and a string at 2. The count, the metadata, the getter and the setter
 * all rely on that numbering, so a new field needs matching branches in each method. Calling
 * register on the envelope first lets it turn the reply's elements into this class and its nested
 * list.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspModelGetByBrandTypeId_Result extends BaseObject
{
    public ArrayOfSpModelGetByBrandTypeId_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspModelGetByBrandTypeId_Result () {}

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
        // Indexes beyond 2 fall through to null.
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
            // The Class comes from a fresh list instance and tells ksoap2 which object to create
            // when it meets resultObject.
            info.type = new ArrayOfSpModelGetByBrandTypeId_Result().getClass();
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
            // A non-null value must already be the list type; anything else throws
            // ClassCastException.
            resultObject=(obj==null?null:(ArrayOfSpModelGetByBrandTypeId_Result)obj);
        }
        if(index==1){
            // A missing value leaves 0; otherwise the text form is parsed, e.g. "7" becomes 7, and
            // a non-integer throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspModelGetByBrandTypeId_Result",getClass());
        new ArrayOfSpModelGetByBrandTypeId_Result().register(envelope);
    }
}
