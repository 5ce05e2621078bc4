/*
 * Declares the datastore_v3 operations the emulator's services call: id allocation, transactions,
 * lookups, writes, queries, and reads of stored entities by app, namespace and kind. Lookups and
 * puts also take a RequestContext with the calling API and any transaction handle.
 */
package com.google.cloud.datastore.emulator.impl;

import com.google.apphosting.api.DatastorePb;
import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.rep.Lookup;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;

import javax.annotation.Nullable;

/** The local store behind the emulator's services: the datastore_v3 operations. */
public interface LocalDatastore {

  /** Facts about the call that a store operation serves. */
  @AutoValue
  abstract class RequestContext {
    /** The API the request came in on. */
    public enum RpcService {
      DATASTORE_V1,
      DATASTORE_V3
    }

    /**
     * Both properties are nullable, so build() succeeds when the builder sets neither, and each
     * then reads as null.
     */
    @Nullable
    public abstract RpcService rpcService();

    /** The transaction the operation reads in, or null. */
    @Nullable
    public abstract Long transactionHandle();

    /**
     * The generated AutoValue builder; each RequestContext starts here.
     */
    public static Builder builder() {
      return new AutoValue_LocalDatastore_RequestContext.Builder();
    }

    /** Builds a {@link RequestContext}. */
    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder setRpcService(RpcService rpcService);

      public abstract Builder setTransactionHandle(@Nullable Long transactionHandle);

      public abstract RequestContext build();
    }
  }

  DatastorePb.AllocateIdsResponse allocateIds(DatastorePb.AllocateIdsRequest request)
      throws DatastoreException;

  DatastorePb.Transaction beginTransaction(DatastorePb.BeginTransactionRequest request)
      throws DatastoreException;

  /**
   * commit and rollback take the same Transaction type that beginTransaction returns.
   */
  DatastorePb.CommitResponse commit(DatastorePb.Transaction transaction) throws DatastoreException;

  void rollback(DatastorePb.Transaction transaction) throws DatastoreException;

  /**
   * Only get and put receive a RequestContext; the other operations take just their request.
   */
  DatastorePb.GetResponse get(RequestContext context, Lookup lookup) throws DatastoreException;

  DatastorePb.PutResponse put(RequestContext context, DatastorePb.PutRequest request)
      throws DatastoreException;

  DatastorePb.DeleteResponse delete(DatastorePb.DeleteRequest request) throws DatastoreException;

  DatastorePb.QueryResult runQuery(DatastorePb.Query query, PropertyMask propertyMask)
      throws DatastoreException;

  /**
   * Four reads of stored entities for one app, narrowed by namespace, by kind, by both or by
   * neither as the parameters show, each returned as an immutable list.
   */
  ImmutableList<EntityProto> getEntitiesOfAllKindsInAllNamespaces(String appId)
      throws DatastoreException;

  ImmutableList<EntityProto> getEntitiesOfAllKindsInNamespace(String appId, String namespace)
      throws DatastoreException;

  ImmutableList<EntityProto> getEntitiesOfKindInAllNamespaces(String appId, String kind)
      throws DatastoreException;

  ImmutableList<EntityProto> getEntitiesOfKindInNamespace(
      String appId, String namespace, String kind) throws DatastoreException;
}
