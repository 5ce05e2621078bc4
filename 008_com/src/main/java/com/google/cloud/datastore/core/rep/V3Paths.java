package com.google.cloud.datastore.core.rep;

import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;
import javax.annotation.Nullable;

/** Helpers on the paths of v3 keys (References). */
public final class V3Paths {

  private V3Paths() {}

  public static Path.Element lastElement(Reference key) {
    return lastElement(key.getPath());
  }

  private static Path.Element lastElement(Path path) {
    return path.getElement(path.elementSize() - 1);
  }

  /** The kind of the key's last element. */
  public static String kind(Reference key) {
    return kind(key.getPath());
  }

  public static String kind(Path path) {
    return lastElement(path).getType();
  }

  /** The name of the key's last element, or null when it has none. */
  @Nullable
  public static String name(Reference key) {
    Path.Element last = lastElement(key);
    return last.hasName() ? last.getName() : null;
  }

  /** Removes and returns the last element of the path. */
  public static Path.Element pop(Path path) {
    return path.removeElement(path.elementSize() - 1);
  }

  public static boolean hasIdOrName(Reference key) {
    Path.Element last = lastElement(key);
    return (last.hasId() && last.getId() != 0) || (last.hasName() && !last.getName().isEmpty());
  }

  /** Whether the key's last element has neither id nor name. */
  public static boolean hasIncompleteLastElement(Reference key) {
    return key.getPath().elementSize() > 0 && !hasIdOrName(key);
  }

  /** Whether {@code key} is {@code ancestor} or lies under it (same app, namespace and path prefix). */
  public static boolean descendsFrom(Reference key, Reference ancestor) {
    if (!key.getApp().equals(ancestor.getApp())
        || !key.getNameSpace().equals(ancestor.getNameSpace())
        || !key.getDatabaseId().equals(ancestor.getDatabaseId())) {
      return false;
    }
    int n = ancestor.getPath().elementSize();
    if (key.getPath().elementSize() < n) {
      return false;
    }
    for (int i = 0; i < n; i++) {
      if (!key.getPath().getElement(i).equals(ancestor.getPath().getElement(i))) {
        return false;
      }
    }
    return true;
  }

  /** The key of the parent: the key without its last element. */
  public static Reference toParentReference(Reference key) {
    Reference parent = key.clone();
    pop(parent.getMutablePath());
    return parent;
  }

  /** The first {@code length} elements of the path, as a new path. */
  public static Path truncatePath(Path path, int length) {
    Path result = new Path();
    for (int i = 0; i < length && i < path.elementSize(); i++) {
      result.addElement(path.getElement(i).clone());
    }
    return result;
  }

  /** The key that a reference value holds. */
  public static Reference toReference(PropertyValue.ReferenceValue value) {
    Reference key = new Reference().setApp(value.getApp());
    if (value.hasNameSpace()) {
      key.setNameSpace(value.getNameSpace());
    }
    if (value.hasDatabaseId()) {
      key.setDatabaseId(value.getDatabaseId());
    }
    Path path = key.getMutablePath();
    for (PropertyValue.ReferenceValuePathElement pe : value.pathElements()) {
      Path.Element element = path.addElement().setType(pe.getType());
      if (pe.hasId()) {
        element.setId(pe.getId());
      }
      if (pe.hasName()) {
        element.setName(pe.getName());
      }
    }
    return key;
  }

  /** The key as a property value. */
  public static PropertyValue toReferenceProperty(Reference key) {
    PropertyValue value = new PropertyValue();
    PropertyValue.ReferenceValue ref = value.getMutableReferenceValue();
    ref.setApp(key.getApp());
    if (key.hasNameSpace()) {
      ref.setNameSpace(key.getNameSpace());
    }
    if (key.hasDatabaseId()) {
      ref.setDatabaseId(key.getDatabaseId());
    }
    for (Path.Element element : key.getPath().elements()) {
      PropertyValue.ReferenceValuePathElement pe = ref.addPathElement().setType(element.getType());
      if (element.hasId()) {
        pe.setId(element.getId());
      }
      if (element.hasName()) {
        pe.setName(element.getName());
      }
    }
    return value;
  }
}
