/*
 * Carries one integer count from a non-query result, read and written by property index for
 * ksoap2; only index 0 is defined.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TallevioNonQuery extends BaseObject {
    public int nbrAffectedRows;

    @Override
    public Object getProperty(int index) {
        switch (index){
            case 0: return nbrAffectedRows;
        }
        // Indices other than 0 return null here, and getPropertyInfo and setProperty do nothing
        // for them.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        switch (index){
            case 0: info.name = "nbrAffectedRows"; info.type = PropertyInfo.INTEGER_CLASS;break;
        } 
    }
    
    @Override
    public void setProperty(int index, Object value) {
        switch (index){
            // The value is parsed from its text, so "3" becomes 3; null becomes 0, and non-numeric
            // text throws NumberFormatException.
            case 0:nbrAffectedRows = value != null ? Integer.parseInt(value.toString()) : 0;break;
        }        
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "TallevioNonQuery", this.getClass());
    }

}
