/*
 * Unchecked exception that the Algorithm lookup closure catches and turns into null.
 */
package com.lanteza.wms.drm.cenc;

public class CencWidevineProto$WidevineCencHeader$Algorithm$Exception extends RuntimeException {}
