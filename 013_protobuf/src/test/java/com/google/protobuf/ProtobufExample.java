/*
 * Initialises the runtime, registers the custom options in a new registry and prints the extension
 * count, the file name, one option's full name and the version.
 */
package com.google.protobuf;

/** Short example: initialises the runtime add-ons, registers the custom options and prints the version. */
public class ProtobufExample {
    public static void main(String[] args) {
        ProtobufKernel.initialize();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Standard.registerAllExtensions(registry);
        System.out.println("extensions: " + Standard.getDescriptor().getExtensions().size()
                + " " + Standard.getDescriptor().getName());
        // Found only because of the registration above; otherwise the lookup gives null and
        // reading descriptor throws.
        System.out.println(registry.findImmutableExtensionByNumber(
                DescriptorProtos.FileOptions.getDescriptor(), Standard.SERVICEID_FIELD_NUMBER)
                .descriptor.getFullName());
        System.out.println(Version.getVersion());
    }
}
