/*
 * Declares encryption of QueryResumeToken protos into byte arrays and decryption back, with
 * failures in either direction reported as DatastoreException.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.rep.proto.QueryResumeToken;

public interface FirestoreV1KeystoreClient {
  byte[] encrypt(QueryResumeToken queryResumeToken) throws DatastoreException;

  QueryResumeToken decryptQueryResumeToken(byte[] encryptedQueryResumeToken)
      throws DatastoreException;
}
