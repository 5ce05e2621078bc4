package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PowerDataResult extends GeneratedMessageLite<PowerDataResult, PowerDataResult.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_COUNT_FIELD_NUMBER = 1;
    public static final int POWER_DATA_FIELD_NUMBER = 2;
    private static final PowerDataResult DEFAULT_INSTANCE;
    private static volatile Parser<PowerDataResult> PARSER;
    private int bitField0_;
    private int errorCount_;
    private Internal.ProtobufList<KeyedPowerData> powerData_ = emptyProtobufList();

    private PowerDataResult() {
    }

    public int getPowerDataCount() {
        return this.powerData_.size();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PowerDataResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PowerDataResult.DEFAULT_INSTANCE);
        }

        public Builder addPowerData(KeyedPowerData.Builder builder) {
            copyOnWrite();
            instance.addPowerData(builder);
            return this;
        }

        public Builder setErrorCount(int value) {
            copyOnWrite();
            instance.setErrorCount(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PowerDataResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0000\u0002\u001b", new Object[]{"bitField0_", "errorCount_", "powerData_", KeyedPowerData.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PowerDataResult.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser parser3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = parser3;
                            PARSER = parser3;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void setErrorCount(int value) {
        this.bitField0_ |= 1;
        this.errorCount_ = value;
    }

    private void ensurePowerDataIsMutable() {
        Internal.ProtobufList<KeyedPowerData> list = this.powerData_;
        if (!list.isModifiable()) {
            this.powerData_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void addPowerData(KeyedPowerData.Builder builder) {
        ensurePowerDataIsMutable();
        this.powerData_.add(builder.build());
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        PowerDataResult defaultInstance = new PowerDataResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PowerDataResult.class, defaultInstance);
    }
}
