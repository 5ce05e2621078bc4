/*
 * Declares an unchecked exception type that adds no fields, constructors or methods of its own.
 */
package com.lanteza.wms.transport.media;

public class MediaTransportProviderGoogleCloud2$Exception extends RuntimeException {}
