/*
 * Describes an index as an immutable value: query semantics, an optional kind, an ancestor setting
 * and an ordered list of property definitions. The constructor rejects null for every field except
 * kind. The Builder lets property definitions be supplied either as a whole list or element by
 * element through propertyDefsBuilder(). autoBuild turns whichever was used into one ImmutableList
 * before checking the required fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

abstract class $AutoValue_IndexDef extends IndexDef {

  private final Query.Semantics semantics;

  private final String kind;

  private final IndexDef.IndexAncestor indexAncestor;

  private final ImmutableList<IndexDef.PropertyDef> propertyDefs;

  $AutoValue_IndexDef(
      Query.Semantics semantics,
      @Nullable String kind,
      IndexDef.IndexAncestor indexAncestor,
      ImmutableList<IndexDef.PropertyDef> propertyDefs) {
    if (semantics == null) {
      throw new NullPointerException("Null semantics");
    }
    this.semantics = semantics;
    this.kind = kind;
    if (indexAncestor == null) {
      throw new NullPointerException("Null indexAncestor");
    }
    this.indexAncestor = indexAncestor;
    if (propertyDefs == null) {
      throw new NullPointerException("Null propertyDefs");
    }
    this.propertyDefs = propertyDefs;
  }

  @Override
  public Query.Semantics semantics() {
    return semantics;
  }

  @Override
  @Nullable
  public String kind() {
    return kind;
  }

  @Override
  public IndexDef.IndexAncestor indexAncestor() {
    return indexAncestor;
  }

  @Override
  public ImmutableList<IndexDef.PropertyDef> propertyDefs() {
    return propertyDefs;
  }

  @Override
  public String toString() {
    return "IndexDef{"
        + "semantics=" + semantics + ", "
        + "kind=" + kind + ", "
        + "indexAncestor=" + indexAncestor + ", "
        + "propertyDefs=" + propertyDefs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexDef) {
      IndexDef that = (IndexDef) o;
      // kind is compared null-safely. propertyDefs follows List equality, so the same definitions
      // in a different order make two IndexDefs unequal.
      return (this.semantics.equals(that.semantics()))
           && ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
           && (this.indexAncestor.equals(that.indexAncestor()))
           && (this.propertyDefs.equals(that.propertyDefs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 and XORed with each field's hash in turn; a null
    // kind contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.semantics.hashCode();
    h *= 1000003;
    h ^= (kind == null) ? 0 : this.kind.hashCode();
    h *= 1000003;
    h ^= this.indexAncestor.hashCode();
    h *= 1000003;
    h ^= this.propertyDefs.hashCode();
    return h;
  }

  @Override
  public IndexDef.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends IndexDef.Builder {
    private Query.Semantics semantics;
    private String kind;
    private IndexDef.IndexAncestor indexAncestor;
    /**
     * At most one of these two holds the property list once propertyDefsBuilder() has been called:
     * that method moves any existing list into the builder and clears propertyDefs.
     */
    private ImmutableList.Builder<IndexDef.PropertyDef> propertyDefsBuilder;
    private ImmutableList<IndexDef.PropertyDef> propertyDefs;
    Builder() {
    }
    private Builder(IndexDef source) {
      this.semantics = source.semantics();
      this.kind = source.kind();
      this.indexAncestor = source.indexAncestor();
      // propertyDefsBuilder stays null here, so a copied builder may still replace its list or
      // start adding to it.
      this.propertyDefs = source.propertyDefs();
    }
    @Override
    public IndexDef.Builder semantics(Query.Semantics semantics) {
      if (semantics == null) {
        throw new NullPointerException("Null semantics");
      }
      this.semantics = semantics;
      return this;
    }
    @Override
    public IndexDef.Builder kind(@Nullable String kind) {
      this.kind = kind;
      return this;
    }
    @Override
    public IndexDef.Builder indexAncestor(IndexDef.IndexAncestor indexAncestor) {
      if (indexAncestor == null) {
        throw new NullPointerException("Null indexAncestor");
      }
      this.indexAncestor = indexAncestor;
      return this;
    }
    @Override
    public IndexDef.Builder propertyDefs(ImmutableList<IndexDef.PropertyDef> propertyDefs) {
      if (propertyDefs == null) {
        throw new NullPointerException("Null propertyDefs");
      }
      // Once the element builder has been handed out, it owns the list; replacing the list now
      // would drop what was added, so the call is rejected.
      if (this.propertyDefsBuilder != null) {
        throw new IllegalStateException("Cannot set propertyDefs after calling propertyDefsBuilder()");
      }
      this.propertyDefs = propertyDefs;
      return this;
    }
    @Override
    public ImmutableList.Builder<IndexDef.PropertyDef> propertyDefsBuilder() {
      // The first call creates the element builder, copying in any list already set and nulling
      // propertyDefs so that autoBuild reads only the builder. Later calls return the same
      // builder, so added elements accumulate.
      if (propertyDefsBuilder == null) {
        if (propertyDefs == null) {
          propertyDefsBuilder = ImmutableList.builder();
        } else {
          propertyDefsBuilder = ImmutableList.builder();
          propertyDefsBuilder.addAll(propertyDefs);
          propertyDefs = null;
        }
      }
      return propertyDefsBuilder;
    }
    @Override
    IndexDef autoBuild() {
      // The element builder wins if present. If neither it nor a list was set, the result is an
      // empty list, so propertyDefs is never reported missing.
      if (propertyDefsBuilder != null) {
        propertyDefs = propertyDefsBuilder.build();
      } else if (propertyDefs == null) {
        propertyDefs = ImmutableList.of();
      }
      // Only semantics and indexAncestor can be missing; kind may stay null.
      String missing = "";
      if (this.semantics == null) {
        missing = String.valueOf(missing).concat(" semantics");
      }
      if (this.indexAncestor == null) {
        missing = String.valueOf(missing).concat(" indexAncestor");
      }
      if (!missing.isEmpty()) {
        String missingStr = String.valueOf(missing);
        throw new IllegalStateException(missingStr.length() != 0 ? "Missing required properties:".concat(missingStr) : new String("Missing required properties:"));
      }
      return new AutoValue_IndexDef(
          this.semantics,
          this.kind,
          this.indexAncestor,
          this.propertyDefs);
    }
  }

}
