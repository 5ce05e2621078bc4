/*
 * Holds the file descriptor for the rep message types and, in a static initializer, looks up each
 * message's descriptor and builds the reflective field accessor table for it. Top-level types are
 * taken by position from the file's message list and nested types by position from their parent's
 * nested list, so each parent must be assigned before its children. Each accessor table names the
 * message's fields in descriptor order, followed by any oneof names. The block ends by
 * initializing the imported descriptor files these messages refer to. Extension registration adds
 * nothing, since this file declares none.
 */
package com.google.cloud.datastore.core.rep.proto;

public final class Rep {
  /**
   * Only static members are used, so the private constructor keeps the class from being
   * instantiated.
   */
  private Rep() {}
  /**
   * The body is empty, so this call leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast is needed to reach the lite overload; without it overload resolution would pick
    // this same method again and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor and accessor-table pairs follow, one pair per message type, with nested types
   * placed after their parent; each is assigned exactly once in the static block and is
   * package-private.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_descriptor;
  /**
   * Maps each field name to reflective getters and setters on the message and builder classes; it
   * is built from the descriptor declared just above it.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_BytesValue_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_BytesValue_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_StringValue_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_StringValue_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_NumberValue_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_NumberValue_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_ResourceName_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_ResourceName_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_Segment_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_Segment_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_MapValue_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_MapValue_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_MapValue_MapEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_MapValue_MapEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexValue_ArrayValue_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexValue_ArrayValue_fieldAccessorTable;
  /**
   * From here the pairs cover top-level message types, each looked up by its position in the
   * file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_SingleFieldIndex_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_SingleFieldIndex_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_Index_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_Index_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexDefinition_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexDefinition_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_PropertyPath_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_PropertyPath_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_PropertyPath_Segment_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_PropertyPath_Segment_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_IndexField_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_IndexField_fieldAccessorTable;
  /**
   * QueryResumeToken and its nested V1 come last, matching the final positions read in the static
   * block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_QueryResumeToken_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_QueryResumeToken_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_cloud_datastore_core_rep_QueryResumeToken_V1_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_cloud_datastore_core_rep_QueryResumeToken_V1_fieldAccessorTable;

  /**
   * Returns the descriptor set during class initialization; the first call triggers that
   * initialization, so the result is already linked to every message descriptor below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set once from the holder class in the static block; every descriptor field of this class is
   * derived from it.
   */
  private  static final com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
  // Must be assigned before any lookup, since each following step reads it through
  // getDescriptor(); moved lower, the lookups would see null and class initialization would fail.
  descriptor = RepInternalDescriptors.descriptor;
    // Top-level message types are indexed in declaration order, IndexValue at 0 through
    // QueryResumeToken at 7; adding or reordering a message in the schema shifts these positions,
    // and every get index here must change with it.
    internal_static_cloud_datastore_core_rep_IndexValue_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Twelve names: the eleven IndexValue fields, each matching an IndexValueOrBuilder getter such
    // as getNanValue, then the oneof ValueType behind getValueTypeCase. Field names come first, in
    // descriptor order, with oneof names after.
    internal_static_cloud_datastore_core_rep_IndexValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_descriptor,
        new java.lang.String[] { "NullValue", "BooleanValue", "NanValue", "NumberValue", "TimestampValue", "StringValue", "BytesValue", "ResourceNameValue", "GeoPointValue", "ArrayValue", "MapValue", "ValueType", });
    // Nested types are indexed within IndexValue in declaration order: BytesValue 0, StringValue
    // 1, NumberValue 2, ResourceName 3, DocumentResourceName 4, MapValue 5, ArrayValue 6; the
    // IndexValue descriptor must already be set for any of these reads.
    internal_static_cloud_datastore_core_rep_IndexValue_BytesValue_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(0);
    // BytesValue and StringValue list the same two names, Value and Truncated, but each table is
    // tied to its own descriptor, so the names resolve separately.
    internal_static_cloud_datastore_core_rep_IndexValue_BytesValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_BytesValue_descriptor,
        new java.lang.String[] { "Value", "Truncated", });
    internal_static_cloud_datastore_core_rep_IndexValue_StringValue_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(1);
    internal_static_cloud_datastore_core_rep_IndexValue_StringValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_StringValue_descriptor,
        new java.lang.String[] { "Value", "Truncated", });
    internal_static_cloud_datastore_core_rep_IndexValue_NumberValue_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(2);
    // Names must follow the descriptor's field order; a misspelled name makes the reflective
    // method lookup fail when the table is first initialized.
    internal_static_cloud_datastore_core_rep_IndexValue_NumberValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_NumberValue_descriptor,
        new java.lang.String[] { "LongValue", "DoubleValue", "NumberType", });
    internal_static_cloud_datastore_core_rep_IndexValue_ResourceName_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(3);
    internal_static_cloud_datastore_core_rep_IndexValue_ResourceName_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_ResourceName_descriptor,
        new java.lang.String[] { "DocumentResourceName", "ResourceType", });
    // DocumentResourceName is read from IndexValue's nested list at position 4, a sibling of
    // ResourceName at 3 rather than a child of it.
    internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(4);
    internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_descriptor,
        new java.lang.String[] { "ProjectId", "DatabaseId", "NamespaceId", "Segments", "Truncated", });
    // Segment is looked up in DocumentResourceName's own nested list, so that descriptor, set just
    // above, must come first; index 0 is its first nested type.
    internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_Segment_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_Segment_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_DocumentResourceName_Segment_descriptor,
        new java.lang.String[] { "IntegerId", "StringId", "IdType", });
    internal_static_cloud_datastore_core_rep_IndexValue_MapValue_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(5);
    internal_static_cloud_datastore_core_rep_IndexValue_MapValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_MapValue_descriptor,
        new java.lang.String[] { "Entries", "Truncated", });
    // Same pattern one level down: MapEntry sits at position 0 inside MapValue, whose descriptor
    // is set two steps earlier.
    internal_static_cloud_datastore_core_rep_IndexValue_MapValue_MapEntry_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_MapValue_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_core_rep_IndexValue_MapValue_MapEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_MapValue_MapEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    internal_static_cloud_datastore_core_rep_IndexValue_ArrayValue_descriptor =
      internal_static_cloud_datastore_core_rep_IndexValue_descriptor.getNestedTypes().get(6);
    internal_static_cloud_datastore_core_rep_IndexValue_ArrayValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexValue_ArrayValue_descriptor,
        new java.lang.String[] { "Values", "Truncated", });
    // Back to top-level types, at position 1 of the file's message list.
    internal_static_cloud_datastore_core_rep_SingleFieldIndex_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_cloud_datastore_core_rep_SingleFieldIndex_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_SingleFieldIndex_descriptor,
        new java.lang.String[] { "Mode", "State", "PersistedState", "Error", });
    internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Seven names for SingleFieldIndexingConfiguration in descriptor order; this table is separate
    // from SingleFieldIndex's, even though both list State and Error.
    internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_SingleFieldIndexingConfiguration_descriptor,
        new java.lang.String[] { "CollectionId", "PropertyPath", "State", "Error", "Indexes", "AncestorCollectionId", "AncestorPropertyPath", });
    internal_static_cloud_datastore_core_rep_Index_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Id, StoredId, Definition and State line up with IndexOrBuilder's getId, getStoredId,
    // getDefinition and getState.
    internal_static_cloud_datastore_core_rep_Index_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_Index_descriptor,
        new java.lang.String[] { "Id", "StoredId", "Definition", "State", });
    internal_static_cloud_datastore_core_rep_IndexDefinition_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_cloud_datastore_core_rep_IndexDefinition_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexDefinition_descriptor,
        new java.lang.String[] { "Semantics", "CollectionId", "QueryScope", "Fields", });
    internal_static_cloud_datastore_core_rep_PropertyPath_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // The single name Segments maps to getSegmentsList, getSegments(int) and getSegmentsCount in
    // PropertyPathOrBuilder.
    internal_static_cloud_datastore_core_rep_PropertyPath_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_PropertyPath_descriptor,
        new java.lang.String[] { "Segments", });
    // This Segment is a different type from DocumentResourceName's Segment; each is fetched from
    // its own parent, so the shared simple name cannot mix them up.
    internal_static_cloud_datastore_core_rep_PropertyPath_Segment_descriptor =
      internal_static_cloud_datastore_core_rep_PropertyPath_descriptor.getNestedTypes().get(0);
    internal_static_cloud_datastore_core_rep_PropertyPath_Segment_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_PropertyPath_Segment_descriptor,
        new java.lang.String[] { "Member", "Index", "AllArrayElements", "SegmentType", });
    internal_static_cloud_datastore_core_rep_IndexField_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_cloud_datastore_core_rep_IndexField_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_IndexField_descriptor,
        new java.lang.String[] { "Mode", "Direction", "Property", });
    // Position 7, the last top-level type looked up here.
    internal_static_cloud_datastore_core_rep_QueryResumeToken_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // V1 and DatastoreLegacyCursor are the fields, followed by the oneof Version that
    // QueryResumeTokenOrBuilder reports through getVersionCase.
    internal_static_cloud_datastore_core_rep_QueryResumeToken_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_QueryResumeToken_descriptor,
        new java.lang.String[] { "V1", "DatastoreLegacyCursor", "Version", });
    internal_static_cloud_datastore_core_rep_QueryResumeToken_V1_descriptor =
      internal_static_cloud_datastore_core_rep_QueryResumeToken_descriptor.getNestedTypes().get(0);
    // V1's four field names, read from QueryResumeToken's first nested type, so the parent
    // descriptor must be assigned above.
    internal_static_cloud_datastore_core_rep_QueryResumeToken_V1_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_cloud_datastore_core_rep_QueryResumeToken_V1_descriptor,
        new java.lang.String[] { "Fingerprint", "IndexValues", "OffsetRemaining", "LimitRemaining", });
    // Calling each imported file's getDescriptor() forces that class to initialize, so descriptors
    // for types these messages use, such as Empty for nanValue, Timestamp for timestampValue,
    // NullValue from the struct file and LatLng for geoPointValue, are loaded once this class is
    // ready.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.google.protobuf.StructProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
    com.google.type.LatLngProto.getDescriptor();
    // Loads the file that declares IndexPostfix, the type returned by getDatastoreLegacyCursor.
    com.google.storage.onestore.v3.proto2api.OnestoreEntity.getDescriptor();
  }
}
