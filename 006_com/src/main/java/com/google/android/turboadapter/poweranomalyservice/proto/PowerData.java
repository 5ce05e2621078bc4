package com.google.android.turboadapter.poweranomalyservice.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PowerData extends GeneratedMessageLite<PowerData, PowerData.Builder> implements MessageLiteOrBuilder {
    public static final int RESIDENCY_FIELD_NUMBER = 2;
    public static final int SCALAR_FIELD_NUMBER = 1;
    private static final PowerData DEFAULT_INSTANCE;
    private static volatile Parser<PowerData> PARSER;
    private int bitField0_;
    private Scalar scalar_;
    private Internal.ProtobufList<Residency> residency_ = emptyProtobufList();

    private PowerData() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PowerData, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PowerData.DEFAULT_INSTANCE);
        }

        public Builder addResidency(Residency.Builder builder) {
            copyOnWrite();
            instance.addResidency(builder);
            return this;
        }

        public Builder setScalar(Scalar.Builder builder) {
            copyOnWrite();
            instance.setScalar(builder);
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
                return new PowerData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0000\u0002\u001b", new Object[]{"bitField0_", "scalar_", "residency_", Residency.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PowerData.class) {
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

    private void setScalar(Scalar.Builder builder) {
        this.scalar_ = builder.build();
        this.bitField0_ |= 1;
    }

    private void ensureResidencyIsMutable() {
        Internal.ProtobufList<Residency> protobufList = this.residency_;
        if (!protobufList.isModifiable()) {
            this.residency_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void addResidency(Residency.Builder builder) {
        ensureResidencyIsMutable();
        this.residency_.add(builder.build());
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        PowerData defaultInstance = new PowerData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PowerData.class, defaultInstance);
    }
}
