/*
 * Builds a protobuf FileDescriptor once, when the class is loaded, from serialized descriptor data
 * held in string literals, and publishes it through a static field. The static initializer passes
 * the data, this class, two empty dependency arrays and a callback to the protobuf runtime. The
 * runtime parses and links the descriptor, then hands the finished root back through the callback,
 * which stores it. Callers must cause the class to load first, since the field is only set inside
 * that initializer.
 */
package com.google.io.protocol.proto2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holds no instances or methods of its own; its only job is the static descriptor below.
 */
public final class ProtocolTypeProtosInternalDescriptors {

  /**
   * Null until the static initializer's callback runs, then the built root descriptor; it is
   * public and not final, so other code can still overwrite it after loading.
   */
  public static Descriptors.FileDescriptor descriptor;

  static {
    // Each character in these literals carries one byte of the serialized descriptor, with escapes
    // such as octal sequences standing for raw byte values. The pieces are joined with + into a
    // single element, so the array the runtime receives has length one.
    java.lang.String[] descriptorData = {
      "\n\034net/proto/protocoltype.proto\"\302\t\n\022Proto" +
      "colDescriptor\022\020\n\010filename\030\013 \002(\t\022\014\n\004name" +
      "\030\001 \002(\t\022\022\n\nproto_name\030\033 \001(\t\022$\n\003tag\030\002 \003(\n2" +
      "\027.ProtocolDescriptor.Tag\022.\n\010enumtype\030\016 \003(" +
      "\n2\034.ProtocolDescriptor.EnumType\022\036\n\026proto" +
      "2_file_descriptor\030\027 \001(\f\022\032\n\022proto2_file_" +
      "master\030\030 \001(\t\022\023\n\013proto2_name\030\031 \001(\t\022\035\n\025pro" +
      "to2_extension_info\030\035 \001(\f\022\036\n\026proto2_file_" +
      "scope_info\030\036 \001(\f\032\312\002\n\003Tag\022\014\n\004name\030\003 \002(\t\022\016\n" +
      "\006number\030\004 \002(\005\022\021\n\twire_type\030\005 \002(\005\022\025\n\rdecla" +
      "red_type\030\006 \002(\005\022\r\n\005label\030\007 \002(\005\022\025\n\rdefault_" +
      "value\030\010 \001(\t\022\017\n\007foreign\030\t \001(\t\022\032\n\022foreign_p" +
      "roto_name\030\034 \001(\t\022\r\n\005flags\030\n \001(\005\022\022\n\006parent" +
      "\030\014 \001(\005:\002-1\022\023\n\007enum_id\030\r \001(\005:\002-1\022\031\n\ndepre" +
      "cated\030\032 \001(\b:\005false\022.\n\006option\030\024 \003(\n2\036.Prot" +
      "ocolDescriptor.Tag.Option\032%\n\006Option\022\014\n\004n" +
      "ame\030\025 \002(\t\022\r\n\005value\030\026 \002(\t\032\245\001\n\010EnumType\022\014\n" +
      "\004name\030\017 \002(\t\022\016\n\006parent\030\020 \001(\005\022-\n\003tag\030\021 \003(\n2" +
      " .ProtocolDescriptor.EnumType.Tag\022\023\n\013pro" +
      "to2_name\030\037 \001(\t\022\023\n\013allow_alias\030! \001(\b\032\"\n\003T" +
      "ag\022\014\n\004name\030\022 \002(\t\022\r\n\005value\030\023 \002(\005\"\216\001\n\010WireT" +
      "ype\022\024\n\020WIRETYPE_NUMERIC\020\000\022\023\n\017WIRETYPE_DO" +
      "UBLE\020\001\022\023\n\017WIRETYPE_STRING\020\002\022\027\n\023WIRETYPE_" +
      "STARTGROUP\020\003\022\025\n\021WIRETYPE_ENDGROUP\020\004\022\022\n\016W" +
      "IRETYPE_FLOAT\020\005\"C\n\005Label\022\022\n\016LABEL_OPTION" +
      "AL\020\001\022\022\n\016LABEL_REQUIRED\020\002\022\022\n\016LABEL_REPEATE" +
      "D\020\003\"\306\001\n\014DeclaredType\022\017\n\013TYPE_DOUBLE\020\001\022\016\n\n" +
      "TYPE_FLOAT\020\002\022\016\n\nTYPE_INT64\020\003\022\017\n\013TYPE_UINT" +
      "64\020\004\022\016\n\nTYPE_INT32\020\005\022\020\n\014TYPE_FIXED64\020\006\022\020\n\014" +
      "TYPE_FIXED32\020\007\022\r\n\tTYPE_BOOL\020\010\022\017\n\013TYPE_STRI" +
      "NG\020\t\022\016\n\nTYPE_GROUP\020\n\022\020\n\014TYPE_FOREIGN\020\013\"I\n" +
      "\026ProtocolFileDescriptor\022\020\n\010filename\030\001 \002(\t" +
      "\022\014\n\004type\030\002 \003(\t\022\017\n\007service\030\003 \003(\t\"\266\007\n\025RPC_Se" +
      "rviceDescriptor\022\020\n\010filename\030\001 \002(\t\022\014\n\004nam" +
      "e\030\002 \002(\t\022\021\n\tfull_name\030\022 \001(\t\022\037\n\027failure_de" +
      "tection_delay\030\020 \001(\001\022\026\n\016multicast_stub\030\024 " +
      "\001(\b\022-\n\006method\030\003 \003(\n2\035.RPC_ServiceDescript" +
      "or.Method\022-\n\006stream\030\025 \003(\n2\035.RPC_ServiceD" +
      "escriptor.Stream\032\363\002\n\006Method\022\014\n\004name\030\004 \002(" +
      "\t\022\025\n\rargument_type\030\005 \002(\t\022\023\n\013result_type\030" +
      "\006 \002(\t\022\023\n\013stream_type\030\016 \001(\t\022\020\n\010protocol\030\007" +
      " \001(\t\022\020\n\010deadline\030\010 \001(\001\022\035\n\025duplicate_suppr" +
      "ession\030\t \001(\b\022\021\n\tfail_fast\030\n \001(\b\022 \n\030end_u" +
      "ser_creds_requested\030\" \001(\b\022\026\n\016client_logg" +
      "ing\030\013 \001(\005\022\026\n\016server_logging\030\014 \001(\005\022\026\n\016sec" +
      "urity_level\030\r \001(\t\022\026\n\016security_label\030\023 \001(" +
      "\t\022\027\n\017response_format\030\017 \001(\t\022\026\n\016request_fo" +
      "rmat\030\021 \001(\t\022\021\n\tlog_level\030$ \001(\t\032\334\002\n\006Stream" +
      "\022\014\n\004name\030\026 \002(\t\022\033\n\023client_message_type\030\027 " +
      "\002(\t\022\033\n\023server_message_type\030\030 \002(\t\022\035\n\025clie" +
      "nt_initial_tokens\030\031 \001(\003\022\035\n\025server_initia" +
      "l_tokens\030\032 \001(\003\022\022\n\ntoken_unit\030\033 \001(\t\022\026\n\016sec" +
      "urity_level\030\034 \001(\t\022\026\n\016security_label\030\035 \001(" +
      "\t\022\026\n\016client_logging\030\036 \001(\005\022\026\n\016server_logg" +
      "ing\030\037 \001(\005\022\020\n\010deadline\030  \001(\001\022\021\n\tfail_fast\030" +
      "! \001(\b\022 \n\030end_user_creds_requested\030# \001(\b\022" +
      "\021\n\tlog_level\030% \001(\tB[\n\034com.google.io.proto" +
      "col.proto\020\002(\001B\022ProtocolTypeProtosP\001\232\001\035com" +
      ".google.io.protocol.proto2\320\001\001"
    };

    // The runtime calls this back with the fully built root descriptor; this assignment is the
    // only place in the class that sets the static field.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          // A null return tells the runtime there is no extension registry to reparse the
          // descriptor's options with, so the options stay as parsed.
          return null;
        }
      };
    // The two empty arrays mean no dependency classes or file names are supplied, so the data is
    // linked without importing any other descriptor. If parsing or linking throws here, the
    // exception escapes the static initializer, the JVM reports it as an
    // ExceptionInInitializerError, and the class cannot be used afterward.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        ProtocolTypeProtosInternalDescriptors.class, new String[]{}, new String[]{}, assigner);
  }
}
