/*
 * Carries the body of a DeleteProduct reply as one KvmSerializable property. ksoap2 reads its name
 * and type through getPropertyInfo, then stores the parsed value with setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class DeleteProductResponse extends BaseObject
{

    public TallevioSoapResultOfTallevioNonQuery DeleteProductResult;


    /**
     * The index is ignored: getPropertyCount reports 1, so only index 0 is ever asked for.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.DeleteProductResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "DeleteProductResult";
        info.type =  new TallevioSoapResultOfTallevioNonQuery().getClass();
    }



    /**
     * A value of any other type throws ClassCastException, and null leaves the field null.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.DeleteProductResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }



    /**
     * Call before parsing a reply, so this type and its nested result type are both mapped on the
     * envelope.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "DeleteProductResponse", getClass());

        new TallevioSoapResultOfTallevioNonQuery().register(envelope);

    }
}
