package com.google.cloud.datastore.emulator.impl.util;

import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Path;

import java.util.Comparator;

/** Orders of keys as the datastore sorts them. */
public final class EmulatorComparators {
  private EmulatorComparators() {}

  /**
   * Element by element: by kind, then an element without id or name, then ids in numeric order,
   * then names; a path sorts before the paths it is a prefix of.
   */
  public static final Comparator<Path> PATH_COMPARATOR =
      (a, b) -> {
        int shared = Math.min(a.elementSize(), b.elementSize());
        for (int i = 0; i < shared; i++) {
          Path.Element x = a.getElement(i);
          Path.Element y = b.getElement(i);
          int compared = x.getType().compareTo(y.getType());
          if (compared != 0) {
            return compared;
          }
          compared = Integer.compare(rank(x), rank(y));
          if (compared != 0) {
            return compared;
          }
          if (x.hasId() && y.hasId()) {
            compared = Long.compare(x.getId(), y.getId());
          } else if (x.hasName() && y.hasName()) {
            compared = x.getName().compareTo(y.getName());
          }
          if (compared != 0) {
            return compared;
          }
        }
        return Integer.compare(a.elementSize(), b.elementSize());
      };

  private static int rank(Path.Element element) {
    return element.hasId() ? 1 : element.hasName() ? 2 : 0;
  }

  /** Entities by the paths of their keys. */
  public static final Comparator<EntityProto> ENTITY_KEY_COMPARATOR =
      (a, b) -> PATH_COMPARATOR.compare(a.getKey().getPath(), b.getKey().getPath());
}
