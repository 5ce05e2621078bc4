package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.client.adminjobsv3.EntitySetSpec;
import com.google.common.collect.ImmutableList;
import com.google.datastore.admin.v1.EntityFilter;

import java.util.Collections;
import java.util.List;

/** Converts the entity filter of an export or import into entity sets. */
public final class EntityFilterConverter {
  private EntityFilterConverter() {}

  /**
   * One set per kind and namespace of the filter; no kinds means all kinds, no namespaces all
   * namespaces ("" is the default namespace).
   */
  public static ImmutableList<EntitySetSpec> toEntitySetSpecs(EntityFilter filter) {
    List<String> kinds =
        filter.getKindsCount() == 0 ? Collections.singletonList(null) : filter.getKindsList();
    List<String> namespaces =
        filter.getNamespaceIdsCount() == 0
            ? Collections.singletonList(null)
            : filter.getNamespaceIdsList();
    ImmutableList.Builder<EntitySetSpec> specs = ImmutableList.builder();
    for (String namespace : namespaces) {
      for (String kind : kinds) {
        EntitySetSpec.Builder spec = EntitySetSpec.newBuilder();
        if (kind != null) {
          spec.setKind(kind);
        }
        if (namespace != null) {
          spec.setNamespace(namespace);
        }
        specs.add(spec.build());
      }
    }
    return specs.build();
  }
}
