/*
 * Unchecked exception type that adds no fields or methods to RuntimeException.
 */
package com.google.protobuf;

	public class Utf8$Exception extends RuntimeException {
}
