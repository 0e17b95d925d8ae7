/*
 * Holds one row of a paged product listing: two integers (TotalRows and ProductId) followed by
 * seven strings, at positions 0 to 8. Unlike spProductGetById_Result, it has no ModelId,
 * BrandTypeId or BrandId, so positions 5 to 8 hold only names. The same nine-position order runs
 * through getProperty, getPropertyInfo and setProperty, and getPropertyCount returns 9 so the
 * serializer stops there. register maps the element name to this class on an envelope before a
 * response is parsed.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spProductGetByStoreIdByPage_Result extends BaseObject {
    public int TotalRows;
    public int ProductId;
    public String Name;
    public String PhotoName;
    public String DescriptionText;
    public String ModelName;
    public String BrandTypeName;
    public String BrandName;
    public String StoreName;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return TotalRows;
            case 1:
                return ProductId;
            case 2:
                return Name;
            case 3:
                return PhotoName;
            case 4:
                return DescriptionText;
            case 5:
                return ModelName;
            case 6:
                return BrandTypeName;
            case 7:
                return BrandName;
            case 8:
                return StoreName;
        }
        // Indexes outside 0 to 8 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 9;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Only positions 0 and 1 are declared as integers. Every other position is declared as
        // String, which matches the cast in setProperty.
        switch (index) {
            case 0:
                info.name = "TotalRows";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "ProductId";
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
                info.name = "DescriptionText";
                info.type = new String().getClass();
                break;
            case 5:
                info.name = "ModelName";
                info.type = new String().getClass();
                break;
            case 6:
                info.name = "BrandTypeName";
                info.type = new String().getClass();
                break;
            case 7:
                info.name = "BrandName";
                info.type = new String().getClass();
                break;
            case 8:
                info.name = "StoreName";
                info.type = new String().getClass();
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // A null gives 0. Otherwise the value's text is parsed, so "250" stores 250 and
                // non-numeric text throws NumberFormatException.
                TotalRows = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                ProductId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // Positions 2 to 8 all store a null as null and cast anything else to String. Any
                // other type throws ClassCastException.
                Name = (value != null) ? (String) value : null;
                break;
            case 3:
                PhotoName = (value != null) ? (String) value : null;
                break;
            case 4:
                DescriptionText = (value != null) ? (String) value : null;
                break;
            case 5:
                ModelName = (value != null) ? (String) value : null;
                break;
            case 6:
                BrandTypeName = (value != null) ? (String) value : null;
                break;
            case 7:
                BrandName = (value != null) ? (String) value : null;
                break;
            case 8:
                StoreName = (value != null) ? (String) value : null;
                break;
        }
    }

    /**
     * Maps this element name to the class on the given envelope. It has to run before parsing, or
     * rows with this name will not be built as this type.
     */
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spProductGetByStoreIdByPage_Result", this.getClass());
    }
}
