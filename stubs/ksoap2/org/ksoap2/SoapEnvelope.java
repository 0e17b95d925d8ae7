/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses. SOAP 1.1 only.
 */
package org.ksoap2;

import org.kxml2.kdom.Element;

/**
 * What every envelope has: the SOAP version, the header elements to send and the decoded body of
 * the reply.
 */
public class SoapEnvelope
{
    /** SOAP 1.1, the only version this stand-in writes and reads. */
    public static final int VER11 = 110;

    /** Namespace of the SOAP 1.1 Envelope, Header, Body and Fault elements. */
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    /** Namespace of the xsi:nil attribute. */
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    /** Namespace of the XML Schema types (xsd:double, xsd:dateTime, ...). */
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** Elements written, in order, inside the request's Header. Null or empty: no Header. */
    public Element[] headerOut;

    /** The object decoded from the reply's Body, set by the transport's call. */
    public Object bodyIn;

    public final int version;

    public SoapEnvelope(int version)
    {
        if (version != VER11)
        {
            throw new IllegalArgumentException("Only SOAP 1.1 (VER11) is supported: " + version);
        }
        this.version = version;
    }
}
