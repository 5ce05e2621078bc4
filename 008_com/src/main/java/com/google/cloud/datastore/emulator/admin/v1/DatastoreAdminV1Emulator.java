/*
 * Emulates the Datastore admin export and import calls against a LocalDatastore. Export turns the
 * request's entity filter into EntitySetSpecs and queries the datastore once per spec. It converts
 * each OnestoreEntity.EntityProto to the proto2api form and hands the grouped result to
 * ExportImportUtil, which writes it under the output directory. Import reads proto2api entities
 * back through ExportImportUtil, converts them and puts them in batches through persistEntities.
 * Both calls do all their work before returning an Operation already marked done and successful,
 * with start and end times taken around that work.
 */
package com.google.cloud.datastore.emulator.admin.v1;

import com.google.apphosting.client.adminjobsv3.EntitySetSpec;
import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.exception.DatastoreExceptionHelper;
import com.google.cloud.datastore.core.rep.converter.EquivalentMessageConverter;
import com.google.cloud.datastore.emulator.impl.EntityFilterConverter;
import com.google.cloud.datastore.emulator.impl.ExportImportUtil;
import com.google.cloud.datastore.emulator.impl.LocalDatastore;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Lists;
import com.google.common.time.SystemClock;
import com.google.common.time.TimeSource;
import com.google.datastore.admin.v1.CommonMetadata;
import com.google.datastore.admin.v1.ExportEntitiesMetadata;
import com.google.datastore.admin.v1.ExportEntitiesRequest;
import com.google.datastore.admin.v1.ExportEntitiesResponse;
import com.google.datastore.admin.v1.ImportEntitiesMetadata;
import com.google.datastore.admin.v1.ImportEntitiesRequest;
import com.google.datastore.admin.v1.OperationType;
import com.google.longrunning.Operation;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.JavaTimeConversions;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * The logic to emulate admin api:
 * <ol>
 *   <li>Export: Fetches the entities from local datastore and persist them on disk.
 *   <li>Import: Fetches the entities from disk and persist them on local datastore.
 * </ol>
 */
public class DatastoreAdminV1Emulator {
  /**
   * Turns proto2api entities read back by ExportImportUtil into the OnestoreEntity.EntityProto
   * form that goes into the PutRequest; used only by persistEntities on import.
   */
  private static final EquivalentMessageConverter<
          com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto,
          OnestoreEntity.EntityProto>
      ENTITY_2_TO_ENTITY_1_PROTO_CONVERTER =
          EquivalentMessageConverter.create(OnestoreEntity.EntityProto.parser());

  /**
   * Converts in the other direction and is used on export, so that ExportImportUtil receives
   * proto2api entities.
   */
  private static final EquivalentMessageConverter<
          OnestoreEntity.EntityProto,
          com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto>
      ENTITY_1_TO_ENTITY_2_PROTO_CONVERTER =
          EquivalentMessageConverter.create(
              com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto.parser());

  private final LocalDatastore localDatastore;

  public DatastoreAdminV1Emulator(LocalDatastore localDatastore) {
    this.localDatastore = localDatastore;
  }

  /**
   * The whole export runs before this returns, so any failure surfaces as a thrown
   * DatastoreException rather than as a failed Operation.
   */
  public Operation exportEntities(ExportEntitiesRequest req) throws DatastoreException {
    Timestamp startTime = JavaTimeConversions.now(TimeSource.system());
    String rootDir = req.getOutputUrlPrefix();
    // Refuses any existing path, file or directory alike, so an earlier export is never written
    // over; the prefix is treated as a local file path.
    if (new File(rootDir).exists()) {
      throw DatastoreExceptionHelper.badRequest(
          "The output_url_prefix: %s already exists", rootDir);
    }
    ImmutableList<EntitySetSpec> entitySetSpecs =
        EntityFilterConverter.toEntitySetSpecs(req.getEntityFilter());
    // Groups entities by the spec that selected them; an entity matched by two specs is stored
    // under both keys.
    ImmutableMultimap.Builder<
            EntitySetSpec, com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto>
        entitiesMapBuilder = ImmutableMultimap.builder();
    for (EntitySetSpec spec : entitySetSpecs) {
      ImmutableList<OnestoreEntity.EntityProto> entities =
          queryEntities(spec, req.getProjectId());

      for (OnestoreEntity.EntityProto entity : entities) {
        entitiesMapBuilder.put(spec, ENTITY_1_TO_ENTITY_2_PROTO_CONVERTER.apply(entity));
      }
    }
    try {
      // Each export gets a fresh name from the current time inside rootDir; an IOException from
      // the write is rethrown as INTERNAL_ERROR.
      ExportImportUtil.exportEntities(new File(rootDir), createExportName(), entitiesMapBuilder.build());
    } catch (IOException e) {
      throw new DatastoreException(
          "Failed to export entities.", DatastorePb.Error.ErrorCode.INTERNAL_ERROR, e);
    }
    Timestamp endTime = JavaTimeConversions.now(TimeSource.system());
    // The response reports the absolute path, so a relative prefix such as "out" comes back
    // resolved against the working directory.
    return Operation.newBuilder()
        .setDone(true)
        .setMetadata(
            Any.pack(
                ExportEntitiesMetadata.newBuilder()
                    .setEntityFilter(req.getEntityFilter())
                    .setOutputUrlPrefix(req.getOutputUrlPrefix())
                    .setCommon(
                        CommonMetadata.newBuilder()
                            .setOperationType(OperationType.EXPORT_ENTITIES)
                            .setState(CommonMetadata.State.SUCCESSFUL)
                            .setStartTime(startTime)
                            .setEndTime(endTime)
                            .build())
                    .build()))
        .setResponse(
            Any.pack(
                ExportEntitiesResponse.newBuilder()
                    .setOutputUrl(new File(rootDir).getAbsolutePath())
                    .build()))
        .build();
  }

  /**
   * Unlike export, nothing is checked about the input path before reading, and the returned
   * Operation is named projects/<project>/operations/<32 hex characters>.
   */
  public Operation importEntities(ImportEntitiesRequest req) throws DatastoreException {
    String operationId = generateOperationId();
    Timestamp startTime = JavaTimeConversions.now(TimeSource.system());
    String overallMetadataDir = req.getInputUrl();
    ImmutableList<EntitySetSpec> specs =
        EntityFilterConverter.toEntitySetSpecs(req.getEntityFilter());

    // Every matching entity is loaded into memory before any of them is written.
    ImmutableList<com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto> entities =
        ExportImportUtil.fetchEntities(new File(overallMetadataDir), specs);

    // Writes the entities to the local datastore in batches of 5000.
    for (List<com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto> entityList :
        Lists.partition(entities, 5000)) {
      // With 12,000 entities this makes three puts of 5000, 5000 and 2000; if a later batch
      // throws, the earlier batches stay written.
      persistEntities(ImmutableList.copyOf(entityList), req.getProjectId());
    }
    Timestamp endTime = JavaTimeConversions.now(TimeSource.system());
    return Operation.newBuilder()
        .setDone(true)
        .setName(String.format("projects/%s/operations/%s", req.getProjectId(), operationId))
        .setResponse(Any.pack(Empty.getDefaultInstance()))
        .setMetadata(
            Any.pack(ImportEntitiesMetadata.newBuilder()
                .setEntityFilter(req.getEntityFilter())
                .setInputUrl(req.getInputUrl())
                .setCommon(CommonMetadata.newBuilder()
                    .setState(CommonMetadata.State.SUCCESSFUL)
                    .setOperationType(OperationType.IMPORT_ENTITIES)
                    .setStartTime(startTime)
                    .setEndTime(endTime))
                .build()))
        .build();
  }

  /**
   * Chooses one of four LocalDatastore lookups by crossing the spec's kind scope (all kinds or one
   * kind) with its namespace scope (all namespaces or the spec's namespace); appId carries the
   * request's project id.
   */
  private ImmutableList<OnestoreEntity.EntityProto> queryEntities(EntitySetSpec spec, String appId) throws DatastoreException {
    if (spec.getKindType().equals(EntitySetSpec.KindType.ALL_KINDS)) {
      if (spec.getNamespaceType().equals(EntitySetSpec.NamespaceType.ALL_NAMESPACES)) {
        return localDatastore.getEntitiesOfAllKindsInAllNamespaces(appId);
      }
      return localDatastore.getEntitiesOfAllKindsInNamespace(appId, spec.getNamespace());
    }

    if (spec.getNamespaceType().equals(EntitySetSpec.NamespaceType.ALL_NAMESPACES)) {
      return localDatastore.getEntitiesOfKindInAllNamespaces(appId, spec.getKind());
    }

    return localDatastore.getEntitiesOfKindInNamespace(appId, spec.getNamespace(), spec.getKind());
  }

  /**
   * Converts a batch back to OnestoreEntity form and sends it as a single DATASTORE_V3 put, so
   * each call is one request however many entities it holds.
   */
  void persistEntities(
      ImmutableList<com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto> entities,
      String projectId)
      throws DatastoreException {
    DatastorePb.PutRequest putRequest = new DatastorePb.PutRequest();
    for (com.google.storage.onestore.v3.proto2api.OnestoreEntity.EntityProto entity : entities) {
      OnestoreEntity.EntityProto entityV1 = ENTITY_2_TO_ENTITY_1_PROTO_CONVERTER.apply(entity);
      // Store the imported entity under the requesting project's id.
      entityV1.getKey().setApp(projectId);
      putRequest.addEntity(entityV1);
    }
    localDatastore.put(
        LocalDatastore.RequestContext.builder()
            .setRpcService(LocalDatastore.RequestContext.RpcService.DATASTORE_V3)
            .build(),
        putRequest);
  }

  /**
   * Builds the export name from the clock's current time as text, with each '.' turned into '_'
   * and each 'Z' removed.
   */
  private String createExportName() {
    return new SystemClock().now().toString().replace('.', '_').replace("Z", "");
  }

  /**
   * A random UUID with its four hyphens removed, leaving 32 hex characters.
   */
  private String generateOperationId() {
    return UUID.randomUUID().toString().replace("-", "");
  }
}
