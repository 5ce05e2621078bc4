/*
 * Builds a create-document request for one document with two fields, turns it into a write, and
 * prints the kind, name and app of the first mutation's entity key along with how many properties
 * the entity holds. It then wraps that same entity in a read result and converts it back into a
 * document, printing the document name and field names. The read-back step depends on the entity
 * taken from the write, so the two conversions must run in this order.
 */
package com.google.cloud.datastore.emulator.impl.util;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.rep.Mutation;
import com.google.cloud.datastore.core.rep.ReadResult;
import com.google.cloud.datastore.core.rep.V3Paths;
import com.google.cloud.datastore.core.rep.Write;
import com.google.firestore.v1.CreateDocumentRequest;
import com.google.firestore.v1.Document;
import com.google.firestore.v1.Value;
import com.google.storage.onestore.v3.OnestoreEntity;

/**
 * Library example of the emulator's document-API converters: a Firestore v1 create-document
 * request becomes a write of one v3 entity, and the stored entity reads back as a document.
 */
public class DocumentConvertersExample {

  public static void main(String[] args) throws Exception {
    // The default datastore config means the converters run with default settings.
    FirestoreEmulatorConverters converters =
        new FirestoreEmulatorConverters(Config.DatastoreConfig.getDefaultInstance());

    // The parent is the database's documents root, so the document sits directly in collection
    // cities with id paris; it holds one string field and one integer field.
    CreateDocumentRequest request =
        CreateDocumentRequest.newBuilder()
            .setParent("projects/demo/databases/(default)/documents")
            .setCollectionId("cities")
            .setDocumentId("paris")
            .setDocument(
                Document.newBuilder()
                    .putFields("name", Value.newBuilder().setStringValue("Paris").build())
                    .putFields("population", Value.newBuilder().setIntegerValue(2_100_000).build()))
            .build();

    Write write = converters.toWrite(request);
    Mutation mutation = write.mutations().get(0);
    OnestoreEntity.EntityProto entity = mutation.entity();
    System.out.println(
        "mutation: " + mutation.op() + " " + V3Paths.kind(entity.getKey()) + "/"
            + V3Paths.name(entity.getKey()) + " in app " + entity.getKey().getApp());
    // Both property lists of the entity are added, so a field is counted whichever list it was
    // stored in.
    System.out.println(
        "stored entity properties: " + (entity.propertySize() + entity.rawPropertySize()));

    // The entity read back is the one just produced by the write, not one fetched from storage, so
    // this shows only the converter round trip.
    Document document = converters.toDocument(ReadResult.create(entity, null, 1_000_000, 2_000_000));
    System.out.println("document read back: " + document.getName());
    System.out.println("fields: " + document.getFieldsMap().keySet());
  }
}
