/*
 * Holds the ForgotPassword reply as a single KvmSerializable property. ksoap2 reads its name and
 * type from getPropertyInfo, then stores the parsed value through setProperty.
 */
package com.tallevio.scrapingautoshops.generated;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ForgotPasswordResponse extends BaseObject
{

    public TallevioSoapResultOfTallevioNonQuery ForgotPasswordResult;


    /**
     * The same field comes back for any index, because the count is fixed at 1.
     */
    @Override
    public Object getProperty(int index)
    {
        return this.ForgotPasswordResult;
    }



    @Override
    public int getPropertyCount() {

        return 1;
    }



    @Override
    public void getPropertyInfo(int id, Hashtable hashtable, PropertyInfo info) {

        info.name = "ForgotPasswordResult";
        info.type =  new TallevioSoapResultOfTallevioNonQuery().getClass();
    }



    /**
     * A null value stays null. A value of another class fails the cast with ClassCastException.
     */
    @Override
    public void setProperty(int index, Object value) {

        this.ForgotPasswordResult = value != null ? (TallevioSoapResultOfTallevioNonQuery)value : null;
    }



    /**
     * The nested result type is registered too; without it the inner element would not map to a
     * Java class.
     */
    public void register(SoapSerializationEnvelope envelope) {

        envelope.addMapping(NAMESPACE, "ForgotPasswordResponse", getClass());

        new TallevioSoapResultOfTallevioNonQuery().register(envelope);

    }
}
