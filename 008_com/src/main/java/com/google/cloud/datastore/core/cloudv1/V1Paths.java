package com.google.cloud.datastore.core.cloudv1;

import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;

/** Helpers on the paths of v1 keys. */
public final class V1Paths {

  private V1Paths() {}

  /** Whether the key's last element has neither id nor name. */
  public static boolean hasIncompleteLastElement(KeyOrBuilder key) {
    int n = key.getPathCount();
    if (n == 0) {
      return false;
    }
    Key.PathElement last = key.getPath(n - 1);
    return last.getIdTypeCase() == Key.PathElement.IdTypeCase.IDTYPE_NOT_SET;
  }

  /** The path as text, e.g. {@code [Parent, "a", Child, 2]}. */
  public static String toPathString(KeyOrBuilder key) {
    StringBuilder sb = new StringBuilder("[");
    for (int i = 0; i < key.getPathCount(); i++) {
      Key.PathElement element = key.getPath(i);
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(element.getKind());
      switch (element.getIdTypeCase()) {
        case ID:
          sb.append(", ").append(element.getId());
          break;
        case NAME:
          sb.append(", \"").append(element.getName()).append('"');
          break;
        default:
          break;
      }
    }
    return sb.append(']').toString();
  }
}
