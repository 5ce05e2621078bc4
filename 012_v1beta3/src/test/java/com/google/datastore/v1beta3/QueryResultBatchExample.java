/*
 * Builds a QueryResultBatch with a skipped count, one empty entity result, an end cursor and a
 * more-results kind. It parses the bytes back and prints whether the copy equals the original,
 * then prints the copy in text form. Last, it prints the serialized size of a default
 * RollbackResponse after that response's own round trip.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.ByteString;

/** Library example: builds a query result batch, round-trips it through bytes and prints it. */
public class QueryResultBatchExample {
  public static void main(String[] args) throws Exception {
    QueryResultBatch batch = QueryResultBatch.newBuilder()
        .setSkippedResults(1)
        .addEntityResults(EntityResult.getDefaultInstance())
        .setEndCursor(ByteString.copyFromUtf8("cursor-1"))
        .setMoreResults(QueryResultBatch.MoreResultsType.MORE_RESULTS_AFTER_LIMIT)
        .build();
    QueryResultBatch back = QueryResultBatch.parseFrom(batch.toByteArray());
    System.out.println(QueryResultBatch.getDescriptor().getFullName() + " equal after round trip: " + batch.equals(back));
    System.out.print(back);
    RollbackResponse response = RollbackResponse.parseFrom(RollbackResponse.getDefaultInstance().toByteArray());
    System.out.println("RollbackResponse size: " + response.getSerializedSize());
  }
}
