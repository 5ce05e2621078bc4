package com.google.cloud.datastore.core.rep;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Sizes as billed: a string counts 1 plus its UTF-8 length, a numeric id 8, a key base 16. */
public class EntitySizeTest {

  @Test
  public void entityRefChargesEachElementItsOwnKind() {
    EntityRef ref =
        EntityRef.create(
            PartitionRef.EMPTY,
            EntityRef.PathElement.create("Parent", EntityRef.ResourceId.createLong(1)),
            EntityRef.PathElement.create("C", EntityRef.ResourceId.createString("x")));
    // 16 + ("Parent" 7 + id 8) + ("C" 2 + "x" 2)
    assertEquals(35, EntitySize.entityRefSize(ref));
  }
}
