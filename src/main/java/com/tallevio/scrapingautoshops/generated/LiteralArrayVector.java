package com.tallevio.scrapingautoshops.generated;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Base of every ArrayOf... list in a reply. Items keep the order of the reply's elements.
 * get() returns an item as whatever type the caller assigns it to, and throws
 * IndexOutOfBoundsException past the end, which some callers rely on.
 *
 * For the envelope it is a list (a KvmSerializable that is a Collection): each child element is
 * read as getElementClass() and added. Property i is item i, named getItemDescriptor().
 */
public abstract class LiteralArrayVector extends AbstractCollection<Object> implements KvmSerializable
{
    private final List<Object> items = new ArrayList<Object>();

    /**
     * Element name of one item in the reply.
     */
    protected abstract String getItemDescriptor();

    /**
     * Class every item is read as.
     */
    protected abstract Class getElementClass();

    @SuppressWarnings("unchecked")
    public <T> T get(int index)
    {
        return (T) items.get(index);
    }

    @Override
    public int size()
    {
        return items.size();
    }

    @Override
    public Iterator<Object> iterator()
    {
        return items.iterator();
    }

    /**
     * Appends an item; null stands for an xsi:nil item.
     */
    @Override
    public boolean add(Object item)
    {
        return items.add(item);
    }

    @Override
    public Object getProperty(int index)
    {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getPropertyCount()
    {
        return items.size();
    }

    /**
     * Every index, including the next free one, is an item of getElementClass().
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        info.name = getItemDescriptor();
        info.type = getElementClass();
    }

    /**
     * Replaces item index, or appends when index is the current size.
     */
    @Override
    public void setProperty(int index, Object value)
    {
        if (index == items.size())
        {
            add(value);
        }
        else
        {
            items.set(index, value);
        }
    }
}
