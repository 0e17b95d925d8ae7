/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Marshal for java.util.Date as xsd:dateTime. Writes UTC with milliseconds
 * (2016-03-01T10:15:30.250Z); reads yyyy-MM-dd, or yyyy-MM-ddTHH:mm:ss with optional fraction and
 * optional zone (Z or +hh:mm / -hh:mm; none means local time).
 */
public class MarshalDate implements Marshal
{
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException
    {
        String text = parser.nextText().trim();
        try
        {
            return parse(text);
        }
        catch (ParseException | NumberFormatException e)
        {
            throw new IOException("Bad xsd:dateTime: " + text);
        }
    }

    public void writeInstance(XmlSerializer writer, Object instance) throws IOException
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        writer.text(format.format((Date) instance));
    }

    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(SoapEnvelope.XSD, "dateTime", Date.class, this);
    }

    static Date parse(String text) throws ParseException
    {
        int timeStart = text.indexOf('T');
        if (timeStart < 0)
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            return format.parse(text);
        }

        // Split off the zone, after the time part.
        TimeZone zone = TimeZone.getDefault();
        String rest = text;
        if (rest.endsWith("Z"))
        {
            zone = TimeZone.getTimeZone("UTC");
            rest = rest.substring(0, rest.length() - 1);
        }
        else
        {
            int sign = Math.max(rest.lastIndexOf('+'), rest.lastIndexOf('-'));
            if (sign > timeStart)
            {
                zone = TimeZone.getTimeZone("GMT" + rest.substring(sign));
                rest = rest.substring(0, sign);
            }
        }

        // Split off the fraction of a second, kept to milliseconds.
        int millis = 0;
        int dot = rest.indexOf('.', timeStart);
        if (dot >= 0)
        {
            String fraction = (rest.substring(dot + 1) + "000").substring(0, 3);
            millis = Integer.parseInt(fraction);
            rest = rest.substring(0, dot);
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setLenient(false);
        format.setTimeZone(zone);
        return new Date(format.parse(rest).getTime() + millis);
    }
}
