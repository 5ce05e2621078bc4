/*
 * A marker interface for shared object slots that declares no methods.
 */
package com.lanteza.wms.sharedobject;


public interface ISharedObjectSlot
{

}
