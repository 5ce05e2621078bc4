/*
 * Tests conversion of App Engine v3 entity protos to the core entity model and back. A shared
 * converter reads a fixed entity with one indexed and one raw property; the round trip must
 * rebuild an identical proto. Further cases check how core values with no direct v3 form pick a
 * meaning, and that an entity group that disagrees with the key is rejected.
 */
package com.google.cloud.datastore.core.appengv3;

import static org.junit.Assert.assertEquals;

import com.google.apphosting.datastore.shared.Config.DatastoreConfig;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityToRepConverter;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ResourceRefToRepConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityFromRepConverter;
import com.google.cloud.datastore.core.appengv3.validator.EntityV3Validator;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.util.Timestamps;
import com.google.storage.onestore.v3.OnestoreEntity;
import org.junit.Test;

/** App Engine v3 entities to and from the core model. */
public class AppEngV3EntityToRepConverterTest {

  /**
   * The default config is shared by the to-rep converter, its reference converter and the
   * validators of the reverse converter.
   */
  private static final DatastoreConfig CONFIG = DatastoreConfig.getDefaultInstance();
  private static final AppEngV3EntityToRepConverter CONVERTER =
      new AppEngV3EntityToRepConverter(
          CONFIG, UserValueObfuscator.IDENTITY, new AppEngV3ResourceRefToRepConverter(CONFIG));

  /**
   * Builds a new proto on each call: one test changes it in place, and the round trip compares
   * against a fresh copy. The key is app "s~my-app" with path Person/ann, and the entity group
   * repeats that root element. "age" is an indexed int64 property, "note" a raw (unindexed) string
   * property, and both are single-valued.
   */
  private static OnestoreEntity.EntityProto entity() {
    OnestoreEntity.EntityProto entity = new OnestoreEntity.EntityProto();
    OnestoreEntity.Reference key = entity.getMutableKey().setApp("s~my-app");
    key.getMutablePath().addElement().setType("Person").setName("ann");
    entity.getMutableEntityGroup().addElement().setType("Person").setName("ann");
    entity.addProperty().setName("age").setMultiple(false).getMutableValue().setInt64Value(42);
    entity.addRawProperty().setName("note").setMultiple(false).getMutableValue()
        .setStringValue("hi");
    return entity;
  }

  @Test
  public void entityConvertsWithKeyAndProperties() throws Exception {
    Entity rep = CONVERTER.convertEntity(entity(), null);
    // The app id "s~my-app" becomes the project id "my-app" in the core reference.
    assertEquals("my-app", rep.ref().partitionRef().databaseRef().projectId());
    assertEquals("Person", rep.ref().path().lastElement().collectionId());
    assertEquals(42L, rep.propertyMap().get("age").asLong());
    assertEquals("hi", rep.propertyMap().get("note").asString());

    // The reverse conversion must restore everything exactly: the split into indexed and raw
    // properties, the multiple=false flags and the entity group. If any of these is lost, the
    // equality below fails.
    OnestoreEntity.EntityProto back =
        new AppEngV3EntityFromRepConverter(new EntityV3Validator(CONFIG, UserValueObfuscator.IDENTITY))
            .convertEntity(rep);
    assertEquals(entity(), back);
  }

  @Test
  public void repValuesWithoutV3FormConvertByType() throws Exception {
    AppEngV3EntityFromRepConverter fromRep =
        new AppEngV3EntityFromRepConverter(new EntityV3Validator(CONFIG, UserValueObfuscator.IDENTITY));
    // A core timestamp of 1_500_000 microseconds becomes an int64 of 1_500_000 with meaning
    // GD_WHEN, so v3 stores timestamps as whole microseconds.
    OnestoreEntity.Property when =
        fromRep.convertValue(Value.createTimestamp(Timestamps.fromMicros(1_500_000)));
    assertEquals(OnestoreEntity.Property.Meaning.GD_WHEN, when.getMeaningEnum());
    assertEquals(1_500_000L, when.getValue().getInt64Value());
    // Bytes excluded from indexing take the BLOB meaning.
    OnestoreEntity.Property blob = fromRep.convertValue(
        Value.createBytes(ByteString.copyFromUtf8("b"))
            .withDatastoreIndexing(Value.DatastoreIndexing.EXCLUDE));
    assertEquals(OnestoreEntity.Property.Meaning.BLOB, blob.getMeaningEnum());
  }

  /**
   * Renaming the entity group's element to "bob" while the key still names "ann" makes the
   * conversion throw InvalidConversionException.
   */
  @Test(expected = InvalidConversionException.class)
  public void entityGroupOtherThanTheKeysIsRejected() throws Exception {
    OnestoreEntity.EntityProto entity = entity();
    entity.getMutableEntityGroup().getMutableElement(0).setName("bob");
    CONVERTER.convertEntity(entity, null);
  }
}
