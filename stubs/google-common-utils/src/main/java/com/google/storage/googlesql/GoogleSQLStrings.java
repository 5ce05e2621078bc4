// Stand-in for the outside SQL string helper that 008_com calls (not served); members as called.
package com.google.storage.googlesql;

/** Helpers on SQL identifiers. */
public final class GoogleSQLStrings {

  private GoogleSQLStrings() {}

  /**
   * Unescapes a back-quoted identifier (`...`): the quotes are removed and backslash escapes
   * (\\, \`, \', \", \n, \t, \r) are resolved. Returns null when the text is not a well-formed
   * quoted identifier.
   */
  public static String unescapeIdentifier(String quoted) {
    if (quoted.length() < 2 || quoted.charAt(0) != '`' || quoted.charAt(quoted.length() - 1) != '`') {
      return null;
    }
    StringBuilder out = new StringBuilder();
    for (int i = 1; i < quoted.length() - 1; i++) {
      char c = quoted.charAt(i);
      if (c == '`') {
        return null;
      }
      if (c != '\\') {
        out.append(c);
        continue;
      }
      if (++i >= quoted.length() - 1) {
        return null;
      }
      char e = quoted.charAt(i);
      switch (e) {
        case '\\':
        case '`':
        case '\'':
        case '"':
          out.append(e);
          break;
        case 'n':
          out.append('\n');
          break;
        case 't':
          out.append('\t');
          break;
        case 'r':
          out.append('\r');
          break;
        default:
          return null;
      }
    }
    return out.length() == 0 ? null : out.toString();
  }
}
