/*
 * Defines a protocol-buffer message of twenty-one optional fields, carried as an initialization
 * request, and binds it to its runtime descriptor. The fields are strings, integers, booleans,
 * byte strings and two nested messages. InitCommand pairs each field's value with a has-flag, and
 * writeTo and getSerializedSize emit only fields whose flag is set. The parse methods push bytes
 * through a fresh Builder, whose mergeFrom switch turns wire tags back into setter calls. The
 * Builder mutates one private InitCommand and hands it over on build, after which that builder
 * cannot be reused. The outer static block builds the file descriptor and the accessor table that
 * InitCommand's reflection methods return, and InitCommand's own static block forces that to run
 * before the default instance's nested defaults are filled.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Holder for the message class and its descriptor state; the private constructor below keeps it
 * from being instantiated.
 */
public final class InitCommandProtocol {
  private InitCommandProtocol() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Message value: each optional field has a private has-flag and a private value that starts at
   * the field's declared default, and only the nested Builder writes them, through direct field
   * access.
   */
  public static final class InitCommand extends
      com.google.protobuf.GeneratedMessage {
    // Use InitCommand.newBuilder() to construct.
    private InitCommand() {
      // Sets the two nested-message fields, which have no initializer, to their types' default
      // instances, so a fresh message returns empty messages rather than null for them.
      initFields();
    }
    /**
     * Skips initFields; it is used only for the default instance, whose nested fields are filled
     * in the static block after the outer descriptor initialization has run.
     */
    private InitCommand(boolean noInit) {}
    
    /**
     * Shared empty message; mergeFrom compares against it by identity to skip merging it.
     */
    private static final InitCommand defaultInstance;
    public static InitCommand getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance-level access to the same shared default, used by the library's generic message
     * code.
     */
    public InitCommand getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this static field triggers the outer class's initialization if it has not run yet,
      // which builds the descriptor first.
      return com.quavora.ncache.common.protobuf.InitCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_InitCommand_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Table the library uses for reflective field access; it maps each field to its accessors by
      // the names listed in the outer static block.
      return com.quavora.ncache.common.protobuf.InitCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_InitCommand_fieldAccessorTable;
    }
    
    // optional string cacheId = 1;
    public static final int CACHEID_FIELD_NUMBER = 1;
    /**
     * Has-flags are kept apart from values: a field explicitly set to its default, for example
     * setRequestId(0), still reports has and is serialized.
     */
    private boolean hasCacheId;
    /**
     * Strings left unset read as the empty string here; userId and pwd start from non-empty
     * declared defaults instead.
     */
    private java.lang.String cacheId_ = "";
    public boolean hasCacheId() { return hasCacheId; }
    public java.lang.String getCacheId() { return cacheId_; }
    
    // optional int64 requestId = 2;
    public static final int REQUESTID_FIELD_NUMBER = 2;
    private boolean hasRequestId;
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }
    
    // optional string clientId = 3;
    public static final int CLIENTID_FIELD_NUMBER = 3;
    private boolean hasClientId;
    private java.lang.String clientId_ = "";
    public boolean hasClientId() { return hasClientId; }
    public java.lang.String getClientId() { return clientId_; }
    
    // optional string userId = 4 [default = "dummyUser"];
    public static final int USERID_FIELD_NUMBER = 4;
    private boolean hasUserId;
    /**
     * Starts at the declared default, so getUserId returns that text even while hasUserId is
     * false.
     */
    private java.lang.String userId_ = "dummyUser";
    public boolean hasUserId() { return hasUserId; }
    public java.lang.String getUserId() { return userId_; }
    
    // optional string pwd = 5 [default = "dummypassword"];
    public static final int PWD_FIELD_NUMBER = 5;
    private boolean hasPwd;
    /**
     * Like userId_, starts at a non-empty declared default rather than the empty string.
     */
    private java.lang.String pwd_ = "dummypassword";
    public boolean hasPwd() { return hasPwd; }
    public java.lang.String getPwd() { return pwd_; }
    
    // optional string licenceCode = 6;
    public static final int LICENCECODE_FIELD_NUMBER = 6;
    private boolean hasLicenceCode;
    private java.lang.String licenceCode_ = "";
    public boolean hasLicenceCode() { return hasLicenceCode; }
    public java.lang.String getLicenceCode() { return licenceCode_; }
    
    // optional string licenceInfo = 7;
    public static final int LICENCEINFO_FIELD_NUMBER = 7;
    private boolean hasLicenceInfo;
    private java.lang.String licenceInfo_ = "";
    public boolean hasLicenceInfo() { return hasLicenceInfo; }
    public java.lang.String getLicenceInfo() { return licenceInfo_; }
    
    // optional bool isDotnetClient = 8;
    public static final int ISDOTNETCLIENT_FIELD_NUMBER = 8;
    private boolean hasIsDotnetClient;
    private boolean isDotnetClient_ = false;
    public boolean hasIsDotnetClient() { return hasIsDotnetClient; }
    public boolean getIsDotnetClient() { return isDotnetClient_; }
    
    // optional bool isBridgeClient = 9;
    public static final int ISBRIDGECLIENT_FIELD_NUMBER = 9;
    private boolean hasIsBridgeClient;
    private boolean isBridgeClient_ = false;
    public boolean hasIsBridgeClient() { return hasIsBridgeClient; }
    public boolean getIsBridgeClient() { return isBridgeClient_; }
    
    // optional bytes binaryUserid = 10;
    public static final int BINARYUSERID_FIELD_NUMBER = 10;
    private boolean hasBinaryUserid;
    /**
     * Byte-string fields start at ByteString.EMPTY, not null, so their getters return an empty
     * byte string when unset.
     */
    private com.google.protobuf.ByteString binaryUserid_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasBinaryUserid() { return hasBinaryUserid; }
    public com.google.protobuf.ByteString getBinaryUserid() { return binaryUserid_; }
    
    // optional bytes binaryPwd = 11;
    public static final int BINARYPWD_FIELD_NUMBER = 11;
    private boolean hasBinaryPwd;
    private com.google.protobuf.ByteString binaryPwd_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasBinaryPwd() { return hasBinaryPwd; }
    public com.google.protobuf.ByteString getBinaryPwd() { return binaryPwd_; }
    
    // optional string clientEditionId = 12;
    public static final int CLIENTEDITIONID_FIELD_NUMBER = 12;
    private boolean hasClientEditionId;
    private java.lang.String clientEditionId_ = "";
    public boolean hasClientEditionId() { return hasClientEditionId; }
    public java.lang.String getClientEditionId() { return clientEditionId_; }
    
    // optional int32 clientVersion = 13;
    public static final int CLIENTVERSION_FIELD_NUMBER = 13;
    private boolean hasClientVersion;
    private int clientVersion_ = 0;
    public boolean hasClientVersion() { return hasClientVersion; }
    public int getClientVersion() { return clientVersion_; }
    
    // optional string clientIP = 14;
    public static final int CLIENTIP_FIELD_NUMBER = 14;
    private boolean hasClientIP;
    private java.lang.String clientIP_ = "";
    public boolean hasClientIP() { return hasClientIP; }
    public java.lang.String getClientIP() { return clientIP_; }
    
    // optional bool isAzureClient = 15;
    public static final int ISAZURECLIENT_FIELD_NUMBER = 15;
    private boolean hasIsAzureClient;
    private boolean isAzureClient_ = false;
    public boolean hasIsAzureClient() { return hasIsAzureClient; }
    public boolean getIsAzureClient() { return isAzureClient_; }
    
    // optional .com.quavora.ncache.common.protobuf.ProductVersion productVersion = 16;
    public static final int PRODUCTVERSION_FIELD_NUMBER = 16;
    private boolean hasProductVersion;
    /**
     * No initializer; initFields or the static block sets it to ProductVersion's default instance.
     */
    private com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion productVersion_;
    public boolean hasProductVersion() { return hasProductVersion; }
    public com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion getProductVersion() { return productVersion_; }
    
    // optional .com.quavora.ncache.common.protobuf.ClientInfo clientInfo = 17;
    public static final int CLIENTINFO_FIELD_NUMBER = 17;
    private boolean hasClientInfo;
    private com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo clientInfo_;
    public boolean hasClientInfo() { return hasClientInfo; }
    public com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo getClientInfo() { return clientInfo_; }
    
    // optional bool secureConnectionEnabled = 18 [default = false];
    public static final int SECURECONNECTIONENABLED_FIELD_NUMBER = 18;
    private boolean hasSecureConnectionEnabled;
    private boolean secureConnectionEnabled_ = false;
    public boolean hasSecureConnectionEnabled() { return hasSecureConnectionEnabled; }
    public boolean getSecureConnectionEnabled() { return secureConnectionEnabled_; }
    
    // optional int32 operationTimeout = 19 [default = -1];
    public static final int OPERATIONTIMEOUT_FIELD_NUMBER = 19;
    private boolean hasOperationTimeout;
    /**
     * Unlike the other numeric fields, the unset value is -1; serialized as int32, -1 is
     * sign-extended to a ten-byte varint.
     */
    private int operationTimeout_ = -1;
    public boolean hasOperationTimeout() { return hasOperationTimeout; }
    public int getOperationTimeout() { return operationTimeout_; }
    
    // optional string macAddress = 20;
    public static final int MACADDRESS_FIELD_NUMBER = 20;
    private boolean hasMacAddress;
    private java.lang.String macAddress_ = "";
    public boolean hasMacAddress() { return hasMacAddress; }
    public java.lang.String getMacAddress() { return macAddress_; }
    
    // optional bool FromClientCache = 21;
    public static final int FROMCLIENTCACHE_FIELD_NUMBER = 21;
    private boolean hasFromClientCache;
    private boolean fromClientCache_ = false;
    public boolean hasFromClientCache() { return hasFromClientCache; }
    public boolean getFromClientCache() { return fromClientCache_; }
    
    /**
     * Must run only once ProductVersion and ClientInfo can supply their default instances, which
     * is why the default instance calls it after forcing outer initialization.
     */
    private void initFields() {
      productVersion_ = com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.getDefaultInstance();
      clientInfo_ = com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.getDefaultInstance();
    }
    /**
     * No field is required, so every message counts as initialized and build never throws the
     * uninitialized-message exception.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes set fields in ascending field number, then any unknown fields kept from parsing;
     * unset fields are omitted entirely.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the total size up front; the returned value is not used here.
      getSerializedSize();
      if (hasCacheId()) {
        // For example, cacheId "ab" takes tag byte 10, a length byte of 2 and two UTF-8 bytes,
        // four bytes in all.
        output.writeString(1, getCacheId());
      }
      if (hasRequestId()) {
        output.writeInt64(2, getRequestId());
      }
      if (hasClientId()) {
        output.writeString(3, getClientId());
      }
      if (hasUserId()) {
        output.writeString(4, getUserId());
      }
      if (hasPwd()) {
        output.writeString(5, getPwd());
      }
      if (hasLicenceCode()) {
        output.writeString(6, getLicenceCode());
      }
      if (hasLicenceInfo()) {
        output.writeString(7, getLicenceInfo());
      }
      if (hasIsDotnetClient()) {
        output.writeBool(8, getIsDotnetClient());
      }
      if (hasIsBridgeClient()) {
        output.writeBool(9, getIsBridgeClient());
      }
      if (hasBinaryUserid()) {
        output.writeBytes(10, getBinaryUserid());
      }
      if (hasBinaryPwd()) {
        output.writeBytes(11, getBinaryPwd());
      }
      if (hasClientEditionId()) {
        output.writeString(12, getClientEditionId());
      }
      if (hasClientVersion()) {
        output.writeInt32(13, getClientVersion());
      }
      if (hasClientIP()) {
        output.writeString(14, getClientIP());
      }
      if (hasIsAzureClient()) {
        output.writeBool(15, getIsAzureClient());
      }
      if (hasProductVersion()) {
        // writeMessage writes the tag, the nested message's size as a varint, and then its bytes.
        output.writeMessage(16, getProductVersion());
      }
      if (hasClientInfo()) {
        output.writeMessage(17, getClientInfo());
      }
      if (hasSecureConnectionEnabled()) {
        output.writeBool(18, getSecureConnectionEnabled());
      }
      if (hasOperationTimeout()) {
        output.writeInt32(19, getOperationTimeout());
      }
      if (hasMacAddress()) {
        output.writeString(20, getMacAddress());
      }
      if (hasFromClientCache()) {
        output.writeBool(21, getFromClientCache());
      }
      // Unknown fields kept by mergeFrom are written after the known ones, so a parse-and-write
      // round trip keeps data from fields this class does not know.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks a size not yet computed; the first getSerializedSize call stores the total and
     * later calls return it without recounting.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each term covers the tag plus the encoded value. For example, requestId = 5 adds
     * computeInt64Size(2, 5), one tag byte plus one varint byte, and a bool at field 8 adds 2.
     * Fields 16 to 21 need a two-byte tag because their number shifted left by three exceeds 127.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Counts fields in the same order and under the same has-flag conditions as writeTo, so the
      // total matches the bytes written.
      if (hasCacheId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCacheId());
      }
      if (hasRequestId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, getRequestId());
      }
      if (hasClientId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getClientId());
      }
      if (hasUserId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getUserId());
      }
      if (hasPwd()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getPwd());
      }
      if (hasLicenceCode()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getLicenceCode());
      }
      if (hasLicenceInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getLicenceInfo());
      }
      if (hasIsDotnetClient()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, getIsDotnetClient());
      }
      if (hasIsBridgeClient()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, getIsBridgeClient());
      }
      if (hasBinaryUserid()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getBinaryUserid());
      }
      if (hasBinaryPwd()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getBinaryPwd());
      }
      if (hasClientEditionId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getClientEditionId());
      }
      if (hasClientVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, getClientVersion());
      }
      if (hasClientIP()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getClientIP());
      }
      if (hasIsAzureClient()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, getIsAzureClient());
      }
      if (hasProductVersion()) {
        // A nested message adds its tag, a length varint and its own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, getProductVersion());
      }
      if (hasClientInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, getClientInfo());
      }
      if (hasSecureConnectionEnabled()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, getSecureConnectionEnabled());
      }
      if (hasOperationTimeout()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(19, getOperationTimeout());
      }
      if (hasMacAddress()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getMacAddress());
      }
      if (hasFromClientCache()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(21, getFromClientCache());
      }
      // Unknown fields count too, matching what writeTo emits after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each parseFrom overload runs a fresh builder's mergeFrom over the input and finishes with
     * buildParsed. That would report an uninitialized message as InvalidProtocolBufferException,
     * but with no required fields that path is not taken.
     */
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads to the end of the stream; two messages written back to back would merge into one, with
     * later scalar values overwriting earlier ones.
     */
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Expects a varint length prefix before the message.
     */
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // Null signals that the stream ended before a length prefix was read, instead of an
        // exception.
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Reading stops at tag 0 or when parseUnknownField reports an end-group tag, as handled in
     * Builder.mergeFrom.
     */
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call gives a new builder holding its own fresh message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding only the fields set on prototype, plus its unknown fields.
     */
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The original message is not changed, because the returned builder writes into its own new
     * result.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder over a single mutable result: setters write straight into that object's fields, and
     * build or buildPartial hands the same object out and sets result to null, so each builder
     * yields one message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Null after build; getters and setters then throw NullPointerException, while clear and
       * buildPartial throw IllegalStateException.
       */
      private com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand result;
      
      // Construct using com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.newBuilder()
      private Builder() {}
      
      /**
       * Attaches a fresh message, so result is non-null from the start.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand();
        return builder;
      }
      
      /**
       * Gives the library's base builder direct access to the message under construction.
       */
      protected com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a new empty message rather than resetting fields in place; refused
       * once build has run.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand();
        return this;
      }
      
      public Builder clone() {
        // Copies the set fields of the current result into a new builder; after build, result is
        // null and this throws NullPointerException.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.getDefaultInstance();
      }
      
      /**
       * Delegates to the message, so it throws NullPointerException once result has been handed
       * out.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand build() {
        // The null check keeps isInitialized from dereferencing a handed-out result, so a second
        // build reaches buildPartial and throws IllegalStateException there.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parse methods; an initialization failure would surface as the checked
       * InvalidProtocolBufferException instead of the unchecked exception build uses.
       */
      private com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the message without the initialization check.
       */
      public com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand returnMe = result;
        // Detaching means later calls fail instead of mutating a message already returned.
        result = null;
        return returnMe;
      }
      
      /**
       * Any message of another type goes through the library's generic reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand) {
          // The cast selects the typed overload below.
          return mergeFrom((com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Copies each field that other has set, overwriting scalars and strings and merging the two
       * nested messages field by field; fields unset in other leave this builder's values alone.
       * Example: this has requestId 7 and clientId "a", other has only requestId 9, so the result
       * has requestId 9 and clientId "a".
       */
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand other) {
        // The shared empty message has nothing set, so the identity check skips the work.
        if (other == com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.getDefaultInstance()) return this;
        if (other.hasCacheId()) {
          setCacheId(other.getCacheId());
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasClientId()) {
          setClientId(other.getClientId());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasPwd()) {
          setPwd(other.getPwd());
        }
        if (other.hasLicenceCode()) {
          setLicenceCode(other.getLicenceCode());
        }
        if (other.hasLicenceInfo()) {
          setLicenceInfo(other.getLicenceInfo());
        }
        if (other.hasIsDotnetClient()) {
          setIsDotnetClient(other.getIsDotnetClient());
        }
        if (other.hasIsBridgeClient()) {
          setIsBridgeClient(other.getIsBridgeClient());
        }
        if (other.hasBinaryUserid()) {
          setBinaryUserid(other.getBinaryUserid());
        }
        if (other.hasBinaryPwd()) {
          setBinaryPwd(other.getBinaryPwd());
        }
        if (other.hasClientEditionId()) {
          setClientEditionId(other.getClientEditionId());
        }
        if (other.hasClientVersion()) {
          setClientVersion(other.getClientVersion());
        }
        if (other.hasClientIP()) {
          setClientIP(other.getClientIP());
        }
        if (other.hasIsAzureClient()) {
          setIsAzureClient(other.getIsAzureClient());
        }
        if (other.hasProductVersion()) {
          // Merged rather than replaced, so fields already set on the nested message survive
          // unless other sets them too.
          mergeProductVersion(other.getProductVersion());
        }
        if (other.hasClientInfo()) {
          mergeClientInfo(other.getClientInfo());
        }
        if (other.hasSecureConnectionEnabled()) {
          setSecureConnectionEnabled(other.getSecureConnectionEnabled());
        }
        if (other.hasOperationTimeout()) {
          setOperationTimeout(other.getOperationTimeout());
        }
        if (other.hasMacAddress()) {
          setMacAddress(other.getMacAddress());
        }
        if (other.hasFromClientCache()) {
          setFromClientCache(other.getFromClientCache());
        }
        // Unknown fields from other are added to this builder's set rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tag by tag until the end of input. A tag is the field number shifted left by three,
       * ORed with the wire type: case 10 is field 1 with type 2 (length-delimited), case 16 is
       * field 2 with type 0 (varint), case 130 is field 16 with type 2, and case 168 is field 21
       * with type 0. Unmatched tags, including a known field arriving with another wire type, fall
       * to default and are kept as unknown fields.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already on this builder, so repeated merges accumulate
        // them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message;
              // otherwise the field is stored and the loop continues.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              // A field that appears twice keeps its last value, since each case calls the setter.
              setCacheId(input.readString());
              break;
            }
            case 16: {
              // A negative requestId arrives as a ten-byte varint.
              setRequestId(input.readInt64());
              break;
            }
            case 26: {
              setClientId(input.readString());
              break;
            }
            case 34: {
              setUserId(input.readString());
              break;
            }
            case 42: {
              setPwd(input.readString());
              break;
            }
            case 50: {
              setLicenceCode(input.readString());
              break;
            }
            case 58: {
              setLicenceInfo(input.readString());
              break;
            }
            case 64: {
              setIsDotnetClient(input.readBool());
              break;
            }
            case 72: {
              setIsBridgeClient(input.readBool());
              break;
            }
            case 82: {
              setBinaryUserid(input.readBytes());
              break;
            }
            case 90: {
              setBinaryPwd(input.readBytes());
              break;
            }
            case 98: {
              setClientEditionId(input.readString());
              break;
            }
            case 104: {
              // A negative clientVersion also arrives as a ten-byte varint and is read back into
              // 32 bits.
              setClientVersion(input.readInt32());
              break;
            }
            case 114: {
              setClientIP(input.readString());
              break;
            }
            case 120: {
              setIsAzureClient(input.readBool());
              break;
            }
            case 130: {
              // When productVersion appears more than once, the new bytes are merged onto the
              // existing value rather than replacing it.
              com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.Builder subBuilder = com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.newBuilder();
              if (hasProductVersion()) {
                // Copies the existing value first so the incoming fields layer on top.
                subBuilder.mergeFrom(getProductVersion());
              }
              // readMessage reads the length prefix and confines the sub-builder's reading to that
              // many bytes.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the nested initialization check.
              setProductVersion(subBuilder.buildPartial());
              break;
            }
            case 138: {
              // Same merge-on-repeat handling as productVersion.
              com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.Builder subBuilder = com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.newBuilder();
              if (hasClientInfo()) {
                subBuilder.mergeFrom(getClientInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setClientInfo(subBuilder.buildPartial());
              break;
            }
            case 144: {
              setSecureConnectionEnabled(input.readBool());
              break;
            }
            case 152: {
              setOperationTimeout(input.readInt32());
              break;
            }
            case 162: {
              setMacAddress(input.readString());
              break;
            }
            case 168: {
              setFromClientCache(input.readBool());
              break;
            }
          }
        }
      }
      
      
      // optional string cacheId = 1;
      public boolean hasCacheId() {
        return result.hasCacheId();
      }
      public java.lang.String getCacheId() {
        return result.getCacheId();
      }
      public Builder setCacheId(java.lang.String value) {
        // A null value throws before the has-flag is set, so a rejected call leaves the field
        // unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasCacheId = true;
        result.cacheId_ = value;
        return this;
      }
      /**
       * Resets to the default instance's value: the empty string for most string fields, the
       * non-empty declared default for userId and pwd.
       */
      public Builder clearCacheId() {
        result.hasCacheId = false;
        result.cacheId_ = getDefaultInstance().getCacheId();
        return this;
      }
      
      // optional int64 requestId = 2;
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      public Builder setRequestId(long value) {
        // Primitive setters need no null check; any long is accepted.
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      /**
       * Drops the has-flag so writeTo omits the field, and restores the default value 0.
       */
      public Builder clearRequestId() {
        result.hasRequestId = false;
        result.requestId_ = 0L;
        return this;
      }
      
      // optional string clientId = 3;
      public boolean hasClientId() {
        return result.hasClientId();
      }
      public java.lang.String getClientId() {
        return result.getClientId();
      }
      public Builder setClientId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasClientId = true;
        result.clientId_ = value;
        return this;
      }
      public Builder clearClientId() {
        result.hasClientId = false;
        result.clientId_ = getDefaultInstance().getClientId();
        return this;
      }
      
      // optional string userId = 4 [default = "dummyUser"];
      public boolean hasUserId() {
        return result.hasUserId();
      }
      public java.lang.String getUserId() {
        return result.getUserId();
      }
      public Builder setUserId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasUserId = true;
        result.userId_ = value;
        return this;
      }
      public Builder clearUserId() {
        result.hasUserId = false;
        // Example: after setUserId("x") then clearUserId, hasUserId is false and getUserId returns
        // the declared default again, not "".
        result.userId_ = getDefaultInstance().getUserId();
        return this;
      }
      
      // optional string pwd = 5 [default = "dummypassword"];
      public boolean hasPwd() {
        return result.hasPwd();
      }
      public java.lang.String getPwd() {
        return result.getPwd();
      }
      public Builder setPwd(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasPwd = true;
        result.pwd_ = value;
        return this;
      }
      public Builder clearPwd() {
        result.hasPwd = false;
        result.pwd_ = getDefaultInstance().getPwd();
        return this;
      }
      
      // optional string licenceCode = 6;
      public boolean hasLicenceCode() {
        return result.hasLicenceCode();
      }
      public java.lang.String getLicenceCode() {
        return result.getLicenceCode();
      }
      public Builder setLicenceCode(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLicenceCode = true;
        result.licenceCode_ = value;
        return this;
      }
      public Builder clearLicenceCode() {
        result.hasLicenceCode = false;
        result.licenceCode_ = getDefaultInstance().getLicenceCode();
        return this;
      }
      
      // optional string licenceInfo = 7;
      public boolean hasLicenceInfo() {
        return result.hasLicenceInfo();
      }
      public java.lang.String getLicenceInfo() {
        return result.getLicenceInfo();
      }
      public Builder setLicenceInfo(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasLicenceInfo = true;
        result.licenceInfo_ = value;
        return this;
      }
      public Builder clearLicenceInfo() {
        result.hasLicenceInfo = false;
        result.licenceInfo_ = getDefaultInstance().getLicenceInfo();
        return this;
      }
      
      // optional bool isDotnetClient = 8;
      public boolean hasIsDotnetClient() {
        return result.hasIsDotnetClient();
      }
      public boolean getIsDotnetClient() {
        return result.getIsDotnetClient();
      }
      public Builder setIsDotnetClient(boolean value) {
        // Setting false still marks the field as present, so it is written as a two-byte field.
        result.hasIsDotnetClient = true;
        result.isDotnetClient_ = value;
        return this;
      }
      public Builder clearIsDotnetClient() {
        result.hasIsDotnetClient = false;
        result.isDotnetClient_ = false;
        return this;
      }
      
      // optional bool isBridgeClient = 9;
      public boolean hasIsBridgeClient() {
        return result.hasIsBridgeClient();
      }
      public boolean getIsBridgeClient() {
        return result.getIsBridgeClient();
      }
      public Builder setIsBridgeClient(boolean value) {
        result.hasIsBridgeClient = true;
        result.isBridgeClient_ = value;
        return this;
      }
      public Builder clearIsBridgeClient() {
        result.hasIsBridgeClient = false;
        result.isBridgeClient_ = false;
        return this;
      }
      
      // optional bytes binaryUserid = 10;
      public boolean hasBinaryUserid() {
        return result.hasBinaryUserid();
      }
      public com.google.protobuf.ByteString getBinaryUserid() {
        return result.getBinaryUserid();
      }
      public Builder setBinaryUserid(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBinaryUserid = true;
        result.binaryUserid_ = value;
        return this;
      }
      public Builder clearBinaryUserid() {
        result.hasBinaryUserid = false;
        result.binaryUserid_ = getDefaultInstance().getBinaryUserid();
        return this;
      }
      
      // optional bytes binaryPwd = 11;
      public boolean hasBinaryPwd() {
        return result.hasBinaryPwd();
      }
      public com.google.protobuf.ByteString getBinaryPwd() {
        return result.getBinaryPwd();
      }
      public Builder setBinaryPwd(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBinaryPwd = true;
        result.binaryPwd_ = value;
        return this;
      }
      public Builder clearBinaryPwd() {
        result.hasBinaryPwd = false;
        result.binaryPwd_ = getDefaultInstance().getBinaryPwd();
        return this;
      }
      
      // optional string clientEditionId = 12;
      public boolean hasClientEditionId() {
        return result.hasClientEditionId();
      }
      public java.lang.String getClientEditionId() {
        return result.getClientEditionId();
      }
      public Builder setClientEditionId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasClientEditionId = true;
        result.clientEditionId_ = value;
        return this;
      }
      public Builder clearClientEditionId() {
        result.hasClientEditionId = false;
        result.clientEditionId_ = getDefaultInstance().getClientEditionId();
        return this;
      }
      
      // optional int32 clientVersion = 13;
      public boolean hasClientVersion() {
        return result.hasClientVersion();
      }
      public int getClientVersion() {
        return result.getClientVersion();
      }
      public Builder setClientVersion(int value) {
        result.hasClientVersion = true;
        result.clientVersion_ = value;
        return this;
      }
      public Builder clearClientVersion() {
        result.hasClientVersion = false;
        result.clientVersion_ = 0;
        return this;
      }
      
      // optional string clientIP = 14;
      public boolean hasClientIP() {
        return result.hasClientIP();
      }
      public java.lang.String getClientIP() {
        return result.getClientIP();
      }
      public Builder setClientIP(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasClientIP = true;
        result.clientIP_ = value;
        return this;
      }
      public Builder clearClientIP() {
        result.hasClientIP = false;
        result.clientIP_ = getDefaultInstance().getClientIP();
        return this;
      }
      
      // optional bool isAzureClient = 15;
      public boolean hasIsAzureClient() {
        return result.hasIsAzureClient();
      }
      public boolean getIsAzureClient() {
        return result.getIsAzureClient();
      }
      public Builder setIsAzureClient(boolean value) {
        result.hasIsAzureClient = true;
        result.isAzureClient_ = value;
        return this;
      }
      public Builder clearIsAzureClient() {
        result.hasIsAzureClient = false;
        result.isAzureClient_ = false;
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ProductVersion productVersion = 16;
      public boolean hasProductVersion() {
        return result.hasProductVersion();
      }
      public com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion getProductVersion() {
        return result.getProductVersion();
      }
      /**
       * Stores the given message as is, replacing any prior value without merging.
       */
      public Builder setProductVersion(com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasProductVersion = true;
        result.productVersion_ = value;
        return this;
      }
      /**
       * Stores the message built from builderForValue, replacing any prior value.
       */
      public Builder setProductVersion(com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.Builder builderForValue) {
        result.hasProductVersion = true;
        result.productVersion_ = builderForValue.build();
        return this;
      }
      /**
       * If a non-default value is already present, a new message is built from it with value's set
       * fields layered on top; otherwise value is stored directly. Example: the current value sets
       * field A, value sets field B, and the result has both.
       */
      public Builder mergeProductVersion(com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion value) {
        // The identity check avoids building a merged copy when the stored value is only the empty
        // placeholder.
        if (result.hasProductVersion() &&
            result.productVersion_ != com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.getDefaultInstance()) {
          result.productVersion_ =
            com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.newBuilder(result.productVersion_).mergeFrom(value).buildPartial();
        } else {
          result.productVersion_ = value;
        }
        // Set after either branch, so the field is serialized afterwards.
        result.hasProductVersion = true;
        return this;
      }
      /**
       * Restores the default instance rather than null, so getProductVersion still returns a
       * message after clearing.
       */
      public Builder clearProductVersion() {
        result.hasProductVersion = false;
        result.productVersion_ = com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ClientInfo clientInfo = 17;
      public boolean hasClientInfo() {
        return result.hasClientInfo();
      }
      public com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo getClientInfo() {
        return result.getClientInfo();
      }
      /**
       * Same semantics as setProductVersion: no merge, prior value replaced.
       */
      public Builder setClientInfo(com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasClientInfo = true;
        result.clientInfo_ = value;
        return this;
      }
      public Builder setClientInfo(com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.Builder builderForValue) {
        result.hasClientInfo = true;
        result.clientInfo_ = builderForValue.build();
        return this;
      }
      /**
       * Same rule as mergeProductVersion: merge onto a non-default existing value, otherwise store
       * value directly.
       */
      public Builder mergeClientInfo(com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo value) {
        if (result.hasClientInfo() &&
            result.clientInfo_ != com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.getDefaultInstance()) {
          result.clientInfo_ =
            com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.newBuilder(result.clientInfo_).mergeFrom(value).buildPartial();
        } else {
          result.clientInfo_ = value;
        }
        result.hasClientInfo = true;
        return this;
      }
      /**
       * Restores ClientInfo's default instance, keeping getClientInfo non-null after clearing.
       */
      public Builder clearClientInfo() {
        result.hasClientInfo = false;
        result.clientInfo_ = com.quavora.ncache.common.protobuf.ClientInfoProtocol.ClientInfo.getDefaultInstance();
        return this;
      }
      
      // optional bool secureConnectionEnabled = 18 [default = false];
      public boolean hasSecureConnectionEnabled() {
        return result.hasSecureConnectionEnabled();
      }
      public boolean getSecureConnectionEnabled() {
        return result.getSecureConnectionEnabled();
      }
      public Builder setSecureConnectionEnabled(boolean value) {
        // Same presence rule as the other booleans: false with the flag set is still written.
        result.hasSecureConnectionEnabled = true;
        result.secureConnectionEnabled_ = value;
        return this;
      }
      public Builder clearSecureConnectionEnabled() {
        result.hasSecureConnectionEnabled = false;
        result.secureConnectionEnabled_ = false;
        return this;
      }
      
      // optional int32 operationTimeout = 19 [default = -1];
      public boolean hasOperationTimeout() {
        return result.hasOperationTimeout();
      }
      public int getOperationTimeout() {
        return result.getOperationTimeout();
      }
      public Builder setOperationTimeout(int value) {
        // Any int is accepted; negative values cost ten bytes on the wire.
        result.hasOperationTimeout = true;
        result.operationTimeout_ = value;
        return this;
      }
      /**
       * Clearing returns the value to -1, the declared default, not 0.
       */
      public Builder clearOperationTimeout() {
        result.hasOperationTimeout = false;
        result.operationTimeout_ = -1;
        return this;
      }
      
      // optional string macAddress = 20;
      public boolean hasMacAddress() {
        return result.hasMacAddress();
      }
      public java.lang.String getMacAddress() {
        return result.getMacAddress();
      }
      public Builder setMacAddress(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasMacAddress = true;
        result.macAddress_ = value;
        return this;
      }
      public Builder clearMacAddress() {
        result.hasMacAddress = false;
        result.macAddress_ = getDefaultInstance().getMacAddress();
        return this;
      }
      
      // optional bool FromClientCache = 21;
      public boolean hasFromClientCache() {
        return result.hasFromClientCache();
      }
      public boolean getFromClientCache() {
        return result.getFromClientCache();
      }
      public Builder setFromClientCache(boolean value) {
        result.hasFromClientCache = true;
        result.fromClientCache_ = value;
        return this;
      }
      public Builder clearFromClientCache() {
        result.hasFromClientCache = false;
        result.fromClientCache_ = false;
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.InitCommand)
    }
    
    static {
      // Built without initFields because its nested defaults come from other classes; the outer
      // class is forced to initialize next so the descriptor exists, and only then are the nested
      // fields filled.
      defaultInstance = new InitCommand(true);
      // Calling the empty static method triggers the outer class's static initializer if it has
      // not already run.
      com.quavora.ncache.common.protobuf.InitCommandProtocol.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.InitCommand)
  }
  
  /**
   * Assigned by the descriptor assigner in the static block below; read by getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_InitCommand_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_InitCommand_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor filled by the assigner during static initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema's file descriptor, split across string literals; the library
    // parses it, so its bytes must not be edited by hand.
    java.lang.String[] descriptorData = {
      "\n\021InitCommand.proto\022%com.quavora.ncac" +
      "he.common.protobuf\032\024ProductVersion.proto" +
      "\032\020ClientInfo.proto\"\337\004\n\013InitCommand\022\017\n\007ca" +
      "cheId\030\001 \001(\t\022\021\n\trequestId\030\002 \001(\003\022\020\n\010client" +
      "Id\030\003 \001(\t\022\031\n\006userId\030\004 \001(\t:\tdummyUser\022\032\n\003p" +
      "wd\030\005 \001(\t:\rdummypassword\022\023\n\013licenceCode\030\006" +
      " \001(\t\022\023\n\013licenceInfo\030\007 \001(\t\022\026\n\016isDotnetCli" +
      "ent\030\010 \001(\010\022\026\n\016isBridgeClient\030\t \001(\010\022\024\n\014bin" +
      "aryUserid\030\n \001(\014\022\021\n\tbinaryPwd\030\013 \001(\014\022\027\n\017cl" +
      "ientEditionId\030\014 \001(\t\022\025\n\rclientVersion\030\r \001",
      "(\005\022\020\n\010clientIP\030\016 \001(\t\022\025\n\risAzureClient\030\017 \001" +
      "(\010\022M\n\016productVersion\030\020 \001(\01325.com.alachi" +
      "soft.ncache.common.protobuf.ProductVersi" +
      "on\022E\n\nclientInfo\030\021 \001(\01321.com.quavora." +
      "ncache.common.protobuf.ClientInfo\022&\n\027sec" +
      "ureConnectionEnabled\030\022 \001(\010:\005false\022\034\n\020ope" +
      "rationTimeout\030\023 \001(\005:\002-1\022\022\n\nmacAddress\030\024 " +
      "\001(\t\022\027\n\017FromClientCache\030\025 \001(\010B\025B\023InitComm" +
      "andProtocol"
    };
    // Callback the library invokes once the file descriptor is built; it stores the root and
    // derives the message descriptor and accessor table from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because getDescriptor on the next statement reads this field.
          descriptor = root;
          // Takes the first message type of the file as InitCommand's descriptor.
          internal_static_com_quavora_ncache_common_protobuf_InitCommand_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name array must list fields in descriptor order; the library looks up methods such
          // as getCacheId, setCacheId and hasCacheId from each name, so renaming an accessor
          // breaks reflective access.
          internal_static_com_quavora_ncache_common_protobuf_InitCommand_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_InitCommand_descriptor,
              new java.lang.String[] { "CacheId", "RequestId", "ClientId", "UserId", "Pwd", "LicenceCode", "LicenceInfo", "IsDotnetClient", "IsBridgeClient", "BinaryUserid", "BinaryPwd", "ClientEditionId", "ClientVersion", "ClientIP", "IsAzureClient", "ProductVersion", "ClientInfo", "SecureConnectionEnabled", "OperationTimeout", "MacAddress", "FromClientCache", },
              com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.class,
              com.quavora.ncache.common.protobuf.InitCommandProtocol.InitCommand.Builder.class);
          // Returning null supplies no extension registry for the file.
          return null;
        }
      };
    // Builds the descriptor from the text, with the ProductVersion and ClientInfo file descriptors
    // as dependencies; calling their getDescriptor also initializes those classes first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.ProductVersionProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.ClientInfoProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty body; a call from another class forces this class's static initializer to run.
   */
  public static void internalForceInit() {}
  
  // @@protoc_insertion_point(outer_class_scope)
}
