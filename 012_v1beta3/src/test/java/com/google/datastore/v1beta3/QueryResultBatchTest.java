/*
 * Round-trips QueryResultBatch through its binary and text formats, and a default RollbackResponse
 * through bytes, requiring equality each time. It also checks that the moreResults enum is read
 * from its wire number.
 */
package com.google.datastore.v1beta3;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.TextFormat;
import org.junit.Test;

public class QueryResultBatchTest {

  @Test
  public void batchAndRollbackResponseRoundTrip() throws Exception {
    QueryResultBatch batch = QueryResultBatch.newBuilder()
        .setSkippedResults(2)
        .setSkippedCursor(ByteString.copyFromUtf8("skip"))
        .addEntityResults(EntityResult.getDefaultInstance())
        .addEntityResults(EntityResult.getDefaultInstance())
        .setEndCursor(ByteString.copyFromUtf8("end"))
        .setMoreResults(QueryResultBatch.MoreResultsType.NOT_FINISHED)
        .build();
    QueryResultBatch back = QueryResultBatch.parseFrom(batch.toByteArray());
    assertEquals(batch, back);
    assertEquals(2, back.getEntityResultsCount());

    QueryResultBatch.Builder fromText = QueryResultBatch.newBuilder();
    // Printing to text and merging into a new builder must rebuild an equal batch.
    TextFormat.merge(TextFormat.printToString(batch), fromText);
    assertEquals(batch, fromText.build());
    assertEquals("google.datastore.v1beta3.QueryResultBatch", QueryResultBatch.getDescriptor().getFullName());

    RollbackResponse response = RollbackResponse.getDefaultInstance();
    assertEquals(response, RollbackResponse.parseFrom(response.toByteArray()));
  }

  @Test
  public void moreResultsIsReadByWireNumberNotPosition() throws Exception {
    QueryResultBatch afterCursor = QueryResultBatch.newBuilder()
        .setMoreResults(QueryResultBatch.MoreResultsType.MORE_RESULTS_AFTER_CURSOR).build();
    QueryResultBatch back = QueryResultBatch.parseFrom(afterCursor.toByteArray());
    // MORE_RESULTS_AFTER_CURSOR travels as number 4, and parsing maps the number back to the same
    // constant.
    assertEquals(4, back.getMoreResultsValue());
    assertEquals(QueryResultBatch.MoreResultsType.MORE_RESULTS_AFTER_CURSOR, back.getMoreResults());
    assertEquals("MORE_RESULTS_AFTER_CURSOR", back.getMoreResults().getValueDescriptor().getName());

    // A number that no constant has, 9, parses as UNRECOGNIZED, while getMoreResultsValue still
    // returns the 9 received.
    QueryResultBatch unknown = QueryResultBatch.parseFrom(
        QueryResultBatch.newBuilder().setMoreResultsValue(9).build().toByteArray());
    assertEquals(QueryResultBatch.MoreResultsType.UNRECOGNIZED, unknown.getMoreResults());
    assertEquals(9, unknown.getMoreResultsValue());
  }
}
