package com.google.cloud.datastore.core.appengv3.converter;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.appengv3.UserValueObfuscator;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix;
import com.google.storage.onestore.v3.OnestoreEntity.IndexPostfix_IndexValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;

/** Normalizes the compiled cursors of v3 queries. */
public final class CompiledCursorUtil {

  private CompiledCursorUtil() {}

  /**
   * Rewrites cursors given as a legacy position (index values, key and inclusiveness) into the
   * postfix position form. Positions given only as an opaque start key are left as they are.
   */
  public static void modernizeQueryCursors(DatastorePb.Query query)
      throws InvalidConversionException {
    if (query.hasCompiledCursor()) {
      modernize(query.getMutableCompiledCursor());
    }
    if (query.hasEndCompiledCursor()) {
      modernize(query.getMutableEndCompiledCursor());
    }
  }

  private static void modernize(DatastorePb.CompiledCursor cursor)
      throws InvalidConversionException {
    if (!cursor.hasPosition() || cursor.getPosition().hasStartKey()) {
      return;
    }
    DatastorePb.CompiledCursor.Position position = cursor.getPosition();
    // A legacy position with neither key nor index values is rejected before the cursor is
    // changed.
    InvalidConversionException.checkConversion(
        position.hasKey() || position.indexValueSize() > 0, "Cursor position is empty.");
    IndexPostfix postfix = new IndexPostfix();
    // Index values keep their order, each with its property name and value.
    for (DatastorePb.CompiledCursor.PositionIndexValue value : position.indexValues()) {
      postfix.addIndexValue().setPropertyName(value.getProperty()).setValue(value.getValue());
    }
    if (position.hasKey()) {
      postfix.setKey(position.getKey());
    }
    // Start inclusiveness becomes the postfix's before flag.
    postfix.setBefore(position.isStartInclusive());
    // Copied only when present, so an unset flag stays unset.
    if (position.hasBeforeAscending()) {
      postfix.setBeforeAscending(position.isBeforeAscending());
    }
    // The old position is cleared so the cursor carries just the postfix form.
    cursor.clearPosition();
    cursor.setPostfixPosition(postfix);
  }

  /** Restores the plain user ids of the user values held by the query's cursors. */
  public static void unobfuscateQueryCursors(
      DatastorePb.Query query, UserValueObfuscator obfuscator) {
    if (query.hasCompiledCursor()) {
      unobfuscate(query.getMutableCompiledCursor(), obfuscator);
    }
    if (query.hasEndCompiledCursor()) {
      unobfuscate(query.getMutableEndCompiledCursor(), obfuscator);
    }
  }

  private static void unobfuscate(DatastorePb.CompiledCursor cursor, UserValueObfuscator obfuscator) {
    if (!cursor.hasPostfixPosition()) {
      return;
    }
    for (IndexPostfix_IndexValue value : cursor.getMutablePostfixPosition().mutableIndexValues()) {
      PropertyValue propertyValue = value.getMutableValue();
      if (propertyValue.hasUserValue()) {
        obfuscator.unobfuscateUserValue(propertyValue.getMutableUserValue());
      }
    }
  }
}
