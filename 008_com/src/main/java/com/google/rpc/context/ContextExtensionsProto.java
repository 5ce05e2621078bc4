/*
 * Declares extensions of MessageSet, each pairing a field number with one context message type,
 * and adds all of them to a registry on request. Each extension is created from its message's
 * default instance. In the static block it is then bound to the descriptor at a fixed index in the
 * file descriptor's extension list, so declaration order and those indices must agree. The static
 * block also updates the file descriptor with a registry holding two VisibilityProto extensions,
 * then loads the descriptors this file depends on. A caller passes a registry to
 * registerAllExtensions before parsing a MessageSet, so that these payloads are parsed into their
 * typed messages rather than kept as unknown fields.
 */
package com.google.rpc.context;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.proto2.bridge.MessageSet;

public final class ContextExtensionsProto {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    // Thirteen extensions are added, in the same order as the internalInit indices below. An
    // extension declared but not added here stays unparsed in any registry filled through this
    // method.
    registry.add(com.google.rpc.context.ContextExtensionsProto.abuseContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.conditionRequestContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.conditionResponseContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.httpHeaderContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.originContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.projectContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.qosContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.systemHeaderContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.systemParameterContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.visibilityContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.fieldMaskContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.traceContext);
    registry.add(com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext);
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload, so this call delegates rather than
    // calling itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  // extensions ------------------------------------------------------------
  public static final int ABUSE_CONTEXT_FIELD_NUMBER = 75712900;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      AbuseContext> abuseContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        AbuseContext.class,
        AbuseContext.getDefaultInstance());
  /**
   * newFileScopedGeneratedExtension creates the extension without a descriptor. The default
   * instance fixes the message type its payload is parsed into. The descriptor is attached later
   * by internalInit.
   */
  public static final int CONDITION_REQUEST_CONTEXT_FIELD_NUMBER = 99588452;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ConditionRequestContext> conditionRequestContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ConditionRequestContext.class,
        ConditionRequestContext.getDefaultInstance());
  /**
   * This is the extension for the ConditionResponseContext message. It is bound to index 2 of the
   * descriptor's extension list in the static block.
   */
  public static final int CONDITION_RESPONSE_CONTEXT_FIELD_NUMBER = 99590754;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ConditionResponseContext> conditionResponseContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ConditionResponseContext.class,
        ConditionResponseContext.getDefaultInstance());
  public static final int HTTP_HEADER_CONTEXT_FIELD_NUMBER = 75712901;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      HttpHeaderContext> httpHeaderContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        HttpHeaderContext.class,
        HttpHeaderContext.getDefaultInstance());
  public static final int ORIGIN_CONTEXT_FIELD_NUMBER = 75712899;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      OriginContext> originContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        OriginContext.class,
        OriginContext.getDefaultInstance());
  public static final int PROJECT_CONTEXT_FIELD_NUMBER = 75712898;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ProjectContext> projectContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ProjectContext.class,
        ProjectContext.getDefaultInstance());
  /**
   * The field numbers do not ascend in declaration order. qosContext, for example, follows
   * projectContext's smaller number yet takes index 6 purely by position.
   */
  public static final int QOS_CONTEXT_FIELD_NUMBER = 106187657;
  /**
   * <code>extend .google.protobuf.MessageSet {</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      QosContext> qosContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        QosContext.class,
        QosContext.getDefaultInstance());
  public static final int SYSTEM_HEADER_CONTEXT_FIELD_NUMBER = 100442660;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      SystemHeaderContext> systemHeaderContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        SystemHeaderContext.class,
        SystemHeaderContext.getDefaultInstance());
  public static final int SYSTEM_PARAMETER_CONTEXT_FIELD_NUMBER = 63847900;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      SystemParameterContext> systemParameterContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        SystemParameterContext.class,
        SystemParameterContext.getDefaultInstance());
  public static final int VISIBILITY_CONTEXT_FIELD_NUMBER = 77755264;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      VisibilityContext> visibilityContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        VisibilityContext.class,
        VisibilityContext.getDefaultInstance());
  public static final int FIELD_MASK_CONTEXT_FIELD_NUMBER = 100952058;
  /**
   * <code>extend .google.protobuf.MessageSet { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      FieldMaskContext> fieldMaskContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        FieldMaskContext.class,
        FieldMaskContext.getDefaultInstance());
  /**
   * traceContext and apiaryMigrationContext take the last two indices, 11 and 12. A new extension
   * appended after them would take index 13 in both lists.
   */
  public static final int TRACE_CONTEXT_FIELD_NUMBER = 120258156;
  /**
   * <code>extend .google.protobuf.MessageSet {</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      TraceContext> traceContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        TraceContext.class,
        TraceContext.getDefaultInstance());
  public static final int APIARY_MIGRATION_CONTEXT_FIELD_NUMBER = 126328923;
  /**
   * <code>extend .google.protobuf.MessageSet {</code>
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ApiaryMigrationContext> apiaryMigrationContext = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ApiaryMigrationContext.class,
        ApiaryMigrationContext.getDefaultInstance());

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Reading this through the class runs its static initializer first, so the extensions are
    // already bound when the descriptor is returned.
    return descriptor;
  }
  /**
   * In Java, a static field initializer runs in textual order before the static block below, so
   * descriptor is set before internalInit uses it.
   */
  private static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor = com.google.rpc.context.ContextExtensionsProtoInternalDescriptors.descriptor;
  static {
    // Each extension is bound to the descriptor at its list index, from 0 for abuseContext to 12
    // for apiaryMigrationContext. Reordering the declarations without changing these indices would
    // attach the wrong descriptor.
    com.google.rpc.context.ContextExtensionsProto.abuseContext.internalInit(descriptor.getExtensions().get(0));
    com.google.rpc.context.ContextExtensionsProto.conditionRequestContext.internalInit(descriptor.getExtensions().get(1));
    com.google.rpc.context.ContextExtensionsProto.conditionResponseContext.internalInit(descriptor.getExtensions().get(2));
    com.google.rpc.context.ContextExtensionsProto.httpHeaderContext.internalInit(descriptor.getExtensions().get(3));
    com.google.rpc.context.ContextExtensionsProto.originContext.internalInit(descriptor.getExtensions().get(4));
    com.google.rpc.context.ContextExtensionsProto.projectContext.internalInit(descriptor.getExtensions().get(5));
    com.google.rpc.context.ContextExtensionsProto.qosContext.internalInit(descriptor.getExtensions().get(6));
    com.google.rpc.context.ContextExtensionsProto.systemHeaderContext.internalInit(descriptor.getExtensions().get(7));
    com.google.rpc.context.ContextExtensionsProto.systemParameterContext.internalInit(descriptor.getExtensions().get(8));
    com.google.rpc.context.ContextExtensionsProto.visibilityContext.internalInit(descriptor.getExtensions().get(9));
    com.google.rpc.context.ContextExtensionsProto.fieldMaskContext.internalInit(descriptor.getExtensions().get(10));
    com.google.rpc.context.ContextExtensionsProto.traceContext.internalInit(descriptor.getExtensions().get(11));
    com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext.internalInit(descriptor.getExtensions().get(12));
    // The descriptor is updated with a registry holding enumVisibility and fieldVisibility, so
    // that options carrying those two extensions can be read as typed values.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(com.google.api.VisibilityProto.enumVisibility);
    registry.add(com.google.api.VisibilityProto.fieldVisibility);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Each getDescriptor call forces that dependency's class to initialize, so its descriptors
    // exist once this class is ready. The return values are not used.
    com.google.api.AnnotationsProto.getDescriptor();
    com.google.api.VisibilityProto.getDescriptor();
    com.google.rpc.context.AbuseContextProto.getDescriptor();
    com.google.rpc.context.ApiaryMigrationContextProto.getDescriptor();
    com.google.rpc.context.ConditionContextProto.getDescriptor();
    com.google.rpc.context.FieldMaskContextProto.getDescriptor();
    com.google.rpc.context.HttpHeaderContextProto.getDescriptor();
    com.google.rpc.context.OriginContextProto.getDescriptor();
    com.google.rpc.context.ProjectContextProto.getDescriptor();
    com.google.rpc.context.QosContextProto.getDescriptor();
    com.google.rpc.context.SystemHeaderContextProto.getDescriptor();
    com.google.rpc.context.SystemParameterContextProto.getDescriptor();
    com.google.rpc.context.TraceContextProto.getDescriptor();
    com.google.rpc.context.VisibilityContextProto.getDescriptor();
    com.google.protos.proto2.bridge.MessageSetProtos.getDescriptor();
  }

  /**
   * The private constructor keeps the class from being instantiated; all of its members are
   * static.
   */
  @SuppressWarnings({"all", "new-naming"})
  private ContextExtensionsProto() {}
}
