/*
 * Holds one row of two values, an integer id at index 0 and a name string at index 1, which ksoap2
 * reads and writes by index. The getter, setter and metadata methods share that order, and
 * getPropertyCount returns two. register maps only this class, since it has no nested types.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spBrandGetAllWs_Result extends BaseObject
{
    public int BrandId;
    public String Name;
    public spBrandGetAllWs_Result () {}

    @Override
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0)
        {
            return BrandId;
        }
        if(propertyIndex==1)
        {
            return Name==null?null:Name;
        }
        // Any index other than 0 or 1 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BrandId";
        }
        if(propertyIndex==1)
        {
            info.type = new String().getClass();
            info.name = "Name";
        }
    }
    @Override
    public void setProperty(int index, Object obj)
    {
        if(index==0){
            // Null becomes 0; otherwise the value's text is parsed, so "4" gives 4 and non-numeric
            // text throws NumberFormatException.
            BrandId=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==1){
            // A non-String value makes the cast throw ClassCastException.
            Name=(obj==null?null:(String)obj);
        }
    }
    // Maps the SOAP type to this class
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "spBrandGetAllWs_Result",getClass());
    }
}
