/*
 * Tests one shape rule for reserved names on three input forms: String, ByteString and raw byte
 * array.
 */
package com.google.cloud.datastore.core.names;

import com.google.protobuf.ByteString;


/** Rules on names (kinds, property names, ids): names framed by "__" are reserved. */
public final class Names {

  private static final byte UNDERSCORE = '_';

  private Names() {}

  public static boolean isNameReserved(String name) {
    // The length floor of 4 keeps the leading and trailing pairs from sharing underscores: "___"
    // is not reserved, while "____" and "__a__" are.
    return name.length() >= 4 && name.startsWith("__") && name.endsWith("__");
  }

  public static boolean isNameReserved(ByteString name) {
    return isNameReserved(name.toByteArray());
  }

  public static boolean isNameReserved(byte[] name) {
    int n = name.length;
    return n >= 4
        && name[0] == UNDERSCORE
        && name[1] == UNDERSCORE
        && name[n - 2] == UNDERSCORE
        && name[n - 1] == UNDERSCORE;
  }

}
