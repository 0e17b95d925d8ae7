/*
 * Wraps the reply listing brand types for a brand as three indexed properties for ksoap2: the
 * array at 0, a status number at 1 and a message at 2.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result extends BaseObject {
    public ArrayOfSpBrandTypeGetByBrandIdWs_Result resultObject;
    public int resultNum;
    public String resultMessage;

    @Override
    public Object getProperty(int index) {
        switch (index){
            case 0: return resultObject;
            case 1: return resultNum;
            case 2: return resultMessage;
        }
        // Any index outside 0 to 2 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        switch (index){
            case 0: info.name = "resultObject"; info.type = new ArrayOfSpBrandTypeGetByBrandIdWs_Result().getClass();break;
            case 1: info.name = "resultNum"; info.type = PropertyInfo.INTEGER_CLASS;break;
            // String's class marks resultMessage as plain text.
            case 2: info.name = "resultMessage"; info.type = new String().getClass();break;
        } 
    }
    
    @Override
    public void setProperty(int index, Object value) {
        switch (index){
            case 0: resultObject = value != null ? (ArrayOfSpBrandTypeGetByBrandIdWs_Result)value : null;break;
            // A null value sets 0 rather than failing, and text such as "12" is parsed to 12; text
            // that is not a number throws NumberFormatException.
            case 1:resultNum = value != null ? Integer.parseInt(value.toString()) : 0;break;
            case 2: resultMessage = value != null ? (String)value : null;break;
        }        
    }

    public void register(SoapSerializationEnvelope envelope) {
        // Registering the nested array after this mapping lets the array element arrive as its
        // typed class, which the cast at index 0 needs.
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfspBrandTypeGetByBrandIdWs_Result", this.getClass());
        (new ArrayOfSpBrandTypeGetByBrandIdWs_Result()).register(envelope);
    }

}
