/*
 * Answers protobuf extension lookups from fixed string and integer switch tables rather than from
 * maps filled at run time. Each public lookup forwards to a static method in its own private
 * nested helper class. The helper's code therefore loads on first use, and each extension class a
 * case reads is initialized only when that case runs. Two parallel catalogs exist, one for the
 * immutable API and one for the mutable API. Each catalog can be searched by full name, by
 * containing type plus field number, or as a whole set per containing type. The instance holds no
 * state of its own, and every mutating method throws.
 */
package com.google.protobuf;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.HashSet;
import java.util.Set;

/**
 * Read-only registry that resolves the extensions linked into this build by name, by field number
 * or by extended type.
 */
 final class java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry extends ExtensionRegistry {

  /**
   * Private, so instances come only from the static factory below, which Loader reaches. Together
   * with the final class declaration, this means no other class can construct or subclass this
   * registry.
   */
  private java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry() {
    // Passing true selects protobuf's empty-registry constructor, which leaves the base class's
    // own extension maps with no entries. Nothing is ever registered in them, so every lookup must
    // be answered by the overrides in this class. A lookup method left un-overridden would find
    // nothing and return the base class's not-found result.
    super(true);
  }
  /**
   * Public nested subclass of protobuf's GeneratedExtensionRegistryLoader, and the only
   * non-private route to an instance, because both the constructor and the outer getInstance are
   * private. As a public static class with an implicit no-argument constructor, it can be
   * instantiated reflectively by code that knows only its class name.
   */
  public static class Loader extends GeneratedExtensionRegistryLoader {
    /**
     * Marked final, so a subclass of Loader cannot change what is handed out. It may call the
     * outer class's private static getInstance because nested classes share access to their
     * enclosing class's private members.
     */
    @Override
    protected final ExtensionRegistry getInstance() {
      return java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry.getInstance();
    }
  }
  /**
   * Builds a fresh registry on every call; there is no cached singleton field. Two calls therefore
   * yield distinct objects that compare unequal by identity but answer every lookup identically,
   * since this class declares no fields whose values could differ between instances.
   */
  private static ExtensionRegistry getInstance() {
    return new java_com_google_cloud_datastore_emulator__CloudDatastoreInternal_6e054a57GeneratedExtensionRegistry();
  }

  /**
   * Returns the receiver itself instead of wrapping it, because every add overload at the end of
   * the class already throws. The object is unmodifiable as it stands, so a caller comparing the
   * result with == finds it is the same object it called.
   */
  @Override
  public ExtensionRegistry getUnmodifiable() {
    return this;
  }

  /**
   * The unqualified by-name lookup consults only the immutable catalog. A name that exists solely
   * in the mutable table, such as any proto2.nano option, returns null here and has to be looked
   * up through findMutableExtensionByName instead.
   */
  @Override
  public ExtensionInfo findExtensionByName(String fullname) {
    return findImmutableExtensionByName(fullname);
  }

  /**
   * Forwards to the helper instead of holding the switch inline, so the large string table sits in
   * a separate class. The JVM loads that class only on the first immutable by-name lookup, not
   * when the registry itself is created.
   */
  @Override
  public ExtensionInfo findImmutableExtensionByName(String fullname) {
    return FindImmutableExtensionByNameHelper.findImmutableExtensionByName(fullname);
  }

  /**
   * Stateless holder for the immutable name table. It is private and final with a single static
   * method, so nothing outside can subclass it or need an instance; its only job is to keep this
   * switch in a class of its own.
   */
  private static final class FindImmutableExtensionByNameHelper {

    /**
     * Matches the full dotted name exactly and case-sensitively, returning a newly built
     * ExtensionInfo for the field the matching case reads, or null when no label matches. A Java
     * string switch first calls hashCode on its argument, so a null fullname throws
     * NullPointerException rather than returning null. Reading the extension field in a case
     * initializes its owning class at that moment, so one lookup touches only the class it needs.
     */
    static ExtensionInfo findImmutableExtensionByName(java.lang.String fullname) {
      // A string switch compares hash codes and then confirms with equals, so cost does not grow
      // label by label as an if-else chain would. Every label must be unique within the switch: a
      // duplicate case constant is a compile error, which guards against two entries for one name.
      switch (fullname) {

        // Message-set extensions answer to two labels, the bare message type name and that name
        // with .message_set_extension appended. Both fall through to one return, so "EmptyMessage"
        // and "EmptyMessage.message_set_extension" yield ExtensionInfo for the same
        // messageSetExtension field. Names with no package, like these, are matched as written
        // with nothing prefixed.
        case "AcctRestrictions":
        case "AcctRestrictions.message_set_extension":
          // newExtensionInfo is inherited from protobuf's ExtensionRegistry. It builds a new
          // ExtensionInfo from the extension's descriptor and, when the extension is
          // message-typed, from its default instance as well. Nothing is cached, so two lookups of
          // the same name return distinct ExtensionInfo objects built from the same field.
          return newExtensionInfo(
              com.google.security.util.genfiles.proto2api.Permission.AcctRestrictions.messageSetExtension);

        case "ClientUserInfo":
        case "ClientUserInfo.message_set_extension":
          return newExtensionInfo(
              com.google.gaia.client.proto.proto2api.InsClientinfo.ClientUserInfo.messageSetExtension);

        case "EmptyMessage":
        case "EmptyMessage.message_set_extension":
          return newExtensionInfo(
              com.google.net.rpc.proto.proto2api.EmptyMessage.messageSetExtension);

        case "EventIdMessage":
        case "EventIdMessage.message_set_extension":
          return newExtensionInfo(
              com.google.common.logging.proto2api.Eventid.EventIdMessage.messageSetExtension);

        // Ordinary extensions carry a single label, the package followed by the extension's own
        // name, because they are not message-set wrappers. Appending .message_set_extension to
        // such a name matches no label and returns null from the default branch.
        case "apphosting.datastore.doc":
          return newExtensionInfo(
              com.google.apphosting.datastore.DocExtension.doc);

        case "apphosting.options":
          return newExtensionInfo(
              com.google.apphosting.base.DatastorePb.options);

        case "appidentity.api_group":
          return newExtensionInfo(
              com.google.protos.appidentity.ReviewEnums.apiGroup);

        // The cloud_datastore.internal.extensions names all read fields of one holder class, so
        // the first of them looked up initializes that class and later ones find it ready. Each of
        // them also has a by-number entry under proto2.bridge.MessageSet, so they extend the
        // message set even though they have only one label and no .message_set_extension alias.
        case "cloud_datastore.internal.extensions.backend_stats":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.backendStats);

        case "cloud_datastore.internal.extensions.clc_client_options":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.clcClientOptions);

        case "cloud_datastore.internal.extensions.clientproxy_to_dfe_options":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.clientproxyToDfeOptions);

        case "cloud_datastore.internal.extensions.datastore_frontend_to_backend_options":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.datastoreFrontendToBackendOptions);

        case "cloud_datastore.internal.extensions.field_sources":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.fieldSources);

        case "cloud_datastore.internal.extensions.internal_header":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.internalHeader);

        case "cloud_datastore.internal.extensions.internal_tool_options":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.internalToolOptions);

        case "cloud_datastore.internal.extensions.mutation_cost":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.mutationCost);

        case "cloud_datastore.internal.extensions.query_cost":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.queryCost);

        case "cloud_datastore.internal.extensions.request_stats":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.requestStats);

        case "cloud_datastore.internal.extensions.routing_info":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.routingInfo);

        case "cloud_datastore.internal.extensions.rules_authorization_info":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.rulesAuthorizationInfo);

        case "cloud_datastore.internal.extensions.transaction_options":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.transactionOptions);

        case "cloud_datastore.internal.extensions.valid_until":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.validUntil);

        case "cloud_datastore.internal.extensions.watch_configuration":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.watchConfiguration);

        case "cloud_datastore.internal.extensions.write_stream_context":
          return newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.writeStreamContext);

        // The message name here is long and dotted like a Java package, but matching is purely on
        // the string. The two labels behave exactly like the other message-set pairs, and the Java
        // class read by the case is located independently of the proto name.
        case "com.google.api.server.rest.adapter.context.ApiaryDelegationContext":
        case "com.google.api.server.rest.adapter.context.ApiaryDelegationContext.message_set_extension":
          return newExtensionInfo(
              com.google.api.server.rest.adapter.context.DelegationContext.ApiaryDelegationContext.messageSetExtension);

        // Names with and without a msg_ prefix, such as qualifier and msg_qualifier in this group,
        // are separate extensions. The by-number tables place the first under proto2.FieldOptions
        // at 40270992 and the second under proto2.MessageOptions at 41551199, so they cannot be
        // merged into one case.
        case "datapol.data_format":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.dataFormat);

        case "datapol.field_details":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.fieldDetails);

        case "datapol.file_vetted_for_datapol_annotations":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.fileVettedForDatapolAnnotations);

        case "datapol.file_vetting_status":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.fileVettingStatus);

        case "datapol.location_qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.locationQualifier);

        case "datapol.msg_details":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgDetails);

        case "datapol.msg_location_qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgLocationQualifier);

        case "datapol.msg_qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgQualifier);

        case "datapol.msg_retention":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgRetention);

        case "datapol.msg_semantic_type":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgSemanticType);

        case "datapol.qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.qualifier);

        case "datapol.retention":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.retention);

        case "datapol.semantic_type":
          return newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.semanticType);

        case "gaia_auth.obfuscated_id":
          return newExtensionInfo(
              com.google.gaia.auth.restrictions.proto.ObfuscatedId.obfuscatedId);

        case "gaia_mint.MintWrapper":
        case "gaia_mint.MintWrapper.message_set_extension":
          return newExtensionInfo(
              com.google.gaia.mint.proto2api.MintWrapper.messageSetExtension);

        // The six google.api visibility names (api, field, message, method, enum and value) all
        // use field number 72295727, yet each extends a different options type. The name table
        // therefore needs all six labels, while the number tables tell them apart only by
        // containing type.
        case "google.api.api_visibility":
          return newExtensionInfo(
              com.google.api.VisibilityProto.apiVisibility);

        case "google.api.authz":
          return newExtensionInfo(
              com.google.api.AuthzProto.authz);

        case "google.api.custom_error":
          return newExtensionInfo(
              com.google.api.ErrorFormatProto.customError);

        case "google.api.enum_migration":
          return newExtensionInfo(
              com.google.api.MigrationProto.enumMigration);

        case "google.api.enum_visibility":
          return newExtensionInfo(
              com.google.api.VisibilityProto.enumVisibility);

        case "google.api.field_auditing":
          return newExtensionInfo(
              com.google.api.AuditingProto.fieldAuditing);

        case "google.api.field_migration":
          return newExtensionInfo(
              com.google.api.MigrationProto.fieldMigration);

        case "google.api.field_policy":
          return newExtensionInfo(
              com.google.api.PolicyProto.fieldPolicy);

        case "google.api.field_visibility":
          return newExtensionInfo(
              com.google.api.VisibilityProto.fieldVisibility);

        // google.api.http resolves like any ordinary extension. In the MethodOptions number block
        // it is the entry at 72295728, one above method_visibility, so the two adjacent numbers on
        // that type must not be swapped when entries are edited.
        case "google.api.http":
          return newExtensionInfo(
              com.google.api.AnnotationsProto.http);

        case "google.api.message_migration":
          return newExtensionInfo(
              com.google.api.MigrationProto.messageMigration);

        case "google.api.message_visibility":
          return newExtensionInfo(
              com.google.api.VisibilityProto.messageVisibility);

        case "google.api.method_auditing":
          return newExtensionInfo(
              com.google.api.AuditingProto.methodAuditing);

        case "google.api.method_migration":
          return newExtensionInfo(
              com.google.api.MigrationProto.methodMigration);

        case "google.api.method_policy":
          return newExtensionInfo(
              com.google.api.PolicyProto.methodPolicy);

        case "google.api.method_visibility":
          return newExtensionInfo(
              com.google.api.VisibilityProto.methodVisibility);

        case "google.api.resource_container":
          return newExtensionInfo(
              com.google.api.ResourceProto.resourceContainer);

        case "google.api.value_visibility":
          return newExtensionInfo(
              com.google.api.VisibilityProto.valueVisibility);

        // Each name in the google.api, google.longrunning and google.rpc.context groups appears
        // only in this immutable table. A mutable lookup of any of them falls to that method's
        // default and returns null.
        case "google.longrunning.operation_info":
          return newExtensionInfo(
              com.google.longrunning.OperationsProto.operationInfo);

        // The google.rpc.context names are single-label extensions, and every one of them has its
        // by-number entry under proto2.bridge.MessageSet. Among them, project_context,
        // origin_context, abuse_context and http_header_context use the consecutive numbers
        // 75712898 through 75712901 in that order.
        case "google.rpc.context.abuse_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.abuseContext);

        case "google.rpc.context.apiary_migration_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext);

        case "google.rpc.context.condition_request_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.conditionRequestContext);

        case "google.rpc.context.condition_response_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.conditionResponseContext);

        case "google.rpc.context.field_mask_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.fieldMaskContext);

        case "google.rpc.context.http_header_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.httpHeaderContext);

        case "google.rpc.context.origin_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.originContext);

        case "google.rpc.context.project_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.projectContext);

        case "google.rpc.context.qos_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.qosContext);

        case "google.rpc.context.system_header_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.systemHeaderContext);

        case "google.rpc.context.system_parameter_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.systemParameterContext);

        case "google.rpc.context.trace_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.traceContext);

        case "google.rpc.context.visibility_context":
          return newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.visibilityContext);

        // Message-set pairs can sit under a dotted package as well as at top level. The package
        // prefix is part of both labels, so "googlesql.DeprecationWarning" matches while a bare
        // "DeprecationWarning" does not.
        case "googlesql.DeprecationWarning":
        case "googlesql.DeprecationWarning.message_set_extension":
          return newExtensionInfo(
              com.google.storage.googlesql.DeprecationWarningProtos.DeprecationWarning.messageSetExtension);

        case "googlesql.ErrorLocation":
        case "googlesql.ErrorLocation.message_set_extension":
          return newExtensionInfo(
              com.google.storage.googlesql.ErrorLocationOuterClass.ErrorLocation.messageSetExtension);

        // The googlesql option names appear in both catalogs: the cases here read the
        // TypeAnnotationProto and WireFormatAnnotationProto classes directly under the googlesql
        // package, while the mutable table reads the classes of the same names under its proto1api
        // subpackage.
        case "googlesql.encoding":
          return newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.encoding);

        case "googlesql.format":
          return newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.format);

        case "googlesql.is_raw_proto":
          return newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.isRawProto);

        case "googlesql.is_struct":
          return newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.isStruct);

        case "googlesql.is_wrapper":
          return newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.isWrapper);

        case "googlesql.language_feature_options":
          return newExtensionInfo(
              com.google.storage.googlesql.GoogleSQLOptions.languageFeatureOptions);

        case "googlesql.struct_field_name":
          return newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.structFieldName);

        case "googlesql.table_type":
          return newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.tableType);

        // googlesql.type also appears in the mutable table, where it reads the proto1api
        // TypeAnnotationProto class instead of this one. The two tables are independent, so
        // changing an entry in one does not change what the other returns for the same name.
        case "googlesql.type":
          return newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.type);

        case "googlesql.use_defaults":
          return newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.useDefaults);

        case "googlesql.use_field_defaults":
          return newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.useFieldDefaults);

        // Several logs_proto names reuse one field number on different options types. For example,
        // is_encrypted and field_encryption_key_name share 26652850, the first under
        // proto2.FieldOptions and the second under proto2.MessageOptions. A by-number lookup needs
        // the containing type to tell them apart, while this name table does not.
        case "logs_proto.field_encryption_key_name":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.fieldEncryptionKeyName);

        case "logs_proto.file_not_used_for_logging_except_enums":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.fileNotUsedForLoggingExceptEnums);

        case "logs_proto.file_vetted_for_logs_annotations":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.fileVettedForLogsAnnotations);

        case "logs_proto.id_type":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.idType);

        case "logs_proto.is_encrypted":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.isEncrypted);

        case "logs_proto.is_private_log":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.isPrivateLog);

        case "logs_proto.max_recursion_depth":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.maxRecursionDepth);

        case "logs_proto.msg_details":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgDetails);

        case "logs_proto.msg_id_type":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgIdType);

        case "logs_proto.msg_not_logged_in_sawmill":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgNotLoggedInSawmill);

        case "logs_proto.msg_temp_logs_only":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgTempLogsOnly);

        case "logs_proto.not_logged_in_sawmill":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.notLoggedInSawmill);

        case "logs_proto.sawmill_filter_override_approved_by_logs_access":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);

        case "logs_proto.temp_logs_only":
          return newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.tempLogsOnly);

        // These three names extend an ordinary message type rather than an options message. The
        // by-number table lists them under that message's full name, with any at 96715578,
        // distribution_exemplar_string at 100000 and tracerecord_id at 12093918.
        case "monitoring.streamz.any":
          return newExtensionInfo(
              com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.any);

        case "monitoring.streamz.distribution_exemplar_string":
          return newExtensionInfo(
              com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.distributionExemplarString);

        case "monitoring.streamz.enum_visibility":
          return newExtensionInfo(
              com.google.monitoring.streamz.proto.Visibility.enumVisibility);

        case "monitoring.streamz.tracerecord_id":
          return newExtensionInfo(
              com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.tracerecordId);

        case "monitoring.streamz.visibility":
          return newExtensionInfo(
              com.google.monitoring.streamz.proto.Visibility.visibility);

        case "perftools.tracing.TraceParams":
        case "perftools.tracing.TraceParams.message_set_extension":
          return newExtensionInfo(
              com.google.tracing.TraceParamsProto.TraceParams.messageSetExtension);

        // The three production-dependency names extend three different targets. policy extends
        // production.dependency.proto.Dependencies, rpc_configuration extends
        // production.dependency.proto.Configuration, and layer_value extends
        // proto2.EnumValueOptions, so each sits in a separate block of the number table.
        case "production.dependency.rpc.outboundacl.policy":
          return newExtensionInfo(
              com.google.prod.dependency.rpc.outboundacl.DependenciesProto.policy);

        case "production_dependency_layers.layer_value":
          return newExtensionInfo(
              com.google.prod.dependency.layers.proto2api.Layers.layerValue);

        case "production_dependency_rpc.rpc_configuration":
          return newExtensionInfo(
              com.google.prod.dependency.rpc.RpcConfigurationProto.rpcConfiguration);

        // The binary_* names share field number 70816948 across four options types: binary_field
        // on FieldOptions, binary_message on MessageOptions, binary_enum on EnumOptions and
        // binary_mode on FileOptions. A lookup of (proto2.EnumOptions, 70816948) therefore returns
        // binary_enum, and the same number on proto2.FileOptions returns binary_mode.
        case "proto2.js_proto.binary_enum":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryEnum);

        case "proto2.js_proto.binary_field":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryField);

        case "proto2.js_proto.binary_message":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryMessage);

        case "proto2.js_proto.binary_mode":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryMode);

        case "proto2.js_proto.binary_package_suffix":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryPackageSuffix);

        case "proto2.js_proto.js_extension":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.jsExtension);

        // lazy_parse, js_extension, writable_extension and prunable_extension occupy 18427003,
        // 18427004, 18427006 and 18427007 on FieldOptions. pool_size takes 18427005 on
        // MessageOptions, so neighbouring numbers in this group belong to different containing
        // types.
        case "proto2.js_proto.lazy_parse":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.lazyParse);

        case "proto2.js_proto.pool_size":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.poolSize);

        case "proto2.js_proto.prunable_extension":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.prunableExtension);

        case "proto2.js_proto.skip_for_js_proto":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.skipForJsProto);

        case "proto2.js_proto.use_number_in_js":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.useNumberInJs);

        case "proto2.js_proto.writable_extension":
          return newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.writableExtension);

        // Every two-label pair below follows the same fall-through pattern. Adding a new
        // message-set extension means adding both labels here, plus one entry under
        // proto2.bridge.MessageSet in the number table and one in the matching getAll block.
        case "rpc.LoadBalancingFeedback":
        case "rpc.LoadBalancingFeedback.message_set_extension":
          return newExtensionInfo(
              com.google.net.rpc.impl.LoadBalancingFeedback.messageSetExtension);

        case "rpc.NeedsBetterSecurityLevel":
        case "rpc.NeedsBetterSecurityLevel.message_set_extension":
          return newExtensionInfo(
              com.google.net.security.SecurityLevelInsufficient.NeedsBetterSecurityLevel.messageSetExtension);

        case "security.authentication.authchains.AuthChainCredentialsProto":
        case "security.authentication.authchains.AuthChainCredentialsProto.message_set_extension":
          return newExtensionInfo(
              com.google.security.authentication.authchains.Rpc.AuthChainCredentialsProto.messageSetExtension);

        case "security.context.EucInfo":
        case "security.context.EucInfo.message_set_extension":
          return newExtensionInfo(
              com.google.security.context.EucInfo.messageSetExtension);

        case "security.credentials.DataAccessReasonRequestExtension":
        case "security.credentials.DataAccessReasonRequestExtension.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.Authenticator.DataAccessReasonRequestExtension.messageSetExtension);

        case "security.credentials.DataAccessTokenLoggingParams":
        case "security.credentials.DataAccessTokenLoggingParams.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.Authenticator.DataAccessTokenLoggingParams.messageSetExtension);

        case "security.credentials.DataAccessTokenScope":
        case "security.credentials.DataAccessTokenScope.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.DataAccessTokenScope.messageSetExtension);

        case "security.credentials.EndUserCredentialsProto":
        case "security.credentials.EndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.EndUserCredentials.EndUserCredentialsProto.messageSetExtension);

        case "security.credentials.IAMRequestExtension":
        case "security.credentials.IAMRequestExtension.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.IamRequestAttributes.IAMRequestExtension.messageSetExtension);

        case "security.credentials.InternalIAMIdentity":
        case "security.credentials.InternalIAMIdentity.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.InternalIamIdentity.InternalIAMIdentity.messageSetExtension);

        case "security.credentials.LoggableEndUserCredentialsProto":
        case "security.credentials.LoggableEndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.EndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);

        case "security.credentials.PeerDelegationChain":
        case "security.credentials.PeerDelegationChain.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.PeerDelegationChain.messageSetExtension);

        // justification_types and reason_format_validator are ordinary FieldOptions extensions at
        // 166197237 and 191443353. The mutable table resolves the same names to proto1api
        // JustificationProtoFile fields at the same numbers.
        case "security.credentials.justification_types":
          return newExtensionInfo(
              com.google.security.credentials.JustificationProtoFile.justificationTypes);

        case "security.credentials.reason_format_validator":
          return newExtensionInfo(
              com.google.security.credentials.JustificationProtoFile.reasonFormatValidator);

        // This name is nested in a message scope yet is not a message-set extension. The number
        // tables place it under security.credentials.DataAccessTokenScope at 17199386, so it has
        // only this single label and no bare-message alias.
        case "security.data_access.StandardDatScopeProto.dat_scope_extension":
          return newExtensionInfo(
              com.google.security.data_access.proto.proto2api.StandardDatScope.StandardDatScopeProto.datScopeExtension);

        // Names with a message segment before the field name are extensions declared inside that
        // message's scope. This one and the rpc_wire_protocol one extend the AuthenticatedOptions
        // type, at 1007 and 1004, rather than an options message or the message set.
        case "security_loas_l2.Bamm2MessageHash.bamm2_message_hash":
          return newExtensionInfo(
              com.google.net.loas.l2.Common.Bamm2MessageHash.bamm2MessageHash);

        case "security_loas_l2.BorgTaskIdentity.borg_task_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.BorgTaskIdentity.borgTaskIdentity);

        case "security_loas_l2.LOAS2Policy":
        case "security_loas_l2.LOAS2Policy.message_set_extension":
          return newExtensionInfo(
              com.google.protos.security_loas_l2.Loas2Policy.LOAS2Policy.messageSetExtension);

        case "security_loas_l2.RpcWireProtocol.rpc_wire_protocol":
          return newExtensionInfo(
              com.google.net.loas.l2.Common.RpcWireProtocol.rpcWireProtocol);

        // This nested unauthenticated_host_identity name and the top-level one further down read
        // different fields. The nested one extends AuthenticatedOptions at 1001, and the top-level
        // one extends Identity at 106. Merging the two labels into one case would return the wrong
        // extension for one of them.
        case "security_loas_l2.UnauthenticatedHostIdentity.unauthenticated_host_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.UnauthenticatedHostIdentity.unauthenticatedHostIdentity);

        case "security_loas_l2.UnauthenticatedProgramNameIdentity.unauthenticated_program_name_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.UnauthenticatedProgramNameIdentity.unauthenticatedProgramNameIdentity);

        // The top-level identity names in this group all extend the Identity type and fill its
        // numbers 100 through 107 without gaps. Their order here is alphabetical, which does not
        // match their number order.
        case "security_loas_l2.borg_cell_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.borgCellIdentity);

        case "security_loas_l2.borg_task_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.borgTaskIdentity);

        case "security_loas_l2.certificate_comment":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.certificateComment);

        case "security_loas_l2.cloud_vm":
          return newExtensionInfo(
              com.google.net.loas.l2.Instance.cloudVm);

        case "security_loas_l2.direct_path_vm_network_endpoints":
          return newExtensionInfo(
              com.google.net.loas.l2.Common.directPathVmNetworkEndpoints);

        case "security_loas_l2.host_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.hostIdentity);

        case "security_loas_l2.process_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.processIdentity);

        case "security_loas_l2.role_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.roleIdentity);

        case "security_loas_l2.self_asserted_direct_path_vm_network_endpoints":
          return newExtensionInfo(
              com.google.net.loas.l2.Instance.selfAssertedDirectPathVmNetworkEndpoints);

        case "security_loas_l2.unauthenticated_host_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.unauthenticatedHostIdentity);

        case "security_loas_l2.unauthenticated_program_name_identity":
          return newExtensionInfo(
              com.google.net.loas.l2.Identity.unauthenticatedProgramNameIdentity);

        case "stats_census.CensusCID":
        case "stats_census.CensusCID.message_set_extension":
          return newExtensionInfo(
              com.google.monitoring.census.CensusProto.CensusCID.messageSetExtension);

        case "stats_census.CensusDapperInfo":
        case "stats_census.CensusDapperInfo.message_set_extension":
          return newExtensionInfo(
              com.google.monitoring.census.CensusProto.CensusDapperInfo.messageSetExtension);

        case "stats_census.ResourceRecord":
        case "stats_census.ResourceRecord.message_set_extension":
          return newExtensionInfo(
              com.google.monitoring.census.CensusProto.ResourceRecord.messageSetExtension);

        case "tech.env.framework.RequestContext":
        case "tech.env.framework.RequestContext.message_set_extension":
          return newExtensionInfo(
              com.google.tech.env.framework.EnvelopeContext.RequestContext.messageSetExtension);

        case "tech.env.framework.ResponseContext":
        case "tech.env.framework.ResponseContext.message_set_extension":
          return newExtensionInfo(
              com.google.tech.env.framework.EnvelopeContext.ResponseContext.messageSetExtension);

        // log_option and method_log_option share field number 139642647, the first extending
        // proto2.FieldOptions and the second proto2.MethodOptions. Only the name table
        // distinguishes them without knowing the containing type.
        case "tech.iam.log_option":
          return newExtensionInfo(
              com.google.protos.tech.iam.Logging.logOption);

        case "tech.iam.method_log_option":
          return newExtensionInfo(
              com.google.protos.tech.iam.Logging.methodLogOption);

        case "thinmint.ThinMintArgs":
        case "thinmint.ThinMintArgs.message_set_extension":
          return newExtensionInfo(
              com.google.protos.thinmint.proto2api.Thinmint.ThinMintArgs.messageSetExtension);

        case "util.StatusProto":
        case "util.StatusProto.message_set_extension":
          return newExtensionInfo(
              com.google.net.util.proto2api.Status.StatusProto.messageSetExtension);

        // defs, rule and one_of all use 127878962, extending MessageOptions, FieldOptions and
        // OneofOptions respectively, while diff_rule sits at 216653778 on FieldOptions. These are
        // the only extensions of proto2.OneofOptions in either catalog.
        case "validator.defs":
          return newExtensionInfo(
              com.google.protos.validator.Annotations.defs);

        case "validator.diff_rule":
          return newExtensionInfo(
              com.google.protos.validator.Annotations.diffRule);

        case "validator.one_of":
          return newExtensionInfo(
              com.google.protos.validator.Annotations.oneOf);

        case "validator.rule":
          return newExtensionInfo(
              com.google.protos.validator.Annotations.rule);

        // Any name not listed ends here, including the empty string and names differing only in
        // case or by a leading dot, such as ".validator.rule". Callers receive null and must treat
        // it as not found, since no exception is raised.
        default:
          return null;
      }
    }
  }

  /**
   * Routes to the mutable catalog, the only place the mutable-only names resolve. For names
   * present in both catalogs, the result is built from the mutable API's field, not the immutable
   * one.
   */
  @Override
  public ExtensionInfo findMutableExtensionByName(String fullname) {
    return FindMutableExtensionByNameHelper.findMutableExtensionByName(fullname);
  }

  /**
   * Private holder for the mutable name table, kept separate from the immutable helper. Using only
   * one kind of lookup therefore never loads the other table's code.
   */
  private static final class FindMutableExtensionByNameHelper {

    /**
     * Same contract as the immutable name lookup, but the cases read mutable-API classes: those
     * named with a Mutable prefix or placed under proto1api packages. The tables overlap only
     * partly. Some names resolve in both to different fields, the proto2.nano names resolve only
     * here, and the cloud_datastore.internal.extensions names fall to default and return null
     * here.
     */
    static ExtensionInfo findMutableExtensionByName(java.lang.String fullname) {
      switch (fullname) {

        // Message-set names keep the two-label form in this table too. ClientUserInfo here reads
        // MutableInsClientinfo rather than InsClientinfo, so the ExtensionInfo returned comes from
        // a different extension object than the immutable lookup of the same label.
        case "ClientUserInfo":
        case "ClientUserInfo.message_set_extension":
          return newExtensionInfo(
              com.google.gaia.client.proto.proto2api.MutableInsClientinfo.ClientUserInfo.messageSetExtension);

        case "EmptyMessage":
        case "EmptyMessage.message_set_extension":
          return newExtensionInfo(
              com.google.net.rpc.proto.proto2api.MutableEmptyMessageProtos.EmptyMessage.messageSetExtension);

        case "EventIdMessage":
        case "EventIdMessage.message_set_extension":
          return newExtensionInfo(
              com.google.common.logging.proto2api.MutableEventid.EventIdMessage.messageSetExtension);

        // appidentity.api_group resolves here to the proto1api ReviewEnumsOuterClass field. Both
        // number tables put their version of it at 218863178 under proto2.EnumValueOptions, so the
        // two catalogs agree on the number and differ only in the class read.
        case "appidentity.api_group":
          return newExtensionInfo(
              com.google.protos.appidentity.proto1api.ReviewEnumsOuterClass.apiGroup);

        case "borg.AffinityGroupSpec":
        case "borg.AffinityGroupSpec.message_set_extension":
          return newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.AffinityGroupSpec.messageSetExtension);

        case "borg.CircleTrait":
        case "borg.CircleTrait.message_set_extension":
          return newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.CircleTrait.messageSetExtension);

        case "borg.CollectionSpec":
        case "borg.CollectionSpec.message_set_extension":
          return newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.CollectionSpec.messageSetExtension);

        case "borg.Labs":
        case "borg.Labs.message_set_extension":
          return newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.Labs.messageSetExtension);

        case "borg.VMLabelsSpec":
        case "borg.VMLabelsSpec.message_set_extension":
          return newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.VMLabelsSpec.messageSetExtension);

        // The datapol names repeat the immutable ones one for one, each reading the
        // MutableSemanticAnnotations counterpart of the field the immutable table reads. A name
        // added to one group should be checked against the other.
        case "datapol.data_format":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.dataFormat);

        case "datapol.field_details":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.fieldDetails);

        case "datapol.file_vetted_for_datapol_annotations":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.fileVettedForDatapolAnnotations);

        case "datapol.file_vetting_status":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.fileVettingStatus);

        case "datapol.location_qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.locationQualifier);

        case "datapol.msg_details":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgDetails);

        case "datapol.msg_location_qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgLocationQualifier);

        case "datapol.msg_qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgQualifier);

        case "datapol.msg_retention":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgRetention);

        case "datapol.msg_semantic_type":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgSemanticType);

        case "datapol.qualifier":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.qualifier);

        case "datapol.retention":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.retention);

        case "datapol.semantic_type":
          return newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.semanticType);

        case "gaia_auth.obfuscated_id":
          return newExtensionInfo(
              com.google.gaia.auth.restrictions.proto.proto1api.ObfuscatedIdOuterClass.obfuscatedId);

        case "gaia_mint.MintWrapper":
        case "gaia_mint.MintWrapper.message_set_extension":
          return newExtensionInfo(
              com.google.gaia.mint.proto2api.MutableMintProtos.MintWrapper.messageSetExtension);

        // The go_annotation names exist only in this table, so an immutable lookup of
        // go_annotation.track_field_use returns null. Their numbers sit under MessageOptions,
        // except dependency_apis, which sits under FileOptions.
        case "go_annotation.dependency_apis":
          return newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.dependencyApis);

        case "go_annotation.opaque_go_proto_experiment":
          return newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.opaqueGoProtoExperiment);

        case "go_annotation.open_go_proto_experiment":
          return newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.openGoProtoExperiment);

        case "go_annotation.track_field_use":
          return newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.trackFieldUse);

        case "go_annotation.used_as_weak_field":
          return newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.usedAsWeakField);

        case "googlesql.encoding":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.encoding);

        case "googlesql.format":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.format);

        case "googlesql.is_raw_proto":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isRawProto);

        case "googlesql.is_struct":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isStruct);

        case "googlesql.is_wrapper":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isWrapper);

        case "googlesql.struct_field_name":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.structFieldName);

        case "googlesql.table_type":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.tableType);

        case "googlesql.type":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.type);

        case "googlesql.use_defaults":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.useDefaults);

        case "googlesql.use_field_defaults":
          return newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.useFieldDefaults);

        // The jspb names exist only in this table and reuse small numbers across types.
        // jspb.ignore, jspb.namespace_only and jspb.js_namespace all use 17702, on FieldOptions,
        // MessageOptions and FileOptions respectively. The name alone is unambiguous; the number
        // needs its containing type.
        case "jspb.allow_broken_java_unsigned_deserialization_behavior":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.allowBrokenJavaUnsignedDeserializationBehavior);

        case "jspb.builder":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.builder);

        case "jspb.generate_from_object":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.generateFromObject);

        case "jspb.generate_xid":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.generateXid);

        case "jspb.ignore":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.ignore);

        case "jspb.js_namespace":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.jsNamespace);

        case "jspb.jstype":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.jstype);

        case "jspb.map_key":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.mapKey);

        case "jspb.message_id":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.messageId);

        case "jspb.namespace_only":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.namespaceOnly);

        case "jspb.response_proto":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.responseProto);

        case "jspb.use_broken_java_unsigned_serialization_behavior":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.useBrokenJavaUnsignedSerializationBehavior);

        case "jspb.use_broken_proto2_semantics":
          return newExtensionInfo(
              com.google.apps.jspb.MutableJspb.useBrokenProto2Semantics);

        // The logs_proto names here mirror the immutable group name for name, each reading the
        // MutableLogsAnnotations field. Their field numbers match the immutable ones on the same
        // containing types.
        case "logs_proto.field_encryption_key_name":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.fieldEncryptionKeyName);

        case "logs_proto.file_not_used_for_logging_except_enums":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.fileNotUsedForLoggingExceptEnums);

        case "logs_proto.file_vetted_for_logs_annotations":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.fileVettedForLogsAnnotations);

        case "logs_proto.id_type":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.idType);

        case "logs_proto.is_encrypted":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.isEncrypted);

        case "logs_proto.is_private_log":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.isPrivateLog);

        case "logs_proto.max_recursion_depth":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.maxRecursionDepth);

        case "logs_proto.msg_details":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgDetails);

        case "logs_proto.msg_id_type":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgIdType);

        case "logs_proto.msg_not_logged_in_sawmill":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgNotLoggedInSawmill);

        case "logs_proto.msg_temp_logs_only":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgTempLogsOnly);

        case "logs_proto.not_logged_in_sawmill":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.notLoggedInSawmill);

        case "logs_proto.sawmill_filter_override_approved_by_logs_access":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);

        case "logs_proto.temp_logs_only":
          return newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.tempLogsOnly);

        // The proto2.nano names resolve only in the mutable catalog and extend six different
        // options types. emeritus, watermark_compliant, unmunged_deps_compliant and whitelisted
        // extend EnumValueOptions; generate_as extends FieldOptions; method_as_lite extends
        // MethodOptions; the rest split across MessageOptions, FileOptions and EnumOptions.
        case "proto2.nano.emeritus":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.emeritus);

        case "proto2.nano.encoded_mungee":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.encodedMungee);

        case "proto2.nano.enum_as_lite":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumAsLite);

        case "proto2.nano.enum_unmunged_file_descriptor_name":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumUnmungedFileDescriptorName);

        case "proto2.nano.file_as_lite":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.fileAsLite);

        case "proto2.nano.generate_as":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.generateAs);

        case "proto2.nano.legacy_enum":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyEnum);

        case "proto2.nano.legacy_oneof":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyOneof);

        case "proto2.nano.message_as_lite":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageAsLite);

        case "proto2.nano.message_unmunged_file_descriptor_name":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageUnmungedFileDescriptorName);

        case "proto2.nano.method_as_lite":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.methodAsLite);

        case "proto2.nano.munger":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.munger);

        case "proto2.nano.unmunged_deps_compliant":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.unmungedDepsCompliant);

        case "proto2.nano.watermark_compliant":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.watermarkCompliant);

        case "proto2.nano.whitelisted":
          return newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.whitelisted);

        // The class name in this case is used as it stands. It is the only mutable-table source
        // for the DataAccessTokenScope message-set field, and the number table maps 15869037 under
        // proto2.bridge.MessageSet to the same field.
        case "security.credentials.DataAccessTokenScope":
        case "security.credentials.DataAccessTokenScope.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.MutableDummyDataAccessTokenScopeOuterClassName.DataAccessTokenScope.messageSetExtension);

        case "security.credentials.EndUserCredentialsProto":
        case "security.credentials.EndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.MutableEndUserCredentials.EndUserCredentialsProto.messageSetExtension);

        case "security.credentials.IAMRequestExtension":
        case "security.credentials.IAMRequestExtension.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.MutableIamRequestAttributes.IAMRequestExtension.messageSetExtension);

        case "security.credentials.LoggableEndUserCredentialsProto":
        case "security.credentials.LoggableEndUserCredentialsProto.message_set_extension":
          return newExtensionInfo(
              com.google.security.credentials.proto2api.MutableEndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);

        case "security.credentials.justification_types":
          return newExtensionInfo(
              com.google.security.credentials.proto1api.JustificationProtoFile.justificationTypes);

        case "security.credentials.reason_format_validator":
          return newExtensionInfo(
              com.google.security.credentials.proto1api.JustificationProtoFile.reasonFormatValidator);

        // The mutable scoped dat_scope_extension mirrors the immutable one. It reads
        // MutableStandardDatScope and extends security.credentials.DataAccessTokenScope at
        // 17199386 in the mutable number table.
        case "security.data_access.StandardDatScopeProto.dat_scope_extension":
          return newExtensionInfo(
              com.google.security.data_access.proto.proto2api.MutableStandardDatScope.StandardDatScopeProto.datScopeExtension);

        case "thinmint.ThinMintArgs":
        case "thinmint.ThinMintArgs.message_set_extension":
          return newExtensionInfo(
              com.google.protos.thinmint.proto2api.MutableThinmint.ThinMintArgs.messageSetExtension);

        // Unknown and immutable-only names end here with null. A null name never reaches this
        // branch because the switch throws first.
        default:
          return null;
      }
    }
  }

  /**
   * Like the plain by-name lookup, the unqualified by-number lookup consults only the immutable
   * catalog. A mutable-only option such as jspb.ignore at 17702 on proto2.FieldOptions returns
   * null here.
   */
  @Override
  public ExtensionInfo findExtensionByNumber(Descriptor type, int fieldNumber) {
    return findImmutableExtensionByNumber(type, fieldNumber);
  }

  /**
   * Forwards to a helper so the nested two-level switch, the largest lookup structure here, is
   * loaded only when a by-number lookup first runs.
   */
  @Override
  public ExtensionInfo findImmutableExtensionByNumber(Descriptor type, int fieldNumber) {
    return FindImmutableExtensionByNumberHelper.findImmutableExtensionByNumber(type, fieldNumber);
  }

  /**
   * Private stateless holder for the immutable number table, isolated like the other helpers so
   * its code loads independently.
   */
  private static final class FindImmutableExtensionByNumberHelper {

    /**
     * Two-level dispatch: the outer switch selects the containing message by its full name, and
     * the inner switch selects the extension by field number. A field number identifies an
     * extension only together with the type it extends, so one number can resolve differently
     * under each outer case. A null type throws NullPointerException from getFullName; an unknown
     * type, or an unknown number under a known type, returns null.
     */
    static ExtensionInfo findImmutableExtensionByNumber(com.google.protobuf.Descriptors.Descriptor type,
        int fieldNumber) {
      // Keys are proto full names compared exactly, so only a descriptor whose getFullName is
      // literally proto2.MethodOptions, proto2.FieldOptions and so on is matched. A descriptor
      // whose full name is google.protobuf.FieldOptions equals no label and falls to the outer
      // default, returning null.
      switch (type.getFullName()) {

          // Every inner switch ends in its own default that returns, so control never falls out of
          // one type's block into the next outer case label. Without such a default, an unmatched
          // number would run on into the following type's inner switch, because Java case blocks
          // fall through.
          case "proto2.MethodOptions":
            switch (fieldNumber) {

              case 1049:
                return newExtensionInfo(
                    com.google.longrunning.OperationsProto.operationInfo);

              // Worked example: given a proto2.MethodOptions descriptor and 72295727, the outer
              // switch picks this block and the inner switch returns method_visibility. The same
              // number with a proto2.FieldOptions descriptor reaches field_visibility further down
              // instead.
              case 72295727:
                return newExtensionInfo(
                    com.google.api.VisibilityProto.methodVisibility);

              case 72295728:
                return newExtensionInfo(
                    com.google.api.AnnotationsProto.http);

              case 112199341:
                return newExtensionInfo(
                    com.google.api.AuditingProto.methodAuditing);

              case 124888596:
                return newExtensionInfo(
                    com.google.api.MigrationProto.methodMigration);

              // 139642647 here resolves to method_log_option, while in the FieldOptions block the
              // same number resolves to log_option. Only the outer switch keeps them apart.
              case 139642647:
                return newExtensionInfo(
                    com.google.protos.tech.iam.Logging.methodLogOption);

              case 161893301:
                return newExtensionInfo(
                    com.google.api.PolicyProto.methodPolicy);

              default:
                return null;
            }

          // Within one containing type, field numbers must be distinct, which the Java switch
          // enforces at compile time. The labels run in ascending order for readability only;
          // matching does not depend on their order.
          case "proto2.FieldOptions":
            switch (fieldNumber) {

              // 1000 here resolves to the doc extension. The AuthenticatedOptions block further
              // down maps 1000 to a different extension, so small numbers are safe to reuse only
              // across different containing types.
              case 1000:
                return newExtensionInfo(
                    com.google.apphosting.datastore.DocExtension.doc);

              case 18178315:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.skipForJsProto);

              case 18426606:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.useNumberInJs);

              // The run 18427003, 18427004, 18427006, 18427007 skips 18427005 because that number
              // is pool_size under proto2.MessageOptions. Asking this FieldOptions block for
              // 18427005 returns null.
              case 18427003:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.lazyParse);

              case 18427004:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.jsExtension);

              case 18427006:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.writableExtension);

              case 18427007:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.prunableExtension);

              // 21596320 resolves to a different logs_proto extension in each of the FieldOptions,
              // MessageOptions and FileOptions blocks. On FileOptions it is
              // file_not_used_for_logging_except_enums.
              case 21596320:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.notLoggedInSawmill);

              case 21623477:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.tempLogsOnly);

              case 21713708:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.idType);

              case 23459630:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.isPrivateLog);

              case 26652850:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.isEncrypted);

              case 40075780:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.semanticType);

              case 40093572:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.fieldDetails);

              case 40221563:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.dataFormat);

              case 40223876:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.retention);

              case 40270992:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.qualifier);

              case 49779519:
                return newExtensionInfo(
                    com.google.storage.googlesql.TypeAnnotationProto.useDefaults);

              case 49796453:
                return newExtensionInfo(
                    com.google.storage.googlesql.TypeAnnotationProto.type);

              case 53697879:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.maxRecursionDepth);

              case 53740412:
                return newExtensionInfo(
                    com.google.monitoring.streamz.proto.Visibility.visibility);

              case 56871503:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);

              case 62897319:
                return newExtensionInfo(
                    com.google.storage.googlesql.TypeAnnotationProto.encoding);

              case 68711883:
                return newExtensionInfo(
                    com.google.storage.googlesql.TypeAnnotationProto.format);

              case 69646961:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.locationQualifier);

              case 69661525:
                return newExtensionInfo(
                    com.google.storage.googlesql.WireFormatAnnotationProto.structFieldName);

              // 70816948 here is binary_field; the MessageOptions, EnumOptions and FileOptions
              // blocks map the same number to binary_message, binary_enum and binary_mode.
              case 70816948:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.binaryField);

              case 72295727:
                return newExtensionInfo(
                    com.google.api.VisibilityProto.fieldVisibility);

              case 112199341:
                return newExtensionInfo(
                    com.google.api.AuditingProto.fieldAuditing);

              case 119718449:
                return newExtensionInfo(
                    com.google.api.AuthzProto.authz);

              // 127878962 here is validator rule. The same number yields defs under MessageOptions
              // and one_of under OneofOptions.
              case 127878962:
                return newExtensionInfo(
                    com.google.protos.validator.Annotations.rule);

              case 135496935:
                return newExtensionInfo(
                    com.google.api.ResourceProto.resourceContainer);

              case 139642647:
                return newExtensionInfo(
                    com.google.protos.tech.iam.Logging.logOption);

              case 147386019:
                return newExtensionInfo(
                    com.google.apphosting.base.DatastorePb.options);

              case 158016499:
                return newExtensionInfo(
                    com.google.api.MigrationProto.fieldMigration);

              case 158361448:
                return newExtensionInfo(
                    com.google.api.PolicyProto.fieldPolicy);

              case 163760138:
                return newExtensionInfo(
                    com.google.storage.googlesql.WireFormatAnnotationProto.isRawProto);

              case 166197237:
                return newExtensionInfo(
                    com.google.security.credentials.JustificationProtoFile.justificationTypes);

              case 191443353:
                return newExtensionInfo(
                    com.google.security.credentials.JustificationProtoFile.reasonFormatValidator);

              case 216653778:
                return newExtensionInfo(
                    com.google.protos.validator.Annotations.diffRule);

              default:
                return null;
            }

          // A containing type with a single extension still gets a full inner switch. Any number
          // other than 72295727 on proto2.ServiceOptions reaches the inner default and yields
          // null.
          case "proto2.ServiceOptions":
            switch (fieldNumber) {

              case 72295727:
                return newExtensionInfo(
                    com.google.api.VisibilityProto.apiVisibility);

              default:
                return null;
            }

          // Message-level options repeat many FieldOptions numbers with msg_-prefixed
          // counterparts, for example 21713708 gives msg_id_type here but id_type on FieldOptions.
          case "proto2.MessageOptions":
            switch (fieldNumber) {

              // pool_size at 18427005 fills the number left open in the FieldOptions run of
              // js_proto options, so the two blocks together cover 18427003 through 18427007.
              case 18427005:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.poolSize);

              case 21467048:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.msgDetails);

              case 21596320:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.msgNotLoggedInSawmill);

              case 21623477:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.msgTempLogsOnly);

              case 21713708:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.msgIdType);

              // Despite its field_ prefix, field_encryption_key_name extends MessageOptions. A
              // lookup of (proto2.MessageOptions, 26652850) lands here, whereas 26652850 on
              // FieldOptions returns is_encrypted.
              case 26652850:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.fieldEncryptionKeyName);

              case 41149386:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.msgSemanticType);

              case 41551199:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.msgQualifier);

              case 41744383:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.msgDetails);

              case 41909987:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.msgRetention);

              case 49659010:
                return newExtensionInfo(
                    com.google.storage.googlesql.TypeAnnotationProto.useFieldDefaults);

              case 49727810:
                return newExtensionInfo(
                    com.google.storage.googlesql.WireFormatAnnotationProto.isStruct);

              case 49730018:
                return newExtensionInfo(
                    com.google.storage.googlesql.WireFormatAnnotationProto.isWrapper);

              case 69646961:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.msgLocationQualifier);

              case 70816948:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.binaryMessage);

              case 72295727:
                return newExtensionInfo(
                    com.google.api.VisibilityProto.messageVisibility);

              case 79365461:
                return newExtensionInfo(
                    com.google.api.ErrorFormatProto.customError);

              case 86830980:
                return newExtensionInfo(
                    com.google.storage.googlesql.WireFormatAnnotationProto.tableType);

              case 127878962:
                return newExtensionInfo(
                    com.google.protos.validator.Annotations.defs);

              case 182434174:
                return newExtensionInfo(
                    com.google.api.MigrationProto.messageMigration);

              default:
                return null;
            }

          // Only three immutable extensions target proto2.EnumOptions, so numbers such as 72295727
          // resolve here while mutable-only enum options like enum_as_lite return null.
          case "proto2.EnumOptions":
            switch (fieldNumber) {

              case 70816948:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.binaryEnum);

              case 72295727:
                return newExtensionInfo(
                    com.google.api.VisibilityProto.enumVisibility);

              case 214180820:
                return newExtensionInfo(
                    com.google.api.MigrationProto.enumMigration);

              default:
                return null;
            }

          // 116022332 and 218863178 also appear under proto2.EnumValueOptions in the mutable
          // number table, there resolving to the proto1api counterparts of the fields read here.
          case "proto2.EnumValueOptions":
            switch (fieldNumber) {

              case 53705596:
                return newExtensionInfo(
                    com.google.monitoring.streamz.proto.Visibility.enumVisibility);

              case 72295727:
                return newExtensionInfo(
                    com.google.api.VisibilityProto.valueVisibility);

              case 116022332:
                return newExtensionInfo(
                    com.google.gaia.auth.restrictions.proto.ObfuscatedId.obfuscatedId);

              case 154735046:
                return newExtensionInfo(
                    com.google.prod.dependency.layers.proto2api.Layers.layerValue);

              case 170219291:
                return newExtensionInfo(
                    com.google.storage.googlesql.GoogleSQLOptions.languageFeatureOptions);

              case 218863178:
                return newExtensionInfo(
                    com.google.protos.appidentity.ReviewEnums.apiGroup);

              default:
                return null;
            }

          // File-level options use numbers that also occur on other types, for example 70816948
          // here is binary_mode and 21596320 is file_not_used_for_logging_except_enums.
          case "proto2.FileOptions":
            switch (fieldNumber) {

              case 21596320:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.fileNotUsedForLoggingExceptEnums);

              case 28993747:
                return newExtensionInfo(
                    com.google.protos.logs_proto.LogsAnnotations.fileVettedForLogsAnnotations);

              case 43601160:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.fileVettedForDatapolAnnotations);

              case 70816948:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.binaryMode);

              case 71304954:
                return newExtensionInfo(
                    com.google.protos.datapol.SemanticAnnotations.fileVettingStatus);

              case 85483359:
                return newExtensionInfo(
                    com.google.protos.proto2.js_proto.FieldAnnotations.binaryPackageSuffix);

              default:
                return null;
            }

          // Message-set extensions are keyed by the message-set type itself. Both the two-label
          // message-set entries of the name table and the single-label rpc context and
          // cloud_datastore entries land in this one block, which holds more entries than any
          // other block here.
          case "proto2.bridge.MessageSet":
            switch (fieldNumber) {

              case 10071:
                return newExtensionInfo(
                    com.google.net.util.proto2api.Status.StatusProto.messageSetExtension);

              case 2910452:
                return newExtensionInfo(
                    com.google.gaia.client.proto.proto2api.InsClientinfo.ClientUserInfo.messageSetExtension);

              case 4156379:
                return newExtensionInfo(
                    com.google.common.logging.proto2api.Eventid.EventIdMessage.messageSetExtension);

              case 4311348:
                return newExtensionInfo(
                    com.google.net.rpc.proto.proto2api.EmptyMessage.messageSetExtension);

              case 10956605:
                return newExtensionInfo(
                    com.google.monitoring.census.CensusProto.ResourceRecord.messageSetExtension);

              case 15869037:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.DataAccessTokenScope.messageSetExtension);

              case 16225877:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.Authenticator.DataAccessTokenLoggingParams.messageSetExtension);

              case 16343551:
                return newExtensionInfo(
                    com.google.protos.thinmint.proto2api.Thinmint.ThinMintArgs.messageSetExtension);

              case 16462216:
                return newExtensionInfo(
                    com.google.tracing.TraceParamsProto.TraceParams.messageSetExtension);

              case 17705363:
                return newExtensionInfo(
                    com.google.gaia.mint.proto2api.MintWrapper.messageSetExtension);

              case 17836516:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.EndUserCredentials.EndUserCredentialsProto.messageSetExtension);

              case 17859795:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.EndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);

              case 24283191:
                return newExtensionInfo(
                    com.google.monitoring.census.CensusProto.CensusCID.messageSetExtension);

              case 34012622:
                return newExtensionInfo(
                    com.google.net.security.SecurityLevelInsufficient.NeedsBetterSecurityLevel.messageSetExtension);

              case 41997751:
                return newExtensionInfo(
                    com.google.net.rpc.impl.LoadBalancingFeedback.messageSetExtension);

              case 43674265:
                return newExtensionInfo(
                    com.google.security.util.genfiles.proto2api.Permission.AcctRestrictions.messageSetExtension);

              case 44581891:
                return newExtensionInfo(
                    com.google.protos.security_loas_l2.Loas2Policy.LOAS2Policy.messageSetExtension);

              case 59329426:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.IamRequestAttributes.IAMRequestExtension.messageSetExtension);

              case 63847900:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.systemParameterContext);

              case 65215595:
                return newExtensionInfo(
                    com.google.storage.googlesql.ErrorLocationOuterClass.ErrorLocation.messageSetExtension);

              case 68199519:
                return newExtensionInfo(
                    com.google.tech.env.framework.EnvelopeContext.RequestContext.messageSetExtension);

              case 72435909:
                return newExtensionInfo(
                    com.google.security.authentication.authchains.Rpc.AuthChainCredentialsProto.messageSetExtension);

              case 74899390:
                return newExtensionInfo(
                    com.google.security.credentials.InternalIamIdentity.InternalIAMIdentity.messageSetExtension);

              case 75712898:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.projectContext);

              case 75712899:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.originContext);

              case 75712900:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.abuseContext);

              case 75712901:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.httpHeaderContext);

              case 77095000:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.Authenticator.DataAccessReasonRequestExtension.messageSetExtension);

              case 77214381:
                return newExtensionInfo(
                    com.google.monitoring.census.CensusProto.CensusDapperInfo.messageSetExtension);

              case 77755264:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.visibilityContext);

              case 78304957:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.queryCost);

              case 78362944:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.internalHeader);

              case 78393174:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.mutationCost);

              case 96203329:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.routingInfo);

              case 99588452:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.conditionRequestContext);

              case 99590754:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.conditionResponseContext);

              case 100442660:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.systemHeaderContext);

              case 100952058:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.fieldMaskContext);

              case 106187657:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.qosContext);

              case 120258156:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.traceContext);

              case 126328923:
                return newExtensionInfo(
                    com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext);

              case 127230044:
                return newExtensionInfo(
                    com.google.security.context.EucInfo.messageSetExtension);

              case 132608863:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.rulesAuthorizationInfo);

              case 135522261:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.watchConfiguration);

              case 136411814:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.writeStreamContext);

              case 154999729:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.transactionOptions);

              case 162023452:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.clientproxyToDfeOptions);

              case 166739584:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.datastoreFrontendToBackendOptions);

              case 169725360:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.internalToolOptions);

              case 170425061:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.requestStats);

              case 180548102:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.clcClientOptions);

              case 184338327:
                return newExtensionInfo(
                    com.google.storage.googlesql.DeprecationWarningProtos.DeprecationWarning.messageSetExtension);

              case 197721573:
                return newExtensionInfo(
                    com.google.api.server.rest.adapter.context.DelegationContext.ApiaryDelegationContext.messageSetExtension);

              case 197938539:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.validUntil);

              case 198197199:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.fieldSources);

              case 199843021:
                return newExtensionInfo(
                    com.google.tech.env.framework.EnvelopeContext.ResponseContext.messageSetExtension);

              case 206330615:
                return newExtensionInfo(
                    com.google.security.credentials.PeerDelegationChain.messageSetExtension);

              case 217791339:
                return newExtensionInfo(
                    com.google.cloud.datastore.internal.DatastoreInternalExtensions.backendStats);

              default:
                return null;
            }

          // Not every extended type is an options message or the message set. Here an ordinary
          // message type is extended, and its single entry at 17199386 resolves to the scoped
          // dat_scope_extension field.
          case "security.credentials.DataAccessTokenScope":
            switch (fieldNumber) {

              case 17199386:
                return newExtensionInfo(
                    com.google.security.data_access.proto.proto2api.StandardDatScope.StandardDatScopeProto.datScopeExtension);

              default:
                return null;
            }

          // The three entries of this block extend a plain message type. Numbers as small as
          // 100000 coexist with large ones because field numbers are scoped to the containing
          // type.
          case "monitoring.streamz.DistributionProto.Exemplar":
            switch (fieldNumber) {

              case 100000:
                return newExtensionInfo(
                    com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.distributionExemplarString);

              case 12093918:
                return newExtensionInfo(
                    com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.tracerecordId);

              case 96715578:
                return newExtensionInfo(
                    com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.any);

              default:
                return null;
            }

          // 101 and 102 here resolve to cloud_vm and
          // self_asserted_direct_path_vm_network_endpoints. The same numbers under the Identity
          // block resolve to host_identity and process_identity.
          case "security_loas_l2.InstanceInfo":
            switch (fieldNumber) {

              case 101:
                return newExtensionInfo(
                    com.google.net.loas.l2.Instance.cloudVm);

              case 102:
                return newExtensionInfo(
                    com.google.net.loas.l2.Instance.selfAssertedDirectPathVmNetworkEndpoints);

              default:
                return null;
            }

          // Numbers absent from this list, such as 1002 and 1005, fall to the inner default and
          // return null. 1000 here is unrelated to the doc extension at 1000 on FieldOptions.
          case "security_loas_l2.AuthenticatedOptions":
            switch (fieldNumber) {

              case 1000:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.BorgTaskIdentity.borgTaskIdentity);

              case 1001:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.UnauthenticatedHostIdentity.unauthenticatedHostIdentity);

              case 1003:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.UnauthenticatedProgramNameIdentity.unauthenticatedProgramNameIdentity);

              case 1004:
                return newExtensionInfo(
                    com.google.net.loas.l2.Common.RpcWireProtocol.rpcWireProtocol);

              case 1006:
                return newExtensionInfo(
                    com.google.net.loas.l2.Common.directPathVmNetworkEndpoints);

              case 1007:
                return newExtensionInfo(
                    com.google.net.loas.l2.Common.Bamm2MessageHash.bamm2MessageHash);

              default:
                return null;
            }

          // Blocks with one entry, like this and the Dependencies block below, resolve exactly one
          // number; every other number on the same type returns null.
          case "production.dependency.proto.Configuration":
            switch (fieldNumber) {

              case 106146084:
                return newExtensionInfo(
                    com.google.prod.dependency.rpc.RpcConfigurationProto.rpcConfiguration);

              default:
                return null;
            }

          case "production.dependency.proto.Dependencies":
            switch (fieldNumber) {

              case 210782701:
                return newExtensionInfo(
                    com.google.prod.dependency.rpc.outboundacl.DependenciesProto.policy);

              default:
                return null;
            }

          // The Identity block is the only one whose numbers run contiguously, 100 through 107.
          // Each number maps to one top-level identity field.
          case "security_loas_l2.Identity":
            switch (fieldNumber) {

              case 100:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.roleIdentity);

              case 101:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.hostIdentity);

              case 102:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.processIdentity);

              case 103:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.borgCellIdentity);

              case 104:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.borgTaskIdentity);

              case 105:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.certificateComment);

              case 106:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.unauthenticatedHostIdentity);

              case 107:
                return newExtensionInfo(
                    com.google.net.loas.l2.Identity.unauthenticatedProgramNameIdentity);

              default:
                return null;
            }

          // OneofOptions has a block only in this immutable table; the mutable number lookup has
          // no such outer case and returns null for it.
          case "proto2.OneofOptions":
            switch (fieldNumber) {

              case 127878962:
                return newExtensionInfo(
                    com.google.protos.validator.Annotations.oneOf);

              default:
                return null;
            }

        // Any other containing type, including a user message with no extensions in this catalog,
        // ends here with null without the field number being examined.
        default:
          return null;
      }
    }
  }

  /**
   * Mutable counterpart of the by-number lookup; it is reached only when callers ask explicitly
   * for mutable extensions.
   */
  @Override
  public ExtensionInfo findMutableExtensionByNumber(Descriptor type, int fieldNumber) {
    return FindMutableExtensionByNumberHelper.findMutableExtensionByNumber(type, fieldNumber);
  }

  /**
   * Private holder for the mutable number table, separate from the immutable one so each is loaded
   * only when used.
   */
  private static final class FindMutableExtensionByNumberHelper {

    /**
     * Same two-level dispatch as the immutable number lookup, over a catalog with fewer containing
     * types. There is no block here for proto2.ServiceOptions, proto2.OneofOptions, or the plain
     * message types such as Identity, so proto2.ServiceOptions with 72295727 returns null here
     * though the immutable table answers it.
     */
    static ExtensionInfo findMutableExtensionByNumber(com.google.protobuf.Descriptors.Descriptor type,
        int fieldNumber) {
      // The outer cases appear in a different order than in the immutable table. Matching does not
      // depend on label order, only on the exact full name.
      switch (type.getFullName()) {

          case "proto2.FieldOptions":
            switch (fieldNumber) {

              // ignore, jstype, map_key and the two unsigned-behaviour flags occupy 17702 through
              // 17706 consecutively. 17701 has no FieldOptions entry here and returns null, though
              // it resolves under proto2.MessageOptions and proto2.FileOptions.
              case 17702:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.ignore);

              case 17703:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.jstype);

              case 17704:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.mapKey);

              case 17705:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.useBrokenJavaUnsignedSerializationBehavior);

              case 17706:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.allowBrokenJavaUnsignedDeserializationBehavior);

              // From here the logs_proto, datapol and googlesql entries repeat the immutable
              // FieldOptions numbers, differing only in the class each case reads. For instance,
              // 21596320 resolves to the MutableLogsAnnotations field here and to the
              // LogsAnnotations field in the immutable table.
              case 21596320:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.notLoggedInSawmill);

              case 21623477:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.tempLogsOnly);

              case 21713708:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.idType);

              case 23459630:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.isPrivateLog);

              case 26652850:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.isEncrypted);

              case 40075780:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.semanticType);

              case 40093572:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.fieldDetails);

              case 40221563:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.dataFormat);

              case 40223876:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.retention);

              case 40270992:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.qualifier);

              case 49779519:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.TypeAnnotationProto.useDefaults);

              case 49796453:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.TypeAnnotationProto.type);

              case 53697879:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.maxRecursionDepth);

              case 56871503:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess);

              case 62897319:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.TypeAnnotationProto.encoding);

              case 68711883:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.TypeAnnotationProto.format);

              case 69646961:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.locationQualifier);

              case 69661525:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.structFieldName);

              case 163760138:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isRawProto);

              case 166197237:
                return newExtensionInfo(
                    com.google.security.credentials.proto1api.JustificationProtoFile.justificationTypes);

              case 179701954:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.generateAs);

              case 191443353:
                return newExtensionInfo(
                    com.google.security.credentials.proto1api.JustificationProtoFile.reasonFormatValidator);

              default:
                return null;
            }

          // 17701 and 17702 here are message_id and namespace_only. In the FileOptions block
          // below, the same two numbers are response_proto and js_namespace.
          case "proto2.MessageOptions":
            switch (fieldNumber) {

              case 17701:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.messageId);

              case 17702:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.namespaceOnly);

              case 21467048:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.msgDetails);

              case 21596320:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.msgNotLoggedInSawmill);

              case 21623477:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.msgTempLogsOnly);

              case 21713708:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.msgIdType);

              case 22366751:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.builder);

              case 26652850:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.fieldEncryptionKeyName);

              case 31845588:
                return newExtensionInfo(
                    com.google.protos.go_annotation.MutableGoAnnotation.usedAsWeakField);

              case 37383685:
                return newExtensionInfo(
                    com.google.protos.go_annotation.MutableGoAnnotation.trackFieldUse);

              case 41149386:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.msgSemanticType);

              case 41551199:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.msgQualifier);

              case 41744383:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.msgDetails);

              case 41909987:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.msgRetention);

              case 49659010:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.TypeAnnotationProto.useFieldDefaults);

              case 49727810:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isStruct);

              case 49730018:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isWrapper);

              case 69646961:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.msgLocationQualifier);

              case 78050980:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.generateXid);

              case 81874859:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.generateFromObject);

              case 86830980:
                return newExtensionInfo(
                    com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.tableType);

              case 147618788:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyOneof);

              case 149418587:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageAsLite);

              case 190288050:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageUnmungedFileDescriptorName);

              case 208270163:
                return newExtensionInfo(
                    com.google.protos.go_annotation.MutableGoAnnotation.opaqueGoProtoExperiment);

              case 217577822:
                return newExtensionInfo(
                    com.google.protos.go_annotation.MutableGoAnnotation.openGoProtoExperiment);

              default:
                return null;
            }

          // File-level mutable options mix jspb, logs_proto, datapol, proto2.nano and
          // go_annotation entries. Each number is unique within this block, as the switch
          // requires.
          case "proto2.FileOptions":
            switch (fieldNumber) {

              case 17701:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.responseProto);

              case 17702:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.jsNamespace);

              case 21596320:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.fileNotUsedForLoggingExceptEnums);

              case 28993747:
                return newExtensionInfo(
                    com.google.protos.logs_proto.MutableLogsAnnotations.fileVettedForLogsAnnotations);

              case 43601160:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.fileVettedForDatapolAnnotations);

              case 71304954:
                return newExtensionInfo(
                    com.google.protos.datapol.MutableSemanticAnnotations.fileVettingStatus);

              case 129271686:
                return newExtensionInfo(
                    com.google.apps.jspb.MutableJspb.useBrokenProto2Semantics);

              case 155465253:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.munger);

              case 157245250:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.encodedMungee);

              case 180648220:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.fileAsLite);

              case 219732316:
                return newExtensionInfo(
                    com.google.protos.go_annotation.MutableGoAnnotation.dependencyApis);

              default:
                return null;
            }

          // Shares several numbers with the immutable message-set block, such as 2910452 for
          // ClientUserInfo, each mapped to the Mutable counterpart class. It also holds
          // message-set entries found only here, so its contents are not a subset of the immutable
          // block.
          case "proto2.bridge.MessageSet":
            switch (fieldNumber) {

              case 2910452:
                return newExtensionInfo(
                    com.google.gaia.client.proto.proto2api.MutableInsClientinfo.ClientUserInfo.messageSetExtension);

              case 4156379:
                return newExtensionInfo(
                    com.google.common.logging.proto2api.MutableEventid.EventIdMessage.messageSetExtension);

              case 4311348:
                return newExtensionInfo(
                    com.google.net.rpc.proto.proto2api.MutableEmptyMessageProtos.EmptyMessage.messageSetExtension);

              case 15869037:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.MutableDummyDataAccessTokenScopeOuterClassName.DataAccessTokenScope.messageSetExtension);

              case 16343551:
                return newExtensionInfo(
                    com.google.protos.thinmint.proto2api.MutableThinmint.ThinMintArgs.messageSetExtension);

              case 17705363:
                return newExtensionInfo(
                    com.google.gaia.mint.proto2api.MutableMintProtos.MintWrapper.messageSetExtension);

              case 17836516:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.MutableEndUserCredentials.EndUserCredentialsProto.messageSetExtension);

              case 17859795:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.MutableEndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension);

              case 46251230:
                return newExtensionInfo(
                    com.google.borg.rpc.proto2api.MutableCommon.CircleTrait.messageSetExtension);

              case 46888719:
                return newExtensionInfo(
                    com.google.borg.rpc.proto2api.MutableCommon.Labs.messageSetExtension);

              case 59329426:
                return newExtensionInfo(
                    com.google.security.credentials.proto2api.MutableIamRequestAttributes.IAMRequestExtension.messageSetExtension);

              case 72776700:
                return newExtensionInfo(
                    com.google.borg.rpc.proto2api.MutableCommon.CollectionSpec.messageSetExtension);

              case 74571303:
                return newExtensionInfo(
                    com.google.borg.rpc.proto2api.MutableCommon.VMLabelsSpec.messageSetExtension);

              case 146285331:
                return newExtensionInfo(
                    com.google.borg.rpc.proto2api.MutableCommon.AffinityGroupSpec.messageSetExtension);

              default:
                return null;
            }

          // 116022332 and 218863178 mirror the immutable EnumValueOptions entries with proto1api
          // classes. The four proto2.nano flags are unique to this table.
          case "proto2.EnumValueOptions":
            switch (fieldNumber) {

              case 116022332:
                return newExtensionInfo(
                    com.google.gaia.auth.restrictions.proto.proto1api.ObfuscatedIdOuterClass.obfuscatedId);

              case 162702653:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.watermarkCompliant);

              case 163486533:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.emeritus);

              case 170261731:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.unmungedDepsCompliant);

              case 179096040:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.whitelisted);

              case 218863178:
                return newExtensionInfo(
                    com.google.protos.appidentity.proto1api.ReviewEnumsOuterClass.apiGroup);

              default:
                return null;
            }

          // Mirrors the immutable DataAccessTokenScope block at the same number 17199386, reading
          // the MutableStandardDatScope field instead.
          case "security.credentials.DataAccessTokenScope":
            switch (fieldNumber) {

              case 17199386:
                return newExtensionInfo(
                    com.google.security.data_access.proto.proto2api.MutableStandardDatScope.StandardDatScopeProto.datScopeExtension);

              default:
                return null;
            }

          // The immutable EnumOptions numbers (70816948, 72295727 and 214180820) are absent here,
          // so each returns null from this inner default.
          case "proto2.EnumOptions":
            switch (fieldNumber) {

              case 149419467:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumAsLite);

              case 163526403:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyEnum);

              case 190295313:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumUnmungedFileDescriptorName);

              default:
                return null;
            }

          // Only one mutable extension targets proto2.MethodOptions, so all seven numbers the
          // immutable table resolves for this type return null here.
          case "proto2.MethodOptions":
            switch (fieldNumber) {

              case 211030419:
                return newExtensionInfo(
                    com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.methodAsLite);

              default:
                return null;
            }

        // Reached for containing types with no mutable extensions, including ones the immutable
        // table knows, such as the Identity message.
        default:
          return null;
      }
    }
  }

  /**
   * Takes the containing type's full name as a String rather than a Descriptor, unlike the
   * by-number lookups. The same exact-match rule applies: "proto2.FieldOptions" matches, while
   * "google.protobuf.FieldOptions" yields an empty set.
   */
  @Override
  public Set<ExtensionInfo> getAllImmutableExtensionsByExtendedType(String type) {
    return GetAllImmutableExtensionsByExtendedTypeHelper.getAllImmutableExtensionsByExtendedType(type);
  }

  /**
   * Private holder for the immutable per-type sets, loaded only when a getAll call for the
   * immutable catalog first runs.
   */
  private static final class GetAllImmutableExtensionsByExtendedTypeHelper {

    /**
     * Collects every immutable extension of the named type into a fresh HashSet and returns it
     * wrapped by Collections.unmodifiableSet. An unknown type yields an empty set, never null,
     * unlike the by-number lookups. Each call allocates a new set and new ExtensionInfo objects,
     * so callers share no state; a null type throws NullPointerException at the switch.
     */
    static Set<ExtensionInfo> getAllImmutableExtensionsByExtendedType(java.lang.String type) {
      // HashSet keeps no insertion order, so a caller iterating the result sees an unspecified
      // order rather than the order of the add calls below.
      Set<ExtensionInfo> set = new HashSet<>();
      // Each case body is wrapped in braces and ends with break. The braces give each block its
      // own scope, and the break is what stops one type's additions from running into the next.
      switch (type) {

        // Each block should list the same extensions the by-number table holds under the same
        // type. For proto2.MethodOptions that is seven entries, the same seven fields the inner
        // switch resolves; an extension added to one table and not the other makes getAll and the
        // by-number lookup disagree.
        case "proto2.MethodOptions": {
          set.add(newExtensionInfo(
              com.google.longrunning.OperationsProto.operationInfo));
          set.add(newExtensionInfo(
              com.google.api.VisibilityProto.methodVisibility));
          set.add(newExtensionInfo(
              com.google.api.AnnotationsProto.http));
          set.add(newExtensionInfo(
              com.google.api.AuditingProto.methodAuditing));
          set.add(newExtensionInfo(
              com.google.api.MigrationProto.methodMigration));
          set.add(newExtensionInfo(
              com.google.protos.tech.iam.Logging.methodLogOption));
          set.add(newExtensionInfo(
              com.google.api.PolicyProto.methodPolicy));
          // Without this break, control would fall into the next case block and add FieldOptions
          // extensions to the MethodOptions set as well, because case labels in a Java switch fall
          // through.
          break;
        }

        // The adds follow the ascending field-number order of the FieldOptions number block, from
        // doc at 1000 to diff_rule at 216653778, which makes it easy to compare the two lists
        // entry by entry.
        case "proto2.FieldOptions": {
          set.add(newExtensionInfo(
              com.google.apphosting.datastore.DocExtension.doc));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.skipForJsProto));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.useNumberInJs));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.lazyParse));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.jsExtension));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.writableExtension));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.prunableExtension));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.notLoggedInSawmill));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.tempLogsOnly));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.idType));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.isPrivateLog));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.isEncrypted));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.semanticType));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.fieldDetails));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.dataFormat));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.retention));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.qualifier));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.useDefaults));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.type));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.maxRecursionDepth));
          set.add(newExtensionInfo(
              com.google.monitoring.streamz.proto.Visibility.visibility));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.encoding));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.format));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.locationQualifier));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.structFieldName));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryField));
          set.add(newExtensionInfo(
              com.google.api.VisibilityProto.fieldVisibility));
          set.add(newExtensionInfo(
              com.google.api.AuditingProto.fieldAuditing));
          set.add(newExtensionInfo(
              com.google.api.AuthzProto.authz));
          set.add(newExtensionInfo(
              com.google.protos.validator.Annotations.rule));
          set.add(newExtensionInfo(
              com.google.api.ResourceProto.resourceContainer));
          set.add(newExtensionInfo(
              com.google.protos.tech.iam.Logging.logOption));
          set.add(newExtensionInfo(
              com.google.apphosting.base.DatastorePb.options));
          set.add(newExtensionInfo(
              com.google.api.MigrationProto.fieldMigration));
          set.add(newExtensionInfo(
              com.google.api.PolicyProto.fieldPolicy));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.isRawProto));
          set.add(newExtensionInfo(
              com.google.security.credentials.JustificationProtoFile.justificationTypes));
          set.add(newExtensionInfo(
              com.google.security.credentials.JustificationProtoFile.reasonFormatValidator));
          set.add(newExtensionInfo(
              com.google.protos.validator.Annotations.diffRule));
          break;
        }

        // A single add gives a one-element set. Callers asking about proto2.ServiceOptions receive
        // exactly the api_visibility extension.
        case "proto2.ServiceOptions": {
          set.add(newExtensionInfo(
              com.google.api.VisibilityProto.apiVisibility));
          break;
        }

        // Message-level entries are added in the same order as the MessageOptions number block,
        // from pool_size at 18427005 to message_migration at 182434174.
        case "proto2.MessageOptions": {
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.poolSize));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgDetails));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgNotLoggedInSawmill));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgTempLogsOnly));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.msgIdType));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.fieldEncryptionKeyName));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgSemanticType));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgQualifier));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgDetails));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgRetention));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.TypeAnnotationProto.useFieldDefaults));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.isStruct));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.isWrapper));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.msgLocationQualifier));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryMessage));
          set.add(newExtensionInfo(
              com.google.api.VisibilityProto.messageVisibility));
          set.add(newExtensionInfo(
              com.google.api.ErrorFormatProto.customError));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.WireFormatAnnotationProto.tableType));
          set.add(newExtensionInfo(
              com.google.protos.validator.Annotations.defs));
          set.add(newExtensionInfo(
              com.google.api.MigrationProto.messageMigration));
          break;
        }

        // Worked example: asking for "proto2.EnumOptions" runs these three adds and breaks,
        // returning an unmodifiable set of size three holding binary_enum, enum_visibility and
        // enum_migration.
        case "proto2.EnumOptions": {
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryEnum));
          set.add(newExtensionInfo(
              com.google.api.VisibilityProto.enumVisibility));
          set.add(newExtensionInfo(
              com.google.api.MigrationProto.enumMigration));
          break;
        }

        case "proto2.EnumValueOptions": {
          set.add(newExtensionInfo(
              com.google.monitoring.streamz.proto.Visibility.enumVisibility));
          set.add(newExtensionInfo(
              com.google.api.VisibilityProto.valueVisibility));
          set.add(newExtensionInfo(
              com.google.gaia.auth.restrictions.proto.ObfuscatedId.obfuscatedId));
          set.add(newExtensionInfo(
              com.google.prod.dependency.layers.proto2api.Layers.layerValue));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.GoogleSQLOptions.languageFeatureOptions));
          set.add(newExtensionInfo(
              com.google.protos.appidentity.ReviewEnums.apiGroup));
          break;
        }

        case "proto2.FileOptions": {
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.fileNotUsedForLoggingExceptEnums));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.LogsAnnotations.fileVettedForLogsAnnotations));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.fileVettedForDatapolAnnotations));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryMode));
          set.add(newExtensionInfo(
              com.google.protos.datapol.SemanticAnnotations.fileVettingStatus));
          set.add(newExtensionInfo(
              com.google.protos.proto2.js_proto.FieldAnnotations.binaryPackageSuffix));
          break;
        }

        // The message-set block gathers both the two-label message-set extensions and the
        // single-label context and cloud_datastore extensions, since all of them extend
        // proto2.bridge.MessageSet.
        case "proto2.bridge.MessageSet": {
          set.add(newExtensionInfo(
              com.google.net.util.proto2api.Status.StatusProto.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.gaia.client.proto.proto2api.InsClientinfo.ClientUserInfo.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.common.logging.proto2api.Eventid.EventIdMessage.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.net.rpc.proto.proto2api.EmptyMessage.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.monitoring.census.CensusProto.ResourceRecord.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.DataAccessTokenScope.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.Authenticator.DataAccessTokenLoggingParams.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.protos.thinmint.proto2api.Thinmint.ThinMintArgs.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.tracing.TraceParamsProto.TraceParams.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.gaia.mint.proto2api.MintWrapper.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.EndUserCredentials.EndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.EndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.monitoring.census.CensusProto.CensusCID.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.net.security.SecurityLevelInsufficient.NeedsBetterSecurityLevel.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.net.rpc.impl.LoadBalancingFeedback.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.util.genfiles.proto2api.Permission.AcctRestrictions.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.protos.security_loas_l2.Loas2Policy.LOAS2Policy.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.IamRequestAttributes.IAMRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.systemParameterContext));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.ErrorLocationOuterClass.ErrorLocation.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.tech.env.framework.EnvelopeContext.RequestContext.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.authentication.authchains.Rpc.AuthChainCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.InternalIamIdentity.InternalIAMIdentity.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.projectContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.originContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.abuseContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.httpHeaderContext));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.Authenticator.DataAccessReasonRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.monitoring.census.CensusProto.CensusDapperInfo.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.visibilityContext));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.queryCost));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.internalHeader));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.mutationCost));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.routingInfo));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.conditionRequestContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.conditionResponseContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.systemHeaderContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.fieldMaskContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.qosContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.traceContext));
          set.add(newExtensionInfo(
              com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext));
          set.add(newExtensionInfo(
              com.google.security.context.EucInfo.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.rulesAuthorizationInfo));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.watchConfiguration));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.writeStreamContext));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.transactionOptions));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.clientproxyToDfeOptions));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.datastoreFrontendToBackendOptions));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.internalToolOptions));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.requestStats));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.clcClientOptions));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.DeprecationWarningProtos.DeprecationWarning.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.api.server.rest.adapter.context.DelegationContext.ApiaryDelegationContext.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.validUntil));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.fieldSources));
          set.add(newExtensionInfo(
              com.google.tech.env.framework.EnvelopeContext.ResponseContext.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.PeerDelegationChain.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.cloud.datastore.internal.DatastoreInternalExtensions.backendStats));
          break;
        }

        // Plain message types get blocks here too; the set for
        // security.credentials.DataAccessTokenScope holds only the scoped dat_scope_extension.
        case "security.credentials.DataAccessTokenScope": {
          set.add(newExtensionInfo(
              com.google.security.data_access.proto.proto2api.StandardDatScope.StandardDatScopeProto.datScopeExtension));
          break;
        }

        case "monitoring.streamz.DistributionProto.Exemplar": {
          set.add(newExtensionInfo(
              com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.distributionExemplarString));
          set.add(newExtensionInfo(
              com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.tracerecordId));
          set.add(newExtensionInfo(
              com.google.monitoring.streamz.proto.DistributionProtoExemplarExtensions.any));
          break;
        }

        case "security_loas_l2.InstanceInfo": {
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Instance.cloudVm));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Instance.selfAssertedDirectPathVmNetworkEndpoints));
          break;
        }

        case "security_loas_l2.AuthenticatedOptions": {
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.BorgTaskIdentity.borgTaskIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.UnauthenticatedHostIdentity.unauthenticatedHostIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.UnauthenticatedProgramNameIdentity.unauthenticatedProgramNameIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Common.RpcWireProtocol.rpcWireProtocol));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Common.directPathVmNetworkEndpoints));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Common.Bamm2MessageHash.bamm2MessageHash));
          break;
        }

        case "production.dependency.proto.Configuration": {
          set.add(newExtensionInfo(
              com.google.prod.dependency.rpc.RpcConfigurationProto.rpcConfiguration));
          break;
        }

        case "production.dependency.proto.Dependencies": {
          set.add(newExtensionInfo(
              com.google.prod.dependency.rpc.outboundacl.DependenciesProto.policy));
          break;
        }

        case "security_loas_l2.Identity": {
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.roleIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.hostIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.processIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.borgCellIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.borgTaskIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.certificateComment));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.unauthenticatedHostIdentity));
          set.add(newExtensionInfo(
              com.google.net.loas.l2.Identity.unauthenticatedProgramNameIdentity));
          break;
        }

        case "proto2.OneofOptions": {
          set.add(newExtensionInfo(
              com.google.protos.validator.Annotations.oneOf));
          break;
        }

          // An unlisted type breaks out with the set still empty, so the caller receives an empty
          // unmodifiable set rather than null.
          default:
            break;
      }

      // The wrapper rejects add, remove and clear with UnsupportedOperationException. After
      // return, the underlying HashSet is reachable only through the wrapper, so its contents
      // cannot change.
      return java.util.Collections.unmodifiableSet(set);
    }
  }

  /**
   * Mutable counterpart: types absent from the mutable catalog, such as proto2.ServiceOptions or
   * proto2.OneofOptions, produce an empty set here even though the immutable method returns
   * entries for them.
   */
  @Override
  public Set<ExtensionInfo> getAllMutableExtensionsByExtendedType(String type) {
    return GetAllMutableExtensionsByExtendedTypeHelper.getAllMutableExtensionsByExtendedType(type);
  }

  /**
   * Private holder for the mutable per-type sets, kept apart from the immutable holder so each
   * loads only on its own first use.
   */
  private static final class GetAllMutableExtensionsByExtendedTypeHelper {

    /**
     * Same contract as the immutable getAll, with the same empty-set-for-unknown and null-throws
     * behaviour, built from the mutable catalog's fields.
     */
    static Set<ExtensionInfo> getAllMutableExtensionsByExtendedType(java.lang.String type) {
      Set<ExtensionInfo> set = new HashSet<>();
      switch (type) {

        // The mutable FieldOptions adds follow the number order of the mutable FieldOptions block,
        // from ignore at 17702 through reason_format_validator at 191443353.
        case "proto2.FieldOptions": {
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.ignore));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.jstype));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.mapKey));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.useBrokenJavaUnsignedSerializationBehavior));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.allowBrokenJavaUnsignedDeserializationBehavior));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.notLoggedInSawmill));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.tempLogsOnly));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.idType));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.isPrivateLog));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.isEncrypted));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.semanticType));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.fieldDetails));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.dataFormat));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.retention));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.qualifier));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.useDefaults));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.type));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.maxRecursionDepth));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.sawmillFilterOverrideApprovedByLogsAccess));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.encoding));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.format));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.locationQualifier));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.structFieldName));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isRawProto));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto1api.JustificationProtoFile.justificationTypes));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.generateAs));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto1api.JustificationProtoFile.reasonFormatValidator));
          break;
        }

        case "proto2.MessageOptions": {
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.messageId));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.namespaceOnly));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgDetails));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgNotLoggedInSawmill));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgTempLogsOnly));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.msgIdType));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.builder));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.fieldEncryptionKeyName));
          set.add(newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.usedAsWeakField));
          set.add(newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.trackFieldUse));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgSemanticType));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgQualifier));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgDetails));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgRetention));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.TypeAnnotationProto.useFieldDefaults));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isStruct));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.isWrapper));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.msgLocationQualifier));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.generateXid));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.generateFromObject));
          set.add(newExtensionInfo(
              com.google.storage.googlesql.proto1api.WireFormatAnnotationProto.tableType));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyOneof));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageAsLite));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.messageUnmungedFileDescriptorName));
          set.add(newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.opaqueGoProtoExperiment));
          set.add(newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.openGoProtoExperiment));
          break;
        }

        // File-level mutable options produce an eleven-element set, one add per entry of the
        // mutable FileOptions number block.
        case "proto2.FileOptions": {
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.responseProto));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.jsNamespace));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.fileNotUsedForLoggingExceptEnums));
          set.add(newExtensionInfo(
              com.google.protos.logs_proto.MutableLogsAnnotations.fileVettedForLogsAnnotations));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.fileVettedForDatapolAnnotations));
          set.add(newExtensionInfo(
              com.google.protos.datapol.MutableSemanticAnnotations.fileVettingStatus));
          set.add(newExtensionInfo(
              com.google.apps.jspb.MutableJspb.useBrokenProto2Semantics));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.munger));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.encodedMungee));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.fileAsLite));
          set.add(newExtensionInfo(
              com.google.protos.go_annotation.MutableGoAnnotation.dependencyApis));
          break;
        }

        case "proto2.bridge.MessageSet": {
          set.add(newExtensionInfo(
              com.google.gaia.client.proto.proto2api.MutableInsClientinfo.ClientUserInfo.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.common.logging.proto2api.MutableEventid.EventIdMessage.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.net.rpc.proto.proto2api.MutableEmptyMessageProtos.EmptyMessage.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.MutableDummyDataAccessTokenScopeOuterClassName.DataAccessTokenScope.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.protos.thinmint.proto2api.MutableThinmint.ThinMintArgs.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.gaia.mint.proto2api.MutableMintProtos.MintWrapper.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.MutableEndUserCredentials.EndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.MutableEndUserCredentials.LoggableEndUserCredentialsProto.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.CircleTrait.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.Labs.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.security.credentials.proto2api.MutableIamRequestAttributes.IAMRequestExtension.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.CollectionSpec.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.VMLabelsSpec.messageSetExtension));
          set.add(newExtensionInfo(
              com.google.borg.rpc.proto2api.MutableCommon.AffinityGroupSpec.messageSetExtension));
          break;
        }

        case "proto2.EnumValueOptions": {
          set.add(newExtensionInfo(
              com.google.gaia.auth.restrictions.proto.proto1api.ObfuscatedIdOuterClass.obfuscatedId));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.watermarkCompliant));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.emeritus));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.unmungedDepsCompliant));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.whitelisted));
          set.add(newExtensionInfo(
              com.google.protos.appidentity.proto1api.ReviewEnumsOuterClass.apiGroup));
          break;
        }

        case "security.credentials.DataAccessTokenScope": {
          set.add(newExtensionInfo(
              com.google.security.data_access.proto.proto2api.MutableStandardDatScope.StandardDatScopeProto.datScopeExtension));
          break;
        }

        case "proto2.EnumOptions": {
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumAsLite));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.legacyEnum));
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.enumUnmungedFileDescriptorName));
          break;
        }

        // A one-element set holding method_as_lite; the seven immutable MethodOptions extensions
        // are not included here.
        case "proto2.MethodOptions": {
          set.add(newExtensionInfo(
              com.google.protobuf.nano.proto1api.NanoDescriptorOuterClass.methodAsLite));
          break;
        }

          // Unknown types, and null-free names with no mutable extensions, leave the set empty.
          default:
            break;
      }

      // As in the immutable helper, callers get a read-only view of a set created for this call
      // alone.
      return java.util.Collections.unmodifiableSet(set);
    }
  }

  /**
   * All three add overloads reject input unconditionally through newUnsupported, without looking
   * at the argument. Even a null or an already-listed extension triggers
   * UnsupportedOperationException, and this is what lets getUnmodifiable return this.
   */
  @Override
  public void add(Extension<?, ?> extension) {
    throw newUnsupported();
  }

  /**
   * The field-descriptor form is rejected the same way, so descriptors built at run time cannot be
   * added either.
   */
  @Override
  public void add(FieldDescriptor fieldToBeUsedForExtension) {
    throw newUnsupported();
  }

  /**
   * Supplying a default instance changes nothing; the call still throws before either argument is
   * used.
   */
  @Override
  public void add(FieldDescriptor fieldToBeUsedForExtension, Message defaultInstanceForExtensions) {
    throw newUnsupported();
  }

  /** Lite extensions are not supported by this registry; always throws. */
  @Override
  public <ContainingType extends MessageLite> GeneratedExtension<ContainingType, ?>
      findLiteExtensionByNumber(ContainingType containingTypeDefaultInstance, int fieldNumber) {
    // Unlike the add overloads, this exception is built inline with its own message, so a failed
    // Lite lookup can be told apart from an attempted modification by its text. Neither argument
    // is read.
    throw new UnsupportedOperationException(
        "GeneratedExtensionRegistry does not work for Lite extensions.");
  }

  /**
   * Returns rather than throws, so each caller writes throw newUnsupported() and the throw stays
   * visible at the call site. The stack trace is captured when the exception is constructed here,
   * so its top frame is this method, with the calling add overload just below.
   */
  private static UnsupportedOperationException newUnsupported() {
    return new UnsupportedOperationException(
        "GeneratedExtensionRegistry cannot be modified");
  }
}
