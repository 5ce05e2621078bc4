/*
 * Packs messages into Any using the type URL prefix declared in their file, and unpacks an Any
 * without a known class by mapping the type name in its URL to a Java class name. That mapping
 * lives in the nested holder class and is built once, when it first initializes. It merges every
 * copy of the descriptor set found on the classpath with the runtime's well-known types, and it
 * works out each Java name the way protoc names generated classes. Unpacking then loads that class
 * and delegates to the typed unpack, which turns parse and type mismatches into
 * IllegalArgumentException.
 */
package io.spine.protobuf;

import com.google.protobuf.Any;
import com.google.protobuf.AnyProto;
import com.google.protobuf.ApiProto;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DurationProto;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.FieldMaskProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SourceContextProto;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.TypeProto;
import com.google.protobuf.WrappersProto;
import io.spine.option.OptionsProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Packs messages into {@link Any} and unpacks them back.
 */
public final class AnyPacker {

    /**
     * The descriptor set that the build writes for the module's .proto files and their imports.
     */
    private static final String KNOWN_TYPES = "io/spine/protobuf/known_types.desc";

    /**
     * Only static methods; no instances.
     */
    private AnyPacker() {
    }

    /**
     * Packs the message, under the type URL prefix of its file when the file sets one.
     */
    public static Any pack(Message message) {
        // An empty prefix means the file option is unset, and Any.pack then uses its default type
        // URL prefix.
        String prefix = message.getDescriptorForType().getFile().getOptions()
                .getExtension(OptionsProto.typeUrlPrefix);
        return prefix.isEmpty() ? Any.pack(message) : Any.pack(message, prefix);
    }

    /**
     * Unpacks the message, finding its class from the type packed.
     *
     * @throws IllegalArgumentException if the packed type is unknown or the value can't be parsed
     */
    public static Message unpack(Any any) {
        String url = any.getTypeUrl();
        // The type name follows the last slash, e.g.
        // "type.googleapis.com/google.protobuf.Duration" gives "google.protobuf.Duration"; a URL
        // with no slash is used whole, since lastIndexOf returns -1.
        String typeName = url.substring(url.lastIndexOf('/') + 1);
        String className = KnownTypes.CLASS_NAMES.get(typeName);
        if (className == null) {
            throw new IllegalArgumentException("Unknown message type: `" + url + "`.");
        }
        try {
            // The class name comes from the map, so a class missing from the classpath is reported
            // here rather than as an unknown type.
            return unpack(any, Class.forName(className).asSubclass(Message.class));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No class for the message type `" + url + "`.", e);
        }
    }

    /**
     * Unpacks the message of the given class.
     *
     * @throws IllegalArgumentException if the packed type is not of the class or can't be parsed
     */
    public static <T extends Message> T unpack(Any any, Class<T> cls) {
        try {
            // Any.unpack checks that the type URL matches the class before parsing, and both a
            // mismatch and bad bytes surface as InvalidProtocolBufferException.
            return any.unpack(cls);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The Java class names of the known message types, by their full proto names: those of the descriptor
     * set and the protobuf runtime's well-known types.
     */
    private static final class KnownTypes {

        /**
         * Loaded on the first access to this holder class, so callers that only pack never read
         * the descriptor sets.
         */
        private static final Map<String, String> CLASS_NAMES = load();

        private static Map<String, String> load() {
            Map<String, String> names = new HashMap<>();
            try {
                // getResources returns every classpath copy of the resource, so each module that
                // ships a set contributes; a name seen twice keeps the last class name put.
                Enumeration<URL> sets = AnyPacker.class.getClassLoader().getResources(KNOWN_TYPES);
                while (sets.hasMoreElements()) {
                    try (InputStream in = sets.nextElement().openStream()) {
                        for (FileDescriptorProto file : FileDescriptorSet.parseFrom(in).getFileList()) {
                            // Without a java_package option the generated classes live in the
                            // proto package.
                            String javaPackage = file.getOptions().hasJavaPackage()
                                    ? file.getOptions().getJavaPackage() : file.getPackage();
                            String prefix = javaPackage.isEmpty() ? "" : javaPackage + '.';
                            // Without java_multiple_files each message is nested in the file's
                            // outer class, joined with '$', e.g. "a.b.Outer$Msg".
                            if (!file.getOptions().getJavaMultipleFiles()) {
                                prefix += (file.getOptions().hasJavaOuterClassname()
                                        ? file.getOptions().getJavaOuterClassname() : outerClassName(file)) + '$';
                            }
                            // Proto names use the proto package even when java_package differs,
                            // since type URLs carry proto names.
                            String protoPrefix = file.getPackage().isEmpty() ? "" : file.getPackage() + '.';
                            for (DescriptorProto type : file.getMessageTypeList()) {
                                add(names, type, protoPrefix, prefix);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The well-known types are added after the sets, so their entries replace any
            // same-named ones; no outer class is added for them, and their Java prefix is taken
            // directly from java_package.
            for (FileDescriptor file : new FileDescriptor[] {AnyProto.getDescriptor(), ApiProto.getDescriptor(),
                    DurationProto.getDescriptor(), EmptyProto.getDescriptor(), FieldMaskProto.getDescriptor(),
                    SourceContextProto.getDescriptor(), StructProto.getDescriptor(), TimestampProto.getDescriptor(),
                    TypeProto.getDescriptor(), WrappersProto.getDescriptor()}) {
                for (Descriptor type : file.getMessageTypes()) {
                    add(names, type.toProto(), file.getPackage() + '.', file.getOptions().getJavaPackage() + '.');
                }
            }
            return names;
        }

        /**
         * Records one message and recurses into nested ones, which join with '.' in proto names
         * and '$' in Java names, e.g. "p.Outer.Inner" maps to "j.Outer$Inner".
         */
        private static void add(Map<String, String> names, DescriptorProto type,
                                String protoPrefix, String javaPrefix) {
            String protoName = protoPrefix + type.getName();
            String javaName = javaPrefix + type.getName();
            names.put(protoName, javaName);
            for (DescriptorProto nested : type.getNestedTypeList()) {
                add(names, nested, protoName + '.', javaName + '$');
            }
        }

        private static String outerClassName(FileDescriptorProto file) {
            // Drops the directory and the .proto suffix, then camel-cases what is left: the first
            // letter and any letter after a digit or another character are upper-cased, digits are
            // kept and other characters dropped, e.g. "foo_bar2baz.proto" gives "FooBar2Baz".
            String name = file.getName().substring(file.getName().lastIndexOf('/') + 1);
            if (name.endsWith(".proto")) {
                name = name.substring(0, name.length() - ".proto".length());
            }
            StringBuilder result = new StringBuilder();
            boolean capNext = true;
            for (char c : name.toCharArray()) {
                if (c >= 'a' && c <= 'z') {
                    result.append(capNext ? Character.toUpperCase(c) : c);
                    capNext = false;
                } else if (c >= 'A' && c <= 'Z') {
                    result.append(c);
                    capNext = false;
                } else if (c >= '0' && c <= '9') {
                    result.append(c);
                    capNext = true;
                } else {
                    capNext = true;
                }
            }
            String outer = result.toString();
            // A clash with any message name at any nesting depth, or with an enum or service,
            // would make the outer class collide with a generated type, so "OuterClass" is
            // appended, e.g. "health_check.proto" declaring message HealthCheck gives
            // "HealthCheckOuterClass".
            boolean conflict = file.getMessageTypeList().stream().anyMatch(t -> conflicts(t, outer))
                    || file.getEnumTypeList().stream().anyMatch(e -> e.getName().equals(outer))
                    || file.getServiceList().stream().anyMatch(s -> s.getName().equals(outer));
            return conflict ? outer + "OuterClass" : outer;
        }

        /**
         * Checks the message name and the enums it declares, then does the same for each nested
         * message.
         */
        private static boolean conflicts(DescriptorProto type, String name) {
            return type.getName().equals(name)
                    || type.getEnumTypeList().stream().anyMatch(e -> e.getName().equals(name))
                    || type.getNestedTypeList().stream().anyMatch(t -> conflicts(t, name));
        }
    }
}
