/*
 * Defines the client stubs and server bindings for a five-method RPC service on the rpc3
 * framework. On the client side, newStub builds a Stub. Each Stub holds one MethodDef per method,
 * carrying the method name, enum constant and response prototype. Every call goes through
 * startBlockingRpc or startNonBlockingRpc, either directly, with a caller's callback, or with an
 * RpcFutureImpl handed back as a future. On the server side, newService and newBlockingService
 * build a ServiceParameters that registers one handler per method name. Each handler casts the
 * request to its concrete type and forwards it to an implementation fetched from a Provider. All
 * stubs share the one static descriptor, and through it the volatile stub creation filter.
 */
package com.google.longrunning;

import com.google.common.inject.Providers;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcFuture;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

/**
 * The private constructor keeps this class from being instantiated outside itself, so it serves
 * only as a holder for static members and nested types.
 */
public final class Operations {
  private Operations() {}

  ////////////////////////////////////////////////////////////////////////
  // Enums
  @SuppressWarnings("UnusedDeclaration")
  public enum Method {
    /**
     * Ordinals follow declaration order and match the numbers in the trailing comments, so keep
     * this order when editing. Each constant is passed to newMethodDef next to its method name
     * string.
     */
    ListOperations,  // = 0
    GetOperation,  // = 1
    DeleteOperation,  // = 2
    CancelOperation,  // = 3
    WaitOperation,  // = 4
    ;
  }

  /**
   * Declares no constants, so no streaming methods exist for this service.
   */
  public enum Streams {
    ;
  }


  ////////////////////////////////////////////////////////////////////////
  // Stub API

  /**
   * Setter for {@link RpcStubCreationFilter} used by stubs of this service;
   * passing null restores the default filter.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    // The field is volatile, so a filter written here is visible to later reads on other threads
    // made through the stub descriptor.
    stubCreationFilter_ = filter == null ?
        new RpcDefaultStubCreationFilter() : filter;
  }
  /**
   * This starts as a default filter and can never become null, because the setter substitutes a
   * new default for a null argument.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_ =
       new RpcDefaultStubCreationFilter();

  // the stub descriptor, needed for creating stubs
  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
         // Reads the volatile field on every call instead of capturing it once, so a filter set
         // after this descriptor was built is still returned.
         public RpcStubCreationFilter getStubCreationFilter() {
           return stubCreationFilter_;
         }
         public double getFailureDetectionDelay() {
           return -1.0;
         }
         // SERVICE_NAME is declared at the end of the class, but it is a compile-time constant, so
         // this reference always sees its value.
         public String getDefaultServiceName() {
           return SERVICE_NAME;
         }
      };
  /**
   * Returns the single shared descriptor that both Stub constructors pass to RpcStub.
   */
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }


  // Client-side interface
  public interface ClientInterface {
    /**
     * Blocking form: it returns the response or throws RpcException. Each RPC below also has a
     * callback form with the same name that returns void.
     */
    ListOperationsResponse listOperations(RpcClientContext ctx,
                                       ListOperationsRequest req)
        throws RpcException;
    Operation getOperation(RpcClientContext ctx,
                                       GetOperationRequest req)
        throws RpcException;
    Empty deleteOperation(RpcClientContext ctx,
                                       DeleteOperationRequest req)
        throws RpcException;
    Empty cancelOperation(RpcClientContext ctx,
                                       CancelOperationRequest req)
        throws RpcException;
    Operation waitOperation(RpcClientContext ctx,
                                       WaitOperationRequest req)
        throws RpcException;
    /**
     * Callback forms declare no checked exception. The Stub hands the callback straight to
     * startNonBlockingRpc instead of returning a value.
     */
    void listOperations(RpcClientContext ctx,
                                       ListOperationsRequest req,
                                       RpcCallback<ListOperationsResponse> callback);
    void getOperation(RpcClientContext ctx,
                                       GetOperationRequest req,
                                       RpcCallback<Operation> callback);
    void deleteOperation(RpcClientContext ctx,
                                       DeleteOperationRequest req,
                                       RpcCallback<Empty> callback);
    void cancelOperation(RpcClientContext ctx,
                                       CancelOperationRequest req,
                                       RpcCallback<Empty> callback);
    void waitOperation(RpcClientContext ctx,
                                       WaitOperationRequest req,
                                       RpcCallback<Operation> callback);
  }

  // Stub
  public static class Stub extends RpcStub
                           implements ClientInterface {
    /**
     * Initialization order matters here. super() runs first, then the field initializers, which
     * create ListOperations_method_ through newMethodDef, and only then this body. That is why
     * ListOperations_method_ is already non-null on the next line, while the other four final
     * MethodDefs must be assigned here. Each def gets the default instance of the response type
     * that the matching blocking method casts to.
     */
    Stub(RpcStubParameters p) {
      super(Operations.stubDescriptor_, p, Method.class);
      // Every MethodDef gets the same proto package name that ServiceParameters sets for the
      // server side.
      this.ListOperations_method_.setProtoPackageName("google.longrunning");
      this.GetOperation_method_ =
          newMethodDef("GetOperation", Method.GetOperation,
          com.google.longrunning.Operation.getDefaultInstance(),
          null);
      this.GetOperation_method_.setProtoPackageName("google.longrunning");
      this.DeleteOperation_method_ =
          newMethodDef("DeleteOperation", Method.DeleteOperation,
          com.google.protobuf.Empty.getDefaultInstance(),
          null);
      this.DeleteOperation_method_.setProtoPackageName("google.longrunning");
      this.CancelOperation_method_ =
          newMethodDef("CancelOperation", Method.CancelOperation,
          com.google.protobuf.Empty.getDefaultInstance(),
          null);
      this.CancelOperation_method_.setProtoPackageName("google.longrunning");
      this.WaitOperation_method_ =
          newMethodDef("WaitOperation", Method.WaitOperation,
          com.google.longrunning.Operation.getDefaultInstance(),
          null);
      this.WaitOperation_method_.setProtoPackageName("google.longrunning");
    }

    /**
     * Repeats the setup of the other constructor, but builds its parameters from a server spec
     * string. A method added to one constructor must be added to both, since Java requires each
     * blank final MethodDef to be assigned in every constructor.
     */
    Stub(String pserverSpec) {
      super(Operations.stubDescriptor_,
            createParamsForVstub(pserverSpec), Method.class);
      this.ListOperations_method_.setProtoPackageName("google.longrunning");
      this.GetOperation_method_ =
          newMethodDef("GetOperation", Method.GetOperation,
          com.google.longrunning.Operation.getDefaultInstance(),
          null);
      this.GetOperation_method_.setProtoPackageName("google.longrunning");
      this.DeleteOperation_method_ =
          newMethodDef("DeleteOperation", Method.DeleteOperation,
          com.google.protobuf.Empty.getDefaultInstance(),
          null);
      this.DeleteOperation_method_.setProtoPackageName("google.longrunning");
      this.CancelOperation_method_ =
          newMethodDef("CancelOperation", Method.CancelOperation,
          com.google.protobuf.Empty.getDefaultInstance(),
          null);
      this.CancelOperation_method_.setProtoPackageName("google.longrunning");
      this.WaitOperation_method_ =
          newMethodDef("WaitOperation", Method.WaitOperation,
          com.google.longrunning.Operation.getDefaultInstance(),
          null);
      this.WaitOperation_method_.setProtoPackageName("google.longrunning");
    }


    // blocking methods
    public com.google.longrunning.ListOperationsResponse
    listOperations(RpcClientContext ctx,
                       com.google.longrunning.ListOperationsRequest req)
        throws RpcException {
      // Passes no callback. The cast to ListOperationsResponse matches the prototype given to
      // ListOperations_method_ when it was created.
      return (com.google.longrunning.ListOperationsResponse)
          this.startBlockingRpc(ListOperations_method_, ctx, req, null);
    }
    public com.google.longrunning.Operation
    getOperation(RpcClientContext ctx,
                       com.google.longrunning.GetOperationRequest req)
        throws RpcException {
      return (com.google.longrunning.Operation)
          this.startBlockingRpc(GetOperation_method_, ctx, req, null);
    }
    public com.google.protobuf.Empty
    deleteOperation(RpcClientContext ctx,
                       com.google.longrunning.DeleteOperationRequest req)
        throws RpcException {
      // DeleteOperation and CancelOperation both register Empty as their response prototype, which
      // is why this method and cancelOperation cast to Empty.
      return (com.google.protobuf.Empty)
          this.startBlockingRpc(DeleteOperation_method_, ctx, req, null);
    }
    public com.google.protobuf.Empty
    cancelOperation(RpcClientContext ctx,
                       com.google.longrunning.CancelOperationRequest req)
        throws RpcException {
      return (com.google.protobuf.Empty)
          this.startBlockingRpc(CancelOperation_method_, ctx, req, null);
    }
    public com.google.longrunning.Operation
    waitOperation(RpcClientContext ctx,
                       com.google.longrunning.WaitOperationRequest req)
        throws RpcException {
      // Has the same shape as getOperation, since both return Operation. Each still uses its own
      // MethodDef, so the call goes out under its own method name and enum constant.
      return (com.google.longrunning.Operation)
          this.startBlockingRpc(WaitOperation_method_, ctx, req, null);
    }

    // non-blocking methods
    public void
    listOperations(RpcClientContext ctx,
                       com.google.longrunning.ListOperationsRequest req,
                       RpcCallback<com.google.longrunning.ListOperationsResponse> callback) {
      // Hands the caller's callback directly to the framework; the stub neither wraps nor checks
      // it.
      this.startNonBlockingRpc(ListOperations_method_, ctx, req, callback);
    }
    public void
    getOperation(RpcClientContext ctx,
                       com.google.longrunning.GetOperationRequest req,
                       RpcCallback<com.google.longrunning.Operation> callback) {
      this.startNonBlockingRpc(GetOperation_method_, ctx, req, callback);
    }
    public void
    deleteOperation(RpcClientContext ctx,
                       com.google.longrunning.DeleteOperationRequest req,
                       RpcCallback<com.google.protobuf.Empty> callback) {
      this.startNonBlockingRpc(DeleteOperation_method_, ctx, req, callback);
    }
    public void
    cancelOperation(RpcClientContext ctx,
                       com.google.longrunning.CancelOperationRequest req,
                       RpcCallback<com.google.protobuf.Empty> callback) {
      this.startNonBlockingRpc(CancelOperation_method_, ctx, req, callback);
    }
    public void
    waitOperation(RpcClientContext ctx,
                       com.google.longrunning.WaitOperationRequest req,
                       RpcCallback<com.google.longrunning.Operation> callback) {
      this.startNonBlockingRpc(WaitOperation_method_, ctx, req, callback);
    }

    // RPC Futures
    private final FutureInterface futureInterface = new FutureInterface() {
        // This anonymous class reads the MethodDef fields only when a method runs. Its field is
        // initialized before the method definitions below, but it never sees them as null, because
        // all five are set once construction finishes.
        public RpcFuture<ListOperationsResponse>
     listOperations(RpcClientContext ctx,
                       ListOperationsRequest req) {
          // Creates the future with the same ctx and passes it where a callback goes, then returns
          // it at once. The caller gets the response from the returned future rather than from
          // this call.
          RpcFutureImpl<ListOperationsResponse> future = new RpcFutureImpl<ListOperationsResponse>(ctx);
          startNonBlockingRpc(ListOperations_method_, ctx, req, future);
          return future;
        }
        public RpcFuture<Operation>
     getOperation(RpcClientContext ctx,
                       GetOperationRequest req) {
          RpcFutureImpl<Operation> future = new RpcFutureImpl<Operation>(ctx);
          startNonBlockingRpc(GetOperation_method_, ctx, req, future);
          return future;
        }
        public RpcFuture<Empty>
     deleteOperation(RpcClientContext ctx,
                       DeleteOperationRequest req) {
          RpcFutureImpl<Empty> future = new RpcFutureImpl<Empty>(ctx);
          startNonBlockingRpc(DeleteOperation_method_, ctx, req, future);
          return future;
        }
        public RpcFuture<Empty>
     cancelOperation(RpcClientContext ctx,
                       CancelOperationRequest req) {
          RpcFutureImpl<Empty> future = new RpcFutureImpl<Empty>(ctx);
          startNonBlockingRpc(CancelOperation_method_, ctx, req, future);
          return future;
        }
        public RpcFuture<Operation>
     waitOperation(RpcClientContext ctx,
                       WaitOperationRequest req) {
          RpcFutureImpl<Operation> future = new RpcFutureImpl<Operation>(ctx);
          startNonBlockingRpc(WaitOperation_method_, ctx, req, future);
          return future;
        }
      };
    /**
     * Returns the same FutureInterface instance on every call; it is created once per Stub.
     */
    public FutureInterface futureInterface() { return futureInterface; }

    // method definitions
    protected final MethodDef ListOperations_method_ =
        newMethodDef("ListOperations", Method.ListOperations,
        com.google.longrunning.ListOperationsResponse.getDefaultInstance(),
        null);
    /**
     * These four are blank finals assigned in both constructors; only ListOperations_method_ is
     * set by its own initializer.
     */
    protected final MethodDef GetOperation_method_;
    protected final MethodDef DeleteOperation_method_;
    protected final MethodDef CancelOperation_method_;
    protected final MethodDef WaitOperation_method_;
  }

  // factory methods
  public static Stub newStub(RpcStubParameters p) {
    // The Stub constructors are package-private, so code outside this package gets a stub only
    // through these two factories.
    return new Stub(p);
  }
  public static Stub newStub(String pserverSpec) {
    return new Stub(pserverSpec);
  }

  // Server-side interface
  public interface ServerInterface {
    /**
     * Methods return void, so no response comes back from here. The handlers registered in
     * exportMethodsForService only pass ctx and the cast request through.
     */
    void listOperations(RpcServerContext ctx,
                     com.google.longrunning.ListOperationsRequest req);
    void getOperation(RpcServerContext ctx,
                     com.google.longrunning.GetOperationRequest req);
    void deleteOperation(RpcServerContext ctx,
                     com.google.longrunning.DeleteOperationRequest req);
    void cancelOperation(RpcServerContext ctx,
                     com.google.longrunning.CancelOperationRequest req);
    void waitOperation(RpcServerContext ctx,
                     com.google.longrunning.WaitOperationRequest req);
  }
  public interface BlockingServerInterface {
    /**
     * Blocking variant: each returned message is handed back as the result of the
     * RpcBlockingApplicationHandler registered for that method.
     */
    com.google.longrunning.ListOperationsResponse listOperations(RpcServerContext ctx,
                     com.google.longrunning.ListOperationsRequest req)
        throws RpcException;
    com.google.longrunning.Operation getOperation(RpcServerContext ctx,
                     com.google.longrunning.GetOperationRequest req)
        throws RpcException;
    com.google.protobuf.Empty deleteOperation(RpcServerContext ctx,
                     com.google.longrunning.DeleteOperationRequest req)
        throws RpcException;
    com.google.protobuf.Empty cancelOperation(RpcServerContext ctx,
                     com.google.longrunning.CancelOperationRequest req)
        throws RpcException;
    com.google.longrunning.Operation waitOperation(RpcServerContext ctx,
                     com.google.longrunning.WaitOperationRequest req)
        throws RpcException;
  }

  // Provide default implementation that does nothing but return "not implemented"
  public static abstract class BaseServerImpl implements ServerInterface {
    @Override
    public void listOperations(RpcServerContext ctx,
                     com.google.longrunning.ListOperationsRequest req) {
      // Marks the call on ctx as not implemented. Subclasses override only the methods they serve,
      // and the rest fall back to this.
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public void getOperation(RpcServerContext ctx,
                     com.google.longrunning.GetOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public void deleteOperation(RpcServerContext ctx,
                     com.google.longrunning.DeleteOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public void cancelOperation(RpcServerContext ctx,
                     com.google.longrunning.CancelOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public void waitOperation(RpcServerContext ctx,
                     com.google.longrunning.WaitOperationRequest req) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
  }
  public static abstract class BaseBlockingServerImpl implements BlockingServerInterface {
    @Override
    public com.google.longrunning.ListOperationsResponse listOperations(RpcServerContext ctx,
                     com.google.longrunning.ListOperationsRequest req)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
// The method has already been reported as not implemented on ctx, so this null is only the
// fallback value returned to the blocking handler, not a real response.
return null;
    }
    @Override
    public com.google.longrunning.Operation getOperation(RpcServerContext ctx,
                     com.google.longrunning.GetOperationRequest req)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
return null;
    }
    @Override
    public com.google.protobuf.Empty deleteOperation(RpcServerContext ctx,
                     com.google.longrunning.DeleteOperationRequest req)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
return null;
    }
    @Override
    public com.google.protobuf.Empty cancelOperation(RpcServerContext ctx,
                     com.google.longrunning.CancelOperationRequest req)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
return null;
    }
    @Override
    public com.google.longrunning.Operation waitOperation(RpcServerContext ctx,
                     com.google.longrunning.WaitOperationRequest req)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
return null;
    }
  }

  // ServiceParameters
  public static final class ServiceParameters extends RpcServiceParameters {
    /**
     * Private, so instances come only from newService and newBlockingService, which register the
     * methods right after construction.
     */
    private ServiceParameters() {
      super(SERVICE_NAME);
      setProtoPackageName("google.longrunning");
    }

  /**
   * Each ServiceParameters instance gets one parameters object per method. The same object goes to
   * registerMethod and to the matching getMethod_ accessor, so the accessor returns exactly the
   * object that was registered.
   */
  private final RpcServiceMethodParameters ListOperations_parameters_ =
      new RpcServiceMethodParameters();
  private final RpcServiceMethodParameters GetOperation_parameters_ =
      new RpcServiceMethodParameters();
  private final RpcServiceMethodParameters DeleteOperation_parameters_ =
      new RpcServiceMethodParameters();
  private final RpcServiceMethodParameters CancelOperation_parameters_ =
      new RpcServiceMethodParameters();
  private final RpcServiceMethodParameters WaitOperation_parameters_ =
      new RpcServiceMethodParameters();

    // Invoked by newService()
    private ServiceParameters exportMethodsForService(final Provider<? extends ServerInterface> provider) {
      // Each registration pairs a method name with its request and response prototypes, a null
      // argument, the method's parameters object and a handler. The name strings are the same ones
      // the Stub passes to newMethodDef.
      registerMethod("ListOperations",
          com.google.longrunning.ListOperationsRequest.getDefaultInstance(),
          com.google.longrunning.ListOperationsResponse.getDefaultInstance(),
          null , ListOperations_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              // provider.get() runs on every request, so the Provider decides which implementation
              // handles each call. The cast targets the request type registered just above for
              // this name.
              provider.get().listOperations(ctx, (com.google.longrunning.ListOperationsRequest) request);
            }
          });
      registerMethod("GetOperation",
          com.google.longrunning.GetOperationRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null , GetOperation_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              provider.get().getOperation(ctx, (com.google.longrunning.GetOperationRequest) request);
            }
          });
      registerMethod("DeleteOperation",
          com.google.longrunning.DeleteOperationRequest.getDefaultInstance(),
          com.google.protobuf.Empty.getDefaultInstance(),
          null , DeleteOperation_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              provider.get().deleteOperation(ctx, (com.google.longrunning.DeleteOperationRequest) request);
            }
          });
      registerMethod("CancelOperation",
          com.google.longrunning.CancelOperationRequest.getDefaultInstance(),
          com.google.protobuf.Empty.getDefaultInstance(),
          null , CancelOperation_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              provider.get().cancelOperation(ctx, (com.google.longrunning.CancelOperationRequest) request);
            }
          });
      registerMethod("WaitOperation",
          com.google.longrunning.WaitOperationRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null , WaitOperation_parameters_,
          new RpcApplicationHandler() {
            public void handleRequest(RpcServerContext ctx, MessageLite request) {
              provider.get().waitOperation(ctx, (com.google.longrunning.WaitOperationRequest) request);
            }
          });
      
      // Returns this so the factory can construct and register in a single expression.
      return this;
    }
    // Invoked by newBlockingService()
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> provider) {
      // Mirrors exportMethodsForService but registers blocking handlers under the same names and
      // prototypes. Each factory calls exactly one of the two export methods on a fresh instance.
      registerMethod("ListOperations",
          com.google.longrunning.ListOperationsRequest.getDefaultInstance(),
          com.google.longrunning.ListOperationsResponse.getDefaultInstance(),
          null , ListOperations_parameters_,
          new RpcBlockingApplicationHandler() {
            public MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              // Passes the implementation's return value back unchanged, including the null from
              // BaseBlockingServerImpl. An RpcException from the implementation propagates out of
              // handleBlockingRequest.
              return provider.get().listOperations(ctx, (com.google.longrunning.ListOperationsRequest) request);
            }
          });
      registerMethod("GetOperation",
          com.google.longrunning.GetOperationRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null , GetOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            public MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              return provider.get().getOperation(ctx, (com.google.longrunning.GetOperationRequest) request);
            }
          });
      registerMethod("DeleteOperation",
          com.google.longrunning.DeleteOperationRequest.getDefaultInstance(),
          com.google.protobuf.Empty.getDefaultInstance(),
          null , DeleteOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            public MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              return provider.get().deleteOperation(ctx, (com.google.longrunning.DeleteOperationRequest) request);
            }
          });
      registerMethod("CancelOperation",
          com.google.longrunning.CancelOperationRequest.getDefaultInstance(),
          com.google.protobuf.Empty.getDefaultInstance(),
          null , CancelOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            public MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              return provider.get().cancelOperation(ctx, (com.google.longrunning.CancelOperationRequest) request);
            }
          });
      registerMethod("WaitOperation",
          com.google.longrunning.WaitOperationRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null , WaitOperation_parameters_,
          new RpcBlockingApplicationHandler() {
            public MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
                throws RpcException {
              return provider.get().waitOperation(ctx, (com.google.longrunning.WaitOperationRequest) request);
            }
          });
      
      return this;
    }
    /**
     * Each accessor returns the object stored in its field, so repeated calls on one
     * ServiceParameters return the same object.
     */
    public RpcServiceMethodParameters getMethod_ListOperations() { return ListOperations_parameters_; }
    public RpcServiceMethodParameters getMethod_GetOperation() { return GetOperation_parameters_; }
    public RpcServiceMethodParameters getMethod_DeleteOperation() { return DeleteOperation_parameters_; }
    public RpcServiceMethodParameters getMethod_CancelOperation() { return CancelOperation_parameters_; }
    public RpcServiceMethodParameters getMethod_WaitOperation() { return WaitOperation_parameters_; }
    /**
     * Delegates to the outer static lookup, so every ServiceParameters reports the same service
     * descriptor.
     */
    public Descriptors.ServiceDescriptor getServiceDescriptor() { return Operations.getServiceDescriptor(); }
  }
  // Server-side factories
  public static ServiceParameters newService(ServerInterface impl) {
    // Wraps the single impl in a Provider so that both overloads share one registration path.
    return newService(Providers.of(impl));
  }
  public static ServiceParameters newService(Provider<? extends ServerInterface> poviders) {
    // Builds a fresh ServiceParameters on each call, so two services made from the same
    // implementation get separate per-method parameter objects.
    return new ServiceParameters().exportMethodsForService(poviders);
  }
  public static ServiceParameters newBlockingService(BlockingServerInterface impl) {
    // The blocking counterpart of newService(ServerInterface): it wraps impl in a Provider and
    // delegates to the Provider overload.
    return newBlockingService(Providers.of(impl));
  }
  public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> poviders) {
    return new ServiceParameters().exportMethodsForBlockingService(poviders);
  }

  // future interface
  public interface FutureInterface {
    /**
     * The third client form. Stub.futureInterface() returns an implementation that starts each RPC
     * without blocking and returns its RpcFuture immediately.
     */
    RpcFuture<com.google.longrunning.ListOperationsResponse> listOperations(
        RpcClientContext ctx,
        com.google.longrunning.ListOperationsRequest req);
    RpcFuture<com.google.longrunning.Operation> getOperation(
        RpcClientContext ctx,
        com.google.longrunning.GetOperationRequest req);
    RpcFuture<com.google.protobuf.Empty> deleteOperation(
        RpcClientContext ctx,
        com.google.longrunning.DeleteOperationRequest req);
    RpcFuture<com.google.protobuf.Empty> cancelOperation(
        RpcClientContext ctx,
        com.google.longrunning.CancelOperationRequest req);
    RpcFuture<com.google.longrunning.Operation> waitOperation(
        RpcClientContext ctx,
        com.google.longrunning.WaitOperationRequest req);
  }

  // descriptor for the service
  public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
    // Looks the service up by the name "Operations" in OperationsProto's file descriptor.
    // Protobuf's findServiceByName returns null when no service has that name.
    return OperationsProto.getDescriptor().findServiceByName("Operations");
  }
  // service name
  private static final String SERVICE_NAME = "Operations";
}
