package com.google.longrunning.operations

import scala.concurrent.ExecutionContext
import scala.concurrent.Future
import akka.annotation.ApiMayChange
import akka.grpc.scaladsl.{GrpcExceptionHandler, GrpcMarshalling, ServiceHandler, ServerReflection}
import akka.grpc.Trailers
import akka.grpc.scaladsl.{Metadata, MetadataBuilder}
import akka.grpc.internal.TelemetryExtension
import akka.stream.Materializer
import akka.stream.SystemMaterializer
import akka.actor.ActorSystem
import akka.actor.ClassicActorSystemProvider
import akka.http.scaladsl.model._
import akka.grpc.internal.TelemetrySpi

/**
 * gRPC service handler for Operations.
 */
@ApiMayChange @akka.grpc.AkkaGrpcGenerated object OperationsPowerApiHandler {

  /**
   * These completed futures are created once and reused for every rejected request.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  /**
   * Scala API: Handler for the gRPC service.
   *
   * Requests that are not handled by this service are answered with 404 Not Found.
   */
  def apply(implementation: OperationsPowerApi)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation)
      .orElse { case _ => notFound }

  /**
   * Scala API: Handler for the gRPC service.
   *
   * Requests that are not handled by this service are answered with 404 Not Found.
   */
  def apply(implementation: OperationsPowerApi, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // Uses Operations.name as the prefix while keeping the custom error mapper.
    partial(implementation, Operations.name, eHandler)
      .orElse { case _ => notFound }

  /**
   * Scala API: Handler for the gRPC service.
   *
   * The handler will inspect the incoming requests URI path, and if the prefix matches
   * it will be handled by this service.
   *
   * @param prefix prefix of gRPC service.
   *                eg) "helloworld.GreeterService"
   */
  def apply(implementation: OperationsPowerApi, prefix: String)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix)
      .orElse { case _ => notFound }

  /**
   * Scala API: Handler for the gRPC service.
   *
   * The handler will inspect the incoming requests URI path, and if the prefix matches
   * it will be handled by this service.
   *
   * @param prefix prefix of gRPC service.
   *                eg) "helloworld.GreeterService"
   */
  def apply(implementation: OperationsPowerApi, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler)
      .orElse { case _ => notFound }

  /**
   * Scala API: Handler for the gRPC service
   *
   * This handler includes server reflection for the Operations service.
   */
  def withServerReflection(implementation: OperationsPowerApi)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // This service is tried first, then server reflection; a request neither accepts is answered
    // with 404.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(Operations))
    )

  /**
   * Scala API: Partial service handler for the gRPC service.
   *
   * The handler will inspect the incoming requests URI path, and if the prefix matches
   * it will be handled by this service.
   */
  def partial(
    implementation: OperationsPowerApi,
    prefix: String = Operations.name,
    eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = sys => GrpcExceptionHandler.defaultMapper(sys)
  )(implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer and its execution context are fetched once per partial call and shared by
    // every request it handles.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    implicit val ec: scala.concurrent.ExecutionContext = mat.executionContext
    val spi: TelemetrySpi = TelemetryExtension(system).spi

    import Operations.Serializers._

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      // negotiated yields None when the request's content type is not one gRPC can read or write,
      // and that case is answered with 415.
      GrpcMarshalling.negotiated(request, (reader, writer) => {
        val responseFuture: Future[HttpResponse] = method match {
          case "WaitOperation" =>
            // Metadata comes from all request headers and is passed with each call to the
            // implementation.
            val metadata = MetadataBuilder.fromHeaders(request.headers): Metadata
            GrpcMarshalling.unmarshal(request.entity)(WaitOperationRequestSerializer, mat, reader)
              .flatMap(e => implementation.waitOperation(e, metadata))(ec)
              .map(e => GrpcMarshalling.marshal(e, eHandler)(OperationSerializer, writer, system))(ec)
          case "CancelOperation" =>
            val metadata = MetadataBuilder.fromHeaders(request.headers): Metadata
            GrpcMarshalling.unmarshal(request.entity)(CancelOperationRequestSerializer, mat, reader)
              .flatMap(e => implementation.cancelOperation(e, metadata))(ec)
              .map(e => GrpcMarshalling.marshal(e, eHandler)(google_protobuf_EmptySerializer, writer, system))(ec)
          case "ListOperations" =>
            val metadata = MetadataBuilder.fromHeaders(request.headers): Metadata
            GrpcMarshalling.unmarshal(request.entity)(ListOperationsRequestSerializer, mat, reader)
              .flatMap(e => implementation.listOperations(e, metadata))(ec)
              .map(e => GrpcMarshalling.marshal(e, eHandler)(ListOperationsResponseSerializer, writer, system))(ec)
          case "DeleteOperation" =>
            val metadata = MetadataBuilder.fromHeaders(request.headers): Metadata
            GrpcMarshalling.unmarshal(request.entity)(DeleteOperationRequestSerializer, mat, reader)
              .flatMap(e => implementation.deleteOperation(e, metadata))(ec)
              .map(e => GrpcMarshalling.marshal(e, eHandler)(google_protobuf_EmptySerializer, writer, system))(ec)
          case "GetOperation" =>
            val metadata = MetadataBuilder.fromHeaders(request.headers): Metadata
            GrpcMarshalling.unmarshal(request.entity)(GetOperationRequestSerializer, mat, reader)
              .flatMap(e => implementation.getOperation(e, metadata))(ec)
              .map(e => GrpcMarshalling.marshal(e, eHandler)(OperationSerializer, writer, system))(ec)
          // An unknown method under a matching prefix still counts as handled: it fails here and
          // becomes a gRPC error through eHandler, not a 404.
          case _ => Future.failed(new NotImplementedError(s"Not implemented: $method"))
        }
        // Failures from unmarshalling, the implementation, or an unknown method are turned into a
        // gRPC error response through eHandler, so they never surface as a failed Future.
        responseFuture.recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))(ec)
      }).getOrElse(unsupportedMediaType)

    // Only paths of the form /<prefix>/<method> are handled by this service
    Function.unlift((req: HttpRequest) => req.uri.path match {
      // Only paths of exactly two segments match, with the first equal to prefix. For example
      // "/<prefix>/GetOperation" matches, while a trailing slash or an extra segment yields None,
      // so apply answers 404.
      case akka.http.scaladsl.model.Uri.Path.Slash(akka.http.scaladsl.model.Uri.Path.Segment(head, akka.http.scaladsl.model.Uri.Path.Slash(akka.http.scaladsl.model.Uri.Path.Segment(method, akka.http.scaladsl.model.Uri.Path.Empty)))) if prefix == head =>
        // The request returned by spi.onRequest, not the original, is what handle reads headers
        // and entity from.
        Some(handle(spi.onRequest(prefix, method, req), method))
      case _ => None
    })
  }
}
