package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public  final class Id extends
    GeneratedMessageLite implements
    MessageLiteOrBuilder {
  private Id() {
    entityName_ = "";
  }
  private int bitField0_;
  public static final int ENTITY_TYPE_FIELD_NUMBER = 1;
  private int entityType_;
  /**
   * @param value The entityType to set.
   */
  void setEntityType(EntityType value) {
    entityType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }

  public static final int ENTITY_NAME_FIELD_NUMBER = 2;
  private String entityName_;
  /**
   * @param value The entityName to set.
   */
  void setEntityName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    entityName_ = value;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private long timestamp_;
  /**
   * @param value The timestamp to set.
   */
  void setTimestamp(long value) {
    bitField0_ |= 0x00000004;
    timestamp_ = value;
  }

  public static Id$Builder newBuilder() {
    return (Id$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite$MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Id();
      }
      case NEW_BUILDER: {
        return new Id$Builder();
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
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100c\0\u0002\u1008\u0001\u0003\u1002\u0002";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Id.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser(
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
    DEFAULT_INSTANCE = new Id();
    GeneratedMessageLite.registerDefaultInstance(
      Id.class, DEFAULT_INSTANCE);
  }

  static Id getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}
