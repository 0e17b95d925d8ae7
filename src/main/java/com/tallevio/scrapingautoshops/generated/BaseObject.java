/*
 * Shared base for the KvmSerializable response types, whose register methods map each type under
 * this namespace.
 */
package com.tallevio.scrapingautoshops.generated;

import org.ksoap2.serialization.KvmSerializable;

public abstract class BaseObject implements KvmSerializable
{
    protected final static String NAMESPACE = "http://tempuri.org/";
}
