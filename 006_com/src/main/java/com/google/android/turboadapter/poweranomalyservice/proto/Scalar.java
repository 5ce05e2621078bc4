package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Scalar extends GeneratedMessageLite<Scalar, Scalar.Builder> implements MessageLiteOrBuilder {
    private static final Scalar DEFAULT_INSTANCE;
    private static volatile Parser<Scalar> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int bitField0_;
    private long value_;

    private Scalar() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Scalar, Scalar.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Scalar.DEFAULT_INSTANCE);
        }

        public Scalar.Builder setValue(long value) {
            copyOnWrite();
            instance.setValue(value);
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
                return new Scalar();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002\u0000", new Object[]{"bitField0_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Scalar.class) {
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

    private void setValue(long value) {
        this.bitField0_ |= 1;
        this.value_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        Scalar defaultInstance = new Scalar();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Scalar.class, defaultInstance);
    }
}
