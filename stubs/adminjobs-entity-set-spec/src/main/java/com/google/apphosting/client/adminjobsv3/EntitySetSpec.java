// Stand-in for the admin jobs' EntitySetSpec (not served), written from the calls of 008_com:
// one kind or all kinds, in one namespace or all namespaces; equal when all parts are equal.
package com.google.apphosting.client.adminjobsv3;

import java.util.Objects;

public final class EntitySetSpec {

  /** Whether the set holds one kind or all. */
  public enum KindType {
    SINGLE_KIND,
    ALL_KINDS
  }

  /** Whether the set holds one namespace or all. */
  public enum NamespaceType {
    SINGLE_NAMESPACE,
    ALL_NAMESPACES
  }

  private final KindType kindType;
  private final String kind;
  private final NamespaceType namespaceType;
  private final String namespace;

  private EntitySetSpec(Builder builder) {
    this.kindType = builder.kindType;
    this.kind = builder.kind;
    this.namespaceType = builder.namespaceType;
    this.namespace = builder.namespace;
  }

  public KindType getKindType() {
    return kindType;
  }

  /** The kind of a single-kind set, else "". */
  public String getKind() {
    return kind;
  }

  public NamespaceType getNamespaceType() {
    return namespaceType;
  }

  /** The namespace of a single-namespace set ("" is the default namespace), else "". */
  public String getNamespace() {
    return namespace;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof EntitySetSpec)) {
      return false;
    }
    EntitySetSpec other = (EntitySetSpec) o;
    return kindType == other.kindType
        && kind.equals(other.kind)
        && namespaceType == other.namespaceType
        && namespace.equals(other.namespace);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kindType, kind, namespaceType, namespace);
  }

  @Override
  public String toString() {
    return "EntitySetSpec{"
        + (kindType == KindType.ALL_KINDS ? "all kinds" : "kind " + kind)
        + ", "
        + (namespaceType == NamespaceType.ALL_NAMESPACES ? "all namespaces" : "namespace '" + namespace + "'")
        + "}";
  }

  /** Builds an {@link EntitySetSpec}; by default all kinds in all namespaces. */
  public static final class Builder {
    private KindType kindType = KindType.ALL_KINDS;
    private String kind = "";
    private NamespaceType namespaceType = NamespaceType.ALL_NAMESPACES;
    private String namespace = "";

    public Builder setKind(String kind) {
      this.kindType = KindType.SINGLE_KIND;
      this.kind = kind;
      return this;
    }

    public Builder setNamespace(String namespace) {
      this.namespaceType = NamespaceType.SINGLE_NAMESPACE;
      this.namespace = namespace;
      return this;
    }

    public EntitySetSpec build() {
      return new EntitySetSpec(this);
    }
  }
}
