package io.gapi.emulators.grpc;

import com.google.api.AnnotationsProto;
import com.google.api.HttpRule;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import io.gapi.emulators.netty.HttpHandler;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the methods of gRPC services over HTTP/1.1, at the paths of their {@code google.api.http}
 * rules: the request body is read as the method's input message, the path variables are set on it,
 * the method is called as a unary call on the service's stub, and the answer is written in the
 * same format. Subclasses give the format.
 */
abstract class HttpRpcAdapter extends HttpHandler {

  private static final Pattern VARIABLE = Pattern.compile("\\{([^}=]+)(?:=([^}]*))?\\}");

  private final List<Route> routes = new CopyOnWriteArrayList<>();

  /** Whether this adapter reads requests of this content type. */
  abstract boolean accepts(FullHttpRequest request);

  abstract void parse(byte[] body, Message.Builder builder) throws Exception;

  abstract byte[] print(Message message) throws Exception;

  abstract byte[] printError(Status status) throws Exception;

  abstract String contentType();

  public void addService(Descriptors.ServiceDescriptor service, AbstractStub<?> stub) {
    for (Descriptors.MethodDescriptor method : service.getMethods()) {
      if (method.isClientStreaming() || method.isServerStreaming()) {
        continue;
      }
      HttpRule rule = method.getOptions().getExtension(AnnotationsProto.http);
      if (rule == null) {
        continue;
      }
      MethodDescriptor<DynamicMessage, DynamicMessage> grpcMethod =
          MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(
                  MethodDescriptor.generateFullMethodName(service.getFullName(), method.getName()))
              .setRequestMarshaller(
                  ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getInputType())))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getOutputType())))
              .build();
      addRule(rule, method, grpcMethod, stub);
      for (HttpRule additional : rule.getAdditionalBindingsList()) {
        addRule(additional, method, grpcMethod, stub);
      }
    }
  }

  private void addRule(
      HttpRule rule,
      Descriptors.MethodDescriptor method,
      MethodDescriptor<DynamicMessage, DynamicMessage> grpcMethod,
      AbstractStub<?> stub) {
    String verb;
    String template;
    switch (rule.getPatternCase()) {
      case GET: verb = "GET"; template = rule.getGet(); break;
      case POST: verb = "POST"; template = rule.getPost(); break;
      case PUT: verb = "PUT"; template = rule.getPut(); break;
      case PATCH: verb = "PATCH"; template = rule.getPatch(); break;
      case DELETE: verb = "DELETE"; template = rule.getDelete(); break;
      default: return;
    }
    List<String> variables = new ArrayList<>();
    StringBuilder regex = new StringBuilder("^");
    Matcher matcher = VARIABLE.matcher(template);
    int last = 0;
    while (matcher.find()) {
      regex.append(Pattern.quote(template.substring(last, matcher.start())));
      variables.add(matcher.group(1));
      String segments = matcher.group(2) == null ? "*" : matcher.group(2);
      StringBuilder group = new StringBuilder("(");
      String[] parts = segments.split("/", -1);
      for (int i = 0; i < parts.length; i++) {
        if (i > 0) {
          group.append("/");
        }
        if (parts[i].equals("**")) {
          group.append(".+");
        } else if (parts[i].equals("*")) {
          group.append("[^/:]+");
        } else {
          group.append(Pattern.quote(parts[i]));
        }
      }
      regex.append(group).append(")");
      last = matcher.end();
    }
    regex.append(Pattern.quote(template.substring(last))).append("$");
    routes.add(
        new Route(verb, Pattern.compile(regex.toString()), variables, rule.getBody(), method, grpcMethod, stub));
  }

  @Override
  public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) throws Exception {
    QueryStringDecoder uri = new QueryStringDecoder(request.uri());
    String path = uri.path();
    for (Route route : routes) {
      if (!route.verb.equals(request.method().name())) {
        continue;
      }
      Matcher matcher = route.pattern.matcher(path);
      if (!matcher.matches()) {
        continue;
      }
      if (!accepts(request)) {
        return false;
      }
      call(ctx, request, uri, route, matcher);
      return true;
    }
    return false;
  }

  private void call(
      ChannelHandlerContext ctx,
      FullHttpRequest request,
      QueryStringDecoder uri,
      Route route,
      Matcher matcher)
      throws Exception {
    DynamicMessage.Builder input = DynamicMessage.newBuilder(route.method.getInputType());
    try {
      byte[] body = ByteBufUtil.getBytes(request.content());
      if (!route.body.isEmpty() && body.length > 0) {
        if (route.body.equals("*")) {
          parse(body, input);
        } else {
          Descriptors.FieldDescriptor field = input.getDescriptorForType().findFieldByName(route.body);
          Message.Builder fieldBuilder = input.newBuilderForField(field);
          parse(body, fieldBuilder);
          input.setField(field, fieldBuilder.build());
        }
      }
      for (int i = 0; i < route.variables.size(); i++) {
        setField(input, route.variables.get(i), matcher.group(i + 1));
      }
      if (!route.body.equals("*")) {
        for (Map.Entry<String, List<String>> param : uri.parameters().entrySet()) {
          for (String value : param.getValue()) {
            setField(input, param.getKey(), value);
          }
        }
      }
    } catch (Exception e) {
      respond(ctx, request, HttpResponseStatus.BAD_REQUEST, contentType(),
          printError(Status.INVALID_ARGUMENT.withDescription("Invalid request: " + e.getMessage())));
      return;
    }
    DynamicMessage output;
    try {
      output =
          ClientCalls.blockingUnaryCall(
              route.stub.getChannel(), route.grpcMethod, route.stub.getCallOptions(), input.build());
    } catch (StatusRuntimeException e) {
      respond(ctx, request, toHttpStatus(e.getStatus().getCode()), contentType(), printError(e.getStatus()));
      return;
    }
    respond(ctx, request, HttpResponseStatus.OK, contentType(), print(output));
  }

  /** Sets a (possibly dotted) field path from its text form; unknown names are ignored. */
  private static void setField(Message.Builder builder, String fieldPath, String value) {
    String[] names = fieldPath.split("\\.");
    Message.Builder target = builder;
    for (int i = 0; i < names.length - 1; i++) {
      Descriptors.FieldDescriptor field = target.getDescriptorForType().findFieldByName(names[i]);
      if (field == null || field.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
        return;
      }
      target = target.getFieldBuilder(field);
    }
    Descriptors.FieldDescriptor field =
        target.getDescriptorForType().findFieldByName(names[names.length - 1]);
    if (field == null) {
      return;
    }
    Object converted;
    switch (field.getJavaType()) {
      case STRING: converted = value; break;
      case INT: converted = Integer.parseInt(value); break;
      case LONG: converted = Long.parseLong(value); break;
      case BOOLEAN: converted = Boolean.parseBoolean(value); break;
      case DOUBLE: converted = Double.parseDouble(value); break;
      case FLOAT: converted = Float.parseFloat(value); break;
      case ENUM: converted = field.getEnumType().findValueByName(value); break;
      default: return;
    }
    if (converted == null) {
      return;
    }
    if (field.isRepeated()) {
      target.addRepeatedField(field, converted);
    } else {
      target.setField(field, converted);
    }
  }

  static HttpResponseStatus toHttpStatus(Status.Code code) {
    switch (code) {
      case OK: return HttpResponseStatus.OK;
      case CANCELLED: return HttpResponseStatus.valueOf(499);
      case INVALID_ARGUMENT:
      case FAILED_PRECONDITION:
      case OUT_OF_RANGE:
        return HttpResponseStatus.BAD_REQUEST;
      case DEADLINE_EXCEEDED: return HttpResponseStatus.GATEWAY_TIMEOUT;
      case NOT_FOUND: return HttpResponseStatus.NOT_FOUND;
      case ALREADY_EXISTS:
      case ABORTED:
        return HttpResponseStatus.CONFLICT;
      case PERMISSION_DENIED: return HttpResponseStatus.FORBIDDEN;
      case UNAUTHENTICATED: return HttpResponseStatus.UNAUTHORIZED;
      case RESOURCE_EXHAUSTED: return HttpResponseStatus.TOO_MANY_REQUESTS;
      case UNIMPLEMENTED: return HttpResponseStatus.NOT_IMPLEMENTED;
      case UNAVAILABLE: return HttpResponseStatus.SERVICE_UNAVAILABLE;
      default: return HttpResponseStatus.INTERNAL_SERVER_ERROR;
    }
  }

  static com.google.rpc.Status toRpcStatus(Status status) {
    return com.google.rpc.Status.newBuilder()
        .setCode(status.getCode().value())
        .setMessage(status.getDescription() == null ? "" : status.getDescription())
        .build();
  }

  private static final class Route {
    final String verb;
    final Pattern pattern;
    final List<String> variables;
    final String body;
    final Descriptors.MethodDescriptor method;
    final MethodDescriptor<DynamicMessage, DynamicMessage> grpcMethod;
    final AbstractStub<?> stub;

    Route(
        String verb,
        Pattern pattern,
        List<String> variables,
        String body,
        Descriptors.MethodDescriptor method,
        MethodDescriptor<DynamicMessage, DynamicMessage> grpcMethod,
        AbstractStub<?> stub) {
      this.verb = verb;
      this.pattern = pattern;
      this.variables = variables;
      this.body = body;
      this.method = method;
      this.grpcMethod = grpcMethod;
      this.stub = stub;
    }
  }
}
