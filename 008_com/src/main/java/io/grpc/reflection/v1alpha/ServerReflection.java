/*
 * Describes the ServerReflection RPC service, whose only call is the ServerReflectionInfo stream
 * carrying ServerReflectionRequest and ServerReflectionResponse messages. On the client side,
 * newStub builds a Stub tied to one shared stub descriptor, and createServerReflectionInfo opens a
 * stream context from the stub's stream definition. On the server side, newService and
 * newBlockingService wrap an implementation in a Provider and build a ServiceParameters that
 * registers the same stream. That stream's handler asks the provider for an implementation each
 * time a stream arrives. The client and server both tag the stream with the
 * "grpc.reflection.v1alpha" proto package name.
 */
package io.grpc.reflection.v1alpha;

import com.google.common.inject.Providers;

import javax.inject.Provider;

public  final class ServerReflection {
  // Do not instantiate.
  private ServerReflection() {}

  /**
   * Has no constants, so it lists no unary calls; the service's one call appears in Streams and is
   * set up as a stream definition in Stub.
   */
  public static enum Method {
    ;
  }

  /**
   * The constant name matches the "ServerReflectionInfo" string passed to newStreamDef and
   * registerStream.
   */
  public static enum Streams {
    ServerReflectionInfo
  }


  // ------------------------------------------------------------------------
  // Custom Stub creation filter support
  // ------------------------------------------------------------------------

  /**
   * Custom Stub creation filter; a null filter restores the default one.
   */
  private static volatile com.google.net.rpc3.client.RpcStubCreationFilter
      stubCreationFilter_ =
      new com.google.net.rpc3.client.RpcDefaultStubCreationFilter();

  /**
   * Passing null installs a new default filter, so the field is never null. Because the field is
   * volatile, a filter set here is seen by any later read through the stub descriptor on any
   * thread.
   */
  public static void setStubCreationFilter(
      com.google.net.rpc3.client.RpcStubCreationFilter filter) {
    stubCreationFilter_ =
        filter != null ?
            filter :
            new com.google.net.rpc3.client.RpcDefaultStubCreationFilter();
  }


  /**
   * One descriptor shared by every Stub. getStubCreationFilter reads the static field on each call
   * rather than capturing it, so a filter set after this descriptor was built is still returned.
   */
  private static final
  com.google.net.rpc3.client.RpcStubDescriptor stubDescriptor_ =
      new com.google.net.rpc3.client.RpcStubDescriptor() {
        @Override
        public com.google.net.rpc3.client.RpcStubCreationFilter
            getStubCreationFilter() {
          return ServerReflection.stubCreationFilter_;
        }

        @Override
        public double getFailureDetectionDelay() {
          return -1.0;
        }

        @Override
        public String getDefaultServiceName() {
          // Same name as the one looked up in getServiceDescriptor and passed to the
          // ServiceParameters superclass.
          return "ServerReflection";
        }
      };

  public static com.google.net.rpc3.client.RpcStubDescriptor
      getStubDescriptor() { return stubDescriptor_; }

  // ------------------------------------------------------------------------
  // Service descriptor
  // ------------------------------------------------------------------------

  public static com.google.protobuf.Descriptors.ServiceDescriptor
      getServiceDescriptor() {
    // findServiceByName returns null if the proto file declares no service with this simple name.
    return io.grpc.reflection.v1alpha.ServerReflectionProto.getDescriptor().findServiceByName("ServerReflection");
  }


  // ------------------------------------------------------------------------
  // Client Interface
  // ------------------------------------------------------------------------

  public static interface ClientInterface {

    com.google
            .net.rpc3.client.RpcClientStreamContext<io.grpc.reflection.v1alpha.ServerReflectionRequest, io.grpc.reflection.v1alpha.ServerReflectionResponse>
        createServerReflectionInfo();

  }
  // ------------------------------------------------------------------------
  // Future Interface
  // ------------------------------------------------------------------------

  public static interface FutureInterface {

  }

  // ------------------------------------------------------------------------
  // Stub
  // ------------------------------------------------------------------------

  /**
   * This Stub type models the ServerReflection proto service
   * interface. Stubs are created through factory method newStub().
   */
  public static  class Stub extends
              com.google.net.rpc3.client.RpcStub
      implements ClientInterface {

    /**
     * The target string is turned into stub parameters by the inherited createParamsForVstub
     * helper.
     */
    Stub(String targetSpecification) {
        super(ServerReflection.stubDescriptor_, createParamsForVstub(targetSpecification),
            Method.class);

    // Java runs field initializers after super(...) returns and before the rest of the constructor
    // body, so ServerReflectionInfo_stream_ is already built when this line runs.
    ServerReflectionInfo_stream_.setProtoPackageName("grpc.reflection.v1alpha");
    }

    Stub(com.google.net.rpc3.client.RpcStubParameters parameters) {
        super(ServerReflection.stubDescriptor_, parameters,
            Method.class);

    // Both constructors need this step, or the stream from a parameters-built stub would lack the
    // package name.
    ServerReflectionInfo_stream_.setProtoPackageName("grpc.reflection.v1alpha");
    }

  
      @Override
      public com.google
              .net.rpc3.client.RpcClientStreamContext<io.grpc.reflection.v1alpha.ServerReflectionRequest, io.grpc.reflection.v1alpha.ServerReflectionResponse>
          createServerReflectionInfo() {
        // Each call makes a new context from the shared stream definition, so one stub can open
        // several independent streams.
        return createClientStreamContext(ServerReflectionInfo_stream_);
      }


    /**
     * FutureInterface declares no members, so this instance only satisfies the futureInterface()
     * accessor.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
    };

    
    /**
     * The default instances act as type prototypes, given in request-then-response order here.
     * registerStream on the server takes them in response-then-request order. The name and
     * security level must agree with the server's registration.
     */
    protected final com.google.net.rpc3.client.RpcStub.StreamDef
			ServerReflectionInfo_stream_ =
			newStreamDef("ServerReflectionInfo",
						 io.grpc.reflection.v1alpha.ServerReflectionRequest.getDefaultInstance(),
						 io.grpc.reflection.v1alpha.ServerReflectionResponse.getDefaultInstance(),
						 "byte", -1L, -1L,
						 com.google.net.ssl.SslSecurityLevel.INTEGRITY,
						 -1.0, false, false,
						 -1);
  

    public FutureInterface futureInterface() { return futureInterface; }
  
  }

  /**
   * Uses caller-built parameters instead of a target string; both overloads share the same
   * descriptor.
   */
  public static Stub newStub(com.google.net.rpc3.client.RpcStubParameters parameters) {
    return new Stub(parameters);
  }

  public static Stub newStub(String targetSpecification) {
    return new Stub(targetSpecification);
  }

  // ------------------------------------------------------------------------
  // Server Interface
  // ------------------------------------------------------------------------

  public static  abstract class BaseServerImpl implements
      ServerInterface {

    /**
     * Subclasses must override this to serve the stream; otherwise every incoming stream ends with
     * UnsupportedOperationException thrown from the handler.
     */
    @Override
    public void serverReflectionInfo(
				     com.google.net.rpc3.server.RpcServerStreamContext<io.grpc.reflection.v1alpha.ServerReflectionResponse,
				     io.grpc.reflection.v1alpha.ServerReflectionRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  
  }
  // ------------------------------------------------------------------------
  // BlockingServer Interface
  // ------------------------------------------------------------------------

  public static  abstract class BaseBlockingServerImpl implements
      BlockingServerInterface {

    /**
     * Same default as BaseServerImpl, for implementations registered through newBlockingService.
     */
    @Override
    public void serverReflectionInfo(
				     com.google.net.rpc3.server.RpcServerStreamContext<io.grpc.reflection.v1alpha.ServerReflectionResponse,
				     io.grpc.reflection.v1alpha.ServerReflectionRequest> ctx) {
      throw new UnsupportedOperationException("not implemented");
    }
  
  }

  /**
   * This server interface models the ServerReflection proto service
   * interface. All receiving of Rpcs is done through method calls
   * in this interface.
   */
  public static interface ServerInterface {

     /**
      * Called once per incoming stream with its context; the generic order is the outgoing
      * response type, then the incoming request type.
      */
     public void serverReflectionInfo(
				     com.google.net.rpc3.server.RpcServerStreamContext<io.grpc.reflection.v1alpha.ServerReflectionResponse,
				     io.grpc.reflection.v1alpha.ServerReflectionRequest> ctx);
  }

  // ------------------------------------------------------------------------
  // Blocking Server Interface
  // ------------------------------------------------------------------------

  /**
   * This server interface models the ServerReflection proto service
   * interface. All receiving of Rpcs is done through method calls
   * in this interface.
   */
  public static interface BlockingServerInterface {

        /**
         * Has the same shape as ServerInterface but is a separate type, so the overload chosen
         * decides which export method registers it.
         */
        public void serverReflectionInfo(
				     com.google.net.rpc3.server.RpcServerStreamContext<io.grpc.reflection.v1alpha.ServerReflectionResponse,
				     io.grpc.reflection.v1alpha.ServerReflectionRequest> ctx);
  }

  // ------------------------------------------------------------------------
  // ServiceParameters
  // ------------------------------------------------------------------------

  public static final class ServiceParameters
      extends com.google.net.rpc3.server.RpcServiceParameters {

    /**
     * Private, so instances come only from newService and newBlockingService, which always
     * register the stream before returning.
     */
    private ServiceParameters() {
      super("ServerReflection");
	    setProtoPackageName("grpc.reflection.v1alpha");
    }

    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      
      // The handler calls service.get() for every new stream, so the provider decides whether
      // streams share one implementation or get a fresh one each.
      registerStream("ServerReflectionInfo", io.grpc.reflection.v1alpha.ServerReflectionResponse
					       .getDefaultInstance(), io.grpc.reflection.v1alpha
					       .ServerReflectionRequest
					       .getDefaultInstance(),
		     "byte", -1L,
		     -1L, com.google.net.ssl.SslSecurityLevel.INTEGRITY, -1.0, null,
		     -1,
		     new com.google.net
		     .rpc3.impl.server.RpcStreamCreationHandler() {
			 @Override public void newStream(com.google
							 .net.rpc3.server.RpcServerStreamContext ctx) {
			   ((ServerInterface) service.get()).serverReflectionInfo(ctx);
			 }});
      // Returns this so newService can build and register in one expression.
      return this;
    }

    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      
      // Same settings as exportMethodsForService; only the interface the handler casts to and
      // calls differs.
      registerStream("ServerReflectionInfo", io.grpc.reflection.v1alpha.ServerReflectionResponse
					       .getDefaultInstance(), io.grpc.reflection.v1alpha
					       .ServerReflectionRequest
					       .getDefaultInstance(),
		     "byte", -1L,
		     -1L, com.google.net.ssl.SslSecurityLevel.INTEGRITY, -1.0, null,
		     -1,
		     new com.google.net
		     .rpc3.impl.server.RpcStreamCreationHandler() {
			 @Override public void newStream(com.google
							 .net.rpc3.server.RpcServerStreamContext ctx) {
			   ((BlockingServerInterface) service.get()).serverReflectionInfo(ctx);
			 }});
      return this;
    }

    public com.google.protobuf.Descriptors.ServiceDescriptor
        getServiceDescriptor() {
      // Delegates to the outer class, so both resolve the same descriptor.
      return ServerReflection.getServiceDescriptor();
    }
  }

  public static ServiceParameters newService(
      ServerInterface impl) {
    // Providers.of returns the same object on every get(), so every stream is handed to this one
    // instance.
    return newService(Providers.<ServerInterface>of(impl));
  }

  public static ServiceParameters newService(
      Provider<? extends ServerInterface> impl) {
    // Each call builds a separate ServiceParameters; calling it twice gives two registrations, not
    // one shared one.
    return new ServiceParameters().exportMethodsForService(impl);
  }

  public static ServiceParameters newBlockingService(
      BlockingServerInterface impl) {
    // As with newService, a fixed instance is shared by every stream.
    return newBlockingService(Providers.<BlockingServerInterface>of(impl));
  }

  public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> impl) {
    // Builds a separate ServiceParameters on each call, like the non-blocking version.
    return new ServiceParameters().exportMethodsForBlockingService(impl);
  }
}
