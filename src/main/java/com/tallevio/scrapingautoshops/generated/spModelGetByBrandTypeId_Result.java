/*
 * Holds one model row (a model id, its name and the brand type id) at positions 0 to 2, which
 * ksoap2 reads and writes one index at a time. getPropertyCount returns 3, so the serializer asks
 * for indexes 0, 1 and 2 only, and the switches in the getter, the info method and the setter have
 * to keep that same order. register ties the element name to this class on an envelope before a
 * response is parsed.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spModelGetByBrandTypeId_Result extends BaseObject {
    public int ModelId;
    public String Name;
    public int BrandTypeId;


    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return ModelId;
            case 1:
                return Name;
            case 2:
                return BrandTypeId;
        }
        // An index past 2 falls through to null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Integer fields are reported with the ksoap2 integer class and text fields with String,
        // which tells the serializer how to encode each value.
        switch (index) {
            case 0:
                info.name = "ModelId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "Name";
                info.type = new String().getClass();
                break;
            case 2:
                info.name = "BrandTypeId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Both id fields are filled the same way: a null becomes 0, and anything else is
                // parsed from its text, so "17" stores 17.
                ModelId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                Name = (value != null) ? (String) value : null;
                break;
            case 2:
                BrandTypeId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spModelGetByBrandTypeId_Result", this.getClass());
    }
}
