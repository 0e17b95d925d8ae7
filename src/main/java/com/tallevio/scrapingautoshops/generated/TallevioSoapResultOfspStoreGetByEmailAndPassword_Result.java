/*
 * Stores one SOAP reply in three fields that ksoap2 addresses by position: the list at 0, the
 * integer at 1 and the message at 2. The getter, setter and metadata methods share that numbering,
 * and getPropertyCount fixes the total at three. Calling register before parsing adds mappings for
 * this class and its nested list, so the envelope can build both from the reply's elements.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspStoreGetByEmailAndPassword_Result extends BaseObject
{
    public ArrayOfSpStoreGetByEmailAndPassword_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspStoreGetByEmailAndPassword_Result () {}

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
        // Any index beyond 2 yields null instead of an error.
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
            // A new instance of the list type supplies the Class that ksoap2 instantiates for the
            // resultObject element.
            info.type = new ArrayOfSpStoreGetByEmailAndPassword_Result().getClass();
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
            // A value of any type other than the list class makes the cast throw
            // ClassCastException.
            resultObject=(obj==null?null:(ArrayOfSpStoreGetByEmailAndPassword_Result)obj);
        }
        if(index==1){
            // A null value becomes 0; otherwise toString is parsed, so "0" gives 0 and "x" throws
            // NumberFormatException.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspStoreGetByEmailAndPassword_Result",getClass());
        // Registers the list type after this class, so one call covers every type in the reply.
        new ArrayOfSpStoreGetByEmailAndPassword_Result().register(envelope);
    }
}
