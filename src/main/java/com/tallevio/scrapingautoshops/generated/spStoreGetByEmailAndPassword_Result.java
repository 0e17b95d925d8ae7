/*
 * Holds one store row with sixteen fields at positions 0 to 15 for ksoap2 serialization. Only
 * StoreId (position 0) and State (position 6) are integers. Everything else, including Latitude
 * and Longitude, is kept as text without numeric parsing. getProperty, getPropertyInfo and
 * setProperty switch on the same index order, and getPropertyCount returns 16 so the serializer
 * visits exactly those positions. register must be called on an envelope so that responses with
 * this element name are built as this class.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spStoreGetByEmailAndPassword_Result extends BaseObject {
    public int StoreId;
    public String Name;
    public String PhotoName;
    public String MobilePhone;
    public String HomePhone;
    public String Fax;
    /**
     * Stored as an int and filled through Integer.parseInt, unlike the string fields around it.
     */
    public int State;
    public String TwitterLink;
    public String FacebookLink;
    public String InstagramLink;
    public String DescriptionText;
    public String Email;
    /**
     * Kept as a String, so any conversion to a number is left to the code that reads this field.
     */
    public String Latitude;
    public String Longitude;
    public String CityName;
    public String GovernorateName;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return StoreId;
            case 1:
                return Name;
            case 2:
                return PhotoName;
            case 3:
                return MobilePhone;
            case 4:
                return HomePhone;
            case 5:
                return Fax;
            case 6:
                return State;
            case 7:
                return TwitterLink;
            case 8:
                return FacebookLink;
            case 9:
                return InstagramLink;
            case 10:
                return DescriptionText;
            case 11:
                return Email;
            case 12:
                return Latitude;
            case 13:
                return Longitude;
            case 14:
                return CityName;
            case 15:
                return GovernorateName;
        }
        // Any index outside 0 to 15 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This must stay equal to the number of cases (0 to 15). A larger count would make the
        // serializer read null for the extra indexes.
        return 16;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Position 6 is the one integer in the middle of the string positions. Moving it here
        // without moving it in getProperty and setProperty would pair names with the wrong values.
        switch (index) {
            case 0:
                info.name = "StoreId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "Name";
                info.type = new String().getClass();
                break;
            case 2:
                info.name = "PhotoName";
                info.type = new String().getClass();
                break;
            case 3:
                info.name = "MobilePhone";
                info.type = new String().getClass();
                break;
            case 4:
                info.name = "HomePhone";
                info.type = new String().getClass();
                break;
            case 5:
                info.name = "Fax";
                info.type = new String().getClass();
                break;
            case 6:
                info.name = "State";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 7:
                info.name = "TwitterLink";
                info.type = new String().getClass();
                break;
            case 8:
                info.name = "FacebookLink";
                info.type = new String().getClass();
                break;
            case 9:
                info.name = "InstagramLink";
                info.type = new String().getClass();
                break;
            case 10:
                info.name = "DescriptionText";
                info.type = new String().getClass();
                break;
            case 11:
                info.name = "Email";
                info.type = new String().getClass();
                break;
            case 12:
                info.name = "Latitude";
                info.type = new String().getClass();
                break;
            case 13:
                info.name = "Longitude";
                info.type = new String().getClass();
                break;
            case 14:
                info.name = "CityName";
                info.type = new String().getClass();
                break;
            case 15:
                info.name = "GovernorateName";
                info.type = new String().getClass();
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // A null gives 0. Otherwise the value's text is parsed, so "9" stores 9 and text
                // such as "abc" throws NumberFormatException.
                StoreId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                // Every string position below stores a null as null and casts anything else to
                // String. A non-String value throws ClassCastException.
                Name = (value != null) ? (String) value : null;
                break;
            case 2:
                PhotoName = (value != null) ? (String) value : null;
                break;
            case 3:
                MobilePhone = (value != null) ? (String) value : null;
                break;
            case 4:
                HomePhone = (value != null) ? (String) value : null;
                break;
            case 5:
                Fax = (value != null) ? (String) value : null;
                break;
            case 6:
                // State follows the same integer rule as StoreId: null becomes 0 and "1" becomes
                // 1.
                State = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 7:
                TwitterLink = (value != null) ? (String) value : null;
                break;
            case 8:
                FacebookLink = (value != null) ? (String) value : null;
                break;
            case 9:
                InstagramLink = (value != null) ? (String) value : null;
                break;
            case 10:
                DescriptionText = (value != null) ? (String) value : null;
                break;
            case 11:
                Email = (value != null) ? (String) value : null;
                break;
            case 12:
                Latitude = (value != null) ? (String) value : null;
                break;
            case 13:
                Longitude = (value != null) ? (String) value : null;
                break;
            case 14:
                CityName = (value != null) ? (String) value : null;
                break;
            case 15:
                GovernorateName = (value != null) ? (String) value : null;
                break;
        }
    }

    /**
     * Registers the element name with this class on the envelope. It has to happen before the
     * envelope parses a response.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spStoreGetByEmailAndPassword_Result", this.getClass());
    }
}
