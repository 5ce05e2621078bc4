package com.google.cloud.datastore.core.rep;

/** A reference to a resource: a database, a partition, an entity, an index or another service's. */
public interface ResourceRef {}
