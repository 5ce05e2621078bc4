/*
 * Builds gRPC clients for a read service with three calls: creating a read session, streaming rows
 * and splitting a read stream. The companion's apply methods wrap either fresh client settings or
 * an existing channel in a private implementation, which records whether it owns that channel.
 * Each call goes through a request builder made from a method descriptor, the channel's internal
 * channel, shared call options and the settings. The plain-request overloads just invoke a freshly
 * built builder. Closing depends on ownership, so a client built on a shared channel leaves
 * closing to the channel's owner.
 */
package com.google.cloud.bigquery.storage.v1.storage

import akka.actor.ClassicActorSystemProvider
import akka.grpc.internal.{InternalChannel, NettyClientUtils, ScalaServerStreamingRequestBuilder, ScalaUnaryRequestBuilder}
import akka.grpc.{AkkaGrpcGenerated, GrpcChannel, GrpcClientCloseException, GrpcClientSettings}
import akka.grpc.scaladsl.{AkkaGrpcClient, SingleResponseRequestBuilder, StreamResponseRequestBuilder}
import com.google.cloud.bigquery.storage.v1.storage.BigQueryRead.MethodDescriptors
import io.grpc.CallOptions

import scala.concurrent.{ExecutionContext, Future}

@AkkaGrpcGenerated
trait BigQueryReadClient extends BigQueryRead with BigQueryReadClientPowerApi with AkkaGrpcClient

@AkkaGrpcGenerated
object BigQueryReadClient {
  /**
   * Opens a new channel from the settings, so this client owns it and close() shuts it down.
   */
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): BigQueryReadClient =
    new DefaultBigQueryReadClient(GrpcChannel(settings), isChannelOwned = true)
  /**
   * Reuses the caller's channel without owning it, so close() throws and the caller must close the
   * channel itself.
   */
  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): BigQueryReadClient =
    new DefaultBigQueryReadClient(channel, isChannelOwned = false)

  private class DefaultBigQueryReadClient(channel: GrpcChannel, isChannelOwned: Boolean)(implicit sys: ClassicActorSystemProvider) extends BigQueryReadClient {

    /**
     * Futures from the unary calls and the close/closed Futures run their callbacks on the actor
     * system's dispatcher.
     */
    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    /**
     * Call options are derived once from the channel settings and shared by every request builder.
     */
    private val options: CallOptions = NettyClientUtils.callOptions(settings)

    /**
     * Each call to the matching no-argument method builds a new builder bound to the channel's
     * current internal channel.
     */
    private def createReadSessionRequestBuilder(channel: InternalChannel) =
      new ScalaUnaryRequestBuilder(
        MethodDescriptors.createReadSessionDescriptor,
        channel,
        options,
        settings
      )

    /**
     * Server-streaming builder: one request yields a Source of many responses.
     */
    private def readRowsRequestBuilder(channel: InternalChannel) =
      new ScalaServerStreamingRequestBuilder(
        MethodDescriptors.readRowsDescriptor,
        channel,
        options,
        settings
      )

    private def splitReadStreamRequestBuilder(channel: InternalChannel) =
      new ScalaUnaryRequestBuilder(
        MethodDescriptors.splitReadStreamDescriptor,
        channel,
        options,
        settings
      )

    override def createReadSession(): SingleResponseRequestBuilder[CreateReadSessionRequest, com.google.cloud.bigquery.storage.v1.stream.ReadSession] =
      createReadSessionRequestBuilder(channel.internalChannel)

    def createReadSession(in: CreateReadSessionRequest): Future[com.google.cloud.bigquery.storage.v1.stream.ReadSession] =
      createReadSession().invoke(in)

    override def readRows(): StreamResponseRequestBuilder[ReadRowsRequest, ReadRowsResponse] =
      readRowsRequestBuilder(channel.internalChannel)

    /**
     * The returned Source emits each ReadRowsResponse the server streams back for this single
     * request.
     */
    def readRows(in: ReadRowsRequest): akka.stream.scaladsl.Source[ReadRowsResponse, akka.NotUsed] =
      readRows().invoke(in)

    override def splitReadStream(): SingleResponseRequestBuilder[SplitReadStreamRequest, SplitReadStreamResponse] =
      splitReadStreamRequestBuilder(channel.internalChannel)

    def splitReadStream(in: SplitReadStreamRequest): Future[SplitReadStreamResponse] =
      splitReadStream().invoke(in)

    /**
     * Only an owning client may close the channel; a non-owning one throws
     * GrpcClientCloseException directly instead of returning a failed Future.
     */
    override def close(): Future[akka.Done] =
      if (isChannelOwned)
        channel.close()
      else
        throw new GrpcClientCloseException()
    /**
     * Completes when the underlying channel closes, whether or not this client owns it.
     */
    override def closed: Future[akka.Done] = channel.closed()
  }
}

@AkkaGrpcGenerated
trait BigQueryReadClientPowerApi {
  /**
   * These defaults throw NotImplementedError when called; the client implementation above
   * overrides all three.
   */
  def createReadSession(): SingleResponseRequestBuilder[CreateReadSessionRequest, com.google.cloud.bigquery.storage.v1.stream.ReadSession] = ???
  def readRows(): StreamResponseRequestBuilder[ReadRowsRequest, ReadRowsResponse] = ???
  def splitReadStream(): SingleResponseRequestBuilder[SplitReadStreamRequest, SplitReadStreamResponse] = ???
}
