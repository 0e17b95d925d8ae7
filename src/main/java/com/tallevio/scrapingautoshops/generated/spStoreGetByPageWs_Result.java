/*
 * Holds one row of a paged store listing from a SOAP response, with eight slots read and written
 * by index in the same way as the single-store record. getPropertyCount bounds the index,
 * getPropertyInfo names and types each slot, getProperty and setProperty read and write it, and
 * register binds the type name to this class. TotalRows sits at index 0, ahead of the store
 * fields, so every row carries its own TotalRows value.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spStoreGetByPageWs_Result extends BaseObject
{
    
    /**
     * Indexes 0, 1 and 5 are the int slots; the numbering differs from the single-store record, so
     * StoreId is index 1 here, not 0.
     */
    public int TotalRows;
    public int StoreId;
    public String Name;
    public String PhotoName;
    public String MobilePhone;
    public int State;
    public String CityName;
    public String GovernorateName;
    
    /**
     * Int slots come back boxed as Integer; an index outside 0 to 7 returns null.
     */
    public Object getProperty(int index)
    {
        switch(index){
            case 0:
                return TotalRows;
            case 1:
                return StoreId;
            case 2:
                return Name;
            case 3:
                return PhotoName;
            case 4:
                return MobilePhone;
            case 5:
                return State;
            case 6:
                return CityName;
            case 7:
                return GovernorateName;
        }
        return null;
    }
    
    public int getPropertyCount()
    {
        return 8;
    }
    
    /**
     * An unknown index leaves info untouched, and the properties table is ignored.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch(propertyIndex){
            case 0:
                info.name = "TotalRows";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "StoreId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 2:
                info.name = "Name";
                info.type = new String().getClass();
                break;
            case 3:
                info.name = "PhotoName";
                info.type = new String().getClass();
                break;
            case 4:
                info.name = "MobilePhone";
                info.type = new String().getClass();
                break;
            case 5:
                info.name = "State";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 6:
                info.name = "CityName";
                info.type = new String().getClass();
                break;
            case 7:
                info.name = "GovernorateName";
                info.type = new String().getClass();
                break;
        }
    }
    
    /**
     * Int slots parse the value's text, giving 0 for null and throwing NumberFormatException for
     * non-numeric text; text slots are cast to String and keep null as null. Other indexes do
     * nothing.
     */
    public void setProperty(int index, Object value)
    {
        switch(index){
            case 0:
                TotalRows= value!=null?Integer.parseInt(value.toString()):0;
                break;
            case 1:
                StoreId= value!=null?Integer.parseInt(value.toString()):0;
                break;
            case 2:
                Name= value!=null?(String)value:null;
                break;
            case 3:
                PhotoName= value!=null?(String)value:null;
                break;
            case 4:
                MobilePhone= value!=null?(String)value:null;
                break;
            case 5:
                State= value!=null?Integer.parseInt(value.toString()):0;
                break;
            case 6:
                CityName= value!=null?(String)value:null;
                break;
            case 7:
                GovernorateName= value!=null?(String)value:null;
                break;
            default:
                break;
        }
    }
    
    /**
     * Must run on the envelope before parsing so elements named spStoreGetByPageWs_Result become
     * instances of this class.
     */
    public void register(SoapSerializationEnvelope envelope)
    {
        Class cls = getClass();
        envelope.addMapping("http://tempuri.org/", "spStoreGetByPageWs_Result", cls);
        
    }
    
}
