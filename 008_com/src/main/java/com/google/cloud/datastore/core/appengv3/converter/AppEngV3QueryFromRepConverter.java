/*
 * Turns a rep `Cursor` into a v3 `CompiledCursor`. An empty cursor gives the default instance. A
 * raw-index cursor becomes an absolute position holding the raw key bytes. A regular cursor
 * becomes a postfix position holding the entity key, converted by
 * `AppEngV3ResourceRefFromRepConverter`, plus one named index value per property. Both non-empty
 * forms copy the before and before-ascending flags.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.Cursor;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.UnifiedIndexValue;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

/**
 * Converter to convert rep query objects to v3 api objects
 */
public class AppEngV3QueryFromRepConverter {

  /**
   * Single shared instance; the class holds no state.
   */
  public static final AppEngV3QueryFromRepConverter INSTANCE = new AppEngV3QueryFromRepConverter();

  private AppEngV3QueryFromRepConverter() {
  }

  public DatastorePb.CompiledCursor convertCursor(Cursor repCursor)
      throws InvalidConversionException {
    // `Cursor.EMPTY` is matched by `equals`, not identity, and maps to the default
    // `CompiledCursor`, which has no position set.
    if (repCursor.equals(Cursor.EMPTY)) {
      return DatastorePb.CompiledCursor.getDefaultInstance();
    }
    if (repCursor.isRawIndex()) {
      DatastorePb.CompiledCursor apiCursor = new DatastorePb.CompiledCursor();
      OnestoreEntity.IndexPosition apiRawIndexCursor = apiCursor.getMutableAbsolutePosition();
      // This cursor contains indexEntryKey.
      byte[] indexEntryKey = repCursor.rawIndexKey();
      // A null raw key leaves the position's key unset while the before flags are still copied.
      if (indexEntryKey != null) {
        apiRawIndexCursor.setKeyAsBytes(indexEntryKey);
      }
      apiRawIndexCursor.setBefore(repCursor.before());
      apiRawIndexCursor.setBeforeAscending(repCursor.beforeAscending());
      return apiCursor;
    } else if (repCursor.isRegular()) {
      DatastorePb.CompiledCursor apiCursor = new DatastorePb.CompiledCursor();
      OnestoreEntity.IndexPostfix apiPostfixCursor = apiCursor.getMutablePostfixPosition();
      // This cursor contains entity key and index values.
      EntityRef entityRef = repCursor.key();
      // A null entity ref leaves the postfix key unset.
      if (entityRef != null) {
        apiPostfixCursor.setKey(
            AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(entityRef));
      }

      ImmutableList<PropertyPath> propertyPaths = repCursor.propertyPaths();
      ImmutableList<UnifiedIndexValue> unifiedIndexValues = repCursor.indexValues();
      // The loop count comes from the index values, and paths are read at the same index, so
      // `propertyPaths` needs at least that many entries. The i-th path names the i-th value.
      for (int i = 0; i < unifiedIndexValues.size(); i++) {
        PropertyPath path = propertyPaths.get(i);
        UnifiedIndexValue unifiedIndexValue = unifiedIndexValues.get(i);

        OnestoreEntity.IndexPostfix_IndexValue indexValue =
            new OnestoreEntity.IndexPostfix_IndexValue();
        // The property name is stored as the raw bytes of the path's property-name form.
        indexValue.setPropertyNameAsBytes(path.asPropertyNameWithDelimiterAmbiguity().bytes());
        indexValue.setValue(convertIndexValue(unifiedIndexValue));
        apiPostfixCursor.addIndexValue(indexValue);
      }
      apiPostfixCursor.setBefore(repCursor.before());
      apiPostfixCursor.setBeforeAscending(repCursor.beforeAscending());
      return apiCursor;
    } else {
      // Reached only when a non-empty cursor is neither raw-index nor regular.
      throw new AssertionError();
    }
  }

  /**
   * Returns the `PropertyValue` the unified value already holds; no conversion happens here.
   */
  public OnestoreEntity.PropertyValue convertIndexValue(UnifiedIndexValue unifiedIndexValue) {
    return unifiedIndexValue.datastoreIndexValue();
  }

}
