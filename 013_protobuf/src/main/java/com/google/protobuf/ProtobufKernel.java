/*
 * Runs a few encode and parse paths of the runtime once, with a boolean field numbered 0, stub
 * messages and stub enum lookups. It also passes method-call notices to one optional listener.
 * initialize builds an extension descriptor and encodes the field. It then parses an unknown field
 * against a registry holding one extension on a stub extendable message, and finally parses a
 * map-entry field. Each step catches its own IOException, so a failure in one step does not stop
 * the next. onMethodCalled reads the static listener stored by setMethodCalledListener and reports
 * the stack frame of whoever called it.
 */
package com.google.protobuf;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtensionDescriptor;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.WireFormat.FieldType;

import ej.annotation.Nullable;

import java.io.IOException;

/**
 * Methods to initialize :
 * <ul>
 * <li>FieldSet
 * <li>ExtendableBuilder
 * <li>MapEntryLite
 * </ul>
 */
public class ProtobufKernel {

    static final String DEBUG_SWITCH_TABLES_CONSTANT = "com.google.protobuf.DEBUG_SWITCH_TABLES";

    /**
     * Private so the class, which has only static members, cannot be instantiated.
     */
    private ProtobufKernel() {
        
    }

    /**
     * Exercises the field set, extension parsing and map entry parsing code paths
     * with a boolean value; I/O errors are ignored.
     */
    public static void initialize() {
        
        // initialize FieldSet
        {
            EnumLiteMap<EnumLite> enumTypeMap = createEnumLiteMap();
            ExtensionDescriptor descriptor = new ExtensionDescriptor(
                            enumTypeMap, 0, FieldType.BOOL, false, false);
            FieldSet.computeFieldSize(descriptor, Boolean.TRUE);
            try {
                // Two bytes fit the field exactly: tag 0 (field number 0, varint wire type) takes
                // one byte and the boolean value takes one more.
                CodedOutputStream output = CodedOutputStream.newInstance(new byte[2]);
                FieldSet.writeField(descriptor, Boolean.TRUE, output);
            } catch (IOException e) {
            }
        }

        // initialize ExtendableBuilder
        try {
            // Four zero bytes give the parser input to read; the parse result is discarded.
            CodedInputStream input = CodedInputStream.newInstance(new byte[4]);
            MyExtendableMessage defaultInstance = new MyExtendableMessage();
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.newInstance();
            extensionRegistry.add(GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, 
                            Boolean.TRUE, defaultInstance, createEnumLiteMap(), 0, FieldType.BOOL, Boolean.class));
            // Tag 0 decodes to field number 0 with varint wire type, the same number as the
            // extension registered just above.
            defaultInstance.parseUnknownField(defaultInstance, input, extensionRegistry, 0);
        } catch (IOException e) {
        }
        
        // Initialize MapEntryLite
        try {
            // A single zero byte is read as a boolean varint, which decodes to false.
            CodedInputStream input = CodedInputStream.newInstance(new byte[1]);
            MapEntryLite.parseField(input, ExtensionRegistryLite.newInstance(),
                            FieldType.BOOL, Boolean.TRUE);
        } catch (IOException e) {
        }
    }

    interface MethodCalledListener {
        void onMethodCalled(StackTraceElement caller);
    }

    /**
     * Static and unsynchronized; while it is null, onMethodCalled does nothing beyond the null
     * check.
     */
    @Nullable
    private static MethodCalledListener methodCalledListener;

    static void setMethodCalledListener(@Nullable MethodCalledListener listener) {
        methodCalledListener = listener;
    }

    static void onMethodCalled() {
        // Copying to a local means a concurrent setMethodCalledListener(null) between the check
        // and the call cannot cause a NullPointerException.
        MethodCalledListener listener = methodCalledListener;
        if (listener != null) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = ProtobufKernel.class.getName();
            // The first frame whose class name is exactly ProtobufKernel belongs to this method,
            // so the next frame is its caller. For a stack of getStackTrace, onMethodCalled,
            // Foo.bar, the listener receives Foo.bar. Nested classes are named like
            // ProtobufKernel$X, so their frames never match.
            for (int i = 0; i < stackTrace.length; i++) {
                if (stackTrace[i].getClassName().equals(className)) {
                    StackTraceElement caller = stackTrace[i+1];
                    assert caller != null;
                    listener.onMethodCalled(caller);
                    break;
                }
            }
        }
    }

    private static class MyExtendableBuilder extends GeneratedMessageLite.ExtendableBuilder<MyExtendableMessage, MyExtendableBuilder> {
        protected MyExtendableBuilder(MyExtendableMessage defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * Minimal extendable message that writes nothing, reports size 0 and answers every
     * dynamicMethod request with null. initialize uses one instance as both default instance and
     * containing type.
     */
    private static class MyExtendableMessage extends ExtendableMessage<MyExtendableMessage, MyExtendableBuilder> {

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            return 0;
        }

        @Override
        @Nullable
        protected Object dynamicMethod(MethodToInvoke method, @Nullable Object arg0, @Nullable Object arg1) {
            return null;
        }
        
    }
    
    /**
     * Every number, known or not, maps to a new EnumLite whose number is 0.
     */
    private static EnumLiteMap<EnumLite> createEnumLiteMap() {
        return new EnumLiteMap<EnumLite>() {
            @Override
            public EnumLite findValueByNumber(int number) {
                return createEnumLite();
            }
        };
    }

    private static EnumLite createEnumLite() {
        return new EnumLite() {
            @Override
            public int getNumber() {
                return 0;
            }
        };
    }

}
