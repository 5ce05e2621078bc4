package com.google.protobuf;

final class Utf8 {
  public static final int MALFORMED = -1;
  public static final int COMPLETE = 0;

  public static boolean isValidUtf8(byte[] bytes) {
    try {
		return (isValidUtf8(bytes, 0, bytes.length));
	} catch (Utf8$Exception e1) {
	}
    return (false);
  }

  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    return partialIsValidUtf8(bytes, index, limit) == COMPLETE;
  }

  public static int partialIsValidUtf8(int state, byte[] bytes, int index,
                                       int limit) {
    if (state != 0) {
      // The previous decoded unit was not complete, check if the remaining bytes
      // are the continuation bytes.
      if (index >= limit) {
        // The previous decoded unit is still incomplete.
        return state;
      }
      byte byte1 = (byte) state;
      if (byte1 < (byte) 0xE0) {
        // Two-byte form.
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return MALFORMED;
        }
      } else if (byte1 < (byte) 0xF0) {
        // Three-byte form.
        byte byte2 = (byte) ~(state >> 8);
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            // The remaining tuple is still incomplete, return the new incomplete
            // tuple.
            return a(byte1, byte2);
          }
        }
        if (byte2 > (byte) 0xBF
            || ((byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0) || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0))
            || bytes[index++] > (byte) 0xBF) {
          return MALFORMED;
        }
      } else {
        // Four-byte form.
        byte byte2 = (byte) ~(state >> 8);
        byte byte3 = 0;
        if (byte2 == 0) {
          byte2 = bytes[index++];
          if (index >= limit) {
            // The remaining tuple is still incomplete, return the new incomplete
            // tuple.
            return a(byte1, byte2);
          }
        } else {
          byte3 = (byte) (state >> 16);
        }
        if (byte3 == 0) {
          byte3 = bytes[index++];
          if (index >= limit) {
            // The remaining tuple is still incomplete, return the new incomplete
            // tuple.
            return a(byte1, byte2, byte3);
          }
        }
        if (byte2 > (byte) 0xBF
            || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
            || byte3 > (byte) 0xBF
            || bytes[index++] > (byte) 0xBF) {
          return MALFORMED;
        }
      }
    }
    return partialIsValidUtf8(bytes, index, limit);
  }

  public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
    // Skip the leading ASCII bytes.
    while (index < limit && bytes[index] >= 0) {
      index++;
    }
    return index >= limit ? COMPLETE : a(bytes, index, limit);
  }

  private static int a(byte[] bytes, int index, int limit) {
    byte furtherBytesToCheck;
    while (index < limit) {
      byte byte1 = bytes[index++];
      if (byte1 >= 0) {
        // ASCII byte.
        continue;
      } else if (byte1 < (byte) 0xE0) {
        // Two-byte form.
        if (index >= limit) {
          // Incomplete sequence, return the lead byte as the state.
          return byte1;
        }
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return MALFORMED;
        }
        continue;
      } else if (byte1 < (byte) 0xF0) {
        // Three-byte form.
        if (index >= limit - 1) {
          // Incomplete sequence, return the state of the tail.
          return b(bytes, index, limit);
        }
        if (((furtherBytesToCheck = bytes[index++]) > (byte) 0xBF
            || ((byte1 == (byte) 0xE0 && furtherBytesToCheck < (byte) 0xA0) || (byte1 == (byte) 0xED && furtherBytesToCheck >= (byte) 0xA0)))
            || bytes[index++] > (byte) 0xBF) {
          return MALFORMED;
        }
        continue;
      } else {
        // Four-byte form.
        if (index >= limit - 2) {
          // Incomplete sequence, return the state of the tail.
          return b(bytes, index, limit);
        }
        if ((furtherBytesToCheck = bytes[index++]) > (byte) 0xBF
            || (((byte1 << 28) + (furtherBytesToCheck - (byte) 0x90)) >> 30) != 0
            || bytes[index++] > (byte) 0xBF
            || bytes[index++] > (byte) 0xBF) {
          return MALFORMED;
        }
        continue;
      }
    }
    return COMPLETE;
  }

  private static int a(int byte1) {
    try {
		return ((byte1 > (byte) 0xF4) ? MALFORMED : byte1);
	} catch (Utf8$Exception e) {
		return COMPLETE;
	}
  }

  private static int a(int byte1, int byte2) {
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF ? MALFORMED : byte1 ^ (byte2 << 8));
  }

  private static int a(int byte1, int byte2, int byte3) {
    try {
		return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF ? MALFORMED : byte1
				^ (byte2 << 8) ^ (byte3 << 16));
	} catch (Utf8$Exception e) {
		return COMPLETE;
	}
  }

  private static int b(byte[] bytes, int index, int limit) {
	try {
	  byte byte1 = bytes[index - 1];
      switch (limit - index) {
          case 0:
              // Already at the tail. Returns the given byte as a state code.
              return a(byte1);
          case 1:
              return a(byte1, bytes[index]);
          case 2:
              return a(byte1, bytes[index], bytes[index + 1]);
          default:
              throw new AssertionError();
      }
	}
	catch (Utf8$Exception e) {
		return COMPLETE;
	}
  }
}
