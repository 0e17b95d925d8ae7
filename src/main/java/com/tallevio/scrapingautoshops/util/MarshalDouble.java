package com.tallevio.scrapingautoshops.util;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads and writes java.lang.Double values as xsd:double. Every call of the web client registers
 * it on its envelope.
 */
public class MarshalDouble implements Marshal {

	private static final String XSD = "http://www.w3.org/2001/XMLSchema";

	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
			throws IOException, XmlPullParserException {
		String text = parser.nextText().trim();
		// xsd:double spells the infinities INF and -INF, Java spells them Infinity.
		if (text.endsWith("INF"))
			return text.startsWith("-") ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
		return Double.valueOf(text);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		double value = ((Double) instance).doubleValue();
		writer.text(Double.isInfinite(value) ? (value > 0 ? "INF" : "-INF") : Double.toString(value));
	}

	@Override
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(XSD, "double", Double.class, this);
	}
}
