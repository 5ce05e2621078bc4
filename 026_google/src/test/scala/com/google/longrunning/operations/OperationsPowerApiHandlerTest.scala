/*
 * Drives the generated OperationsPowerApiHandler directly with hand-built HTTP requests, with no
 * server, against an OperationsPowerApi backed by a map. Each request carries one gRPC-framed
 * message and an x-caller header, and the implementation rejects calls that lack it, so passing
 * tests also show that the handler hands request headers through as Metadata. Replies are decoded
 * back into a gRPC status and message bytes for the assertions.
 */
package com.google.longrunning.operations

import scala.collection.concurrent.TrieMap
import scala.concurrent.{Await, Future}
import scala.concurrent.duration._

import akka.actor.ActorSystem
import akka.grpc.GrpcServiceException
import akka.grpc.scaladsl.Metadata
import akka.http.scaladsl.model._
import akka.stream.scaladsl.Sink
import akka.util.ByteString
import com.google.protobuf.empty.Empty
import io.grpc.Status
import org.junit.Assert._
import org.junit.{AfterClass, Test}

object OperationsPowerApiHandlerTest {
  implicit val system: ActorSystem = ActorSystem("operations-test")
  @AfterClass def stop(): Unit = Await.result(system.terminate(), 20.seconds)

  /** What a library caller hands in: the operations over a map, each call checking the caller's header. */
  class MapOperations extends OperationsPowerApi {
    /**
     * The map starts with a single finished operation. TrieMap lets handler callbacks on
     * dispatcher threads remove entries while the test thread reads it.
     */
    val operations = TrieMap("operations/1" -> Operation("operations/1", done = true))
    private def found(name: String, metadata: Metadata): Future[Operation] =
      // The header check comes first, so a missing or different x-caller gives PERMISSION_DENIED
      // even for a name that exists. A known caller with an unknown name gets NOT_FOUND.
      if (!metadata.getText("x-caller").contains("test")) Future.failed(new GrpcServiceException(Status.PERMISSION_DENIED))
      else operations.get(name).fold[Future[Operation]](Future.failed(new GrpcServiceException(Status.NOT_FOUND)))(Future.successful)
    def listOperations(in: ListOperationsRequest, metadata: Metadata) =
      Future.successful(ListOperationsResponse(operations.values.toList))
    def getOperation(in: GetOperationRequest, metadata: Metadata) = found(in.name, metadata)
    def deleteOperation(in: DeleteOperationRequest, metadata: Metadata) =
      // Removal happens only after the lookup succeeds, so deleting a missing name fails with
      // NOT_FOUND instead of returning Empty.
      found(in.name, metadata).map { _ => operations.remove(in.name); Empty() }(system.dispatcher)
    def cancelOperation(in: CancelOperationRequest, metadata: Metadata) = found(in.name, metadata).map(_ => Empty())(system.dispatcher)
    def waitOperation(in: WaitOperationRequest, metadata: Metadata) = found(in.name, metadata)
  }
}

class OperationsPowerApiHandlerTest {
  import OperationsPowerApiHandlerTest._
  private val grpc = ContentType(MediaType.applicationBinary("grpc", MediaType.NotCompressible))
  /**
   * JUnit creates a new instance for each test method, so every test gets a fresh map and one
   * test's deletion does not leak into another.
   */
  private val impl = new MapOperations
  private val handler = OperationsPowerApiHandler(impl)

  private def await[T](f: Future[T]): T = Await.result(f, 20.seconds)

  private def call(method: String, body: scalapb.GeneratedMessage, contentType: ContentType = grpc,
      prefix: String = Operations.name): HttpResponse = {
    val bytes = body.toByteArray
    // This builds a gRPC length-prefixed frame: a zero compression flag, the length as 4
    // big-endian bytes (ByteBuffer's default order), then the message. A 14-byte message gets the
    // prefix 00 00 00 00 0E.
    val frame = ByteString(0.toByte) ++ ByteString(java.nio.ByteBuffer.allocate(4).putInt(bytes.length).array()) ++ ByteString(bytes)
    await(handler(HttpRequest(HttpMethods.POST, Uri(s"/$prefix/$method"), List(headers.RawHeader("x-caller", "test")),
      HttpEntity(contentType, frame))))
  }

  /** The gRPC status of a reply (headers, chunk trailer or trailer attribute) and its message bytes. */
  private def answer(response: HttpResponse): (Option[String], ByteString) = {
    // A reply may come chunked, with trailers in its last chunk, or as a plain entity. Plain bytes
    // are wrapped as chunks so that both take the same path below.
    val chunks = await(response.entity match {
      case c: HttpEntity.Chunked => c.chunks.runWith(Sink.seq)
      case e => e.dataBytes.runWith(Sink.seq).map(_.map(b => HttpEntity.Chunk(b): HttpEntity.ChunkStreamPart))(system.dispatcher)
    })
    val trailer = chunks.collect { case HttpEntity.LastChunk(_, t) => t }.flatten
    // The status is looked up in the response headers, then in the last chunk's trailer, then in
    // the trailer attribute, so it is found wherever the handler put it.
    val status = (response.headers ++ trailer).find(_.is("grpc-status")).map(_.value)
      .orElse(response.attribute(AttributeKeys.trailer).toList.flatMap(_.headers).collectFirst { case ("grpc-status", v) => v })
    (status, chunks.collect { case HttpEntity.Chunk(d, _) => d }.fold(ByteString.empty)(_ ++ _).drop(5))
  }

  @Test def answersWithTheCallersMetadataAndDeletes(): Unit = {
    val (status, bytes) = answer(call("GetOperation", GetOperationRequest("operations/1")))
    assertEquals(Some("0"), status)
    assertTrue(Operation.parseFrom(bytes.toArray).done)
    assertEquals(Some("0"), answer(call("DeleteOperation", DeleteOperationRequest("operations/1")))._1)
    assertTrue(impl.operations.isEmpty)
    // After the delete, the same lookup falls through to NOT_FOUND in found.
    assertEquals(Some("5"), answer(call("GetOperation", GetOperationRequest("operations/1")))._1) // NOT_FOUND
  }

  @Test def wrongPathIs404WrongContentTypeIs415UnknownMethodIsAGrpcError(): Unit = {
    // A path outside the service prefix gets a plain HTTP 404 rather than a gRPC status.
    assertEquals(StatusCodes.NotFound, call("GetOperation", GetOperationRequest("operations/1"), prefix = "other.Service").status)
    assertEquals(StatusCodes.UnsupportedMediaType,
      call("GetOperation", GetOperationRequest("operations/1"), ContentTypes.`application/json`).status)
    // A method the service lacks is answered within gRPC, as grpc-status 12 rather than an HTTP
    // error.
    assertEquals(Some("12"), answer(call("Nothing", GetOperationRequest("operations/1")))._1) // UNIMPLEMENTED
  }
}
