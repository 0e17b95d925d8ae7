/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes a SoapObject request as a SOAP 1.1 envelope and reads the reply's body into the classes
 * registered with addMapping. HttpTransportSE calls write and parse.
 */
public class SoapSerializationEnvelope extends SoapEnvelope
{
    /**
     * True (.NET style): the request's parameters are written in the operation's namespace.
     * False: they are written in no namespace.
     */
    public boolean dotNet;

    private SoapObject bodyOut;

    /** "{namespace}name" of an element to the class it is read as. */
    private final Map<String, Class> classByElement = new HashMap<String, Class>();
    /** Local element name to class, for replies that use another namespace. */
    private final Map<String, Class> classByLocalName = new HashMap<String, Class>();
    /** Class of a simple value to the marshal that reads and writes it. */
    private final Map<Class, Marshal> marshalByClass = new HashMap<Class, Marshal>();

    public SoapSerializationEnvelope(int version)
    {
        super(version);
    }

    /** The request written by write(). */
    public void setOutputSoapObject(SoapObject soapObject)
    {
        bodyOut = soapObject;
    }

    /** Reads an element of this namespace and name as an instance of clazz. */
    public void addMapping(String namespace, String name, Class clazz)
    {
        classByElement.put("{" + namespace + "}" + name, clazz);
        classByLocalName.put(name, clazz);
    }

    /** Same, and reads and writes values of clazz with marshal. */
    public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
    {
        addMapping(namespace, name, clazz);
        marshalByClass.put(clazz, marshal);
    }

    // ----------------------------------------------------------------------------------- writing

    /**
     * Writes the envelope: Header with headerOut's elements when there are any, then Body holding
     * the request element with its parameters in order. Null parameters are left out.
     */
    public void write(XmlSerializer writer) throws IOException
    {
        writer.setPrefix("soap", ENV);
        writer.setPrefix("xsi", XSI);
        writer.setPrefix("xsd", XSD);
        writer.startTag(ENV, "Envelope");

        if (headerOut != null && headerOut.length > 0)
        {
            writer.startTag(ENV, "Header");
            for (Element element : headerOut)
            {
                if (element != null)
                {
                    element.write(writer);
                }
            }
            writer.endTag(ENV, "Header");
        }

        writer.startTag(ENV, "Body");
        if (bodyOut != null)
        {
            String namespace = bodyOut.getNamespace() == null ? "" : bodyOut.getNamespace();
            String childNamespace = dotNet ? namespace : "";
            writer.setPrefix("", namespace);
            writer.startTag(namespace, bodyOut.getName());
            for (int i = 0; i < bodyOut.getPropertyCount(); i++)
            {
                Object value = bodyOut.getPropertyValue(i);
                if (value == null)
                {
                    continue;
                }
                if (!childNamespace.equals(namespace))
                {
                    writer.setPrefix("", childNamespace);
                }
                writer.startTag(childNamespace, bodyOut.getPropertyName(i));
                Marshal marshal = marshalByClass.get(value.getClass());
                if (marshal != null)
                {
                    marshal.writeInstance(writer, value);
                }
                else
                {
                    writer.text(value.toString());
                }
                writer.endTag(childNamespace, bodyOut.getPropertyName(i));
            }
            writer.endTag(namespace, bodyOut.getName());
        }
        writer.endTag(ENV, "Body");

        writer.endTag(ENV, "Envelope");
    }

    // ----------------------------------------------------------------------------------- reading

    /**
     * Reads a reply envelope and puts the object built from the Body's first element in bodyIn
     * (null for an empty Body).
     *
     * @throws SoapFault when the Body holds a Fault
     * @throws IOException when the body element's name has no mapping
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        bodyIn = null;
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && "Header".equals(parser.getName())
                && ENV.equals(parser.getNamespace()))
        {
            skipElement(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");

        if (parser.nextTag() == XmlPullParser.END_TAG)
        {
            return;
        }
        if ("Fault".equals(parser.getName()) && ENV.equals(parser.getNamespace()))
        {
            throw readFault(parser);
        }
        Class type = classByElement.get("{" + parser.getNamespace() + "}" + parser.getName());
        if (type == null)
        {
            type = classByLocalName.get(parser.getName());
        }
        if (type == null)
        {
            throw new IOException("No mapping for reply element {" + parser.getNamespace() + "}"
                    + parser.getName());
        }
        bodyIn = read(parser, type);
    }

    /**
     * Reads the element the parser is on (START_TAG) as the given type and leaves the parser on
     * its END_TAG. Returns null for an xsi:nil element.
     */
    private Object read(XmlPullParser parser, Object type) throws IOException, XmlPullParserException
    {
        if ("true".equals(parser.getAttributeValue(XSI, "nil")))
        {
            skipElement(parser);
            return null;
        }
        Marshal marshal = marshalByClass.get(type);
        if (marshal != null)
        {
            return marshal.readInstance(parser, parser.getNamespace(), parser.getName(), null);
        }
        if (type == String.class)
        {
            return parser.nextText();
        }
        if (type == PropertyInfo.INTEGER_CLASS)
        {
            // The generated setProperty parses the text itself.
            return parser.nextText().trim();
        }
        if (type instanceof Class && KvmSerializable.class.isAssignableFrom((Class) type))
        {
            return readKvm(parser, (Class) type);
        }
        throw new IOException("Cannot read element " + parser.getName() + " as " + type);
    }

    @SuppressWarnings("unchecked")
    private Object readKvm(XmlPullParser parser, Class type) throws IOException, XmlPullParserException
    {
        KvmSerializable object;
        try
        {
            object = (KvmSerializable) type.getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IOException("Cannot create " + type.getName() + ": " + e);
        }
        Hashtable properties = new Hashtable();

        if (object instanceof Collection)
        {
            // A list: every child element is one item.
            Collection<Object> list = (Collection<Object>) object;
            while (parser.nextTag() == XmlPullParser.START_TAG)
            {
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(list.size(), properties, info);
                list.add(read(parser, info.type));
            }
            return object;
        }

        // Property names to indexes, then each child element to the property of its name.
        int count = object.getPropertyCount();
        PropertyInfo[] infos = new PropertyInfo[count];
        for (int i = 0; i < count; i++)
        {
            infos[i] = new PropertyInfo();
            object.getPropertyInfo(i, properties, infos[i]);
        }
        while (parser.nextTag() == XmlPullParser.START_TAG)
        {
            int index = -1;
            for (int i = 0; i < count; i++)
            {
                if (parser.getName().equals(infos[i].name))
                {
                    index = i;
                    break;
                }
            }
            if (index < 0)
            {
                // An element this class doesn't know.
                skipElement(parser);
                continue;
            }
            Object value = read(parser, infos[index].type);
            if (value != null)
            {
                object.setProperty(index, value);
            }
        }
        return object;
    }

    private SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        String faultCode = null;
        String faultString = null;
        while (parser.nextTag() == XmlPullParser.START_TAG)
        {
            if ("faultcode".equals(parser.getName()))
            {
                faultCode = readText(parser);
            }
            else if ("faultstring".equals(parser.getName()))
            {
                faultString = readText(parser);
            }
            else
            {
                skipElement(parser);
            }
        }
        return new SoapFault(faultCode, faultString);
    }

    /** All text inside the current element, nested elements included. */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0)
        {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG)
            {
                depth++;
            }
            else if (event == XmlPullParser.END_TAG)
            {
                depth--;
            }
            else if (event == XmlPullParser.TEXT)
            {
                text.append(parser.getText());
            }
            else if (event == XmlPullParser.END_DOCUMENT)
            {
                throw new XmlPullParserException("Unexpected end of document", parser, null);
            }
        }
        return text.toString();
    }

    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        readText(parser);
    }
}
