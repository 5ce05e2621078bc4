/*
 * Converts the internal index representation into App Engine v3 CompositeIndex messages, and turns
 * a missing-index error into a DatastoreException. convertIndex builds the definition with
 * convertIndexDef, which converts each property with convertIndexPropertyDef, and then writes the
 * rep id and state over the defaults that convertIndexDef set; the list and Proto2 entry points
 * both go through convertIndex. Built-in index shapes get id 0 and a fixed ancestor flag, while
 * user-defined ones keep the rep kind and ancestor setting. FIRESTORE semantics switch property
 * names to the GoogleSql path form and mark the definition as version V2.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.appengv3.AppEngV3DatabaseRefExtractor;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.Direction;
import com.google.cloud.datastore.core.rep.Index;
import com.google.cloud.datastore.core.rep.IndexDef;
import com.google.cloud.datastore.core.rep.IndexDef.IndexAncestor;
import com.google.cloud.datastore.core.rep.IndexDef.PropertyDef;
import com.google.cloud.datastore.core.rep.IndexState;
import com.google.cloud.datastore.core.rep.NeedIndexException;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.Query;
import com.google.cloud.datastore.core.rep.converter.EquivalentMessageConverter;
import com.google.cloud.datastore.core.rep.converter.GoogleSqlPropertyPathFromRepConverter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;

import java.util.List;

/** Responsible for Converting Index objects from internal representation to AppEngV3 index objects. */
public class IndexAppEngV3FromRepConverter {

  public static final IndexAppEngV3FromRepConverter INSTANCE = new IndexAppEngV3FromRepConverter();

  private IndexAppEngV3FromRepConverter() {}

  /**
   * Output order follows the input list, an empty list gives an empty result, and the first index
   * that fails to convert throws and ends the whole call.
   */
  public ImmutableList<CompositeIndex> convertIndexes(DatabaseRef database, ImmutableList<Index> indexes) {
    ImmutableList.Builder<CompositeIndex> v3Indexes = ImmutableList.builder();
    for (Index index : indexes) {
      CompositeIndex v3Index = convertIndex(database, index);
      v3Indexes.add(v3Index);
    }
    return v3Indexes.build();
  }

  /** Returns a new Proto2 API index with values set from a rep index. */
  public com.google.storage.onestore.v3.proto2api.OnestoreEntity.CompositeIndex convertIndexToProto2CompositeIndex(
      DatabaseRef databaseRef, Index index) {
    // Builds the v3 message first, then hands it to EquivalentMessageConverter with the Proto2
    // parser to get the equivalent Proto2 CompositeIndex type.
    return EquivalentMessageConverter.create(
            com.google.storage.onestore.v3.proto2api.OnestoreEntity.CompositeIndex.parser())
        .apply(convertIndex(databaseRef, index));
  }

  public CompositeIndex convertIndex(DatabaseRef database, Index repIndex) {
    CompositeIndex v3Index = convertIndexDef(database, repIndex.definition());
    // This overwrites the id that convertIndexDef set to BUILTIN_INDEX_ID for built-in shapes, and
    // the next line replaces its READ_WRITE default state, so the rep values always win here.
    v3Index.setId(repIndex.id());
    v3Index.setState(convertIndexState(repIndex.state2()));
    return v3Index;
  }

  public CompositeIndex convertIndexDef(DatabaseRef database, IndexDef indexDef) {
    CompositeIndex v3IndexDef = new CompositeIndex();
    AppEngV3DatabaseRefExtractor.set(v3IndexDef, database);
    // Decides both how property names are encoded and whether the definition is marked as version
    // V2 further down.
    boolean isFirestore = indexDef.semantics().equals(Query.Semantics.FIRESTORE);

    // Set default state to READ_WRITE.
    v3IndexDef.setState(CompositeIndex.State.READ_WRITE);
    // Properties are added in the same order as indexDef.propertyDefs().
    OnestoreEntity.Index definition = v3IndexDef.getMutableDefinition();
    for (PropertyDef propertyDef : indexDef.propertyDefs()) {
      definition.addProperty(convertIndexPropertyDef(propertyDef, isFirestore));
    }

    // The first matching predicate wins, so these checks run in a fixed order; each built-in
    // branch sets id 0, and the key-ascending case uses an empty entity type with ancestor true. A
    // user-defined index gets no id here and relies on convertIndex to set one. Any shape that
    // matches none of the predicates throws IllegalArgumentException.
    if (indexDef.isKeyAscending()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType("").setAncestor(true);
    } else if (indexDef.isKindAndKeyAscending()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(false);
    } else if (indexDef.isScannerBuiltinSingleProperty()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(false);
    } else if (indexDef.isScannerBuiltinCollectionSingleProperty()) {
      v3IndexDef.setId(BUILTIN_INDEX_ID);
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(true);
    } else if (indexDef.isUserDefined()) {
      v3IndexDef.getMutableDefinition().setEntityType(indexDef.kind()).setAncestor(indexDef.isAncestor());
    } else {
      throw new IllegalArgumentException("Unknown index type.");
    }

    // Set apart from the ancestor flag chosen above, and only ever set to true; for any other
    // IndexAncestor value the parent field stays untouched.
    if (indexDef.indexAncestor().equals(IndexAncestor.PARENT)) {
      v3IndexDef.getMutableDefinition().setParent(true);
    }

    if (isFirestore) {
      v3IndexDef.getMutableDefinition().setVersion(OnestoreEntity.Index.Version.V2);
    }

    return v3IndexDef;
  }

  public OnestoreEntity.Index.Property convertIndexPropertyDef(PropertyDef propertyDef, boolean isFirestore) {
    OnestoreEntity.Index.Property v3PropertyDef = new OnestoreEntity.Index.Property();
    PropertyPath path = propertyDef.path();
    // A trailing AllArrayElements segment stands for array membership: it is stripped from the
    // path and becomes mode ARRAY_CONTAINS. This is allowed only for Firestore, and otherwise
    // Preconditions throws IllegalArgumentException.
    if (path.lastSegment() instanceof PropertyPathSegment.AllArrayElements) {
      Preconditions.checkArgument(isFirestore, "ARRAY_CONTAINS not allowed in Cloud Datastore.");
      path = path.dropLastPathSegment();
      v3PropertyDef.setMode(OnestoreEntity.Index.Property.Mode.ARRAY_CONTAINS);
    }
    // Firestore names use the GoogleSql path string, while Datastore names are the raw bytes of
    // the path joined with the ambiguous delimiter.
    if (isFirestore) {
      v3PropertyDef.setName(GoogleSqlPropertyPathFromRepConverter.NAME_INSTANCE.convertPropertyPath(path));
    } else {
      v3PropertyDef.setNameAsBytes(path.asPropertyNameWithDelimiterAmbiguity().bytes());
    }
    Direction direction = propertyDef.direction();
    // A null direction, as on equality or geospatial properties, leaves the direction field unset.
    if (direction != null) {
      switch (direction) {
        case ASCENDING:
          v3PropertyDef.setDirection(OnestoreEntity.Index.Property.Direction.ASCENDING);
          break;
        case DESCENDING:
          v3PropertyDef.setDirection(OnestoreEntity.Index.Property.Direction.DESCENDING);
          break;
        default:
          throw new IllegalStateException();
      }
    }
    // Runs after the ARRAY_CONTAINS step, so a geospatial property whose path ended in
    // AllArrayElements ends up with mode GEOSPATIAL.
    if (propertyDef.mode() == IndexDef.PropertyDef.Mode.GEOSPATIAL) {
      v3PropertyDef.setMode(OnestoreEntity.Index.Property.Mode.GEOSPATIAL);
    }
    return v3PropertyDef;
  }

  /**
   * Id given to every built-in index shape in convertIndexDef.
   */
  private static final long BUILTIN_INDEX_ID = 0L;

  /** Converts a NeedIndexException into its corresponding DatastoreException form. */
  public DatastoreException convertNeedIndexException(NeedIndexException needIndexException) {
    String message = needIndexException.getMessage();
    // Only the Recommend subtype carries an IndexDef; other NeedIndexExceptions keep their message
    // unchanged. The original exception becomes the cause, and the error code is NEED_INDEX.
    if (needIndexException instanceof NeedIndexException.Recommend) {
      IndexDef indexDef = ((NeedIndexException.Recommend) needIndexException).indexDef;
      message = String.format("%s recommended index is:\n%s", message, convertIndexDefToYaml(indexDef));
    }

    return new DatastoreException(message, DatastorePb.Error.ErrorCode.NEED_INDEX, needIndexException);
  }

  @VisibleForTesting
  String convertIndexDefToYaml(IndexDef indexDef) {
    StringBuilder yamlBuilder = new StringBuilder();
    yamlBuilder.append(String.format("- kind: %s%n", indexDef.kind()));
    if (indexDef.isAncestor()) {
      yamlBuilder.append(String.format("  ancestor: yes%n"));
    }
    List<PropertyDef> propertyDefs = indexDef.propertyDefs();
    if (!propertyDefs.isEmpty()) {
      yamlBuilder.append(String.format("  properties:%n"));
      for (PropertyDef propertyDef : propertyDefs) {
        yamlBuilder.append(String.format("  - name: %s%n", propertyDef.path().asStringLossy()));
        if (propertyDef.direction() == Direction.DESCENDING) {
          yamlBuilder.append(String.format("    direction: desc%n"));
        }
        if (propertyDef.mode() == PropertyDef.Mode.GEOSPATIAL) {
          yamlBuilder.append(String.format("    mode: geospatial%n"));
        }
      }
    }
    return yamlBuilder.toString();
  }

  /** Converts a IndexState rep type object into a v3 CompositeIndex.State. */
  public CompositeIndex.State convertIndexState(IndexState indexState) {
    // The error flag takes precedence over the workflow state, so an errored SERVING index maps to
    // ERROR.
    if (indexState.error()) {
      return CompositeIndex.State.ERROR;
    }

    // Several rep states collapse into one v3 state, for example ENABLING and NON_SERVING both
    // become WRITE_ONLY. This means that converting back does not always give the original rep
    // state.
    switch (indexState.workflowState()) {
      case SERVING:
        return CompositeIndex.State.READ_WRITE;
      case ENABLING:
      case NON_SERVING:
        return CompositeIndex.State.WRITE_ONLY;
      case DELETED:
      case DISABLING:
      case CREATED:
        return CompositeIndex.State.DELETED;
    }
    // Reached only when workflowState is a value that none of the cases list.
    throw new IllegalArgumentException("unknown index state");
  }
}
