/*
 * Holds one city row from a SOAP response as an object the ksoap2 serializer can fill and read by
 * position. Four methods share one index order (0 CityId, 1 Name, 2 GovernorateId, 3
 * GovernorateName), and a change to one of them must be made in all of them. getPropertyCount
 * gives the number of positions, getPropertyInfo names and types each one, getProperty reads a
 * position and setProperty writes it. register must run on an envelope before a response is
 * parsed, so that the envelope builds this class for the matching element name.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class spCityGetByGovernorateId_Result extends BaseObject {
    public int CityId;
    public String Name;
    public int GovernorateId;
    public String GovernorateName;


    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return CityId;
            case 1:
                return Name;
            case 2:
                return GovernorateId;
            case 3:
                return GovernorateName;
        }
        // An index outside 0 to 3 matches no case, so the result is null and nothing is thrown.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.name = "CityId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 1:
                info.name = "Name";
                info.type = new String().getClass();
                break;
            case 2:
                info.name = "GovernorateId";
                info.type = PropertyInfo.INTEGER_CLASS;
                break;
            case 3:
                info.name = "GovernorateName";
                info.type = new String().getClass();
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // The value is turned into text and then parsed, so both the string "42" and an
                // Integer 42 store 42. A null stores 0, which reads the same as a real id of 0.
                // Non-numeric text such as "x" throws NumberFormatException.
                CityId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 1:
                Name = (value != null) ? (String) value : null;
                break;
            case 2:
                GovernorateId = (value != null) ? Integer.parseInt(value.toString()) : 0;
                break;
            case 3:
                GovernorateName = (value != null) ? (String) value : null;
                break;
        }
    }

    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping("http://tempuri.org/", "spCityGetByGovernorateId_Result", this.getClass());
    }
}
