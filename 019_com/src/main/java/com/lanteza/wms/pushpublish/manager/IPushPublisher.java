/*
 * Declares an interface with no methods of its own.
 */
package com.lanteza.wms.pushpublish.manager;


public interface IPushPublisher
{

}
