/*
 * Keeps a SOAP reply as three values, a list object, an integer code and a message string, that
 * ksoap2 gets and sets by index. Index 0 is the list, 1 the integer and 2 the string in all three
 * property methods, and getPropertyCount returns 3 to match. register should be called on the
 * envelope before the reply arrives, since it maps this class and, through the nested type's own
 * register, its list.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspProductGetByStoreIdByPage_Result extends BaseObject
{
    public ArrayOfSpProductGetByStoreIdByPage_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspProductGetByStoreIdByPage_Result () {}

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
        // Returns null for any index other than 0, 1 or 2.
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
            // Creates a list instance only to read its Class, which ksoap2 uses to choose the
            // object for resultObject.
            info.type = new ArrayOfSpProductGetByStoreIdByPage_Result().getClass();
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
            resultObject=(obj==null?null:(ArrayOfSpProductGetByStoreIdByPage_Result)obj);
        }
        if(index==1){
            // Null leaves 0; otherwise the value's text form is parsed, so a primitive holding
            // "25" becomes 25 and text like "abc" throws NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            // The cast throws ClassCastException if the value is not a String.
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspProductGetByStoreIdByPage_Result",getClass());
        new ArrayOfSpProductGetByStoreIdByPage_Result().register(envelope);
    }
}
