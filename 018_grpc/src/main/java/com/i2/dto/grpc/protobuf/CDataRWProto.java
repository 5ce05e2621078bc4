/*
 * Builds and holds the runtime protobuf schema for the i2 package. A static initializer first
 * checks that the protobuf runtime on the classpath is compatible, then parses one FileDescriptor
 * from serialized descriptor bytes embedded as string literals. It then looks up each message
 * descriptor by its position and pairs it with a FieldAccessorTable of camel-case field names. All
 * state is static and is written once during class initialization, so later uses depend on the
 * order of assignments in that block. The descriptor and table fields are package-private, while
 * getDescriptor exposes the whole file descriptor and the registerAllExtensions overloads add
 * nothing to a registry.
 */
package com.i2.dto.grpc.protobuf;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

/**
 * A final holder for static schema data. It keeps no per-instance state and is not meant to be
 * extended.
 */
public final class CDataRWProto {
    /**
     * The private constructor blocks instantiation, since every member of the class is static.
     */
    private CDataRWProto() {}
    /**
     * Leaves the registry as it is, because the body is empty. Calling it repeatedly, or with a
     * registry that already has entries, changes nothing, and the parameter is never read.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Accepts the full ExtensionRegistry and forwards it, so both registry kinds get the same
     * registration behaviour, which here means nothing is added.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is what selects the ExtensionRegistryLite overload. Without it, overload
        // resolution would pick this same method again, because ExtensionRegistry is the more
        // specific type, and the call would recurse until the stack overflowed.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Each message type gets a descriptor and accessor-table pair, declared here and down to the
     * DirExistResponse pair. Each field is static final and assigned exactly once in the static
     * initializer below, so it is only non-null after class initialization has finished.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_InitRequest_descriptor;
    /**
     * Built from the descriptor above plus the camel-case field names supplied in the static
     * block. It links each field of the message to its reflective accessors.
     */
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_InitRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_InitResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_InitResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_OpenSessionRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_OpenSessionRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_SessionIdRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_SessionIdRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_WriteRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_WriteRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_ReadRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_ReadRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_OpenRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_OpenRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_CodeResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_CodeResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_ReadResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_ReadResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_ListFilesRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_ListFilesRequest_fieldAccessorTable;
    /**
     * Path is a message type in its own right, separate from the Path fields carried by several
     * request messages.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_Path_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_Path_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_ListFilesResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_ListFilesResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_ListBucketRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_ListBucketRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_ListBucketResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_ListBucketResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_CopyFileRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_CopyFileRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_RenameFileRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_RenameFileRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileAttrResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileAttrResponse_fieldAccessorTable;
    /**
     * Belongs to a type nested inside FileAttrResponse, so it is found through that message's
     * nested types rather than the file's top-level list.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileAttrResponse_UserMetadataEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileAttrResponse_UserMetadataEntry_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileAttrRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileAttrRequest_fieldAccessorTable;
    /**
     * A separate nested type from the FileAttrResponse entry above, despite sharing its name. The
     * two are looked up under different containing messages and are not interchangeable.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileAttrRequest_UserMetadataEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileAttrRequest_UserMetadataEntry_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_DeleteResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_DeleteResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileExistRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileExistRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_FileExistResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_FileExistResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_BksetInfoRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_BksetInfoRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_DirExistRequest_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_DirExistRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_i2_DirExistResponse_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_i2_DirExistResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block. The first call from outside triggers
     * class initialization, so the field is already set by the time the value is returned. Inside
     * the static block, it is only non-null once the build step has run.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not declared final, but it is assigned only once, in the static block, and never reassigned
     * afterwards.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Stops class initialization if the protobuf runtime in the public domain is not
        // compatible with version 4.29.0, and passes this class's name for the error report. A
        // throw here surfaces as ExceptionInInitializerError, and any later use of the class then
        // fails with NoClassDefFoundError.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                29,
                0,
                "",
                CDataRWProto.class.getName());
        // The serialized schema is split across string literals that are concatenated into a
        // single array element. Each char carries one byte of the encoding, so editing the text by
        // hand, even a single escape, corrupts the parse that follows.
        java.lang.String[] descriptorData = {
                "\n\014backup.proto\022\002i2\"\252\001\n\013InitRequest\022\021\n\taccess" +
                        "Key\030\001 \001(\t\022\021\n\tsecretKey\030\002 \001(\t\022\013\n\003url\030\003 \001(\t" +
                        "\022\014\n\004type\030\004 \001(\021\022\t\n\001t\030\005 \001(\021\022\n\n\002id\030\006 \001(\021\022\014\n\004fl" +
                        "ag\030\007 \001(\021\022\016\n\006bucket\030\010 \001(\t\022\020\n\010partSize\030\t \001(" +
                        "\021\022\023\n\013json_params\030\n \001(\t\"@\n\014InitResponse\022\014\n" +
                        "\004code\030\001 \001(\021\022\021\n\tsessionId\030\002 \001(\020\022\017\n\007message" +
                        "\030\003 \001(\t\"<\n\022OpenSessionRequest\022\021\n\tsessionI" +
                        "d\030\001 \001(\020\022\023\n\013json_params\030\002 \001(\t\"%\n\020SessionI" +
                        "dRequest\022\021\n\tsessionId\030\001 \001(\020\"M\n\014WriteReque" +
                        "st\022\021\n\tsessionId\030\001 \001(\020\022\014\n\004path\030\002 \001(\014\022\014\n\004da" +
                        "ta\030\003 \001(\014\022\016\n\006length\030\004 \001(\021\"N\n\013ReadRequest" +
                        "\022\021\n\tsessionId\030\001 \001(\020\022\016\n\006offset\030\002 \001(\022\022\014\n\004p" +
                        "ath\030\003 \001(\014\022\016\n\006length\030\004 \001(\021\"J\n\013OpenRequest" +
                        "\022\021\n\tsessionId\030\001 \001(\020\022\014\n\004path\030\002 \001(\014\022\014\n\004flag" +
                        "\030\003 \001(\021\022\014\n\004mode\030\004 \001(\021\".\n\013FileRequest\022\021\n\ts" +
                        "essionId\030\001 \001(\020\022\014\n\004path\030\002 \001(\014\"-\n\014CodeRespo" +
                        "nse\022\014\n\004code\030\001 \001(\021\022\017\n\007message\030\002 \001(\t\"[\n\014Re" +
                        "adResponse\022\014\n\004code\030\001 \001(\021\022\016\n\006length\030\002 \001(\021" +
                        "\022\016\n\006offset\030\003 \001(\022\022\014\n\004data\030\004 \001(\014\022\017\n\007message" +
                        "\030\005 \001(\t\"F\n\020ListFilesRequest\022\021\n\tsessionId\030" +
                        "\001 \001(\020\022\014\n\004path\030\002 \001(\014\022\021\n\trecursion\030\003 \001(\010\"1" +
                        "\n\004Path\022\014\n\004path\030\001 \001(\014\022\r\n\005isDir\030\002 \001(\010\022\014\n\004si" +
                        "ze\030\003 \001(\022\"K\n\021ListFilesResponse\022\014\n\004code\030\001 \001" +
                        "(\021\022\027\n\005paths\030\002 \003(\0132\010.i2.Path\022\017\n\007message\030\003 " +
                        "\001(\t\"T\n\021ListBucketRequest\022\021\n\taccessKey\030\001 \001" +
                        "(\t\022\021\n\tsecretKey\030\002 \001(\t\022\013\n\003url\030\003 \001(\t\022\014\n\004typ" +
                        "e\030\004 \001(\021\"D\n\022ListBucketResponse\022\014\n\004code\030\001 " +
                        "\001(\021\022\017\n\007buckets\030\002 \003(\t\022\017\n\007message\030\003 \001(\t\"G\n\017" +
                        "CopyFileRequest\022\021\n\tsessionId\030\001 \001(\020\022\017\n\007src" +
                        "Path\030\002 \001(\014\022\020\n\010destPath\030\003 \001(\014\"H\n\021RenameFil" +
                        "eRequest\022\021\n\tsessionId\030\001 \001(\020\022\017\n\007oldName\030\002 " +
                        "\001(\014\022\017\n\007newName\030\003 \001(\014\"\304\002\n\020FileAttrRespons" +
                        "e\022\014\n\004code\030\001 \001(\021\022\017\n\007message\030\002 \001(\t\022\r\n\005patt" +
                        "r\030\003 \001(\014\022\022\n\nattrLength\030\004 \001(\021\022\016\n\006exists\030\005 " +
                        "\001(\010\022\014\n\004size\030\006 \001(\004\022\022\n\ncreateTime\030\007 \001(\004\022\022\n" +
                        "\nmodifyTime\030\010 \001(\004\022\020\n\010checksum\030\t \001(\t\022<\n\014u" +
                        "serMetadata\030\n \003(\0132&.i2.FileAttrResponse." +
                        "UserMetadataEntry\022\023\n\013contentType\030\013 \001(\t\022\016" +
                        "\n\006blocks\030\014 \001(\003\0323\n\021UserMetadataEntry\022\013\n\003ke" +
                        "y\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\340\001\n\017FileAttrR" +
                        "equest\022\021\n\tsessionId\030\001 \001(\020\022\020\n\010filePath\030\002 " +
                        "\001(\014\022\r\n\005pattr\030\003 \001(\014\022\022\n\nattrLength\030\004 \001(\021\022;" +
                        "\n\014userMetadata\030\005 \003(\0132%.i2.FileAttrReques" +
                        "t.UserMetadataEntry\022\023\n\013contentType\030\006 \001(\t" +
                        "\0323\n\021UserMetadataEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005val" +
                        "ue\030\002 \001(\t:\0028\001\"T\n\016DeleteResponse\022!\n\007codersp" +
                        "\030\001 \001(\0132\020.i2.CodeResponse\022\021\n\tfileCount\030\002 \001" +
                        "(\021\022\014\n\004size\030\003 \001(\022\"7\n\020FileExistRequest\022\021\n\ts" +
                        "essionId\030\001 \001(\020\022\020\n\010filePath\030\002 \001(\014\"2\n\021FileE" +
                        "xistResponse\022\014\n\004code\030\001 \001(\021\022\017\n\007isExist\030\002 \001" +
                        "(\010\"8\n\020BksetInfoRequest\022\021\n\tsessionId\030\001 \001(\020" +
                        "\022\021\n\tbksetinfo\030\002 \001(\t\"5\n\017DirExistRequest\022\021\n" +
                        "\tsessionId\030\001 \001(\020\022\017\n\007dirPath\030\002 \001(\014\"1\n\020DirEx" +
                        "istResponse\022\014\n\004code\030\001 \001(\021\022\017\n\007isExist\030\002 \001(" +
                        "\0102\276\007\n\007CDataRW\022+\n\004init\022\017.i2.InitRequest\032\020." +
                        "i2.InitResponse\"\000\0229\n\013openSession\022\026.i2.Ope" +
                        "nSessionRequest\032\020.i2.CodeResponse\"\000\022/\n\010o" +
                        "penFile\022\017.i2.OpenRequest\032\020.i2.CodeRespon" +
                        "se\"\000\0221\n\twriteFile\022\020.i2.WriteRequest\032\020.i2." +
                        "CodeResponse\"\000\022/\n\010readFile\022\017.i2.ReadReque" +
                        "st\032\020.i2.ReadResponse\"\000\0228\n\017deleteFileOrDir" +
                        "\022\017.i2.FileRequest\032\022.i2.DeleteResponse\"\000\022<" +
                        "\n\tlistFiles\022\024.i2.ListFilesRequest\032\025.i2.Li" +
                        "stFilesResponse\"\0000\001\0220\n\tcloseFile\022\017.i2.Fil" +
                        "eRequest\032\020.i2.CodeResponse\"\000\0228\n\014closeSess" +
                        "ion\022\024.i2.BksetInfoRequest\032\020.i2.CodeRespon" +
                        "se\"\000\022>\n\022getSessionTapeList\022\024.i2.BksetInfo" +
                        "Request\032\020.i2.CodeResponse\"\000\022=\n\nlistBucket" +
                        "\022\025.i2.ListBucketRequest\032\026.i2.ListBucketRe" +
                        "sponse\"\000\0223\n\010copyFile\022\023.i2.CopyFileRequest" +
                        "\032\020.i2.CodeResponse\"\000\0227\n\nrenameFile\022\025.i2.Re" +
                        "nameFileRequest\032\020.i2.CodeResponse\"\000\0226\n\013ge" +
                        "tFileAttr\022\017.i2.FileRequest\032\024.i2.FileAttrR" +
                        "esponse\"\000\0226\n\013setFileAttr\022\023.i2.FileAttrReq" +
                        "uest\032\020.i2.CodeResponse\"\000\022;\n\nFileExists\022\024." +
                        "i2.FileExistRequest\032\025.i2.FileExistRespons" +
                        "e\"\000\0228\n\tdirExists\022\023.i2.DirExistRequest\032\024.i" +
                        "2.DirExistResponse\"\000B*\n\030com.i2.dto.grpc.p" +
                        "rotobufB\014CDataRWProtoP\001b\006proto3"
        };
        // Parses the bytes into a FileDescriptor, and a parse or validation failure aborts class
        // initialization. The empty dependency array means no other descriptor files are supplied,
        // so every type the schema refers to must be defined in this same data. This assignment
        // has to come before every getDescriptor call below.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        });
        // Top-level message types are returned in the order they appear in the descriptor data, so
        // index 0 is InitRequest. Every later get(n) relies on that order, and reordering messages
        // in the data without updating the indexes would attach descriptors and tables to the
        // wrong types.
        internal_static_i2_InitRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are matched to the descriptor's fields by position and used to form accessor
        // names. For example, "AccessKey" leads to getAccessKey on the message and setAccessKey on
        // its builder. The list needs exactly one name per field, in field order. "T" and "Id" are
        // used as they stand.
        internal_static_i2_InitRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_InitRequest_descriptor,
                new java.lang.String[] { "AccessKey", "SecretKey", "Url", "Type", "T", "Id", "Flag", "Bucket", "PartSize", "JsonParams", });
        // Index 1 in the top-level list gives InitResponse.
        internal_static_i2_InitResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Traced by position: field 0 pairs with "Code", field 1 with "SessionId" (so
        // getSessionId), and field 2 with "Message".
        internal_static_i2_InitResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_InitResponse_descriptor,
                new java.lang.String[] { "Code", "SessionId", "Message", });
        // Index 2 gives OpenSessionRequest.
        internal_static_i2_OpenSessionRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // "JsonParams" is the camel-case form that accessor names are built from, such as
        // getJsonParams.
        internal_static_i2_OpenSessionRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_OpenSessionRequest_descriptor,
                new java.lang.String[] { "SessionId", "JsonParams", });
        // Index 3 gives SessionIdRequest, a message with a single field.
        internal_static_i2_SessionIdRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // A single-element name list, because this message has only one field.
        internal_static_i2_SessionIdRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_SessionIdRequest_descriptor,
                new java.lang.String[] { "SessionId", });
        // Index 4 gives WriteRequest.
        internal_static_i2_WriteRequest_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Path and Data are listed in this message's own field order. It does not match
        // ReadRequest's order, so the lists cannot be copied between messages.
        internal_static_i2_WriteRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_WriteRequest_descriptor,
                new java.lang.String[] { "SessionId", "Path", "Data", "Length", });
        // Index 5 gives ReadRequest.
        internal_static_i2_ReadRequest_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Offset comes before Path here, unlike WriteRequest, because each list follows its own
        // message's field order.
        internal_static_i2_ReadRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_ReadRequest_descriptor,
                new java.lang.String[] { "SessionId", "Offset", "Path", "Length", });
        // Index 6 gives OpenRequest.
        internal_static_i2_OpenRequest_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // Besides SessionId and Path, it adds Flag and Mode accessors.
        internal_static_i2_OpenRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_OpenRequest_descriptor,
                new java.lang.String[] { "SessionId", "Path", "Flag", "Mode", });
        // Index 7 gives FileRequest.
        internal_static_i2_FileRequest_descriptor =
                getDescriptor().getMessageTypes().get(7);
        // Only SessionId and Path, so a message with this shape exposes just those two accessors.
        internal_static_i2_FileRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileRequest_descriptor,
                new java.lang.String[] { "SessionId", "Path", });
        // Index 8 gives CodeResponse.
        internal_static_i2_CodeResponse_descriptor =
                getDescriptor().getMessageTypes().get(8);
        // Two names, Code and Message, for a message with two fields.
        internal_static_i2_CodeResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_CodeResponse_descriptor,
                new java.lang.String[] { "Code", "Message", });
        // Index 9 gives ReadResponse.
        internal_static_i2_ReadResponse_descriptor =
                getDescriptor().getMessageTypes().get(9);
        // Five names in field order: Code, Length, Offset, Data and Message.
        internal_static_i2_ReadResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_ReadResponse_descriptor,
                new java.lang.String[] { "Code", "Length", "Offset", "Data", "Message", });
        // Index 10 gives ListFilesRequest.
        internal_static_i2_ListFilesRequest_descriptor =
                getDescriptor().getMessageTypes().get(10);
        // Recursion is the third field, after SessionId and Path.
        internal_static_i2_ListFilesRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_ListFilesRequest_descriptor,
                new java.lang.String[] { "SessionId", "Path", "Recursion", });
        // Index 11 gives the Path message.
        internal_static_i2_Path_descriptor =
                getDescriptor().getMessageTypes().get(11);
        // The Path, IsDir and Size names form accessors such as getIsDir.
        internal_static_i2_Path_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_Path_descriptor,
                new java.lang.String[] { "Path", "IsDir", "Size", });
        // Index 12 gives ListFilesResponse.
        internal_static_i2_ListFilesResponse_descriptor =
                getDescriptor().getMessageTypes().get(12);
        // Paths is the second name, so it pairs with the second field of this message.
        internal_static_i2_ListFilesResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_ListFilesResponse_descriptor,
                new java.lang.String[] { "Code", "Paths", "Message", });
        // Index 13 gives ListBucketRequest.
        internal_static_i2_ListBucketRequest_descriptor =
                getDescriptor().getMessageTypes().get(13);
        // Unlike most requests here, the names start with AccessKey rather than SessionId.
        internal_static_i2_ListBucketRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_ListBucketRequest_descriptor,
                new java.lang.String[] { "AccessKey", "SecretKey", "Url", "Type", });
        // Index 14 gives ListBucketResponse.
        internal_static_i2_ListBucketResponse_descriptor =
                getDescriptor().getMessageTypes().get(14);
        // Buckets sits between Code and Message in field order.
        internal_static_i2_ListBucketResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_ListBucketResponse_descriptor,
                new java.lang.String[] { "Code", "Buckets", "Message", });
        // Index 15 gives CopyFileRequest.
        internal_static_i2_CopyFileRequest_descriptor =
                getDescriptor().getMessageTypes().get(15);
        // SrcPath and DestPath follow SessionId.
        internal_static_i2_CopyFileRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_CopyFileRequest_descriptor,
                new java.lang.String[] { "SessionId", "SrcPath", "DestPath", });
        // Index 16 gives RenameFileRequest.
        internal_static_i2_RenameFileRequest_descriptor =
                getDescriptor().getMessageTypes().get(16);
        // OldName and NewName follow SessionId.
        internal_static_i2_RenameFileRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_RenameFileRequest_descriptor,
                new java.lang.String[] { "SessionId", "OldName", "NewName", });
        // Index 17 gives FileAttrResponse, the message with the longest name list in the file.
        internal_static_i2_FileAttrResponse_descriptor =
                getDescriptor().getMessageTypes().get(17);
        // Twelve names, one per field. Among them, UserMetadata is matched to the field at
        // position 9.
        internal_static_i2_FileAttrResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileAttrResponse_descriptor,
                new java.lang.String[] { "Code", "Message", "Pattr", "AttrLength", "Exists", "Size", "CreateTime", "ModifyTime", "Checksum", "UserMetadata", "ContentType", "Blocks", });
        // Taken from the nested types of FileAttrResponse, not from the top-level list. That is
        // why the next top-level index is 18 even though a nested type was just read.
        internal_static_i2_FileAttrResponse_UserMetadataEntry_descriptor =
                internal_static_i2_FileAttrResponse_descriptor.getNestedTypes().get(0);
        // The nested entry type has two fields, named Key and Value.
        internal_static_i2_FileAttrResponse_UserMetadataEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileAttrResponse_UserMetadataEntry_descriptor,
                new java.lang.String[] { "Key", "Value", });
        // Index 18 gives FileAttrRequest, which is the next top-level type after FileAttrResponse.
        internal_static_i2_FileAttrRequest_descriptor =
                getDescriptor().getMessageTypes().get(18);
        // It uses FilePath, not Path, so its accessor is getFilePath.
        internal_static_i2_FileAttrRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileAttrRequest_descriptor,
                new java.lang.String[] { "SessionId", "FilePath", "Pattr", "AttrLength", "UserMetadata", "ContentType", });
        // Read from FileAttrRequest's own nested types. It is a separate descriptor from the
        // FileAttrResponse entry even though both have Key and Value fields.
        internal_static_i2_FileAttrRequest_UserMetadataEntry_descriptor =
                internal_static_i2_FileAttrRequest_descriptor.getNestedTypes().get(0);
        // Same two names as the FileAttrResponse entry, but bound to this request's nested
        // descriptor.
        internal_static_i2_FileAttrRequest_UserMetadataEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileAttrRequest_UserMetadataEntry_descriptor,
                new java.lang.String[] { "Key", "Value", });
        // Index 19 gives DeleteResponse.
        internal_static_i2_DeleteResponse_descriptor =
                getDescriptor().getMessageTypes().get(19);
        // "Codersp" is used as it stands, giving accessor names such as getCodersp.
        internal_static_i2_DeleteResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_DeleteResponse_descriptor,
                new java.lang.String[] { "Codersp", "FileCount", "Size", });
        // Index 20 gives FileExistRequest.
        internal_static_i2_FileExistRequest_descriptor =
                getDescriptor().getMessageTypes().get(20);
        // FilePath is the second field, after SessionId.
        internal_static_i2_FileExistRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileExistRequest_descriptor,
                new java.lang.String[] { "SessionId", "FilePath", });
        // Index 21 gives FileExistResponse.
        internal_static_i2_FileExistResponse_descriptor =
                getDescriptor().getMessageTypes().get(21);
        // "IsExist" leads to the accessor getIsExist.
        internal_static_i2_FileExistResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_FileExistResponse_descriptor,
                new java.lang.String[] { "Code", "IsExist", });
        // Index 22 gives BksetInfoRequest.
        internal_static_i2_BksetInfoRequest_descriptor =
                getDescriptor().getMessageTypes().get(22);
        // "Bksetinfo" is used as it stands.
        internal_static_i2_BksetInfoRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_BksetInfoRequest_descriptor,
                new java.lang.String[] { "SessionId", "Bksetinfo", });
        // Index 23 gives DirExistRequest.
        internal_static_i2_DirExistRequest_descriptor =
                getDescriptor().getMessageTypes().get(23);
        // DirPath is the second field, after SessionId.
        internal_static_i2_DirExistRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_DirExistRequest_descriptor,
                new java.lang.String[] { "SessionId", "DirPath", });
        // Index 24 gives DirExistResponse, the last top-level type looked up.
        internal_static_i2_DirExistResponse_descriptor =
                getDescriptor().getMessageTypes().get(24);
        // Same two names as FileExistResponse, but bound to a different descriptor.
        internal_static_i2_DirExistResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_i2_DirExistResponse_descriptor,
                new java.lang.String[] { "Code", "IsExist", });
        // Runs last, once every descriptor has been looked up. It resolves the feature settings of
        // the file and all types within it and makes them immutable, completing setup before the
        // class is ready for use.
        descriptor.resolveAllFeaturesImmutable();
    }
}
