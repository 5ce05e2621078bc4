package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.google.android.turboadapter.poweranomalyservice.proto.Id}
 */
public  final class Id extends
    com.google.protobuf.GeneratedMessageLite<
        Id, Id.Builder> implements
    MessageLiteOrBuilder {
  private Id() {
    entityName_ = "";
  }
  private int bitField0_;
  public static final int ENTITY_TYPE_FIELD_NUMBER = 1;
  private int entityType_;
  /**
   * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.EntityType entity_type = 1;</code>
   */
  private void setEntityType(EntityType value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    entityType_ = value.getNumber();
    
  }

  public static final int ENTITY_NAME_FIELD_NUMBER = 2;
  private java.lang.String entityName_;
  /**
   * <code>optional string entity_name = 2;</code>
   */
  private void setEntityName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    entityName_ = value;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private long timestamp_;
  /**
   * <code>optional uint64 timestamp = 3;</code>
   */
  private void setTimestamp(long value) {
      bitField0_ |= 0x00000004;
    timestamp_ = value;
    
  }

@java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Id();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "bitField0_",
            "entityType_",
            EntityType.internalGetVerifier(),
            "entityName_",
            "timestamp_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\b" +
              "\u0001\u0003\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Id> parser = PARSER;
        if (parser == null) {
          synchronized (Id.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Id>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Id DEFAULT_INSTANCE;
  static {
    Id defaultInstance = new Id();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Id.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<Id> PARSER;

  /**
   * Protobuf type {@code com.google.android.turboadapter.poweranomalyservice.proto.Id}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Id, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.google.android.turboadapter.poweranomalyservice.proto.Id.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.EntityType entity_type = 1;</code>
     */
    public Builder setEntityType(EntityType value) {
      copyOnWrite();
      instance.setEntityType(value);
      return this;
    }

    /**
     * <code>optional string entity_name = 2;</code>
     */
    public Builder setEntityName(
        String value) {
      copyOnWrite();
      instance.setEntityName(value);
      return this;
    }

    /**
     * <code>optional uint64 timestamp = 3;</code>
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
  }
}
