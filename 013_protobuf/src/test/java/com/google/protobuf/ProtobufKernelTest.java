/*
 * Checks three runtime add-ons: the line Version.main prints, the custom options that registration
 * adds to a registry, and the hook that reports its caller's stack frame to a listener.
 */
package com.google.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProtobufKernelTest {

    @Test
    public void versionStartPrintsItsLine() {
        // System.out is restored in finally, so a failing main cannot leave later output going
        // into this buffer.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Version.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertEquals("protobuf Version:PROTOBUF_V1.0.6.0", out.toString().trim());
    }

    @Test
    public void initializeAndCustomOptions() {
        ProtobufKernel.initialize();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Standard.registerAllExtensions(registry);
        assertEquals(4, Standard.getDescriptor().getExtensions().size());
        // Options are found by the options message they extend plus the number: 50000 on
        // FileOptions, 50003 on FieldOptions.
        ExtensionRegistry.ExtensionInfo serviceId = registry.findImmutableExtensionByNumber(
                DescriptorProtos.FileOptions.getDescriptor(), 50000);
        assertNotNull(serviceId);
        assertEquals("serviceID", serviceId.descriptor.getFullName());
        assertNotNull(registry.findImmutableExtensionByNumber(DescriptorProtos.FieldOptions.getDescriptor(), 50003));
    }

    @Test
    public void traceHookReportsTheCaller() {
        List<StackTraceElement> callers = new ArrayList<>();
        ProtobufKernel.setMethodCalledListener(callers::add);
        try {
            ProtobufKernel.onMethodCalled();
        } finally {
            // Reset in finally so the listener does not outlive this test.
            ProtobufKernel.setMethodCalledListener(null);
        }
        assertEquals(1, callers.size());
        // The frame passed on is the test method that called the hook, not the hook itself.
        assertEquals("traceHookReportsTheCaller", callers.get(0).getMethodName());
    }
}
