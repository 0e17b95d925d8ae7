/*
 * Wraps the brand list reply as three indexed properties for ksoap2: the brand array at 0, a
 * status number at 1 and a message at 2. All three accessors share that order.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspBrandGetAllWs_Result extends BaseObject {
    public ArrayOfSpBrandGetAllWs_Result resultObject;
    public int resultNum;
    public String resultMessage;

    @Override
    public Object getProperty(int index) {
        switch (index){
            case 0: return resultObject;
            case 1: return resultNum;
            case 2: return resultMessage;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        switch (index){
            // Index 0's type is the brand array class; once that class is registered, the array
            // arrives typed and the cast in setProperty succeeds.
            case 0: info.name = "resultObject"; info.type = new ArrayOfSpBrandGetAllWs_Result().getClass();break;
            case 1: info.name = "resultNum"; info.type = PropertyInfo.INTEGER_CLASS;break;
            case 2: info.name = "resultMessage"; info.type = new String().getClass();break;
        } 
    }
    
    @Override
    public void setProperty(int index, Object value) {
        switch (index){
            case 0: resultObject = value != null ? (ArrayOfSpBrandGetAllWs_Result)value : null;break;
            // Text such as "0" is parsed to 0; null also gives 0, and non-numeric text throws
            // NumberFormatException.
            case 1:resultNum = value != null ? Integer.parseInt(value.toString()) : 0;break;
            case 2: resultMessage = value != null ? (String)value : null;break;
        }        
    }

    public void register(SoapSerializationEnvelope envelope) {
        // Maps this element name under the namespace, then registers the array so its nested
        // elements are deserialized too.
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspBrandGetAllWs_Result", this.getClass());
        (new ArrayOfSpBrandGetAllWs_Result()).register(envelope);
    }

}
