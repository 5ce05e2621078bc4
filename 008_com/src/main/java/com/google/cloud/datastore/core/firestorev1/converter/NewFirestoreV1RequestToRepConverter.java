/*
 * Converts Firestore v1 RPC requests into rep-layer objects: document creates, updates, deletes
 * and commits become a Write of v3 mutations, gets become a Lookup, queries and document or
 * collection-id listings become a Query, and v1 transaction options become rep TransactionOptions.
 * Document names, fields, masks, queries and transforms go to the injected converters, and
 * documents are then turned into v3 EntityProto. The precondition of each write (none, exists or
 * update_time) picks the mutation op and any base version. Page tokens are URL-safe base64 that
 * the keystore client decrypts into a QueryResumeToken. Beyond its final collaborators the class
 * keeps no state, so calls may come in any order.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import static com.google.cloud.datastore.core.rep.converter.ConverterHelper.timestampsToMicroseconds;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityFromRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ResourceRefFromRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ToRepConverter;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.internal.Transactions;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.Cursor;
import com.google.cloud.datastore.core.rep.DatabaseIndexGroup;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.EntityRef.PathElement;
import com.google.cloud.datastore.core.rep.EntityRef.ResourceId;
import com.google.cloud.datastore.core.rep.EntityTransformation;
import com.google.cloud.datastore.core.rep.IdAllocationPolicy;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.Mutation;
import com.google.cloud.datastore.core.rep.Mutation.Op;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.Query;
import com.google.cloud.datastore.core.rep.QueryScope;
import com.google.cloud.datastore.core.rep.ResourceRef;
import com.google.cloud.datastore.core.rep.TransactionOptions;
import com.google.cloud.datastore.core.rep.TransactionOptions.Mode;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.Write;
import com.google.cloud.datastore.core.rep.WriteHelper;
import com.google.cloud.datastore.core.rep.converter.EquivalentMessageConverter;
import com.google.cloud.datastore.core.rep.proto.QueryResumeToken;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint.Context;
import com.google.cloud.datastore.internal.InternalHeader.ApiVersion;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firestore.v1.BatchGetDocumentsRequest;
import com.google.firestore.v1.CommitRequest;
import com.google.firestore.v1.CreateDocumentRequest;
import com.google.firestore.v1.DeleteDocumentRequest;
import com.google.firestore.v1.Document;
import com.google.firestore.v1.DocumentMask;
import com.google.firestore.v1.DocumentTransform;
import com.google.firestore.v1.GetDocumentRequest;
import com.google.firestore.v1.ListCollectionIdsRequest;
import com.google.firestore.v1.ListDocumentsRequest;
import com.google.firestore.v1.Precondition;
import com.google.firestore.v1.RunQueryRequest;
import com.google.firestore.v1.RunQueryRequest.ConsistencySelectorCase;
import com.google.firestore.v1.StructuredQuery;
import com.google.firestore.v1.UpdateDocumentRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nullable;

/** A new converter for converting V1 Rpcs to the rep layer. */
public class NewFirestoreV1RequestToRepConverter {

  /**
   * The four DOCUMENT_KIND_* names below are the properties of __document__ entities kept in a
   * show-missing listing that has a mask: created, updated and document_key are always read in
   * full, while document is narrowed by the caller's mask.
   */
  private static final PropertyName DOCUMENT_KIND_DOCUMENT_KEY_PROPERTY_NAME =
      PropertyName.fromUtf8("document_key");

  private static final PropertyName DOCUMENT_KIND_DOCUMENT_FIELDS_PROPERTY_NAME =
      PropertyName.fromUtf8("document");

  private static final PropertyName DOCUMENT_KIND_CREATED_VERSION_PROPERTY_NAME =
      PropertyName.fromUtf8("created");

  private static final PropertyName DOCUMENT_KIND_UPDATED_VERSION_PROPERTY_NAME =
      PropertyName.fromUtf8("updated");

  /**
   * Turns the proto2 IndexPostfix held in a QueryResumeToken into the proto1 IndexPostfix that
   * DatastorePb.CompiledCursor takes; the target type is fixed by the proto1 parser given to the
   * factory.
   */
  private static final Function<
          com.google.storage.onestore.v3.proto2api.OnestoreEntity.IndexPostfix,
          OnestoreEntity.IndexPostfix>
      INDEX_POSTFIX_PROTO_2_TO_1_CONVERTER =
          EquivalentMessageConverter.create(OnestoreEntity.IndexPostfix.parser());

  /**
   * Turns rep entities into v3 EntityProto, the form every create, update and transform mutation
   * here carries.
   */
  private final AppEngV3EntityFromRepConverter v3EntityFromRepConverter;

  /**
   * Used only to turn a list-collection-ids page token into a rep Cursor.
   */
  private final AppEngV3ToRepConverter v3ToRepConverter;

  private final FirestoreV1EntityToRepConverter entityToRepConverter;
  private final FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter;
  private final FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter;
  private final FirestoreV1QueryToRepConverter queryToRepConverter;
  private final FirestoreV1TransformationToRepConverter transformationToRepConverter;
  /**
   * Decrypts page tokens once they are base64-decoded; see toQueryResumeToken.
   */
  private final FirestoreV1KeystoreClient firestoreV1KeystoreClient;

  public NewFirestoreV1RequestToRepConverter(
      FirestoreV1EntityToRepConverter entityToRepConverter,
      FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter,
      FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter,
      FirestoreV1TransformationToRepConverter transformationToRepConverter,
      AppEngV3EntityFromRepConverter v3EntityFromRepConverter,
      AppEngV3ToRepConverter v3ToRepConverter,
      FirestoreV1QueryToRepConverter queryToRepConverter,
      FirestoreV1KeystoreClient firestoreV1KeystoreClient) {
    // Every collaborator is required: a null argument fails here with a NullPointerException
    // rather than later, partway through a conversion.
    this.entityToRepConverter = Preconditions.checkNotNull(entityToRepConverter);
    this.resourceRefToRepConverter = Preconditions.checkNotNull(resourceRefToRepConverter);
    this.propertyPathToRepConverter = Preconditions.checkNotNull(propertyPathToRepConverter);
    this.transformationToRepConverter = Preconditions.checkNotNull(transformationToRepConverter);
    this.v3EntityFromRepConverter = Preconditions.checkNotNull(v3EntityFromRepConverter);
    this.v3ToRepConverter = Preconditions.checkNotNull(v3ToRepConverter);
    this.queryToRepConverter = Preconditions.checkNotNull(queryToRepConverter);
    this.firestoreV1KeystoreClient = Preconditions.checkNotNull(firestoreV1KeystoreClient);
  }

  /**
   * Converts a {@link CreateDocumentRequest} into a rep layer {@link Write}. New documents are
   * always inserted.
   */
  public Write toWrite(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroupSupplier,
      CreateDocumentRequest request)
      throws DatastoreException {
    // When document_id is empty the ref ends in a path element without an id (see
    // constructNewEntityRef); the same Write carries the FIRESTORE_V1_AUTO id policy.
    EntityRef ref = constructNewEntityRef(apiVersion, resolver, request);
    ImmutableMap<String, Value> fields =
        entityToRepConverter.convertDocumentFields(
            resolver, databaseIndexGroupSupplier, request.getDocument());
    // The ref and the converted fields form one rep entity, which is then turned into the v3 proto
    // that the insert mutation carries.
    Entity entity = Entity.create(ref, fields);
    OnestoreEntity.EntityProto entityProto = v3EntityFromRepConverter.convertEntity(entity);

    // The request mask limits what is read back, not what is written, so it is checked with the
    // LOOKUP constraint and set as the read mask. With no mask the full document is read.
    PropertyMask readMask =
        request.hasMask()
            ? propertyPathToRepConverter.convertPropertyMaskForV3(
                apiVersion,
                request.getMask(),
                ValidationConstraint.LOOKUP.withContext(Context.FIRESTORE))
            : PropertyMask.FULL;

    // The op is always insert and the Write holds exactly one mutation.
    return Write.builder()
        .idPolicy(IdAllocationPolicy.FIRESTORE_V1_AUTO)
        .mutations(
            Collections.singleton(
                Mutation.insert(entityProto).readPropertyMask(readMask).build()))
        .build();
  }

  /** Converts a {@link DeleteDocumentRequest} into a rep layer {@link Write}. */
  public Write toWrite(ProjectIdAppIdResolver resolver, DeleteDocumentRequest request)
      throws InvalidConversionException {
    // A delete takes no mask; the precondition alone picks the op (see toDeleteMutation).
    Mutation mutation = toDeleteMutation(resolver, request.getName(), request.getCurrentDocument());
    return Write.builder().mutations(Collections.singleton(mutation)).build();
  }

  /** Converts a {@link UpdateDocumentRequest} into a rep layer {@link Write}. */
  public Write toWrite(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      UpdateDocumentRequest request)
      throws DatastoreException {
    // Two masks apply here. mask limits the fields read back and becomes the read mask, while
    // update_mask, passed below, limits the fields written; a missing update_mask is passed as
    // null and becomes a full write mask.
    PropertyMask readMask =
        request.hasMask()
            ? propertyPathToRepConverter.convertPropertyMaskForV3(
                apiVersion,
                request.getMask(),
                ValidationConstraint.LOOKUP.withContext(Context.FIRESTORE))
            : PropertyMask.FULL;
    Mutation mutation =
        toUpdateMutationBuilder(
                apiVersion,
                resolver,
                databaseIndexGroup,
                request.getDocument(),
                request.hasUpdateMask() ? request.getUpdateMask() : null,
                request.getCurrentDocument())
            .readPropertyMask(readMask)
            .build();
    return Write.builder().mutations(Collections.singleton(mutation)).build();
  }

  /**
   * Converts every write of a CommitRequest, in request order, into one Write. The first write
   * that fails conversion throws and aborts the whole call, so no partial Write is returned.
   * requestTime is only used by transform writes, and every transform in the commit gets the same
   * value.
   */
  public Write toWrite(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      CommitRequest request,
      Timestamp requestTime)
      throws InvalidConversionException {
    ImmutableList.Builder<Mutation> mutations = ImmutableList.builder();
    for (com.google.firestore.v1.Write write : request.getWritesList()) {
      // Each write is converted on its own; a transform in the commit may target a document that
      // another write in the same list changes.
      Mutation mutation = toMutation(apiVersion, resolver, databaseIndexGroup, write, requestTime);
      mutations.add(mutation);
    }

    Write.Builder builder = WriteHelper.toWrite(false, false, mutations.build());
    return builder.build();
  }

  /** Converts a {@link GetDocumentRequest} into a rep layer {@link Lookup}. */
  public Lookup toLookup(ApiVersion apiVersion, ProjectIdAppIdResolver resolver, GetDocumentRequest request)
      throws InvalidConversionException {
    // The name is resolved relative to the service; its v3 Reference is the single key of the
    // lookup.
    EntityRef repEntityRef =
        resourceRefToRepConverter.convertEntityRefServiceRelative(resolver, request.getName());
    Lookup.Builder lookup = Lookup.builder().keys(ImmutableList.of(repEntityRef.v3Reference()));

    // Only READ_TIME changes the lookup. TRANSACTION and an unset selector leave the read
    // timestamp unset, and the transaction id in the request is not read here.
    switch (request.getConsistencySelectorCase()) {
      case READ_TIME:
        // timestampsToMicroseconds gives microseconds despite the variable name. For example
        // seconds=2, nanos=500000000 gives 2500000 and is accepted, while the default timestamp
        // gives 0 and is rejected, as is any time before the epoch.
        long readTimestampMs = timestampsToMicroseconds(request.getReadTime());
        InvalidConversionException.checkConversion(
            readTimestampMs > 0, "Only timestamps past epoch are supported.");
        lookup.readTimestamp(readTimestampMs);
        break;
      case TRANSACTION:
        break;
      case CONSISTENCYSELECTOR_NOT_SET:
        break;
    }
    // Without a mask the lookup keeps the builder's default property mask.
    if (request.hasMask()) {
      lookup.propertyMask(
          propertyPathToRepConverter.convertPropertyMaskForV3(
              apiVersion,
              request.getMask(),
              ValidationConstraint.LOOKUP.withContext(Context.FIRESTORE)));
    }
    return lookup.build();
  }

  /** Converts a Firestore V1 {@link Write} into a DataLogos {@link Mutation}. */
  public Mutation toMutation(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      com.google.firestore.v1.Write write,
      Timestamp requestTime)
      throws InvalidConversionException {
    // Each oneof case returns directly. Only delete and transform reject an update_mask, because
    // the update case uses it as its write mask.
    switch (write.getOperationCase()) {
      case OPERATION_NOT_SET:
        throw new InvalidConversionException("empty write operation");
      case DELETE:
        InvalidConversionException.checkConversion(
            !write.hasUpdateMask(), "a delete must not specify a document mask.");
        return toDeleteMutation(resolver, write.getDelete(), write.getCurrentDocument());
      case UPDATE:
        return toUpdateMutationBuilder(
                apiVersion,
                resolver,
                databaseIndexGroup,
                write.getUpdate(),
                write.hasUpdateMask() ? write.getUpdateMask() : null,
                write.getCurrentDocument())
            .build();
      case TRANSFORM:
        InvalidConversionException.checkConversion(
            !write.hasUpdateMask(), "a transform must not specify a document mask.");
        return toTransformMutation(
            apiVersion,
            resolver,
            databaseIndexGroup,
            write.getTransform(),
            write.getCurrentDocument(),
            requestTime);
    }
    // Reached only for an operation case that the switch above does not list.
    throw new IllegalArgumentException("invalid operation type " + write.getOperationCase());
  }

  /**
   * Converts a Firestore build for an {@link Document} within a {@link Mutation} when an update
   * operation is specified.
   */
  private Mutation.Builder toUpdateMutationBuilder(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      Document document,
      @Nullable DocumentMask writeDocumentMask,
      Precondition precondition)
      throws InvalidConversionException {
    // The document's name and fields become one rep entity and then a v3 EntityProto; the
    // precondition below picks the op, while all three cases share the same write mask.
    Entity entity =
        entityToRepConverter.convertEntity(resolver, databaseIndexGroup, document);
    // A null mask means every field is written; otherwise the paths are checked with the UPSERT
    // constraint.
    PropertyMask writeMask =
        writeDocumentMask == null
            ? PropertyMask.FULL
            : propertyPathToRepConverter.convertPropertyMaskForV3(
                apiVersion,
                writeDocumentMask,
                ValidationConstraint.UPSERT.withContext(Context.FIRESTORE));
    OnestoreEntity.EntityProto v3Entity = v3EntityFromRepConverter.convertEntity(entity);
    // Returns a builder rather than a Mutation, so the UpdateDocumentRequest path can still attach
    // a read mask.
    switch (precondition.getConditionTypeCase()) {
      case CONDITIONTYPE_NOT_SET:
        return Mutation.upsert(v3Entity).writePropertyMask(writeMask);
      // exists=true requires the document to be present (UPDATE); exists=false requires it to be
      // absent (INSERT). The key is taken from the converted entity.
      case EXISTS:
        {
          Mutation.Op op =
              precondition.getExists() ? Mutation.Op.UPDATE : Mutation.Op.INSERT;
          return Mutation.builder()
              .op(op)
              .key(v3Entity.getKey())
              .entity(v3Entity)
              .writePropertyMask(writeMask);
        }
      case UPDATE_TIME:
        // A default (epoch) update_time means an insert, anything else a guarded update.
        Mutation.Builder builder =
            precondition.getUpdateTime().equals(Timestamp.getDefaultInstance())
                ? Mutation.insert(v3Entity)
                : Mutation.update(v3Entity);
        // The update time becomes the base version in microseconds, with the FAIL conflict
        // strategy. For example a time of 10 seconds gives base version 10000000.
        return builder
            .writePropertyMask(writeMask)
            .baseVersion(timestampsToMicroseconds(precondition.getUpdateTime()))
            .conflictResolutionStrategy(Mutation.ConflictResolutionStrategy.FAIL);
    }
    // Reached only for a precondition case not listed above.
    throw new IllegalArgumentException(
        "unknown precondition type " + precondition.getConditionTypeCase());
  }

  /** Converts a Firestore delete into a DataLogos {@link Mutation}. */
  private Mutation toDeleteMutation(
      ProjectIdAppIdResolver resolver, String name, Precondition precondition)
      throws InvalidConversionException {
    // The v3 Reference of this ref is the mutation key in every precondition case.
    EntityRef ref = resourceRefToRepConverter.convertEntityRefServiceRelative(resolver, name);
    switch (precondition.getConditionTypeCase()) {
      case CONDITIONTYPE_NOT_SET:
        return Mutation.delete(ref.v3Reference()).build();
      case EXISTS:
        {
          // The exists precondition maps to DELETE_MUST_EXIST or DELETE_MUST_NOT_EXIST instead of
          // a plain delete.
          Mutation.Op op =
              precondition.getExists() ? Mutation.Op.DELETE_MUST_EXIST : Mutation.Op.DELETE_MUST_NOT_EXIST;
          return Mutation.builder().op(op).key(ref.v3Reference()).build();
        }
      // A plain delete op that carries the update time in microseconds as its base version, with
      // the FAIL strategy.
      case UPDATE_TIME:
        return Mutation.delete(ref.v3Reference())
            .baseVersion(timestampsToMicroseconds(precondition.getUpdateTime()))
            .conflictResolutionStrategy(Mutation.ConflictResolutionStrategy.FAIL)
            .build();
    }
    throw new IllegalArgumentException(
        "unknown precondition type " + precondition.getConditionTypeCase());
  }

  /** Converts a Firestore transform write operation into a DataLogos {@link Mutation}. */
  private Mutation toTransformMutation(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      DatabaseIndexGroup databaseIndexGroup,
      DocumentTransform docTransform,
      Precondition precondition,
      Timestamp requestTime)
      throws InvalidConversionException {
    // The document named by the transform becomes the mutation key through the empty entity below.
    EntityRef ref =
        resourceRefToRepConverter.convertEntityRefServiceRelative(
            resolver, docTransform.getDocument());
    // An empty entity with an empty write mask, so that only the transformation is applied.
    Entity emptyEntity = Entity.create(ref, ImmutableMap.<String, Value>of());
    OnestoreEntity.EntityProto v3Entity =
        v3EntityFromRepConverter.convertEntity(emptyEntity);
    // An include mask with no paths selects no property, so the empty entity writes nothing.
    // writePropertyMask is called after entityAndFullMask, so the empty mask is the last one set.
    PropertyMask emptyMask = new PropertyMask(true, ImmutableMap.of());
    // requestTime is used only here; within one commit every transform gets the same value.
    EntityTransformation entityTransformation =
        transformationToRepConverter.convertTransformation(
            resolver, databaseIndexGroup, apiVersion, docTransform, requestTime);
    Mutation.Builder mutationBuilder =
        Mutation.builder()
            .entityAndFullMask(v3Entity)
            .writePropertyMask(emptyMask)
            .transformation(entityTransformation)
            .transformationOnly(true);

    switch (precondition.getConditionTypeCase()) {
      case CONDITIONTYPE_NOT_SET:
        // Just upsert (potentially on top of an nonexisting document) if there's no
        // precondition.
        return mutationBuilder.op(Op.UPSERT).build();
      case EXISTS:
        // Choose the appropriate opcode
        Mutation.Op op = precondition.getExists() ? Mutation.Op.UPDATE : Mutation.Op.INSERT;
        return mutationBuilder.op(op).build();
      // Unlike the update path, a default update time is not turned into an insert here: the op is
      // always UPDATE, guarded by the base version.
      case UPDATE_TIME:
        // If we have a guard on the update time, do a guarded update.
        return mutationBuilder
            .op(Op.UPDATE)
            .baseVersion(timestampsToMicroseconds(precondition.getUpdateTime()))
            .conflictResolutionStrategy(Mutation.ConflictResolutionStrategy.FAIL)
            .build();
    }
    // Reached only for a precondition case not listed above.
    throw new IllegalArgumentException(
        "unknown precondition type " + precondition.getConditionTypeCase());
  }

  /**
   * Builds the ref of a document to be created. A document parent keeps its partition and path,
   * and the new element is appended to that path. A database parent gives a derived partition, and
   * a partition parent is used as is; both start from an empty path. Any other parent is rejected.
   * For example, parent document (rooms, r1), collection msgs and document id m1 give (rooms,
   * r1)/(msgs, m1).
   */
  public EntityRef constructNewEntityRef(
      ApiVersion apiVersion, ProjectIdAppIdResolver resolver, CreateDocumentRequest request)
      throws DatastoreException {
    // Construct an EntityRef object
    String collectionId = resourceRefToRepConverter.convertEntityCollectionId(request.getCollectionId());
    // The document id stays raw here; it is only converted below, and only when it is non-empty.
    String documentId = request.getDocumentId();

    // The parent may be relative to Firestore, so apiVersion is passed to the resource converter.
    ResourceRef resourceRef =
        resourceRefToRepConverter.convertEntityParentRefAllowFirestoreRelative(
            apiVersion, resolver, request.getParent());
    PartitionRef partitionRef;
    ImmutableList.Builder<PathElement> newEntityRefPathBuilder = ImmutableList.builder();
    if (resourceRef instanceof EntityRef) {
      EntityRef entityRef = (EntityRef) resourceRef;
      partitionRef = entityRef.partitionRef();
      newEntityRefPathBuilder.addAll(entityRef.pathElements());
    } else if (resourceRef instanceof DatabaseRef) {
      partitionRef = PartitionRef.createFromDatabaseRef((DatabaseRef) resourceRef);
    } else if (resourceRef instanceof PartitionRef) {
      partitionRef = (PartitionRef) resourceRef;
    } else {
      throw new InvalidConversionException("invalid parent");
    }
    // An empty document_id yields a path element with a null resource id, e.g. (msgs, null).
    newEntityRefPathBuilder.add(
        EntityRef.PathElement.create(
            collectionId,
            // An empty document ID indicates an auto generated ID.
            documentId.isEmpty()
                ? null
                : resourceRefToRepConverter.convertEntityResourceId(documentId)));
    return EntityRef.create(partitionRef, newEntityRefPathBuilder.build());
  }

  /** Converts a {@link RunQueryRequest} into a rep layer {@link Query}. */
  public Query toQuery(ApiVersion apiVersion, ProjectIdAppIdResolver resolver, RunQueryRequest request, long newTransactionId)
      throws DatastoreException {
    // The caller's newTransactionId must be non-zero exactly when the request asks for a new
    // transaction. A mismatch is an IllegalArgumentException, a caller error rather than a bad
    // request.
    Preconditions.checkArgument(
        (request.getConsistencySelectorCase() == ConsistencySelectorCase.NEW_TRANSACTION)
            == (newTransactionId != 0));
    InvalidConversionException.checkConversion(
        request.getQueryTypeCase().equals(RunQueryRequest.QueryTypeCase.STRUCTURED_QUERY),
        "only structured queries are supported");
    // READ_TIME sets a snapshot time; the two transaction selectors and the unset case all ask for
    // a strong read.
    QueryScope.Builder queryScopeBuilder = QueryScope.builder();
    switch (request.getConsistencySelectorCase()) {
      case READ_TIME:
        {
          // Same rule as for lookups: the time in microseconds must be positive.
          long readTimestampMs = timestampsToMicroseconds(request.getReadTime());
          InvalidConversionException.checkConversion(
              readTimestampMs > 0, "Only timestamps past epoch are supported.");
          queryScopeBuilder.readTimestamp(readTimestampMs);
          break;
        }
      case CONSISTENCYSELECTOR_NOT_SET:
      case NEW_TRANSACTION:
      case TRANSACTION:
        queryScopeBuilder.isStrong(true);
        break;
      default:
        throw new IllegalArgumentException(
            "unknown consistency selector " + request.getConsistencySelectorCase());
    }
    // parseParent accepts only a document or a partition parent. A partition yields an empty path,
    // which is passed on as no ancestor.
    EntityRef parent = parseParent(apiVersion, resolver, request.getParent());
    queryScopeBuilder.partition(parent.partitionRef());

    return queryToRepConverter.convertStructuredQuery(
        apiVersion,
        resolver,
        queryScopeBuilder.build(),
        // Zero path ancestor is simply signifying the database ancestor.
        parent.pathElements().isEmpty() ? null : parent,
        request.getStructuredQuery());
  }

  /**
   * Converts a bare structured query. The scope gets only the partition; neither isStrong nor a
   * read timestamp is set here.
   */
  public Query toQuery(
      ApiVersion apiVersion, ProjectIdAppIdResolver resolver, String parent, StructuredQuery structuredQuery)
      throws DatastoreException {
    EntityRef parentRef = parseParent(apiVersion, resolver, parent);

    QueryScope newQueryScope =
        QueryScope.builder().partition(parentRef.partitionRef()).build();

    return queryToRepConverter.convertStructuredQuery(
        apiVersion,
        resolver,
        newQueryScope,
        // Zero path ancestor is simply signifying the database ancestor.
        parentRef.pathElements().isEmpty() ? null : parentRef,
        structuredQuery);
  }

  /**
   * Resolves a parent name to an EntityRef. A document parent is returned as is, and a partition
   * parent becomes a ref with an empty path. Any other ref, including the DatabaseRef that
   * constructNewEntityRef accepts, is rejected as an invalid parent.
   */
  public EntityRef parseParent(ApiVersion apiVersion, ProjectIdAppIdResolver resolver, String parentName)
      throws DatastoreException {
    ResourceRef resourceRef =
        resourceRefToRepConverter.convertEntityParentRefAllowFirestoreRelative(
            apiVersion, resolver, parentName);
    if (resourceRef instanceof EntityRef) {
      return (EntityRef) resourceRef;
    } else if (resourceRef instanceof PartitionRef) {
      return EntityRef.create((PartitionRef) resourceRef);
    } else {
      throw new InvalidConversionException("invalid parent");
    }
  }

  /**
   * A page token is URL-safe base64 of an encrypted QueryResumeToken. Malformed base64 becomes a
   * bad request carrying the decoding error, and decryption is left to the keystore client.
   */
  private QueryResumeToken toQueryResumeToken(String pageToken) throws DatastoreException {
    byte[] encrypted;
    try {
      encrypted = Base64.getUrlDecoder().decode(pageToken);
    } catch (IllegalArgumentException e) {
      throw DatastoreExceptionHelper.badRequest(e, "invalid page token");
    }

    return firestoreV1KeystoreClient.decryptQueryResumeToken(encrypted);
  }

  /** Return the inner rep layer query for a ListDocumentsRequest. */
  private Query.Builder toBaseListDocumentsQuery(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      ListDocumentsRequest request)
      throws DatastoreException {
    // The start cursor is null here because a page token is applied later, in
    // toListDocumentsQuery. An empty collection id leaves the kind unset, and an empty order_by
    // leaves the order unset.
    String parentResourceName = request.getParent();
    String apiCollectionId = request.getCollectionId();
    String orderBy = request.getOrderBy();
    DocumentMask mask = request.hasMask() ? request.getMask() : null;
    Query.Builder baseQueryBuilder =
        toBaseQueryBuilder(
            apiVersion, resolver, parentResourceName, /*startCursor=*/ null, request.getPageSize());
    if (!apiCollectionId.isEmpty()) {
      String collectionId = resourceRefToRepConverter.convertEntityCollectionId(apiCollectionId);
      // The reserved-name check runs on the converted collection id, after
      // convertEntityCollectionId.
      InvalidConversionException.checkConversion(
          !Names.isNameReserved(collectionId),
          "a collection id cannot be a reserved name.");
      baseQueryBuilder.kind(collectionId);
    }
    // The mask is checked with the QUERY constraint, not the LOOKUP one used for single-document
    // reads.
    if (mask != null) {
      baseQueryBuilder.propertyMask(
          propertyPathToRepConverter.convertPropertyMaskForV3(
              apiVersion, mask, ValidationConstraint.QUERY.withContext(Context.FIRESTORE)));
    }
    if (!orderBy.isEmpty()) {
      baseQueryBuilder.orderBy(propertyPathToRepConverter.convertOrderBy(apiVersion, orderBy));
    }
    return baseQueryBuilder;
  }

  /**
   * Shared by the plain document listing and the collection-id listing: the scope is strong,
   * semantics are FIRESTORE, and the query is shallow. The ancestor is set only for a document
   * parent, so a database-level listing has none. A page size of 0 leaves the limit unset.
   */
  private Query.Builder toBaseQueryBuilder(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      String parentName,
      @Nullable Cursor startCursor,
      int pageSize)
      throws DatastoreException {
    // A parent that is neither a document nor a partition fails here with an invalid-parent error.
    EntityRef parent = parseParent(apiVersion, resolver, parentName);
    Query.Builder queryBuilder = Query.builder();
    queryBuilder.scopeBuilder().isStrong(true).partition(parent.partitionRef());
    queryBuilder.semantics(Query.Semantics.FIRESTORE);
    queryBuilder.isShallow(true);
    if (!parent.pathElements().isEmpty()) {
      queryBuilder.ancestor(parent);
    }
    if (startCursor != null) {
      queryBuilder.startCursor(startCursor);
    }
    if (pageSize != 0) {
      queryBuilder.limit(pageSize);
    }
    return queryBuilder;
  }

  /**
   * Return the inner rep layer query for a ListDocumentsRequest where show_missing is true. Such a
   * query returns the {@code __document__} entities under the collection.
   */
  private Query.Builder toBaseShowMissingListDocumentsQuery(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      ListDocumentsRequest request)
      throws DatastoreException {
    // Resolve parameters of equivalent collection query
    String collectionId =
        resourceRefToRepConverter.convertEntityCollectionId(request.getCollectionId());
    // A show-missing listing needs one concrete collection, because it reads __document__ entities
    // under a single __collection__ ancestor. The collection id must therefore be non-empty and
    // not reserved, and no order_by may be given.
    InvalidConversionException.checkConversion(
        !collectionId.isEmpty(), "collection id must be set when show_missing is true");
    InvalidConversionException.checkConversion(
        !Names.isNameReserved(collectionId),
        "a collection id cannot be a reserved name.");
    InvalidConversionException.checkConversion(
        request.getOrderBy().isEmpty(), "cannot specify an order when show_missing is true");

    // Construct a collection parent ref for use as the query ancestor
    EntityRef parent = parseParent(apiVersion, resolver, request.getParent());
    // The ancestor is the parent's path plus a (__collection__, collectionId) element. For
    // example, parent (rooms, r1) and collection msgs give (rooms, r1)/(__collection__, msgs), and
    // a database parent gives just (__collection__, msgs).
    ImmutableList.Builder<PathElement> parentPath = ImmutableList.builder();
    parentPath.addAll(parent.pathElements());
    parentPath.add(
        PathElement.create("__collection__", ResourceId.createString(collectionId)));
    parent = EntityRef.create(parent.partitionRef(), parentPath.build());
    // Computes the v3 Reference of the new path and attaches it to the ancestor ref.
    parent =
        parent.withV3Reference(
            AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(parent));

    // Build the query.
    Query.Builder queryBuilder = Query.builder();
    // No consistency is set here; toListDocumentsQuery adds it later. Semantics are DATASTORE,
    // unlike the FIRESTORE semantics set by toBaseQueryBuilder.
    queryBuilder.scopeBuilder().partition(parent.partitionRef());
    queryBuilder.semantics(Query.Semantics.DATASTORE);
    queryBuilder.kind("__document__");
    queryBuilder.isShallow(true);
    queryBuilder.ancestor(parent);
    // Only a positive page size sets a limit here, while toBaseQueryBuilder sets one for any
    // non-zero size.
    if (request.getPageSize() > 0) {
      queryBuilder.limit(request.getPageSize());
    }
    // The caller's mask is nested under the document property only. created, updated and
    // document_key are always read in full, and the mask selects only these four properties.
    if (request.hasMask()) {
      PropertyMask mask =
          propertyPathToRepConverter.convertPropertyMaskForV3(
              apiVersion,
              request.getMask(),
              ValidationConstraint.QUERY.withContext(Context.FIRESTORE));
      queryBuilder.propertyMask(
          new PropertyMask(
              /** isInclude= */
              true,
              ImmutableMap.of(
                  DOCUMENT_KIND_CREATED_VERSION_PROPERTY_NAME,
                  PropertyMask.FULL,
                  DOCUMENT_KIND_UPDATED_VERSION_PROPERTY_NAME,
                  PropertyMask.FULL,
                  DOCUMENT_KIND_DOCUMENT_KEY_PROPERTY_NAME,
                  PropertyMask.FULL,
                  DOCUMENT_KIND_DOCUMENT_FIELDS_PROPERTY_NAME,
                  mask)));
    }
    return queryBuilder;
  }

  @Nullable
  private Cursor toCursorForListCollectionIds(
      String pageToken,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws DatastoreException {
    // Only a token of the DATASTORE_LEGACY_CURSOR version is accepted; a token of any other
    // version is a bad request.
    QueryResumeToken queryResumeToken = toQueryResumeToken(pageToken);
    if (queryResumeToken.getVersionCase() != QueryResumeToken.VersionCase.DATASTORE_LEGACY_CURSOR) {
      throw DatastoreExceptionHelper.badRequest(
          "QueryResumeToken does not match ListCollectionIdsRequest");
    }

    // The proto2 postfix is converted to proto1 and wrapped as the postfix position of a
    // CompiledCursor, which the v3 converter turns into a rep Cursor using configOverrides.
    OnestoreEntity.IndexPostfix indexPostfix =
        INDEX_POSTFIX_PROTO_2_TO_1_CONVERTER.apply(queryResumeToken.getDatastoreLegacyCursor());
    return v3ToRepConverter.convertPostfixCursor(
        new DatastorePb.CompiledCursor().setPostfixPosition(indexPostfix), configOverrides);
  }

  /** Return the rep layer query for a ListCollectionIdsRequest */
  public Query toListCollectionIdsQuery(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      ListCollectionIdsRequest request,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws DatastoreException {
    // An empty page token starts from the beginning; otherwise the token becomes the start cursor.
    String pageToken = request.getPageToken();
    Cursor startCursor =
        pageToken.isEmpty() ? null : toCursorForListCollectionIds(pageToken, configOverrides);
    Query.Builder query =
        toBaseQueryBuilder(
            apiVersion, resolver, request.getParent(), startCursor, request.getPageSize());
    // isStrong is already set by toBaseQueryBuilder. The __collection__ kind and keys-only
    // selection make the query return collection keys, and DATASTORE semantics override the
    // FIRESTORE value set by the base builder.
    query.scopeBuilder().isStrong(true);
    return query.kind("__collection__")
        .selectOnlyKeys(true)
        .semantics(Query.Semantics.DATASTORE)
        .build();
  }

  /**
   * Builds the list-documents query. show_missing picks the __document__ query, and otherwise the
   * plain collection query is used. The consistency selector is then applied to the chosen query's
   * scope, and a page token is decrypted and resumed against queryFingerprint.
   */
  public Query toListDocumentsQuery(
      ApiVersion apiVersion,
      ProjectIdAppIdResolver resolver,
      ListDocumentsRequest request,
      long queryFingerprint)
      throws DatastoreException {
    Query.Builder baseQuery;
    if (request.getShowMissing()) {
      baseQuery = toBaseShowMissingListDocumentsQuery(apiVersion, resolver, request);
    } else {
      baseQuery = toBaseListDocumentsQuery(apiVersion, resolver, request);
    }

    // READ_TIME sets a positive snapshot time in microseconds. TRANSACTION and an unset selector
    // ask for strong reads, and any other selector is rejected with an IllegalArgumentException.
    switch (request.getConsistencySelectorCase()) {
      case READ_TIME:
        {
          long readTimestampMs = timestampsToMicroseconds(request.getReadTime());
          InvalidConversionException.checkConversion(
              readTimestampMs > 0, "Only timestamps past epoch are supported.");
          baseQuery.scopeBuilder().readTimestamp(readTimestampMs);
          break;
        }
      case TRANSACTION:
      case CONSISTENCYSELECTOR_NOT_SET:
        baseQuery.scopeBuilder().isStrong(true);
        break;
      default:
        throw new IllegalArgumentException(
            "unknown consistency selector " + request.getConsistencySelectorCase());
    }

    // Without a token the base query is final; with one, convertQueryResumeState combines it with
    // the decrypted token and the fingerprint.
    String pageToken = request.getPageToken();
    if (pageToken.isEmpty()) {
      return baseQuery.build();
    } else {
      QueryResumeToken queryResumeToken = toQueryResumeToken(pageToken);
      return queryToRepConverter.convertQueryResumeState(
          baseQuery.build(), queryFingerprint, queryResumeToken);
    }
  }

  private Set<OnestoreEntity.Reference> toBatchLookupKeys(
      ProjectIdAppIdResolver resolver, BatchGetDocumentsRequest request)
      throws InvalidConversionException {
    // A HashSet: names that resolve to the same key collapse into one, and request order is not
    // kept.
    Set<OnestoreEntity.Reference> keys = new HashSet<>();
    for (String name : request.getDocumentsList()) {
      EntityRef entityRef =
          resourceRefToRepConverter.convertEntityRefServiceRelative(resolver, name);
      // Each name is resolved relative to the service and converted to a v3 Reference; any bad
      // name fails the whole batch.
      keys.add(AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(entityRef));
    }
    return keys;
  }

  /** Converts a {@link BatchGetDocumentsRequest} into a deferrable rep layer {@link Lookup}. */
  public Lookup toStreamingBatchGetLookup(
      ApiVersion apiVersion, ProjectIdAppIdResolver resolver, BatchGetDocumentsRequest request)
      throws InvalidConversionException {
    // allowDefer marks the lookup as deferrable; the keys come from toBatchLookupKeys.
    Lookup.Builder lookup = Lookup.builder().allowDefer(true).keys(toBatchLookupKeys(resolver, request));

    if (request.hasMask()) {
      lookup.propertyMask(
          propertyPathToRepConverter.convertPropertyMaskForV3(
              apiVersion,
              request.getMask(),
              ValidationConstraint.LOOKUP.withContext(Context.FIRESTORE)));
    }

    // READ_TIME sets a positive snapshot time in microseconds and falls through to the shared
    // break. TRANSACTION, an unset selector and any selector not listed leave the read timestamp
    // unset.
    switch (request.getConsistencySelectorCase()) {
      case READ_TIME:
        {
          long readTimestampMs = timestampsToMicroseconds(request.getReadTime());
          InvalidConversionException.checkConversion(
              readTimestampMs > 0, "Only timestamps past epoch are supported.");
          lookup.readTimestamp(readTimestampMs);
        }
      case TRANSACTION:
      case CONSISTENCYSELECTOR_NOT_SET:
        break;
    }

    return lookup.build();
  }

  /**
   * Maps v1 transaction options to rep options: read-only with an optional snapshot version,
   * read-write with an optional retry handle, or defaultMode when the request gives no mode.
   */
  public TransactionOptions toTransactionOptions(
      com.google.firestore.v1.TransactionOptions options, Mode defaultMode)
      throws InvalidConversionException {
    TransactionOptions.Builder builder = TransactionOptions.builder();

    switch (options.getModeCase()) {
      case READ_ONLY:
        builder.mode(Mode.READ_ONLY);

        // Only READ_TIME sets a snapshot version, in microseconds and required to be positive; an
        // unset selector leaves it unset, and any other selector is rejected.
        com.google.firestore.v1.TransactionOptions.ReadOnly readOnly = options.getReadOnly();
        switch (readOnly.getConsistencySelectorCase()) {
          case READ_TIME:
            {
              long readTimestampMs = timestampsToMicroseconds(readOnly.getReadTime());
              InvalidConversionException.checkConversion(
                  readTimestampMs > 0, "Only timestamps past epoch are supported.");
              builder.snapshotVersion(readTimestampMs);
              break;
            }
          case CONSISTENCYSELECTOR_NOT_SET:
            {
              // Do nothing.
              break;
            }
          default:
            throw new IllegalArgumentException(
                "unknown consistency mode " + readOnly.getConsistencySelectorCase());
        }
        break;
      case READ_WRITE:
        builder.mode(Mode.READ_WRITE);
        // An empty retry_transaction sets no previous handle; otherwise its bytes are decoded into
        // the handle of the transaction being retried.
        ByteString retryTxn = options.getReadWrite().getRetryTransaction();
        if (!retryTxn.isEmpty()) {
          builder.previousTransactionHandle(Transactions.getTransactionHandle(retryTxn));
        }
        break;

      case MODE_NOT_SET:
        // When the request gives no mode, the caller's defaultMode applies, with no snapshot
        // version and no retry handle.
        builder.mode(defaultMode);
        break;
      default:
        throw new IllegalArgumentException("unknown transaction mode " + options.getModeCase());
    }
    return builder.build();
  }
}
