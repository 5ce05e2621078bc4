/*
 * Converts `EntityRef` keys into onestore v3 `Reference`, `ReferenceValue` and `Path` objects. The
 * two ref converters recurse through parents until one has an empty path. At that level they
 * create the top-level object with the app, database id and namespace. Each level then appends its
 * own element on the way back, so elements end up root first. The `Reference` and `Path`
 * converters switch to byte setters when `ConverterHelper` returns bytes for an id, while the
 * `ReferenceValue` converter always sets plain strings.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.converter.ConverterHelper;
import com.google.common.base.Strings;
import com.google.storage.onestore.v3.OnestoreEntity;

/**
 * This class converts {@link com.google.cloud.datastore.core.rep.EntityRef} and its component
 * classes into onestore entity v3 classes.
 */
public class AppEngV3ResourceRefFromRepConverter {

  public static final AppEngV3ResourceRefFromRepConverter INSTANCE =
      new AppEngV3ResourceRefFromRepConverter();

  private AppEngV3ResourceRefFromRepConverter() {
  }

  /**
   * Example: for key A:1 / B:"x", the call on B recurses to A, whose parent path is empty. That
   * call creates a `Reference` with path [A:1], and back in B the element B:"x" is appended.
   */
  public OnestoreEntity.Reference convertEntityRef(EntityRef repRef) {
    // if the collection path is empty then we are direct child of a partition
    OnestoreEntity.Reference v3Ref;
    EntityRef parent = repRef.parent();
    if (parent.path().isEmpty()) {
      v3Ref = new OnestoreEntity.Reference();
      // create a new ref
      PartitionRef pref = repRef.partitionRef();
      DatabaseRef dref = pref.databaseRef();
      String databaseId = dref.databaseId();
      String namespace = pref.namespace();
      v3Ref.setApp(dref.appId());
      // A null or empty database id or namespace leaves that field unset rather than setting an
      // empty string.
      if (!Strings.isNullOrEmpty(databaseId)) {
        v3Ref.setDatabaseId(databaseId);
      }
      if (!Strings.isNullOrEmpty(namespace)) {
        v3Ref.setNameSpace(namespace);
      }
      // A fresh empty path is attached here so that the `addElement` call below has a target.
      v3Ref.setPath(new OnestoreEntity.Path());
    } else {
      v3Ref = convertEntityRef(parent);
    }
    OnestoreEntity.Path.Element p = v3Ref.getPath().addElement();

    String collectionId = repRef.collectionId();
    EntityRef.ResourceId resourceId = repRef.resourceId();

    byte[] collectionIds =
        ConverterHelper.convertStringToBytesIfNonUtf8("collection id", collectionId);
    // A null result from the helper means the string is set as-is; otherwise its bytes are stored.
    if (collectionIds == null) {
      p.setType(collectionId);
    } else {
      p.setTypeAsBytes(collectionIds);
    }

    // With no resource id, the element gets a type but neither id nor name.
    if (resourceId != null) {
      String resId = resourceId.asString();
      // A null string form means the resource id is numeric, so the long form is used.
      if (resId == null) {
        p.setId(resourceId.asLong());
      } else {
        byte[] resIds = ConverterHelper.convertStringToBytesIfNonUtf8("resource id", resId);
        if (resIds == null) {
          p.setName(resId);
        } else {
          p.setNameAsBytes(resIds);
        }
      }
    }
    return v3Ref;
  }

  public OnestoreEntity.PropertyValue.ReferenceValue convertEntityRefForValue(EntityRef repRef) {
    // if the collection path is empty then we are direct child of a partition
    OnestoreEntity.PropertyValue.ReferenceValue v3Ref;
    EntityRef parent = repRef.parent();
    // Unlike `convertEntityRef`, this checks `pathElements()` rather than `path()` to find the top
    // level.
    if (parent.pathElements().isEmpty()) {
      v3Ref = new OnestoreEntity.PropertyValue.ReferenceValue();
      // create a new ref
      PartitionRef pref = repRef.partitionRef();
      DatabaseRef dref = pref.databaseRef();
      v3Ref.setApp(dref.appId());
      String databaseId = dref.databaseId();
      String namespace = pref.namespace();
      if (!Strings.isNullOrEmpty(databaseId)) {
        v3Ref.setDatabaseId(databaseId);
      }
      if (!Strings.isNullOrEmpty(namespace)) {
        v3Ref.setNameSpace(namespace);
      }
    } else {
      v3Ref = convertEntityRefForValue(parent);
    }
    OnestoreEntity.PropertyValue.ReferenceValuePathElement p = v3Ref.addPathElement();

    String collectionId = repRef.collectionId();
    EntityRef.ResourceId resourceId = repRef.resourceId();

    // Type and name are set as strings directly, with no byte fallback.
    p.setType(collectionId);
    if (resourceId != null) {
      String resId = resourceId.asString();
      if (resId == null) {
        p.setId(resourceId.asLong());
      } else {
        p.setName(resId);
      }
    }
    return v3Ref;
  }

  /**
   * Converts a bare path with no app, database or namespace, keeping the elements in the order
   * given. The id rules match `convertEntityRef`.
   */
  public OnestoreEntity.Path convertEntityRefPath(EntityRef.Path repPath) {
    OnestoreEntity.Path v3Path = new OnestoreEntity.Path();
    for (EntityRef.PathElement repPe : repPath.elements()) {
      OnestoreEntity.Path.Element v3Pe = v3Path.addElement();

      String collectionId = repPe.collectionId();
      EntityRef.ResourceId resourceId = repPe.resourceId();

      byte[] collectionIds =
          ConverterHelper.convertStringToBytesIfNonUtf8("collection id", collectionId);
      if (collectionIds == null) {
        v3Pe.setType(collectionId);
      } else {
        v3Pe.setTypeAsBytes(collectionIds);
      }

      if (resourceId != null) {
        String resId = resourceId.asString();
        if (resId == null) {
          v3Pe.setId(resourceId.asLong());
        } else {
          byte[] resIds = ConverterHelper.convertStringToBytesIfNonUtf8("resource id", resId);
          if (resIds == null) {
            v3Pe.setName(resId);
          } else {
            v3Pe.setNameAsBytes(resIds);
          }
        }
      }
    }
    return v3Path;
  }
}
