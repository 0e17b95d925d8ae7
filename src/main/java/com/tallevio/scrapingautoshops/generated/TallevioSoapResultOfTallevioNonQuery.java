/*
 * Wraps a service reply in three properties: an array of non-query rows at index 0, a status
 * number at 1 and a message at 2, exposed to ksoap2 by index. getProperty, getPropertyInfo and
 * setProperty share that index order, so all three must change together.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioSoapResultOfTallevioNonQuery extends BaseObject {
    public ArrayOfTallevioNonQuery resultObject;
    public int resultNum;
    public String resultMessage;

    @Override
    public Object getProperty(int index) {
        switch (index){
            case 0: return resultObject;
            case 1: return resultNum;
            case 2: return resultMessage;
        }
        // Indices outside 0 to 2 return null; the other two accessors leave their targets
        // untouched for such indices.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        switch (index){
            case 0: info.name = "resultObject"; info.type = new ArrayOfTallevioNonQuery().getClass();break;
            case 1: info.name = "resultNum"; info.type = PropertyInfo.INTEGER_CLASS;break;
            case 2: info.name = "resultMessage"; info.type = new String().getClass();break;
        } 
    }
    
    @Override
    public void setProperty(int index, Object value) {
        switch (index){
            case 0: resultObject = value != null ? (ArrayOfTallevioNonQuery)value : null;break;
            // resultNum is parsed from the value's text; a missing value becomes 0, so an absent
            // number cannot be told apart from a sent 0.
            case 1:resultNum = value != null ? Integer.parseInt(value.toString()) : 0;break;
            case 2: resultMessage = value != null ? (String)value : null;break;
        }        
    }

    /**
     * The array type is registered too, so resultObject maps to ArrayOfTallevioNonQuery.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "TallevioSoapResultOfTallevioNonQuery", this.getClass());
        (new ArrayOfTallevioNonQuery()).register(envelope);
    }

}
