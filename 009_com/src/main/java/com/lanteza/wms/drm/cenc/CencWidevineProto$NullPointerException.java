/*
 * Unchecked exception type that adds no fields or methods to RuntimeException.
 */
package com.lanteza.wms.drm.cenc;

public class CencWidevineProto$NullPointerException extends RuntimeException
{
}
