/*
 * Holds a service name and a list of path ids as an immutable value, with field-based equality and
 * a path-like string form.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

/** A reference to a resource of another service: the service name and the ids of its path. */
public final class OtherServiceResourceRef implements ResourceRef {

  /**
   * Has an empty service and no ids, and prints as "//".
   */
  public static final OtherServiceResourceRef EMPTY =
      new OtherServiceResourceRef("", ImmutableList.<String>of());

  private final String service;
  private final ImmutableList<String> ids;

  private OtherServiceResourceRef(String service, ImmutableList<String> ids) {
    this.service = service;
    this.ids = ids;
  }

  /**
   * Stores both arguments as given; neither the service nor the ids are validated.
   */
  public static OtherServiceResourceRef create(String service, ImmutableList<String> ids) {
    return new OtherServiceResourceRef(service, ids);
  }

  public String service() {
    return service;
  }

  public ImmutableList<String> ids() {
    return ids;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof OtherServiceResourceRef)) {
      return false;
    }
    OtherServiceResourceRef that = (OtherServiceResourceRef) o;
    return service.equals(that.service) && ids.equals(that.ids);
  }

  @Override
  public int hashCode() {
    return Objects.hash(service, ids);
  }

  @Override
  public String toString() {
    // For example, service "storage" with ids ["b", "o"] prints "//storage/b/o"; with no ids, the
    // slash after the service is left off.
    return "//" + service + (ids.isEmpty() ? "" : "/" + String.join("/", ids));
  }
}
