/*
 * A stateless singleton that returns the handle of a v3 transaction, boxing the primitive handle
 * into a Long.
 */
package com.google.cloud.datastore.core.appengv3;

import com.google.apphosting.api.DatastorePb;
import com.google.cloud.datastore.core.extractor.Extractor;

/** The transaction handle of a v3 message. */
public final class AppEngV3TransactionExtractor extends Extractor<Long> {

  public static final AppEngV3TransactionExtractor INSTANCE = new AppEngV3TransactionExtractor();

  private AppEngV3TransactionExtractor() {}

  public Long extract(DatastorePb.Transaction transaction) {
    return transaction.getHandle();
  }
}
