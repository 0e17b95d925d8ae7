/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2;

import java.io.IOException;

/**
 * A SOAP Fault read from a reply. Its message is the faultstring (the faultcode when there is no
 * faultstring).
 */
public class SoapFault extends IOException
{
    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring)
    {
        super(faultstring != null ? faultstring : faultcode);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
