/*
 * Defines a protocol buffer message with two optional fields, an int32 command ID as field 1 and
 * an int64 request ID as field 2, plus its Builder and static parse helpers. Every parse and build
 * path goes through a Builder that owns one mutable message in `result`. Building hands that
 * instance out and nulls the field, so the builder cannot change the message afterward. The outer
 * class's static initializer turns embedded descriptor data into the file descriptor, message
 * descriptor and field accessor table that the reflective methods read. Serialization writes only
 * the fields whose has-flag is set, followed by any unknown fields kept from parsing.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message type and its shared descriptor state; the private constructor below prevents
 * instances of the holder itself.
 */
public final class RaiseCustomEventResponseProtocol {

    private RaiseCustomEventResponseProtocol(){}
    /**
     * The message declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry){
    }
    
    public static final class  RaiseCustomEventResponse extends GeneratedMessage{
        
        /**
         * Built with the constructor that skips initFields; the static block further down calls
         * initFields only after the outer class has been initialized, and mergeFrom compares
         * against this exact instance by identity.
         */
        private static final RaiseCustomEventResponse defaultInstance = new RaiseCustomEventResponse(true);	
        public static RaiseCustomEventResponse getDefaultInstance(){ 
            return defaultInstance; 
        }        
        
	private RaiseCustomEventResponse(){        
            initFields();
        }	
	private RaiseCustomEventResponse(boolean noInit){
        }	        
        /**
         * Returns the descriptor that the outer class's assigner stores while the file descriptor
         * is being built.
         */
        public static final Descriptors.Descriptor getDescriptor(){ 
            return internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_descriptor; 
        }	

        /**
         * Setters write straight into the private fields of `result`, so the builder and the
         * message it will return share one object until build.
         */
        public static final class Builder extends GeneratedMessage.Builder<RaiseCustomEventResponse.Builder>{

            private RaiseCustomEventResponse result;

            private Builder(){}

            /**
             * Only way to obtain a builder, since the constructor is private; each builder starts
             * with its own fresh message.
             */
            private static RaiseCustomEventResponse.Builder create(){
                RaiseCustomEventResponse.Builder builder=new RaiseCustomEventResponse.Builder();
                builder.result = new RaiseCustomEventResponse();
                return builder;
            }

            @Override
            protected RaiseCustomEventResponse internalGetResult(){
                return result;
            }

            @Override
            public RaiseCustomEventResponse.Builder clear(){
                // A null `result` means build or buildPartial already ran, so there is no message
                // to reset.
                if (result == null){
                    throw new IllegalStateException("Cannot call clear() after build().");
                }
                result = new RaiseCustomEventResponse();
                return this;
            }

            @Override
            public RaiseCustomEventResponse.Builder clone(){
                // Copies by merging the current message into a new builder, which carries over set
                // fields and unknown fields.
                return RaiseCustomEventResponse.Builder.create().mergeFrom(result);
            }

	@Override
            public Descriptors.Descriptor getDescriptorForType(){
                return RaiseCustomEventResponse.getDescriptor();
            }

        @Override
            public RaiseCustomEventResponse getDefaultInstanceForType(){
                return RaiseCustomEventResponse.getDefaultInstance();
            }

	@Override
            public boolean isInitialized(){ 
                return result.isInitialized(); 
            }

	@Override
            public RaiseCustomEventResponse build(){
                // The initialization check runs only while `result` is present; once it is null,
                // buildPartial raises the already-built error instead. With no required fields,
                // isInitialized returns true and the uninitialized branch is not reached.
                if (result != null && !isInitialized()){
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used by the parse helpers so that a missing-field failure surfaces as
             * InvalidProtocolBufferException, the type parse callers already handle.
             */
            private RaiseCustomEventResponse buildParsed()
                throws InvalidProtocolBufferException {
                if (!isInitialized()){
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public RaiseCustomEventResponse buildPartial(){
                if (result == null){
                    throw new IllegalStateException("build() has already been called on this Builder.");
                }
                // Handing out the instance and clearing the reference means later setter calls
                // cannot alter a built message; a second build throws.
                RaiseCustomEventResponse returnMe = result;
                result = null;
                return returnMe;
            }

            @Override
            public RaiseCustomEventResponse.Builder mergeFrom(com.google.protobuf.Message other){
                // Same-type messages take the direct field copy; any other message goes through
                // the base class's descriptor-driven merge.
                if (other instanceof RaiseCustomEventResponse){
                    return mergeFrom((RaiseCustomEventResponse)other);
                }
                else  {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RaiseCustomEventResponse.Builder mergeFrom(RaiseCustomEventResponse other) {
		// The shared default instance has neither field set, so merging it would change nothing.
		if (other == RaiseCustomEventResponse.getDefaultInstance()) return this;
		// Only fields marked present are copied. For example, a builder holding commandID 5 merged
		// with a message holding only requestId 9 ends with commandID 5 and requestId 9, and a
		// present value of 0 still overwrites.
		if (other.hasCommandID()){
                    setCommandID(other.getCommandID());
                }

                if (other.hasRequestId()){
                    setRequestId(other.getRequestId());
                }

                // Unknown fields from the other message are merged too, so they survive a copy.
                this.mergeUnknownFields(other.getUnknownFields());

                return this;
            }
	@Override
            public RaiseCustomEventResponse.Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException{

                // Starts from the unknown fields already collected, so repeated merges keep
                // earlier ones.
                UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder(this.getUnknownFields());

                while (true){
                    // A tag is field number shifted left by three bits, OR-ed with the wire type;
                    // 0 means the input has ended.
                    int tag = input.readTag();

                    switch (tag) {
                        case 0:{
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        }
                        
                        default:{
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)){
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }

                        // 8 is field 1 with wire type 0 (varint), since 1<<3|0 = 8. A field 1 sent
                        // with another wire type falls to the default branch and is kept as
                        // unknown. If the field repeats, the last value wins because the setter
                        // overwrites.
                        case 8: {
                            setCommandID(input.readInt32());
                            break;
                        }

                        // 16 is field 2 as a varint, since 2<<3|0 = 16.
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }
                    }
                }
            }

            public boolean hasCommandID(){
                return result.hasCommandID();
            }

            public int getCommandID(){
                return result.getCommandID();
            }

            public RaiseCustomEventResponse.Builder setCommandID(int value){
                // The has-flag is what marks the field for serialization and merging; the value
                // alone cannot tell unset from 0.
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            public RaiseCustomEventResponse.Builder clearCommandID(){
                // Resets both flag and value, so the field is omitted on write and reads back as
                // 0.
                result.hasCommandID = false;
                result.commandID_ = 0;
                return this;
            }

            public boolean hasRequestId(){
                return result.hasRequestId();
            }

            public long getRequestId(){
                return result.getRequestId();
            }

            public RaiseCustomEventResponse.Builder setRequestId(long value){
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }
	
            public RaiseCustomEventResponse.Builder clearRequestId() {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }
        }

        static {
            // internalForceInit does nothing, but calling it triggers the outer class's static
            // initializer. That builds the descriptors before the default instance is finished.
            RaiseCustomEventResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        /**
         * Field numbers that match the tags read in mergeFrom and written in writeTo.
         */
        public static final int COMMANDID_FIELD_NUMBER = 1;
	
        /**
         * Presence flags, kept separate from the values so an explicit 0 can be told apart from an
         * absent field.
         */
        private boolean hasCommandID;
        private int commandID_ = 0;

        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasCommandID(){
            return hasCommandID;
        }

        public int getCommandID(){
            return commandID_;
        }

        public boolean hasRequestId(){
            return hasRequestId;
        }

        public long getRequestId(){
            return requestId_;
        }

	private void initFields(){}

	@Override
            public final boolean isInitialized() {
            // The message has no required fields, so it is always complete.
            return true;
        }

	@Override
            public void writeTo(CodedOutputStream output)
            throws IOException {
            // Computes and caches the size up front; the return value is not needed here.
            getSerializedSize();
            if (hasCommandID()){
                // Fields are written in field-number order and only when present, then the unknown
                // fields are appended unchanged.
                output.writeInt32(1, getCommandID());
            }
            if (hasRequestId()){
                output.writeInt64(2, getRequestId());
            }
            getUnknownFields().writeTo(output);
        }

	/**
	 * -1 marks the size as not yet computed; after the first call the cached value is returned.
	 */
	private int memoizedSerializedSize = -1;
        @Override
            public int getSerializedSize(){
                int size = memoizedSerializedSize;
                if (size != -1){
                    return size;
                }

                size = 0;
                // Example: commandID 5 adds 1 tag byte and 1 varint byte, so 2. A negative
                // commandID is sign-extended to 10 varint bytes, so 11.
                if (hasCommandID()){
                    size += CodedOutputStream
                    .computeInt32Size(1, getCommandID());
                }
                // Example: requestId 300 needs a two-byte varint plus one tag byte, so 3. With
                // commandID 5 the total is 5 before any unknown fields.
                if (hasRequestId()) {
                    size += CodedOutputStream
                    .computeInt64Size(2, getRequestId());
                }
                
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }
        
        public static RaiseCustomEventResponse parseFrom(com.google.protobuf.ByteString data) 
                    throws InvalidProtocolBufferException {
            // Each parseFrom overload follows the same pattern: fresh builder, merge the input,
            // then buildParsed.
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(data)).buildParsed();}
        
        public static RaiseCustomEventResponse parseFrom(com.google.protobuf.ByteString data, 
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) 
                    throws InvalidProtocolBufferException{
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static RaiseCustomEventResponse parseFrom(byte[] data) 
                    throws InvalidProtocolBufferException{
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static RaiseCustomEventResponse parseFrom(byte[] data, 
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) 
                    throws InvalidProtocolBufferException{
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static RaiseCustomEventResponse parseFrom(InputStream input) 
                    throws IOException{
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static RaiseCustomEventResponse parseFrom(InputStream input, 
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) 
            throws IOException{
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }
        
        public static RaiseCustomEventResponse parseDelimitedFrom(InputStream input) 
                    throws IOException{
            // mergeDelimitedFrom reads a varint length prefix and then that many bytes. It returns
            // false when the stream is already at its end, which becomes null here rather than an
            // exception.
            Builder builder = newBuilder();
                        if (builder.mergeDelimitedFrom(input)){
                        return builder.buildParsed();
                        }
                        else {
                        return null;
                        }
        }
        
            public static RaiseCustomEventResponse parseDelimitedFrom(
                        InputStream input, 
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry) 
                        throws IOException{
                        Builder builder = newBuilder();
                        if (builder.mergeDelimitedFrom(input, extensionRegistry)){
                        return builder.buildParsed();
                        }
                        else {
                        return null;
                        }
            }
            
            public static RaiseCustomEventResponse parseFrom( 
                        com.google.protobuf.CodedInputStream input) 
                        throws IOException {
            return ((RaiseCustomEventResponse.Builder)newBuilder().mergeFrom(input)).buildParsed();
            }
            
        public static RaiseCustomEventResponse parseFrom( 
            com.google.protobuf.CodedInputStream input, 
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) 
            throws IOException {
            // No cast is needed here because Builder overrides this mergeFrom overload with its
            // own return type.
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

	
        public static RaiseCustomEventResponse.Builder newBuilder() { 
            return RaiseCustomEventResponse.Builder.create(); 
        }
        
        public RaiseCustomEventResponse.Builder newBuilderForType() { 
            return newBuilder(); 
        }

        /**
         * Copies the prototype's present fields and unknown fields into a new builder.
         */
        public static RaiseCustomEventResponse.Builder newBuilder(RaiseCustomEventResponse prototype) {
            return RaiseCustomEventResponse.newBuilder().mergeFrom(prototype);
        }

        public RaiseCustomEventResponse.Builder toBuilder() { 
            return newBuilder(this); 
        }

	@Override
            public RaiseCustomEventResponse getDefaultInstanceForType(){ 
                return defaultInstance; 
            }

        @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable(){ 
                return internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_fieldAccessorTable; 
            }


    }

    /**
     * Both fields are set once, inside the assigner callback, when the file descriptor is built.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_fieldAccessorTable;
	
    private static Descriptors.FileDescriptor descriptor;
    
    public static void internalForceInit()
    {
    }
    
    public static Descriptors.FileDescriptor  getDescriptor(){return descriptor;}
    
    static
    {
        // Serialized descriptor data for this file, held in string form;
        // internalBuildGeneratedFileFrom parses it into the FileDescriptor.
        String[] descriptorData = {"\n\036RaiseCustomEventResponse.proto\022%com.al" +
         "achisoft.ncache.common.protobuf\"@\n\030Rais" +
         "eCustomEventResponse\022\021\n\tcommandID\030\001 \001(\005\022" +
         "\021\n\trequestId\030\002 \001(\003B\"B RaiseCustomEventRes" +
         "ponseProtocol"};

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
                           new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         // Called with the built root: stores it, takes the file's first message type, and builds
         // the accessor table. The names "CommandID" and "RequestId" are used to find the matching
         // get, set, has and clear methods by reflection. Returning null registers no extensions.
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
             descriptor = root;
                 internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_descriptor =
                   getDescriptor().getMessageTypes().get(0);
                 internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_fieldAccessorTable = new
                 GeneratedMessage.FieldAccessorTable(
                 internal_static_com_quavora_ncache_common_protobuf_RaiseCustomEventResponse_descriptor,
                 new String[]{"CommandID", "RequestId"},
                 RaiseCustomEventResponse.class,
                 RaiseCustomEventResponse.Builder.class);
                          return null;
       }
     };
    
    // The empty array means this descriptor depends on no other files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
    new Descriptors.FileDescriptor[]{}, assigner); 
       
    }
	
}
