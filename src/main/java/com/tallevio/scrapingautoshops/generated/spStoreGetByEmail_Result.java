/*
 * Holds one store row with seventeen fields at positions 0 to 16 for ksoap2 serialization. It
 * matches spStoreGetByEmailAndPassword_Result except for a Password string at position 12, so
 * Latitude, Longitude, CityName and GovernorateName each sit one index later (13 to 16). StoreId
 * (0) and State (6) are the only integers. The getter, the info method and the setter all follow
 * this order, and getPropertyCount returns 17. register maps the element name to this class on an
 * envelope before a response is parsed.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spStoreGetByEmail_Result extends BaseObject {
    public int StoreId;
    public String Name;
    public String PhotoName;
    public String MobilePhone;
    public String HomePhone;
    public String Fax;
    public int State;
    public String TwitterLink;
    public String FacebookLink;
    public String InstagramLink;
    public String DescriptionText;
    public String Email;
    /**
     * Position 12. It is read, described and written like the other string fields.
     */
    public String Password;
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
                return Password;
            case 13:
                return Latitude;
            case 14:
                return Longitude;
            case 15:
                return CityName;
            case 16:
                return GovernorateName;
        }
        // Indexes outside 0 to 16 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This must equal the number of cases, 0 to 16. Removing a field means lowering it and
        // closing the gap in every switch.
        return 17;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The names set here are the element names the serializer writes and matches. A misspelled
        // name would leave that position unmatched.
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
            // Password at 12 is the position that shifts the four later names by one compared with
            // the store result that has no password field.
            case 12:
                info.name = "Password";
                info.type = new String().getClass();
                break;
            case 13:
                info.name = "Latitude";
                info.type = new String().getClass();
                break;
            case 14:
                info.name = "Longitude";
                info.type = new String().getClass();
                break;
            case 15:
                info.name = "CityName";
                info.type = new String().getClass();
                break;
            case 16:
                info.name = "GovernorateName";
                info.type = new String().getClass();
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // A null gives 0. Otherwise the text is parsed, so "12" stores 12, and non-numeric
                // text throws NumberFormatException.
                StoreId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                // String positions store a null as null and cast anything else to String. A value
                // of another type throws ClassCastException.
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
                // Uses the same parse rule as StoreId, so a null State reads as 0.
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
                Password = (value != null) ? (String) value : null;
                break;
            case 13:
                Latitude = (value != null) ? (String) value : null;
                break;
            case 14:
                Longitude = (value != null) ? (String) value : null;
                break;
            case 15:
                CityName = (value != null) ? (String) value : null;
                break;
            case 16:
                GovernorateName = (value != null) ? (String) value : null;
                break;
        }
    }

    /**
     * Adds the mapping from this element name to this class on the envelope. Without it, rows with
     * this name are not built as this type.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spStoreGetByEmail_Result", this.getClass());
    }
}
