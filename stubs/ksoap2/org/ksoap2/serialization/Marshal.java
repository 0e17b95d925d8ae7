/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads and writes the text of one simple type (double, float, date, ...). register() ties the
 * marshal to its Java class with SoapSerializationEnvelope.addMapping(namespace, name, class, this).
 */
public interface Marshal
{
    /**
     * Called with the parser on the element's START_TAG; must leave it on the matching END_TAG.
     */
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /**
     * Writes the value as the content of the element the envelope has already started.
     */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
