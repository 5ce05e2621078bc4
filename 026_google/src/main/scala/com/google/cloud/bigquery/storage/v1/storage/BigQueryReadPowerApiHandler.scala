/*
 * Routes gRPC calls sent over HTTP to a BigQueryReadPowerApi implementation, for paths of the form
 * /<prefix>/<method>. partial matches the path and passes the request to the telemetry hook. It
 * then negotiates the gRPC encoding, unmarshals the body, calls the implementation with the
 * request headers as metadata, and marshals the reply. Failures become gRPC error responses
 * through the error mapper. The apply overloads and withServerReflection wrap partial so that
 * requests it does not match get a 404 instead of being left undefined.
 */
package com.google.cloud.bigquery.storage.v1.storage

import akka.actor.{ActorSystem, ClassicActorSystemProvider}
import akka.annotation.ApiMayChange
import akka.grpc.{AkkaGrpcGenerated, Trailers}
import akka.grpc.internal.TelemetryExtension
import akka.http.scaladsl.model._
import akka.grpc.scaladsl.{GrpcMarshalling, GrpcExceptionHandler, MetadataBuilder, ServiceHandler, ServerReflection}

import scala.concurrent.Future

@AkkaGrpcGenerated @ApiMayChange object BigQueryReadPowerApiHandler {

  /**
   * Uses the default prefix and default error mapper; any request partial does not match gets the
   * shared notFound response.
   */
  def apply(implementation: BigQueryReadPowerApi)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation)
      .orElse({case _ => notFound})

  def apply(implementation: BigQueryReadPowerApi
    , eHandler: ActorSystem => PartialFunction[Throwable, Trailers])
    (implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, eHandler = eHandler)
      .orElse({case _ => notFound})

  def apply(implementation: BigQueryReadPowerApi, prefix: String)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix)
      .orElse({case _ => notFound})

  def apply(implementation: BigQueryReadPowerApi, prefix: String
    , eHandler: ActorSystem => PartialFunction[Throwable, Trailers])
    (implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler)
      .orElse({case _ => notFound})

  /**
   * Serves this service and server reflection for the BigQueryRead descriptor; concatOrNotFound
   * tries them in order and answers 404 when neither matches.
   */
  def withServerReflection(implementation: BigQueryReadPowerApi)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    ServiceHandler.concatOrNotFound(
      BigQueryReadPowerApiHandler.partial(implementation),
      ServerReflection.partial(List(BigQueryRead))
    )
  }

  def partial(implementation: BigQueryReadPowerApi
        , prefix: String = BigQueryRead.name
        , eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = GrpcExceptionHandler.defaultMapper)
        (implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer comes from the actor system, and its execution context runs every future
    // callback below.
    implicit val mat = akka.stream.SystemMaterializer(system).materializer
    implicit val ec = mat.executionContext
    val spi = TelemetryExtension(system).spi

    // negotiated picks a reader and writer from the request's content type; when it finds none,
    // getOrElse answers 415 Unsupported Media Type.
    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling.negotiated(
        request,
        (reader, writer) =>
          method match {
            case "SplitReadStream" =>
              val metadata = MetadataBuilder.fromHeaders(request.headers)
              // flatMap is used because splitReadStream returns a Future, which is flattened
              // before marshalling.
              val future = GrpcMarshalling.unmarshal(request.entity)(BigQueryRead.Serializers.SplitReadStreamRequestSerializer, mat, reader)
                .flatMap(req =>
                  implementation.splitReadStream(req, metadata)
                )(ec).map(e => GrpcMarshalling.marshal(e, eHandler)(BigQueryRead.Serializers.SplitReadStreamResponseSerializer, writer, system))(ec)
              // Turns a failure in unmarshalling, in the implementation call or in marshalling
              // into a gRPC error response built by eHandler.
              future.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))(ec)
            case "ReadRows" =>
              val metadata = MetadataBuilder.fromHeaders(request.headers)
              // map, not flatMap, because the value readRows returns is passed straight to
              // marshalStream, which sends each element as a separate response message.
              val future = GrpcMarshalling.unmarshal(request.entity)(BigQueryRead.Serializers.ReadRowsRequestSerializer, mat, reader)
                .map(req =>
                  implementation.readRows(req, metadata)
                )(ec).map(e => GrpcMarshalling.marshalStream(e, eHandler)(BigQueryRead.Serializers.ReadRowsResponseSerializer, writer, system))(ec)
              future.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))(ec)
            case "CreateReadSession" =>
              val metadata = MetadataBuilder.fromHeaders(request.headers)
              val future = GrpcMarshalling.unmarshal(request.entity)(BigQueryRead.Serializers.CreateReadSessionRequestSerializer, mat, reader)
                .flatMap(req =>
                  implementation.createReadSession(req, metadata)
                )(ec).map(e => GrpcMarshalling.marshal(e, eHandler)(BigQueryRead.Serializers.ReadSessionSerializer, writer, system))(ec)
              future.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))(ec)
            case _ =>
              // A matched path with an unknown method name still reaches here and fails with
              // NotImplementedError, so it becomes a gRPC error rather than a 404.
              val future = Future.failed(new NotImplementedError(s"Not implemented: $method"))
              future.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))(ec)
          })
        .getOrElse(unsupportedMediaType)

    // Only requests on the path /<prefix>/<method> are handled
    Function.unlift((req: HttpRequest) => req.uri.path match {
      // With the default prefix, /<BigQueryRead.name>/ReadRows matches and binds method to
      // "ReadRows"; an extra segment or a trailing slash does not match, so the partial function
      // is undefined for that request.
      case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)))) =>
        // The request returned by onRequest is cast back to HttpRequest and replaces the original
        // one.
        Some(handle(spi.onRequest(prefix, method, req).asInstanceOf[HttpRequest], method))
      case _ => None
    })
  }

  /**
   * Both fixed responses are built once and reused for every request.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

}
