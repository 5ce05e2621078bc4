/*
 * Provides the gRPC client and server wiring for a single unary method, HandleCall, of the
 * CallHandler service, which exchanges GrpcService.Request for GrpcService.Response.
 * getHandleCallMethod builds one method descriptor, once, that ties the full method name to
 * protobuf marshallers. Every stub and the server binding fetch that descriptor through it.
 * Clients choose an async, blocking or future stub over a Channel. Servers subclass
 * CallHandlerImplBase, whose bindService sends incoming calls through MethodHandlers by method id.
 * The service descriptor is also built lazily, reuses the same method descriptor, and carries
 * suppliers that expose the proto schema.
 */
package com.google.protos.apphosting.tools.devappserver2;

public final class CallHandlerGrpc {

  /**
   * Holder of static members only; the private constructor prevents instances.
   */
  private CallHandlerGrpc() {}

  /**
   * The method descriptor builder repeats this service name as a separate literal in
   * generateFullMethodName, so a rename must change both places.
   */
  public static final String SERVICE_NAME = "apphosting.tools.devappserver2.CallHandler";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<GrpcService.Request,
      GrpcService.Response> getHandleCallMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "HandleCall",
      requestType = GrpcService.Request.class,
      responseType = GrpcService.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GrpcService.Request,
      GrpcService.Response> getHandleCallMethod() {
    // Read the volatile field into a local so the common path reads it only once.
    io.grpc.MethodDescriptor<GrpcService.Request, GrpcService.Response> getHandleCallMethod;
    // Double-checked locking: the first check avoids taking the lock once the descriptor exists.
    if ((getHandleCallMethod = CallHandlerGrpc.getHandleCallMethod) == null) {
      synchronized (CallHandlerGrpc.class) {
        // Check again under the lock, because another thread may have built and published the
        // descriptor after the unlocked check.
        if ((getHandleCallMethod = CallHandlerGrpc.getHandleCallMethod) == null) {
          // Assigns the field and the local together, so this call returns exactly the instance it
          // publishes.
          CallHandlerGrpc.getHandleCallMethod = getHandleCallMethod = 
              io.grpc.MethodDescriptor.<GrpcService.Request, GrpcService.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "apphosting.tools.devappserver2.CallHandler", "HandleCall"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GrpcService.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GrpcService.Response.getDefaultInstance()))
              .setSchemaDescriptor(new CallHandlerMethodDescriptorSupplier("HandleCall"))
              .build();
        }
      }
    }
    return getHandleCallMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CallHandlerStub newStub(io.grpc.Channel channel) {
    // Stubs start with default CallOptions; AbstractStub's with-style methods produce reconfigured
    // copies through build.
    return new CallHandlerStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CallHandlerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new CallHandlerBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CallHandlerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new CallHandlerFutureStub(channel);
  }

  public static abstract class CallHandlerImplBase implements io.grpc.BindableService {

    /**
     * Default behaviour answers with an UNIMPLEMENTED status; a server must override this to serve
     * real calls.
     */
    public void handleCall(GrpcService.Request request,
        io.grpc.stub.StreamObserver<GrpcService.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHandleCallMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. The method added here must be the same
     * descriptor that getServiceDescriptor registered, which holds because both come from
     * getHandleCallMethod.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getHandleCallMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GrpcService.Request,
                GrpcService.Response>(
                  this, METHODID_HANDLE_CALL)))
          .build();
    }
  }

  public static final class CallHandlerStub extends io.grpc.stub.AbstractStub<CallHandlerStub> {
    private CallHandlerStub(io.grpc.Channel channel) {
      super(channel);
    }

    private CallHandlerStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change, giving a new stub on the same channel.
     */
    @Override
    protected CallHandlerStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new CallHandlerStub(channel, callOptions);
    }

    public void handleCall(GrpcService.Request request,
        io.grpc.stub.StreamObserver<GrpcService.Response> responseObserver) {
      // Returns at once; the response or error arrives later on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHandleCallMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class CallHandlerBlockingStub extends io.grpc.stub.AbstractStub<CallHandlerBlockingStub> {
    private CallHandlerBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private CallHandlerBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CallHandlerBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new CallHandlerBlockingStub(channel, callOptions);
    }

    public GrpcService.Response handleCall(GrpcService.Request request) {
      // Blocks the calling thread until the response arrives, and throws a StatusRuntimeException
      // if the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getHandleCallMethod(), getCallOptions(), request);
    }
  }

  public static final class CallHandlerFutureStub extends io.grpc.stub.AbstractStub<CallHandlerFutureStub> {
    private CallHandlerFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private CallHandlerFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CallHandlerFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new CallHandlerFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<GrpcService.Response> handleCall(
        GrpcService.Request request) {
      // The future completes with the response, or fails with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getHandleCallMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method id that bindService passes to MethodHandlers; it is the only id defined.
   */
  private static final int METHODID_HANDLE_CALL = 0;

  /**
   * Implements every call shape so one class can serve any method kind, though only the unary form
   * is registered in bindService.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final CallHandlerImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(CallHandlerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The id is fixed at bind time, so a value with no case here means the binding and dispatch
      // disagree, and the code fails fast.
      switch (methodId) {
        case METHODID_HANDLE_CALL:
          serviceImpl.handleCall((GrpcService.Request) request,
              (io.grpc.stub.StreamObserver<GrpcService.Response>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming methods exist, so any id reaching this overload throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared base for schema suppliers: it resolves the file descriptor from GrpcService and finds
   * the service named CallHandler in it.
   */
  private static abstract class CallHandlerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CallHandlerBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return GrpcService.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CallHandler");
    }
  }

  /**
   * File-level supplier, attached to the service descriptor rather than to a method.
   */
  private static final class CallHandlerFileDescriptorSupplier
      extends CallHandlerBaseDescriptorSupplier {
    CallHandlerFileDescriptorSupplier() {}
  }

  private static final class CallHandlerMethodDescriptorSupplier
      extends CallHandlerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    /**
     * methodName must match the proto method name exactly, because getMethodDescriptor looks it up
     * by name on each call.
     */
    CallHandlerMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Volatile, so a descriptor published under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as getHandleCallMethod, and it locks the same class monitor.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CallHandlerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getHandleCallMethod while already holding the class lock; Java monitors are
          // reentrant, so its inner synchronized block does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CallHandlerFileDescriptorSupplier())
              .addMethod(getHandleCallMethod())
              .build();
        }
      }
    }
    return result;
  }
}
