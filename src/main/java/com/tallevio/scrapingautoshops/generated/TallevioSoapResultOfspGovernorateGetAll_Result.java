/*
 * Carries one SOAP reply as a list object, an integer code and a message string, addressed by
 * index for ksoap2's serializer. The three property methods share one index order: list at 0,
 * integer at 1, text at 2. getPropertyCount reports that there are three. Register this class on
 * the envelope before deserializing, because its register also adds the mapping for the nested
 * list type.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspGovernorateGetAll_Result extends BaseObject
{
    public ArrayOfSpGovernorateGetAll_Result resultObject;
    public int resultNum;
    public String resultMessage;
    public TallevioSoapResultOfspGovernorateGetAll_Result () {}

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
        // Any index outside 0 to 2 returns null instead of throwing.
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
            // Instantiates the list type only to obtain its Class for the property metadata.
            info.type = new ArrayOfSpGovernorateGetAll_Result().getClass();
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
            resultObject=(obj==null?null:(ArrayOfSpGovernorateGetAll_Result)obj);
        }
        if(index==1){
            // Null maps to 0; other values are turned into text and parsed as an int, so "-1"
            // yields -1 and a blank string throws.
            resultNum=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==2){
            resultMessage=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class and registers the nested list type
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspGovernorateGetAll_Result",getClass());
        // Runs after this class is mapped, so the envelope knows both the wrapper and the list
        // type before any reply is read.
        new ArrayOfSpGovernorateGetAll_Result().register(envelope);
    }
}
