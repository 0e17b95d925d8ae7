/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Sends a SOAP 1.1 request over HTTP(S) with HttpURLConnection and reads the reply into the
 * envelope. One call per request; nothing is kept between calls.
 */
public class HttpTransportSE
{
    private static final int CONNECT_TIMEOUT_MS = 20000;
    private static final int READ_TIMEOUT_MS = 60000;

    private final String url;

    public HttpTransportSE(String url)
    {
        this.url = url;
    }

    /**
     * POSTs the envelope's request with the given SOAPAction and puts the decoded reply in
     * envelope.bodyIn. Throws SoapFault (message = faultstring) for a SOAP Fault, IOException
     * (message = "HTTP status reason") for any other HTTP error status, and whatever the
     * connection or the parser throws.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException
    {
        if (url == null)
        {
            throw new IOException("No service address");
        }

        ByteArrayOutputStream request = new ByteArrayOutputStream();
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(request, "UTF-8");
        writer.startDocument("UTF-8", null);
        envelope.write(writer);
        writer.endDocument();
        writer.flush();
        byte[] body = request.toByteArray();

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // SOAP 1.1 sends the action as a quoted string.
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try
            {
                out.write(body);
            }
            finally
            {
                out.close();
            }

            int status = connection.getResponseCode();
            if (status >= 200 && status < 300)
            {
                InputStream in = connection.getInputStream();
                try
                {
                    envelope.parse(newParser(in));
                }
                finally
                {
                    in.close();
                }
                return;
            }

            // An error status: a Fault in the body gives the message, otherwise the status does.
            String statusText = "HTTP " + status
                    + (connection.getResponseMessage() != null ? " " + connection.getResponseMessage() : "");
            InputStream in = connection.getErrorStream();
            if (in != null)
            {
                try
                {
                    envelope.parse(newParser(in));
                }
                catch (SoapFault fault)
                {
                    throw fault;
                }
                catch (Exception notAnEnvelope)
                {
                    // Fall through to the status.
                }
                finally
                {
                    in.close();
                }
            }
            envelope.bodyIn = null;
            throw new IOException(statusText);
        }
        finally
        {
            connection.disconnect();
        }
    }

    private static XmlPullParser newParser(InputStream in) throws XmlPullParserException
    {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // Encoding from the XML declaration or byte order mark, UTF-8 otherwise.
        parser.setInput(in, null);
        return parser;
    }
}
