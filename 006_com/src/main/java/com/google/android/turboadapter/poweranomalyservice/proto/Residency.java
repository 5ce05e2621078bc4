package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Residency extends GeneratedMessageLite<Residency, Residency.Builder> implements MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int DURATION_FIELD_NUMBER = 2;
    private static final Residency DEFAULT_INSTANCE;
    private static volatile Parser<Residency> PARSER;
    public static final int STATE_NAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private long count_;
    private long duration_;
    private String stateName_ = "";

    private Residency() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Residency, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Residency.DEFAULT_INSTANCE);
        }

        public Builder setCount(long value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public Builder setDuration(long value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        public Builder setStateName(String value) {
            copyOnWrite();
            instance.setStateName(value);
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
                return new Residency();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\u0002\u0001\u0003\u0002\u0002", new Object[]{"bitField0_", "stateName_", "duration_", "count_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Residency.class) {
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

    private void setStateName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.stateName_ = value;
    }

    private void setDuration(long value) {
        this.bitField0_ |= 2;
        this.duration_ = value;
    }

    private void setCount(long value) {
        this.bitField0_ |= 4;
        this.count_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        Residency defaultInstance = new Residency();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Residency.class, defaultInstance);
    }
}
