/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshal for java.lang.Float as xsd:float.
 */
public class MarshalFloat implements Marshal
{
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException
    {
        String text = parser.nextText().trim();
        // xsd:float spells the infinities INF and -INF, Java spells them Infinity.
        if (text.endsWith("INF"))
        {
            return text.startsWith("-") ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
        }
        return Float.valueOf(text);
    }

    public void writeInstance(XmlSerializer writer, Object instance) throws IOException
    {
        float value = ((Float) instance).floatValue();
        writer.text(Float.isInfinite(value) ? (value > 0 ? "INF" : "-INF") : Float.toString(value));
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(SoapEnvelope.XSD, "float", Float.class, this);
    }
}
