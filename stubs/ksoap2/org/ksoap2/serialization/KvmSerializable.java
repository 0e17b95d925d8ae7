/*
 * Small stand-in for ksoap2, written for this app from the way its client calls it. It is not the
 * ksoap2 library: it holds only the members the app uses.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object the envelope reads from XML through numbered properties. Property i is the child
 * element named by getPropertyInfo(i, ...).name, read as getPropertyInfo(i, ...).type and stored
 * with setProperty(i, value).
 *
 * A KvmSerializable that is also a java.util.Collection is a list: each child element is one item,
 * read as the type getPropertyInfo gives for the index it will take (its current size) and added
 * with Collection.add.
 */
public interface KvmSerializable
{
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
