/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

/**
 * Name and type of one property of a KvmSerializable, filled in by its getPropertyInfo.
 */
public class PropertyInfo
{
    /** Type of an int property. The envelope hands its setProperty the element's trimmed text. */
    public static final Class INTEGER_CLASS = Integer.class;

    /** Local name of the property's element. */
    public String name;

    /**
     * Class the element is read as: String, INTEGER_CLASS, a class with a registered Marshal, or a
     * KvmSerializable class (built by recursion).
     */
    public Object type;

    public PropertyInfo()
    {
    }
}
