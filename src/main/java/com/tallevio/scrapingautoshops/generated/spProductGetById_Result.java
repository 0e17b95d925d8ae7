/*
 * Holds one product row with twelve fields: five integers and seven strings covering the product,
 * its model, brand type, brand and store. The ksoap2 serializer walks indexes 0 to 11. At each
 * index getPropertyInfo supplies the element name and type, getProperty returns the value for
 * output, and setProperty stores a parsed value. Each position must name the same field in all
 * three switches. register must be called on an envelope so that responses with this element name
 * are built as this class.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spProductGetById_Result extends BaseObject {
    public int TotalRows;
    public int ProductId;
    public String Name;
    public String PhotoName;
    public String DescriptionText;
    public int ModelId;
    public String ModelName;
    public int BrandTypeId;
    public String BrandTypeName;
    public int BrandId;
    public String BrandName;
    public String StoreName;

    /**
     * The int fields are boxed into Integer on return, and the string fields are returned as they
     * are, null included.
     */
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
                return ModelId;
            case 6:
                return ModelName;
            case 7:
                return BrandTypeId;
            case 8:
                return BrandTypeName;
            case 9:
                return BrandId;
            case 10:
                return BrandName;
            case 11:
                return StoreName;
        }
        // Indexes outside 0 to 11 return null instead of throwing.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // The count equals the highest case index plus one (11 + 1). Adding a field means raising
        // it and adding a matching case to every switch.
        return 12;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Positions 0, 1, 5, 7 and 9 are integers and the rest are strings. A type given here that
        // does not match what setProperty expects would break parsing for that position.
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
                info.name = "ModelId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 6:
                info.name = "ModelName";
                info.type = new String().getClass();
                break;
            case 7:
                info.name = "BrandTypeId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 8:
                info.name = "BrandTypeName";
                info.type = new String().getClass();
                break;
            case 9:
                info.name = "BrandId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 10:
                info.name = "BrandName";
                info.type = new String().getClass();
                break;
            case 11:
                info.name = "StoreName";
                info.type = new String().getClass();
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Each integer position follows the same rule: a null stores 0, and otherwise the
                // value's text is parsed. For example "120" stores 120, and an empty string throws
                // NumberFormatException.
                TotalRows = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                ProductId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 2:
                // Each string position stores a null as null and casts anything else to String. A
                // non-String value throws ClassCastException.
                Name = (value != null) ? (String) value : null;
                break;
            case 3:
                PhotoName = (value != null) ? (String) value : null;
                break;
            case 4:
                DescriptionText = (value != null) ? (String) value : null;
                break;
            case 5:
                ModelId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 6:
                ModelName = (value != null) ? (String) value : null;
                break;
            case 7:
                BrandTypeId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 8:
                BrandTypeName = (value != null) ? (String) value : null;
                break;
            case 9:
                BrandId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 10:
                BrandName = (value != null) ? (String) value : null;
                break;
            case 11:
                StoreName = (value != null) ? (String) value : null;
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spProductGetById_Result", this.getClass());
    }
}
