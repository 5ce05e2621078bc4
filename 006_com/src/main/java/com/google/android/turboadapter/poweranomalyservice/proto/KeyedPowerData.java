package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Container for power data together with its id and resource holder.
 * Protobuf type {@code com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData}
 */
public  final class KeyedPowerData extends
    com.google.protobuf.GeneratedMessageLite<
        KeyedPowerData, KeyedPowerData.Builder> implements
    MessageLiteOrBuilder {
  private KeyedPowerData() {
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private Id id_;
  /**
   * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.Id id = 1;</code>
   */
  private void setId(Id.Builder builderForValue) {
    id_ = builderForValue.build();
    bitField0_ |= 0x00000001;
   }

  public static final int DATA_FIELD_NUMBER = 2;
  private PowerData data_;
  /**
   * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.PowerData data = 2;</code>
   */
  private void setData(PowerData.Builder builderForValue) {
    data_ = builderForValue.build();
    bitField0_ |= 0x00000002;
   }

  public static final int RESOURCE_HOLDER_FIELD_NUMBER = 3;
  private ResourceHolder resourceHolder_;
  /**
   * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.ResourceHolder resource_holder = 3;</code>
   */
  private void setResourceHolder(ResourceHolder.Builder builderForValue) {
    resourceHolder_ = builderForValue.build();
    bitField0_ |= 0x00000004;
   }

@java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyedPowerData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "bitField0_",
            "id_",
            "data_",
            "resourceHolder_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002\t" +
              "\u0001\u0003\t\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<KeyedPowerData> parser = PARSER;
        if (parser == null) {
          synchronized (KeyedPowerData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KeyedPowerData>(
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

  private static final KeyedPowerData DEFAULT_INSTANCE;
  static {
    KeyedPowerData defaultInstance = new KeyedPowerData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeyedPowerData.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile Parser<KeyedPowerData> PARSER;

  /**
   * Container for power data together with its id and resource holder.
   * Protobuf type {@code com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        KeyedPowerData, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.Id id = 1;</code>
     */
    public Builder setId(Id.Builder builderForValue) {
      copyOnWrite();
      instance.setId(builderForValue);
      return this;
    }

    /**
     * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.PowerData data = 2;</code>
     */
    public Builder setData(PowerData.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue);
      return this;
    }

    /**
     * <code>optional .com.google.android.turboadapter.poweranomalyservice.proto.ResourceHolder resource_holder = 3;</code>
     */
    public Builder setResourceHolder(ResourceHolder.Builder builderForValue) {
      copyOnWrite();
      instance.setResourceHolder(builderForValue);
      return this;
    }
  }
}
