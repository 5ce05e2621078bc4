package com.google.cloud.datastore.emulator.impl.util;

import com.google.apphosting.api.DatastorePb;
import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.appengv3.LocalTransactionConverter;
import com.google.cloud.datastore.core.appengv3.UserValueObfuscator;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityFromRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityToRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ResourceRefFromRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ResourceRefToRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ToRepConverter;
import com.google.cloud.datastore.core.appengv3.validator.EntityV3Validator;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.CanonicalErrorCodeTranslator;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ProblemCode;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1AppIdResolver;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1EntityFromRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1EntityToRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1KeystoreClient;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1PropertyPathToRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1QueryToRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1ResourceNameParser;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1ResourceRefFromRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1ResourceRefToRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.FirestoreV1TransformationToRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.NewFirestoreV1RequestToRepConverter;
import com.google.cloud.datastore.core.firestorev1.converter.NewFirestoreV1ResponseFromRepConverter;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.order.FirestoreValueOrder;
import com.google.cloud.datastore.core.rep.DatabaseIndexGroup;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.EntityRefProblem;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.Mutation;
import com.google.cloud.datastore.core.rep.Query;
import com.google.cloud.datastore.core.rep.ReadResult;
import com.google.cloud.datastore.core.rep.Write;
import com.google.cloud.datastore.core.rep.converter.ConverterHelper;
import com.google.cloud.datastore.core.rep.converter.PropertyPathToMaskConverter;
import com.google.cloud.datastore.core.rep.converter.UserIdObfuscator;
import com.google.cloud.datastore.core.rep.proto.QueryResumeToken;
import com.google.cloud.datastore.core.rep.validator.PropertyPathValidator;
import com.google.cloud.datastore.internal.InternalHeader;
import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import com.google.firestore.v1.BatchGetDocumentsRequest;
import com.google.firestore.v1.BatchGetDocumentsResponse;
import com.google.firestore.v1.CommitRequest;
import com.google.firestore.v1.CreateDocumentRequest;
import com.google.firestore.v1.DeleteDocumentRequest;
import com.google.firestore.v1.Document;
import com.google.firestore.v1.GetDocumentRequest;
import com.google.firestore.v1.GetOrListDocumentsRequest;
import com.google.firestore.v1.GetOrListDocumentsResponse;
import com.google.firestore.v1.ListDocumentsRequest;
import com.google.firestore.v1.ListDocumentsResponse;
import com.google.firestore.v1.RunQueryRequest;
import com.google.firestore.v1.Target;
import com.google.firestore.v1.UpdateDocumentRequest;
import com.google.firestore.v1.WriteRequest;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.JavaTimeConversions;
import com.google.rpc.Status;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.time.Instant;

import javax.annotation.Nullable;

/** Provides util methods for conversion between emulator domain objects and firestore primitives. */
public final class FirestoreEmulatorConverters {

  /** Converts an internal datastore exception to a GRPC status. */
  public static Status toStatus(DatastoreException exception) {
    // The canonical error code is sent as its numeric value; the message is copied from the
    // exception unchanged.
    return Status.newBuilder()
        .setCode(CanonicalErrorCodeTranslator.getCanonicalCode(exception).getNumber())
        .setMessage(exception.getMessage())
        .build();
  }

  /**
   * Every call below that takes a customizable config receives this null value, including
   * convertValidEntityRef, convertEntityUnchecked and the response converters.
   */
  private static final DatastoreCustomizableConfigPb.DatastoreCustomizableConfig CUSTOMIZABLE_CONFIG = null;

  /**
   * Throws when mutation m cannot apply to the stored entity, given whether it exists and its
   * stored version, and returns normally otherwise. Base-version rules run first, and only when m
   * carries a base version; existence rules by op run after.
   */
  public static void checkMutation(Mutation m, boolean exists, long version)
      throws DatastoreException {
    OnestoreEntity.Reference key = m.key();
    if (m.baseVersion() != null) {
      long baseVersion = m.baseVersion();
      // The condition passed to checkRequest states the rule: a base version of zero is allowed
      // only for ops other than UPDATE, and a nonzero one only for ops other than INSERT.
      if (baseVersion == 0) {
        DatastoreExceptionHelper.checkRequest(
            m.op() != Mutation.Op.UPDATE,
            "Cannot update an entity with a base version set to zero: %s",
            key);
      } else {
        DatastoreExceptionHelper.checkRequest(
            m.op() != Mutation.Op.INSERT,
            "Cannot insert an entity with a base version greater than zero: %s",
            key);
      }
      // A base version ahead of the stored one, e.g. base 7 against stored 5 for an existing
      // entity, is a bad request tagged with the future-base-version problem for the entity's ref.
      if (exists && baseVersion > version) {
        EntityRef entityRef =
            AppEngV3ResourceRefToRepConverter.convertValidEntityRef(key, CUSTOMIZABLE_CONFIG);
        throw DatastoreExceptionHelper.badRequest(
                "Invalid base version, it is greater than the stored version: %s", key)
            .withProblem(
                EntityRefProblem.create(
                    ProblemCode.WRITE_PRECONDITION_FAILED_FUTURE_BASE_VERSION, entityRef));
      }
      // Only the FAIL strategy turns a version conflict into an error; the message lists the
      // stored version before the base version, matching the order of the format arguments.
      if (m.conflictResolutionStrategy() == Mutation.ConflictResolutionStrategy.FAIL
          && m.conflictsWith(version)) {
        throw DatastoreExceptionHelper.failedPrecondition(
                "the stored version (%d) does not match the required base version (%d)",
                version, baseVersion)
            .withProblemCode(ProblemCode.WRITE_PRECONDITION_FAILED_PAST_BASE_VERSION);
      }
    }

    // A missing entity fails only for UPDATE and DELETE_MUST_EXIST, as not found; any other op on
    // a missing entity passes.
    if (!exists) {
      if (m.op() == Mutation.Op.UPDATE || m.op() == Mutation.Op.DELETE_MUST_EXIST) {
        EntityRef entityRef =
            AppEngV3ResourceRefToRepConverter.convertValidEntityRef(key, CUSTOMIZABLE_CONFIG);
        throw DatastoreExceptionHelper.notFound("no entity to update: %s", key)
            .withProblem(
                EntityRefProblem.create(
                    ProblemCode.WRITE_PRECONDITION_FAILED_NOT_FOUND, entityRef));
      }
    } else if (m.op() == Mutation.Op.DELETE_MUST_NOT_EXIST) {
      throw alreadyExists(key);
    } else if (m.op() == Mutation.Op.INSERT) {
      if (!m.allocateKey()) {
        throw alreadyExists(key);
      } else if (!m.autoIdInserted()) {
        throw insertAutoIdCollision(DatastorePb.Error.ErrorCode.BAD_REQUEST, key);
      } else {
        throw insertAutoIdCollision(DatastorePb.Error.ErrorCode.INTERNAL_ERROR, key);
      }
    }
  }

  /**
   * Goes through a proto Timestamp so the shared helper does the microsecond arithmetic; a
   * conversion failure becomes an unchecked RuntimeException, so callers handle no checked
   * exception.
   */
  public static long toMicroseconds(Instant instant) {
    try {
      return ConverterHelper.timestampsToMicroseconds(JavaTimeConversions.toProtoTimestamp(instant));
    } catch (InvalidConversionException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Inverse of toMicroseconds: the helper splits micros into seconds and nanos, and
   * Instant.ofEpochSecond rebuilds the instant, e.g. seconds 1 and nanos 500000000 give 1.5
   * seconds after the epoch.
   */
  public static Instant toInstant(long micros) {
    try {
      Timestamp timestamp = ConverterHelper.microsecondsToTimestamp(micros);
      return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos());
    } catch (InvalidConversionException e) {
      throw new RuntimeException(e);
    }
  }

  private static final UserIdObfuscator NOOP_OBFUSCATOR =
      new UserIdObfuscator() {
        @Override
        public String obfuscate(long id) {
          return Long.toString(id);
        }

        @Override
        public long unobfuscate(String obfuscatedId) throws InvalidConversionException {
          return Long.parseLong(obfuscatedId);
        }
      };

  /**
   * Trivial keystore implementation which serializes resume tokens without encrypting them. Does
   * *not* provide any security guarantees.
   */
  private static final FirestoreV1KeystoreClient TRIVIAL_KEYSTORE_CLIENT =
      new FirestoreV1KeystoreClient() {
        @Override
        public byte[] encrypt(QueryResumeToken resumeToken) throws DatastoreException {
          // The token's serialized proto bytes are returned as is, so decryptQueryResumeToken only
          // has to parse the same bytes back.
          return resumeToken.toByteArray();
        }

        @Override
        public QueryResumeToken decryptQueryResumeToken(byte[] resumeToken)
            throws DatastoreException {
          try {
            return QueryResumeToken.parseFrom(resumeToken);
          } catch (InvalidProtocolBufferException e) {
            // Malformed token bytes surface as a DatastoreException carrying the parse error as
            // its cause.
            throw DatastoreException.builder().cause(e).build();
          }
        }
      };

  /**
   * Request-side entry point built from all the to-rep converters wired in the constructor; most
   * to-rep methods of this class delegate to it.
   */
  private final NewFirestoreV1RequestToRepConverter reqToRepConverter;
  /**
   * Builds BatchGet responses from read results, using the entityFromRepConverter field and the
   * pass-through keystore.
   */
  private final NewFirestoreV1ResponseFromRepConverter responseFromRepConverter;
  private final FirestoreV1EntityFromRepConverter entityFromRepConverter;
  /**
   * Parses Firestore resource names into refs; it is also an input to the request converter graph.
   */
  private final FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter;
  /**
   * Turns rep entities into v3 entity protos; used by entityToProto and by the Firestore
   * entity-to-rep converter.
   */
  private final AppEngV3EntityFromRepConverter v3EntityFromRepConverter;
  /**
   * Turns v3 entity protos into rep entities; this is a separate instance from the one the
   * constructor builds for the request graph, and it serves protoToEntity and the Document
   * converter.
   */
  private final AppEngV3EntityToRepConverter v3EntityToRepConverter;

  /**
   * Order matters: the two fields assigned first are inputs to entityToRepConverter and the
   * request converter, and the response-side fields come last because entityFromRepConverter needs
   * the v3EntityToRepConverter field. The first checkNotNull rejects a null config before any
   * later converter receives it.
   */
  public FirestoreEmulatorConverters(Config.DatastoreConfig config) {
    this.resourceRefToRepConverter =
        new FirestoreV1ResourceRefToRepConverter(false, true);
    this.v3EntityFromRepConverter =
        new AppEngV3EntityFromRepConverter(
            new EntityV3Validator(Preconditions.checkNotNull(config), UserValueObfuscator.IDENTITY));
    AppEngV3ResourceRefToRepConverter v3ResourceRefToRepConverter =
        new AppEngV3ResourceRefToRepConverter(config);
    // This local instance feeds only v3ToRepConverter; the field of the same name is built again
    // near the end of the constructor.
    AppEngV3EntityToRepConverter v3EntityToRepConverter =
        new AppEngV3EntityToRepConverter(
            config, UserValueObfuscator.IDENTITY, v3ResourceRefToRepConverter);
    FirestoreV1EntityToRepConverter entityToRepConverter =
        new FirestoreV1EntityToRepConverter(
            resourceRefToRepConverter, v3EntityFromRepConverter, NOOP_OBFUSCATOR);
    AppEngV3ToRepConverter v3ToRepConverter =
        new AppEngV3ToRepConverter(
            config, UserValueObfuscator.IDENTITY, v3ResourceRefToRepConverter, v3EntityToRepConverter);
    // Property paths are validated against config and turned into masks; the same converter serves
    // transforms, queries and requests.
    FirestoreV1PropertyPathToRepConverter propertyPathToRepConverter =
        new FirestoreV1PropertyPathToRepConverter(
            new PropertyPathToMaskConverter(new PropertyPathValidator(Preconditions.checkNotNull(config))));
    FirestoreV1TransformationToRepConverter transformationToRepConverter =
        new FirestoreV1TransformationToRepConverter(
            FirestoreValueOrder.INSTANCE,
            propertyPathToRepConverter,
            entityToRepConverter,
            true);
    FirestoreV1QueryToRepConverter queryToRepConverter =
        new FirestoreV1QueryToRepConverter(
            propertyPathToRepConverter, entityToRepConverter, resourceRefToRepConverter);
    // The request converter receives every converter above plus the pass-through keystore, so the
    // query resume tokens it reads are plain serialized protos.
    this.reqToRepConverter =
        new NewFirestoreV1RequestToRepConverter(
            entityToRepConverter,
            resourceRefToRepConverter,
            propertyPathToRepConverter,
            transformationToRepConverter,
            v3EntityFromRepConverter,
            v3ToRepConverter,
            queryToRepConverter,
            TRIVIAL_KEYSTORE_CLIENT);
    this.v3EntityToRepConverter =
        new AppEngV3EntityToRepConverter(
            Preconditions.checkNotNull(config),
            UserValueObfuscator.IDENTITY,
            new AppEngV3ResourceRefToRepConverter(Preconditions.checkNotNull(config)));
    this.entityFromRepConverter =
        new FirestoreV1EntityFromRepConverter(this.v3EntityToRepConverter);
    // The response side uses the singleton ref-from-rep converter and the same keystore, so the
    // tokens it writes can be parsed back by the request side.
    this.responseFromRepConverter =
        new NewFirestoreV1ResponseFromRepConverter(
            this.entityFromRepConverter,
            FirestoreV1ResourceRefFromRepConverter.INSTANCE,
            TRIVIAL_KEYSTORE_CLIENT);
  }

  /**
   * rowToReadResult uses this to put stored entities into ReadResults.
   */
  public OnestoreEntity.EntityProto entityToProto(Entity entity) {
    return v3EntityFromRepConverter.convertEntityUnchecked(entity);
  }

  /**
   * Reverse of entityToProto, going through the response-side v3 converter with the null
   * customizable config.
   */
  public Entity protoToEntity(OnestoreEntity.EntityProto proto) {
    return v3EntityToRepConverter.convertEntityUnchecked(proto, CUSTOMIZABLE_CONFIG);
  }

  /**
   * Create requests must leave document.name empty and give a collectionId before conversion: a
   * preset name fails as a ValidationException, and an empty collectionId fails as BAD_REQUEST.
   */
  public Write toWrite(CreateDocumentRequest request) throws DatastoreException {
    if (!request.getDocument().getName().isEmpty()) {
      throw new ValidationException("document.name must not be set");
    }
    if (request.getCollectionId().isEmpty()) {
      throw new DatastoreException(
          "collectionId is the empty string.", DatastorePb.Error.ErrorCode.BAD_REQUEST, null);
    }
    // The create, update and commit conversions here use the Firestore v1 API version, the
    // identity project-to-app resolver and no index group.
    return reqToRepConverter.toWrite(
        InternalHeader.ApiVersion.FIRESTORE_V1,
        ProjectIdAppIdResolver.IDENTITY,
        DatabaseIndexGroup.NO_INDEXES,
        request);
  }

  public Write toWrite(UpdateDocumentRequest request) throws DatastoreException {
    return reqToRepConverter.toWrite(
        InternalHeader.ApiVersion.FIRESTORE_V1,
        ProjectIdAppIdResolver.IDENTITY,
        DatabaseIndexGroup.NO_INDEXES,
        request);
  }

  /**
   * Delete conversion takes only the resolver and the request, with no API version or index group.
   */
  public Write toWrite(DeleteDocumentRequest request) throws InvalidConversionException {
    return reqToRepConverter.toWrite(ProjectIdAppIdResolver.IDENTITY, request);
  }

  public Write toWrite(CommitRequest request, Timestamp requestTimestamp)
      throws InvalidConversionException {
    return reqToRepConverter.toWrite(
        InternalHeader.ApiVersion.FIRESTORE_V1,
        ProjectIdAppIdResolver.IDENTITY,
        DatabaseIndexGroup.NO_INDEXES,
        request,
        requestTimestamp);
  }

  /**
   * A streaming write is converted as a commit: its database and writes are copied into a new
   * CommitRequest with no transaction, so both paths share one conversion.
   */
  public Write toWrite(WriteRequest writeRequest, Timestamp requestTime)
      throws InvalidConversionException {
    return toWrite(
        CommitRequest.newBuilder()
            .setDatabase(writeRequest.getDatabase())
            .addAllWrites(writeRequest.getWritesList())
            .build(),
        requestTime);
  }

  /**
   * Single lookups use the project-to-app identity resolver, while batch lookups below use the
   * Firestore v1 app id resolver and the streaming batch conversion.
   */
  public Lookup toLookup(GetDocumentRequest request) throws InvalidConversionException {
    return reqToRepConverter.toLookup(
        InternalHeader.ApiVersion.FIRESTORE_V1, ProjectIdAppIdResolver.IDENTITY, request);
  }

  public Lookup toLookup(BatchGetDocumentsRequest request) throws InvalidConversionException {
    return reqToRepConverter.toStreamingBatchGetLookup(
        InternalHeader.ApiVersion.FIRESTORE_V1, FirestoreV1AppIdResolver.IDENTITY, request);
  }

  /**
   * List and query conversions use the v1beta1 API version; here 0L takes the slot that toQuery
   * fills with a new transaction id.
   */
  public Query toListDocumentsQuery(ListDocumentsRequest request) throws DatastoreException {
    return reqToRepConverter.toListDocumentsQuery(
        InternalHeader.ApiVersion.FIRESTORE_V1BETA1, FirestoreV1AppIdResolver.IDENTITY, request, 0L);
  }

  public Query toQuery(RunQueryRequest request, long newTransactionId) throws DatastoreException {
    return reqToRepConverter.toQuery(
        InternalHeader.ApiVersion.FIRESTORE_V1BETA1,
        FirestoreV1AppIdResolver.IDENTITY,
        request,
        newTransactionId);
  }

  /**
   * A query target carries only a parent and a structured query, so no transaction id is passed.
   */
  public Query toQuery(Target.QueryTarget queryTarget) throws DatastoreException {
    return reqToRepConverter.toQuery(
        InternalHeader.ApiVersion.FIRESTORE_V1BETA1,
        FirestoreV1AppIdResolver.IDENTITY,
        queryTarget.getParent(),
        queryTarget.getStructuredQuery());
  }

  /**
   * Static so that alreadyExists can use it; it passes the null customizable config.
   */
  public static EntityRef toEntityRef(OnestoreEntity.Reference reference) {
    return AppEngV3ResourceRefToRepConverter.convertValidEntityRef(
        reference, CUSTOMIZABLE_CONFIG);
  }

  /**
   * Resolves the name service relative, through the same converter the request graph uses for
   * names.
   */
  public EntityRef toEntityRef(String documentName) throws InvalidConversionException {
    return resourceRefToRepConverter.convertEntityRefServiceRelative(ProjectIdAppIdResolver.IDENTITY, documentName);
  }

  /**
   * Builds the ref a create request would write to, without building the whole Write.
   */
  public EntityRef toEntityRef(CreateDocumentRequest request) throws DatastoreException {
    return reqToRepConverter.constructNewEntityRef(
        InternalHeader.ApiVersion.FIRESTORE_V1,
        ProjectIdAppIdResolver.IDENTITY,
        request);
  }

  public static OnestoreEntity.Reference toReference(EntityRef entityRef) {
    return AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(entityRef);
  }

  /**
   * Inverse of toEntityRef(String), producing a service-relative document name.
   */
  public static String toDocumentName(EntityRef entityRef) throws InvalidConversionException {
    return FirestoreV1ResourceRefFromRepConverter.INSTANCE.convertEntityRefServiceRelative(entityRef);
  }

  /**
   * Parent names are parsed with the v1beta1 API version, like list and query requests.
   */
  public EntityRef parseParent(String parentName) throws DatastoreException {
    return reqToRepConverter.parseParent(
        InternalHeader.ApiVersion.FIRESTORE_V1BETA1, FirestoreV1AppIdResolver.IDENTITY, parentName);
  }

  /**
   * The read result's create and update versions are passed along with the entity; conversion
   * errors are rethrown unchecked.
   */
  public Document toDocument(ReadResult readResult) {
    try {
      return entityFromRepConverter.convertEntityProtoToDocument(
          readResult.entity(),
          readResult.createVersion(),
          readResult.updateVersion(),
          CUSTOMIZABLE_CONFIG);
    } catch (InvalidConversionException e) {
      // This should never happen.
      throw new IllegalStateException(e);
    }
  }

  /**
   * A fresh parser is built per call for the given name, and the database ref is then read from it
   * with the identity resolver.
   */
  public DatabaseRef toDatabaseRef(String resourceName) throws InvalidConversionException {
    FirestoreV1ResourceNameParser resourceNameParser =
        new FirestoreV1ResourceNameParser(false, "Database Name", resourceName);
    return resourceRefToRepConverter.parseDatabaseRef(ProjectIdAppIdResolver.IDENTITY, resourceNameParser);
  }

  /**
   * A new LocalTransactionConverter is created on each call to encode the handle.
   */
  public ByteString toTransactionBytes(long handle) {
    return new LocalTransactionConverter().toTransactionBytes(handle);
  }

  /**
   * A checked DatastoreException is rethrown as IllegalStateException, so callers need not handle
   * it.
   */
  public BatchGetDocumentsResponse toBatchGetDocumentResponse(ReadResult row) {
    try {
      return responseFromRepConverter.toBatchGetDocumentsResponse(row, CUSTOMIZABLE_CONFIG);
    } catch (DatastoreException e) {
      // This should never happen.
      throw new IllegalStateException(e);
    }
  }

  /**
   * A null key is reported as "unknown key" in the message; checkMutation chooses the error code.
   */
  private static DatastoreException insertAutoIdCollision(
      DatastorePb.Error.ErrorCode code, @Nullable OnestoreEntity.Reference key) {
    String keyString = String.valueOf(key != null ? key : "unknown key");
    return new DatastoreException(
        "the id allocated for a new entity was already in use, please try again: " + keyString,
        code,
        null);
  }

  /**
   * Unlike insertAutoIdCollision, this needs a non-null key, because toEntityRef turns it into the
   * problem's entity ref.
   */
  private static DatastoreException alreadyExists(OnestoreEntity.Reference key) {
    EntityRef entityRef = toEntityRef(key);
    return DatastoreExceptionHelper.alreadyExists("entity already exists: %s", key)
        .withProblem(
            EntityRefProblem.create(
                ProblemCode.WRITE_PRECONDITION_FAILED_ALREADY_EXISTS, entityRef));
  }

  /**
   * Times in the row become microsecond versions. A present entity yields a found result with its
   * create version, so createdAt must be present whenever entity is, or get() throws
   * NoSuchElementException. An absent entity yields a missing result keyed by the row's ref, and
   * both kinds carry the update and read versions.
   */
  public ReadResult rowToReadResult(EntityReadResult row) {
    long updateVersion = toMicroseconds(row.updatedAt());
    long readTime = toMicroseconds(row.readAt());
    return row.entity()
        .map(
            entity -> {
              long createVersion = toMicroseconds(row.createdAt().get());
              return ReadResult.create(entityToProto(entity), null, createVersion, updateVersion, readTime);
            })
        .orElseGet(
            () -> ReadResult.createMissing(toReference(row.ref()), updateVersion, readTime));
  }

  /**
   * Returns a ListDocumentsRequest constructed from the parent and collection ID in the
   * corresponding document/collection GRPC, or null if there is an even number of slashes
   * (i.e. the name corresponds to an actual document).
   */
  @Nullable
  public ListDocumentsRequest toListDocumentsRequest(GetOrListDocumentsRequest req) {
    // An odd slash count means the name ends in a collection id:
    // projects/p/databases/d/documents/users has 5 slashes and gives parent
    // projects/p/databases/d/documents and collection users. Adding /alice makes 6, which is even,
    // so null is returned, as it is for a name with no slash.
    int slashes = CharMatcher.is('/').countIn(req.getName());
    if (slashes % 2 == 0) {
      return null;
    }
    int lastSlash = req.getName().lastIndexOf('/');
    String parent = req.getName().substring(0, lastSlash);
    String collectionId = req.getName().substring(lastSlash + 1);
    ListDocumentsRequest.Builder builder =
        ListDocumentsRequest.newBuilder()
        .setParent(parent)
        .setCollectionId(collectionId)
        .setOrderBy(req.getOrderBy());
    // The mask is copied only when set, so an unset mask stays absent; orderBy is copied even when
    // it is empty.
    if (req.hasMask()) {
      builder.setMask(req.getMask());
    }
    return builder.build();
  }

  public GetDocumentRequest toGetDocumentRequest(GetOrListDocumentsRequest req) {
    // Copies the name unchanged and the mask only when it is set.
    GetDocumentRequest.Builder builder = GetDocumentRequest.newBuilder();
    builder.setName(req.getName());
    if (req.hasMask()) {
      builder.setMask(req.getMask());
    }
    return builder.build();
  }

  public GetOrListDocumentsResponse toGetOrListDocumentsResponse(ListDocumentsResponse resp) {
    // Only the documents list is carried over into the response.
    return GetOrListDocumentsResponse.newBuilder()
        .addAllDocuments(resp.getDocumentsList())
        .build();
  }

  public GetOrListDocumentsResponse toGetOrListDocumentsResponse(Document document) {
    // Flattens one document's name, fields and create and update times into the response.
    return GetOrListDocumentsResponse.newBuilder()
        .setName(document.getName())
        .putAllFields(document.getFieldsMap())
        .setCreateTime(document.getCreateTime())
        .setUpdateTime(document.getUpdateTime())
        .build();
  }
}
