package com.google.cloud.datastore.core.firestorev1.converter;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

/**
 * Reads a Firestore v1 resource name ("projects/p/databases/d/documents/c/id...") segment by
 * segment. A full name starts with the service prefix "//firestore.googleapis.com/", which is
 * skipped. Errors name the resource flavor (e.g. "Document") and the whole text.
 */
public final class FirestoreV1ResourceNameParser {

  private static final String SERVICE_PREFIX = "//firestore.googleapis.com/";

  private final String resourceFlavor;
  private final String text;
  private int pos;

  public FirestoreV1ResourceNameParser(boolean absolutePath, String resourceFlavor, String text)
      throws InvalidConversionException {
    this.resourceFlavor = resourceFlavor;
    this.text = text;
    if (absolutePath) {
      checkConversion(text.startsWith(SERVICE_PREFIX),
          "%s name \"%s\" is invalid: Expected \"%s\".", resourceFlavor, text, SERVICE_PREFIX);
      pos = SERVICE_PREFIX.length();
    }
  }

  public String resourceFlavor() {
    return resourceFlavor;
  }

  public String text() {
    return text;
  }

  public boolean isEnd() {
    return pos >= text.length();
  }

  /** Checks that the whole name has been read. */
  public void end() throws InvalidConversionException {
    checkConversion(isEnd(), "%s name \"%s\" is invalid: Unexpected \"%s\".",
        resourceFlavor, text, isEnd() ? "" : text.substring(pos));
  }

  /** Reads a "/" that is followed by more of the name. */
  public void parseSlash() throws InvalidConversionException {
    parseSlashAllowTrailing();
    checkConversion(!isEnd(), "%s name \"%s\" is invalid: Omit trailing \"/\".",
        resourceFlavor, text);
  }

  /** Reads a "/", which may end the name. */
  public void parseSlashAllowTrailing() throws InvalidConversionException {
    checkConversion(!isEnd() && text.charAt(pos) == '/',
        "%s name \"%s\" is invalid: Expected \"/\".", resourceFlavor, text);
    pos++;
  }

  private int idEnd() {
    int slash = text.indexOf('/', pos);
    return slash < 0 ? text.length() : slash;
  }

  /** Reads the segment up to the next "/" or the end; it must not be empty. */
  public String parseId(String description) throws InvalidConversionException {
    int end = idEnd();
    checkConversion(end > pos, "%s name \"%s\" is invalid: Expected %s.",
        resourceFlavor, text, description);
    String id = text.substring(pos, end);
    pos = end;
    return id;
  }

  /** Reads the segment, which must be {@code collectionId}. */
  public void parseCollectionId(String collectionId) throws InvalidConversionException {
    int end = idEnd();
    checkConversion(text.substring(pos, end).equals(collectionId),
        "%s name \"%s\" is invalid: Expected \"%s\".", resourceFlavor, text, collectionId);
    pos = end;
  }

  /** Whether the next segment is {@code id}, without reading it. */
  public boolean peek(String id) {
    return text.substring(pos, idEnd()).equals(id);
  }

  /** Whether the next segment starts with {@code prefix}, without reading it. */
  public boolean peekPrefix(String prefix) {
    return text.substring(pos, idEnd()).startsWith(prefix);
  }
}
