/*
 * Builds and exposes the protobuf file descriptor for sixteen message types, each with a previous
 * value and a new value, along with one descriptor and one field accessor table per type that
 * reflective message code reads. Everything happens once, in the static initializer, in a fixed
 * order. First the serialized descriptor data is parsed against the descriptors of OptionsProto
 * and TimestampProto. Then each message type is bound by index to its descriptor field and
 * accessor table. Last, the file's options are parsed again with an extension registry. Any
 * failure during these steps aborts class loading with an ExceptionInInitializerError, so no field
 * here is ever seen half-built.
 */
package io.spine.change;

public final class ChangeProto {
  /**
   * The private constructor keeps the class from being instantiated; all of its state and
   * behaviour is static.
   */
  private ChangeProto() {}
  /**
   * The body is empty, so the given registry comes back unchanged whatever it already holds.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast always succeeds and this
   * overload has the same effect as the other: the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it this call would resolve to this same method
    // and recurse until the stack overflowed.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor field is package-private and static final, and is assigned exactly once in the
   * static block below, so other classes in io.spine.change can read it after class
   * initialization.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_StringChange_descriptor;
  /**
   * A FieldAccessorTable links a descriptor's fields to accessor methods by camel-case name, which
   * is what lets the reflective get, set and has calls reach the matching message class.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_StringChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_TimestampChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_TimestampChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_DoubleChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_DoubleChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_FloatChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_FloatChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_Int32Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_Int32Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_Int64Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_Int64Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_UInt32Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_UInt32Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_UInt64Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_UInt64Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_SInt32Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_SInt32Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_SInt64Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_SInt64Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_Fixed32Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_Fixed32Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_Fixed64Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_Fixed64Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_Sfixed32Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_Sfixed32Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_Sfixed64Change_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_Sfixed64Change_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_BooleanChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_BooleanChange_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_change_BytesChange_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_change_BytesChange_fieldAccessorTable;

  /**
   * Touching this method triggers the static initializer on first use, so the returned descriptor
   * is already fully built and has had its options re-parsed.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The field is assigned once in the static block and is then read by every lookup that follows,
   * including the getMessageTypes calls that fill the fields above.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split into concatenated literals only so that each line stays
    // short. The parser reads the joined bytes, so altering any character can make class loading
    // fail or change the types it yields.
    String[] descriptorData = {
      "\n\031spine/change/change.proto\022\014spine.change" +
      "\032\023spine/options.proto\032\037google/protobuf/ti" +
      "mestamp.proto\"9\n\014StringChange\022\026\n\016previou" +
      "s_value\030\001 \001(\t\022\021\n\tnew_value\030\002 \001(\t\"t\n\017Time" +
      "stampChange\0222\n\016previous_value\030\001 \001(\0132\032.go" +
      "ogle.protobuf.Timestamp\022-\n\tnew_value\030\002 \001" +
      "(\0132\032.google.protobuf.Timestamp\"9\n\014DoubleC" +
      "hange\022\026\n\016previous_value\030\001 \001(\001\022\021\n\tnew_va" +
      "lue\030\002 \001(\001\"8\n\013FloatChange\022\026\n\016previous_val" +
      "ue\030\001 \001(\002\022\021\n\tnew_value\030\002 \001(\002\"8\n\013Int32Chan" +
      "ge\022\026\n\016previous_value\030\001 \001(\005\022\021\n\tnew_value" +
      "\030\002 \001(\005\"8\n\013Int64Change\022\026\n\016previous_value\030" +
      "\001 \001(\003\022\021\n\tnew_value\030\002 \001(\003\"9\n\014UInt32Change" +
      "\022\026\n\016previous_value\030\001 \001(\r\022\021\n\tnew_value\030\002 " +
      "\001(\r\"9\n\014UInt64Change\022\026\n\016previous_value\030\001 " +
      "\001(\004\022\021\n\tnew_value\030\002 \001(\004\"9\n\014SInt32Change\022\026" +
      "\n\016previous_value\030\001 \001(\021\022\021\n\tnew_value\030\002 \001(" +
      "\021\"9\n\014SInt64Change\022\026\n\016previous_value\030\001 \001(" +
      "\022\022\021\n\tnew_value\030\002 \001(\022\":\n\rFixed32Change\022\026\n\016" +
      "previous_value\030\001 \001(\007\022\021\n\tnew_value\030\002 \001(\007\"" +
      ":\n\rFixed64Change\022\026\n\016previous_value\030\001 \001(\006" +
      "\022\021\n\tnew_value\030\002 \001(\006\";\n\016Sfixed32Change\022\026\n\016" +
      "previous_value\030\001 \001(\017\022\021\n\tnew_value\030\002 \001(\017\"" +
      ";\n\016Sfixed64Change\022\026\n\016previous_value\030\001 \001(" +
      "\020\022\021\n\tnew_value\030\002 \001(\020\":\n\rBooleanChange\022\026\n\016" +
      "previous_value\030\001 \001(\010\022\021\n\tnew_value\030\002 \001(\010\"" +
      "8\n\013BytesChange\022\026\n\016previous_value\030\001 \001(\014\022\021" +
      "\n\tnew_value\030\002 \001(\014B1\n\017io.spine.changeB\013Ch" +
      "angeProtoP\001\252\215$\rtype.spine.iob\006proto3"
    };
    // The dependency array has to supply the descriptors of the files this data imports. A missing
    // or wrong entry makes the build throw, which turns into an ExceptionInInitializerError for
    // this class and for every class that depends on it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          io.spine.option.OptionsProto.getDescriptor(), 
          com.google.protobuf.TimestampProto.getDescriptor(),
        });
    // Message types are numbered by where they appear in the parsed data, starting at 0. If types
    // were reordered there without updating these indices, names like StringChange would be bound
    // to the wrong descriptor.
    internal_static_spine_change_StringChange_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names PreviousValue and NewValue are the camel-case forms of the two fields. The table
    // uses them to find methods such as getPreviousValue, so renaming a field without updating
    // this array breaks reflective access.
    internal_static_spine_change_StringChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_StringChange_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    // Index 1 follows the same pattern. Every descriptor field is assigned before its accessor
    // table because the table's constructor takes that descriptor as its argument.
    internal_static_spine_change_TimestampChange_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_spine_change_TimestampChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_TimestampChange_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_DoubleChange_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_spine_change_DoubleChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_DoubleChange_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_FloatChange_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_spine_change_FloatChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_FloatChange_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_Int32Change_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_spine_change_Int32Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_Int32Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_Int64Change_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_spine_change_Int64Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_Int64Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    // Each of the sixteen types repeats the same two-name array, so every change message exposes
    // the same previous and new value accessor names whatever its value type.
    internal_static_spine_change_UInt32Change_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_spine_change_UInt32Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_UInt32Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_UInt64Change_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_spine_change_UInt64Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_UInt64Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_SInt32Change_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_spine_change_SInt32Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_SInt32Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_SInt64Change_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_spine_change_SInt64Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_SInt64Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    // The indices keep counting up by one with no gaps, so the sixteenth type, BytesChange, ends
    // up at index 15.
    internal_static_spine_change_Fixed32Change_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_spine_change_Fixed32Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_Fixed32Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_Fixed64Change_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_spine_change_Fixed64Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_Fixed64Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_Sfixed32Change_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_spine_change_Sfixed32Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_Sfixed32Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_Sfixed64Change_descriptor =
      getDescriptor().getMessageTypes().get(13);
    internal_static_spine_change_Sfixed64Change_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_Sfixed64Change_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    internal_static_spine_change_BooleanChange_descriptor =
      getDescriptor().getMessageTypes().get(14);
    internal_static_spine_change_BooleanChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_BooleanChange_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    // Index 15 is the last lookup. A get beyond the number of parsed message types would throw
    // IndexOutOfBoundsException during class loading.
    internal_static_spine_change_BytesChange_descriptor =
      getDescriptor().getMessageTypes().get(15);
    internal_static_spine_change_BytesChange_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_change_BytesChange_descriptor,
        new String[] { "PreviousValue", "NewValue", });
    // A new registry is built here rather than shared, so that only the extension added on the
    // next line is visible when the options are re-parsed.
    com.google.protobuf.ExtensionRegistry registry =
      com.google.protobuf.ExtensionRegistry.newInstance();
    // Registering OptionsProto.typeUrlPrefix lets the re-parse read that custom option as a typed
    // extension instead of leaving it as an unknown field.
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    // internalUpdateFileDescriptor parses the descriptor's options again using the registry. It
    // must run after the descriptor is built, and it runs after the accessor tables only because
    // that is the order written here.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // These calls make sure both dependency classes are initialized before this initializer
    // finishes; the descriptors they return are not used.
    io.spine.option.OptionsProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
