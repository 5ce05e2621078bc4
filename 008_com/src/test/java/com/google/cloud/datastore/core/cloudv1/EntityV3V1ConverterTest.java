/*
 * Tests the Datastore v1 converters that go through the store's App Engine v3 form. One entity,
 * holding a timestamp, an unindexed blob, arrays, a nested entity and a meaning, must survive v1
 * to v3 to v1 unchanged. v1 mutations must become core mutations with their version, conflict
 * strategy and key carried over. Nested arrays must be rejected, and a v1 entity value with
 * meaning 20 must map to a v3 user value and back. Every conversion resolves project ids through a
 * resolver that adds or strips a two-character prefix.
 */
package com.google.cloud.datastore.core.cloudv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.cloudv1.converter.CloudDatastoreV1PropertyPathToRepConverter;
import com.google.cloud.datastore.core.cloudv1.converter.CloudDatastoreV1ToRepConverter;
import com.google.cloud.datastore.core.cloudv1.converter.EntityV3V1Converter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.Mutation;
import com.google.cloud.datastore.core.rep.converter.PropertyPathToMaskConverter;
import com.google.cloud.datastore.core.rep.validator.PropertyPathValidator;
import com.google.common.collect.ImmutableList;
import java.util.List;
import com.google.datastore.v1.ArrayValue;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import org.junit.Test;

/** Datastore v1 to and from the core model (its entities in the store's App Engine v3 form). */
public class EntityV3V1ConverterTest {

  /**
   * A shared singleton, used for both directions.
   */
  private static final EntityV3V1Converter CONVERTER = EntityV3V1Converter.INSTANCE;

  /** Project "p" is stored as app "s~p". */
  private static final ProjectIdAppIdResolver RESOLVER =
      new ProjectIdAppIdResolver() {
        @Override
        public String toAppId(String projectId) {
          // "p" becomes "s~p", the app id the assertions below expect.
          return "s~" + projectId;
        }

        @Override
        public String toProjectId(String appId) {
          // Drops the first two characters, so toProjectId(toAppId(x)) returns x. An app id
          // shorter than two characters makes substring throw.
          return appId.substring(2);
        }
      };

  /**
   * Builds a value, so values can be passed to putProperties inline.
   */
  private static Value v(Value.Builder b) {
    return b.build();
  }

  @Test
  public void entityRoundTripsThroughV3() throws Exception {
    // A two-element key in project "p" and namespace "ns": root Parent named "a", then Child with
    // id 7. Its root decides the v3 entity group.
    Key key =
        Key.newBuilder()
            .setPartitionId(PartitionId.newBuilder().setProjectId("p").setNamespaceId("ns"))
            .addPath(Key.PathElement.newBuilder().setKind("Parent").setName("a"))
            .addPath(Key.PathElement.newBuilder().setKind("Child").setId(7))
            .build();
    Entity nested =
        Entity.newBuilder().putProperties("n", v(Value.newBuilder().setIntegerValue(1))).build();
    // One property of each kind the round trip must keep: a timestamp, a blob excluded from
    // indexes, an array of a string and a key, an empty array, a nested entity and an integer with
    // meaning 13.
    Entity entity =
        Entity.newBuilder()
            .setKey(key)
            .putProperties("when", v(Value.newBuilder()
                .setTimestampValue(Timestamp.newBuilder().setSeconds(5).setNanos(6000))))
            .putProperties("data", v(Value.newBuilder()
                .setBlobValue(ByteString.copyFromUtf8("xyz")).setExcludeFromIndexes(true)))
            .putProperties("tags", v(Value.newBuilder().setArrayValue(ArrayValue.newBuilder()
                .addValues(Value.newBuilder().setStringValue("a"))
                .addValues(Value.newBuilder().setKeyValue(key)))))
            .putProperties("none", v(Value.newBuilder().setArrayValue(ArrayValue.getDefaultInstance())))
            .putProperties("inner", v(Value.newBuilder().setEntityValue(nested)))
            .putProperties("rating", v(Value.newBuilder().setIntegerValue(50).setMeaning(13)))
            .build();

    OnestoreEntity.EntityProto v3 = CONVERTER.toV3Entity(RESOLVER, entity);
    // The resolver turns project "p" into app "s~p".
    assertEquals("s~p", v3.getKey().getApp());
    assertEquals("ns", v3.getKey().getNameSpace());
    assertEquals("Parent", v3.getEntityGroup().getElement(0).getType());
    // Only "data" sets excludeFromIndexes, so it is the single raw property; every other property
    // stays indexed.
    assertEquals(1, v3.rawPropertySize());
    assertEquals(Meaning.BLOB, v3.getRawProperty(0).getMeaningEnum());
    int multiple = 0;
    for (OnestoreEntity.Property p : v3.propertys()) {
      if (p.getName().equals("when")) {
        assertEquals(Meaning.GD_WHEN, p.getMeaningEnum());
        // Seconds 5 and nanos 6000 become 5 * 1_000_000 + 6000 / 1000 = 5_000_006 microseconds.
        assertEquals(5_000_006L, p.getValue().getInt64Value());
      }
      if (p.isMultiple()) {
        multiple++;
      }
    }
    // The two elements of "tags" each become a property flagged multiple. The count of 2 shows the
    // empty "none" array adds no multiple-flagged property, so the converter must mark it some
    // other way to rebuild it.
    assertEquals(2, multiple);

    // Converting back must give an equal entity, so the empty array, meaning 13, the nested entity
    // and the exclude flag all have to survive the v3 form.
    assertEquals(entity, CONVERTER.toV1Entity(RESOLVER, v3).build());
  }

  @Test
  public void mutationsConvertToTheCoreModel() throws Exception {
    // The to-rep converter is built by hand from a default config, property path converter, mask
    // converter and validator.
    CloudDatastoreV1ToRepConverter toRep =
        new CloudDatastoreV1ToRepConverter(
            new CloudDatastoreV1PropertyPathToRepConverter(
                new PropertyPathToMaskConverter(
                    new PropertyPathValidator(Config.DatastoreConfig.getDefaultInstance()))));
    Key key = Key.newBuilder()
        .setPartitionId(PartitionId.newBuilder().setProjectId("p"))
        .addPath(Key.PathElement.newBuilder().setKind("K").setName("k"))
        .build();
    // Two mutations: an upsert with base version 3 and a mask on property "a", and a delete that
    // asks for the FAIL strategy. The results come back in the same order.
    List<Mutation> mutations = toRep.toMutationList(RESOLVER, ImmutableList.of(
        com.google.datastore.v1.Mutation.newBuilder()
            .setUpsert(Entity.newBuilder().setKey(key)
                .putProperties("a", v(Value.newBuilder().setIntegerValue(1))))
            .setBaseVersion(3)
            .setPropertyMask(com.google.datastore.v1.PropertyMask.newBuilder().addPaths("a"))
            .build(),
        com.google.datastore.v1.Mutation.newBuilder()
            .setDelete(key)
            .setConflictResolutionStrategy(
                com.google.datastore.v1.Mutation.ConflictResolutionStrategy.FAIL)
            .build()));
    Mutation upsert = mutations.get(0);
    assertEquals(Mutation.Op.UPSERT, upsert.op());
    // The base version is a boxed Long, so it is compared with Long.valueOf(3).
    assertEquals(Long.valueOf(3), upsert.baseVersion());
    // The upsert sets no strategy, and the core mutation reports SERVER_VALUE.
    assertEquals(Mutation.ConflictResolutionStrategy.SERVER_VALUE,
        upsert.conflictResolutionStrategy());
    // The test expects a current version of 4, which differs from base version 3, to count as a
    // conflict.
    assertTrue(upsert.conflictsWith(4));
    // The core mutation's key is in v3 form, so its app is the resolver's "s~p".
    assertEquals("s~p", upsert.key().getApp());
    assertEquals(Mutation.Op.DELETE, mutations.get(1).op());
    assertEquals(Mutation.ConflictResolutionStrategy.FAIL,
        mutations.get(1).conflictResolutionStrategy());
  }

  /**
   * An array whose element is itself an array must make toV3Entity throw
   * InvalidConversionException.
   */
  @Test(expected = InvalidConversionException.class)
  public void arrayInsideArrayIsRejected() throws Exception {
    Value inner = Value.newBuilder().setArrayValue(ArrayValue.newBuilder()
        .addValues(Value.newBuilder().setIntegerValue(1))).build();
    CONVERTER.toV3Entity(RESOLVER, Entity.newBuilder().putProperties("a",
        Value.newBuilder().setArrayValue(ArrayValue.newBuilder().addValues(inner)).build()).build());
  }

  @Test
  public void userEntityIsAV3UserValue() throws Exception {
    // A v1 entity with "email" and "auth_domain" string properties.
    Entity user = Entity.newBuilder()
        .putProperties("email", Value.newBuilder().setStringValue("a@b.c").build())
        .putProperties("auth_domain", Value.newBuilder().setStringValue("b.c").build())
        .build();
    Value value = Value.newBuilder().setEntityValue(user).setMeaning(20).build();
    // With meaning 20 the entity value becomes a v3 user value, so the email can be read back from
    // getUserValue().
    OnestoreEntity.Property property = CONVERTER.toV3Property(RESOLVER, value);
    assertTrue(property.getValue().hasUserValue());
    assertEquals("a@b.c", property.getValue().getUserValue().getEmail());
    // The reverse conversion must rebuild the same entity value with meaning 20.
    assertEquals(value, CONVERTER.toV1Value(RESOLVER, property).build());
  }
}
