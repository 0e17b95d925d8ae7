/*
 * Holds one photo row, an id at position 0 and a name at position 1, for ksoap2 serialization. The
 * count of 2 and the index order shared by the getter, the info method and the setter must stay in
 * step. register maps the element name to this class on an envelope before parsing.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spPhotoGetByProductId_Result extends BaseObject {
    public int PhotoId;
    public String Name;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return PhotoId;
            case 1:
                return Name;
        }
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
                info.name = "PhotoId";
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
                // A null value gives 0. Otherwise the text is parsed, so "3" stores 3.
                PhotoId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                // A non-null value must already be a String, or the cast throws
                // ClassCastException.
                Name = (value != null) ? (String) value : null;
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spPhotoGetByProductId_Result", this.getClass());
    }
}
