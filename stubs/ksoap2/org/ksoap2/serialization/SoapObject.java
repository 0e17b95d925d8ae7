/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A request: the operation element's namespace and name, and its parameters in the order they
 * were added.
 */
public class SoapObject
{
    private final String namespace;
    private final String name;
    private final List<String> propertyNames = new ArrayList<String>();
    private final List<Object> propertyValues = new ArrayList<Object>();

    public SoapObject(String namespace, String name)
    {
        this.namespace = namespace;
        this.name = name;
    }

    /**
     * Adds a parameter after the ones already added. A null value is left out of the request.
     */
    public SoapObject addProperty(String name, Object value)
    {
        propertyNames.add(name);
        propertyValues.add(value);
        return this;
    }

    String getNamespace()
    {
        return namespace;
    }

    String getName()
    {
        return name;
    }

    int getPropertyCount()
    {
        return propertyNames.size();
    }

    String getPropertyName(int index)
    {
        return propertyNames.get(index);
    }

    Object getPropertyValue(int index)
    {
        return propertyValues.get(index);
    }
}
