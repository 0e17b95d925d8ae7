/*
 * Lets a SOAP envelope read a list of TallevioNonQuery values: the two overrides give the item tag
 * and item class, and register maps the array and its element.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Array of TallevioNonQuery items, mapped under the tempuri.org namespace.
 */
public class ArrayOfTallevioNonQuery extends LiteralArrayVector
{

    @Override
    protected String getItemDescriptor() {


        return "TallevioNonQuery";
    }



    @Override
    protected Class getElementClass() {


        return new TallevioNonQuery().getClass();
    }



    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping( "http://tempuri.org/", "ArrayOfTallevioNonQuery", getClass());

        // Without this second mapping, items inside the array would have no Java class on the
        // envelope.
        new TallevioNonQuery().register(envelope);

    }

}
