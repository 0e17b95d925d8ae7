/*
 * Holds one store record returned by a SOAP call and lets the ksoap2 serializer read and write it
 * by number instead of by field name. getPropertyCount says sixteen slots exist, getPropertyInfo
 * gives each slot's element name and type, getProperty reads a slot and setProperty writes one,
 * all with the same index order from 0 to 15. register adds a mapping to the envelope so that
 * elements with this type name are built as instances of this class when a response is parsed.
 * Adding or moving a field means editing all four switches and the count together.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spStoreGetById_Result extends BaseObject
{
    
    /**
     * StoreId and State are the only numeric slots (indexes 0 and 6); every other field is text,
     * including the coordinates, which are stored unparsed.
     */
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
    public String Latitude;
    public String Longitude;
    public String CityName;
    public String GovernorateName;
    
    /**
     * Returns the field for an index, boxing the int slots to Integer; any index outside 0 to 15
     * falls through the switch and gives null.
     */
    public Object getProperty(int index)
    {
        switch(index){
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
        return null;
    }
    
    /**
     * Must equal the number of cases in each switch below, so the serializer visits indexes 0
     * through 15 and no more.
     */
    public int getPropertyCount()
    {
        return 16;
    }
    
    /**
     * Fills the caller's PropertyInfo with the element name and class for one slot; the properties
     * table is not used, and an unknown index leaves info as it was.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch(propertyIndex){
            case 0:
                info.name = "StoreId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "Name";
                // Any String instance yields String.class, which is the type recorded for every
                // text slot.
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
    
    /**
     * Stores a value taken from the response. Int slots go through toString and Integer.parseInt,
     * so a value such as "42" becomes 42, null becomes 0, and non-numeric text throws
     * NumberFormatException. Text slots are cast to String, so null stays null and a non-String
     * value throws ClassCastException. Unknown indexes are ignored.
     */
    public void setProperty(int index, Object value)
    {
        switch(index){
            case 0:
                StoreId= value!=null?Integer.parseInt(value.toString()):0;
                break;
            case 1:
                Name= value!=null?(String)value:null;
                break;
            case 2:
                PhotoName= value!=null?(String)value:null;
                break;
            case 3:
                MobilePhone= value!=null?(String)value:null;
                break;
            case 4:
                HomePhone= value!=null?(String)value:null;
                break;
            case 5:
                Fax= value!=null?(String)value:null;
                break;
            case 6:
                State= value!=null?Integer.parseInt(value.toString()):0;
                break;
            case 7:
                TwitterLink= value!=null?(String)value:null;
                break;
            case 8:
                FacebookLink= value!=null?(String)value:null;
                break;
            case 9:
                InstagramLink= value!=null?(String)value:null;
                break;
            case 10:
                DescriptionText= value!=null?(String)value:null;
                break;
            case 11:
                Email= value!=null?(String)value:null;
                break;
            case 12:
                Latitude= value!=null?(String)value:null;
                break;
            case 13:
                Longitude= value!=null?(String)value:null;
                break;
            case 14:
                CityName= value!=null?(String)value:null;
                break;
            case 15:
                GovernorateName= value!=null?(String)value:null;
                break;
            default:
                break;
        }
    }
    
    /**
     * Maps the namespace and the type name spStoreGetById_Result to the runtime class, so a
     * subclass would be registered under this same name; it has to run on the envelope before the
     * response is parsed for the mapping to apply.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        Class cls = getClass();
        envelope.addMapping("http://tempuri.org/", "spStoreGetById_Result", cls);
        
    }
    
}
