/*
 * Holds one governorate row, an id and a name, at positions 0 and 1 for ksoap2 serialization.
 * getProperty, getPropertyInfo and setProperty must agree on that order, and getPropertyCount must
 * report 2. register maps the element name to this class on an envelope, so that parsed responses
 * are built as instances of it.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spGovernorateGetAll_Result extends BaseObject {
    public int GovernorateId;
    public String Name;


    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return GovernorateId;
            case 1:
                return Name;
        }
        // Any index other than 0 or 1 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.name = "GovernorateId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "Name";
                info.type = new String().getClass();
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // A null value gives 0. Otherwise the value's text is parsed, so "5" stores 5, and
                // text that is not a number throws NumberFormatException.
                GovernorateId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                // The cast needs a String. Any other non-null type throws ClassCastException.
                Name = (value != null) ? (String) value : null;
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spGovernorateGetAll_Result", this.getClass());
    }
}
