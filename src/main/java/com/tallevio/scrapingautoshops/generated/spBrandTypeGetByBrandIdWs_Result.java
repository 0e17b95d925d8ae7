/*
 * Holds one row of three values that ksoap2 reads and writes by index: an integer id at 0, a name
 * string at 1 and a second integer id at 2. getProperty, getPropertyInfo and setProperty keep that
 * order, and getPropertyCount must stay at three. register maps only this class, because no nested
 * type is involved.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spBrandTypeGetByBrandIdWs_Result extends BaseObject
{
    public int BrandTypeId;
    public String Name;
    public int BrandId;
    public spBrandTypeGetByBrandIdWs_Result () {}

    @Override
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0)
        {
            return BrandTypeId;
        }
        if(propertyIndex==1)
        {
            return Name==null?null:Name;
        }
        if(propertyIndex==2)
        {
            return BrandId;
        }
        // Indexes outside 0 to 2 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BrandTypeId";
        }
        if(propertyIndex==1)
        {
            info.type = new String().getClass();
            info.name = "Name";
        }
        if(propertyIndex==2)
        {
            // Both integer fields are declared with ksoap2's integer type, so the serializer sends
            // them as integers and not as text.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BrandId";
        }
    }
    @Override
    public void setProperty(int index, Object obj)
    {
        if(index==0){
            // Null leaves 0; otherwise the value's text is parsed, so "15" becomes 15 and
            // non-numeric text throws NumberFormatException.
            BrandTypeId=(obj==null?0:Integer.parseInt(obj.toString()));
        }
        if(index==1){
            Name=(obj==null?null:(String)obj);
        }
        if(index==2){
            // Uses the same conversion as index 0, so a missing value reads as 0.
            BrandId=(obj==null?0:Integer.parseInt(obj.toString()));
        }
    }
    // Maps the SOAP type to this class
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping("http://tempuri.org/", "spBrandTypeGetByBrandIdWs_Result",getClass());
    }
}
