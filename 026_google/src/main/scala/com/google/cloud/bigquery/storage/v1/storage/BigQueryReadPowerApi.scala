/*
 * Declares the service with the call's Metadata passed beside each request message.
 * createReadSession and splitReadStream each answer with a single Future result, while readRows
 * answers with a Source that streams ReadRowsResponse messages.
 */
package com.google.cloud.bigquery.storage.v1.storage

import akka.grpc.AkkaGrpcGenerated
import akka.grpc.scaladsl.Metadata
/**
 * Variant of the service API whose methods also receive the request metadata.
 */
@AkkaGrpcGenerated
trait BigQueryReadPowerApi {
  def createReadSession(in: com.google.cloud.bigquery.storage.v1.storage.CreateReadSessionRequest, metadata: Metadata): scala.concurrent.Future[com.google.cloud.bigquery.storage.v1.stream.ReadSession]
  def readRows(in: com.google.cloud.bigquery.storage.v1.storage.ReadRowsRequest, metadata: Metadata): akka.stream.scaladsl.Source[com.google.cloud.bigquery.storage.v1.storage.ReadRowsResponse, akka.NotUsed]
  def splitReadStream(in: com.google.cloud.bigquery.storage.v1.storage.SplitReadStreamRequest, metadata: Metadata): scala.concurrent.Future[com.google.cloud.bigquery.storage.v1.storage.SplitReadStreamResponse]
}
