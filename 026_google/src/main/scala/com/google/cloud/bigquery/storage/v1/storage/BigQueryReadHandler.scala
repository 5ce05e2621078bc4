/*
 * Turns a BigQueryRead implementation into an Akka HTTP request handler for gRPC calls. partial
 * matches paths of the form /prefix/method, negotiates the codec, unmarshals the request, calls
 * the matching service method and marshals its Future or stream result, with errors mapped to
 * trailers through eHandler. The apply overloads and withServerReflection wrap partial into total
 * functions that answer 404 for paths it does not match.
 */
package com.google.cloud.bigquery.storage.v1.storage

import akka.actor.{ ActorSystem, ClassicActorSystemProvider }
import akka.annotation.ApiMayChange
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{ GrpcExceptionHandler, GrpcMarshalling }
import akka.grpc.{ AkkaGrpcGenerated, Trailers }
import akka.http.scaladsl.model._
import akka.stream.{ Materializer, SystemMaterializer }
import scala.concurrent.{ ExecutionContext, Future }

@AkkaGrpcGenerated
@ApiMayChange
object BigQueryReadHandler {

  /**
   * Built once and reused for every unmatched or unnegotiable request.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  def apply(implementation: BigQueryRead)(implicit system: ClassicActorSystemProvider)
    : HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse { case _ => notFound }

  def apply(implementation: BigQueryRead, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider) : HttpRequest => Future[HttpResponse] =
    // BigQueryRead.name is passed explicitly because a positional eHandler cannot skip the
    // defaulted prefix parameter.
    partial(implementation, BigQueryRead.name, eHandler).orElse { case _ => notFound }

  def apply(implementation: BigQueryRead, prefix: String)(implicit system: ClassicActorSystemProvider)
    : HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  def apply(implementation: BigQueryRead, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider) : HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  def withServerReflection(implementation: BigQueryRead)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Service routes are tried first, then the reflection service listing BigQueryRead; a request
    // neither handles gets 404.
    akka.grpc.scaladsl.ServiceHandler.concatOrNotFound(
      partial(implementation),
      akka.grpc.scaladsl.ServerReflection.partial(List(BigQueryRead))
    )

  /**
   * Handles requests to `/<prefix>/<method>`; other paths are left undefined.
   */
  def partial(
      implementation: BigQueryRead,
      prefix: String = BigQueryRead.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = GrpcExceptionHandler.defaultMapper)(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // Resolved once per call of partial, so every request handled by the returned function shares
    // this materializer and its execution context.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    // onRequest runs before dispatch, and the request it returns is the one that gets
    // unmarshalled.
    val spi = TelemetryExtension(system).spi

    import BigQueryRead.Serializers._

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // The codec is chosen from the request headers; if none fits, negotiated yields None and the
      // response is 415.
      GrpcMarshalling.negotiated(request, (reader, writer) =>
        (method match {
          case "CreateReadSession" =>
            GrpcMarshalling.unmarshal(request.entity)(CreateReadSessionRequestSerializer, mat, reader)
              .flatMap(implementation.createReadSession(_))
              .map(e => GrpcMarshalling.marshal(e, eHandler)(ReadSessionSerializer, writer, system))
          // readRows returns a Source, not a Future, so it is mapped rather than flatMapped and
          // sent with marshalStream as a response stream.
          case "ReadRows" =>
            GrpcMarshalling.unmarshal(request.entity)(ReadRowsRequestSerializer, mat, reader)
              .map(implementation.readRows(_))
              .map(e => GrpcMarshalling.marshalStream(e, eHandler)(ReadRowsResponseSerializer, writer, system))
          case "SplitReadStream" =>
            GrpcMarshalling.unmarshal(request.entity)(SplitReadStreamRequestSerializer, mat, reader)
              .flatMap(implementation.splitReadStream(_))
              .map(e => GrpcMarshalling.marshal(e, eHandler)(SplitReadStreamResponseSerializer, writer, system))
          // An unknown method under a matching prefix is not a 404: the NotImplementedError goes
          // through recoverWith and eHandler into a gRPC error response.
          case m =>
            Future.failed(new NotImplementedError(s"Not implemented: $m"))
        }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
      ).getOrElse(unsupportedMediaType)

    // unlift makes the function defined only where the lambda returns Some. With the default
    // prefix, /BigQueryRead.name/ReadRows binds method to ReadRows, while a path with an extra
    // segment matches nothing.
    Function.unlift((req: HttpRequest) => req.uri.path match {
      // The backticks compare the segment with prefix instead of binding a new name.
      case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)))) =>
        Some(handle(spi.onRequest(prefix, method, req), method))
      case _ =>
        None
    })
  }

}
