/*
 * Checks the generated protocol-buffer classes in two ways. One message is encoded to bytes and
 * parsed back. Then a list of outer classes is loaded, and each one's descriptor must declare
 * exactly one message type.
 */
package com.quavora.ncache.common.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FileDescriptor;

import org.junit.Test;

public class ProtocolMessagesTest
{
    @Test
    public void productVersionRoundTripsThroughBytes() throws Exception
    {
        // The bytes fields take ByteString values. Single bytes such as 5 and 3 are enough to show
        // that those fields survive encoding.
        ProductVersionProtocol.ProductVersion version = ProductVersionProtocol.ProductVersion.newBuilder()
                .setProductName("cache")
                .setMajorVersion1(ByteString.copyFrom(new byte[] {5}))
                .setMinorVersion1(ByteString.copyFrom(new byte[] {3}))
                .setEditionID(2)
                .setAddiotionalData(ByteString.copyFromUtf8("extra"))
                .build();

        ProductVersionProtocol.ProductVersion read = ProductVersionProtocol.ProductVersion.parseFrom(version.toByteArray());

        // Message equality compares every field, so this also covers the bytes fields that are not
        // asserted one by one.
        assertEquals(version, read);
        assertEquals("cache", read.getProductName());
        assertEquals(2, read.getEditionID());
    }

    /** Each built outer class parses its embedded descriptor when it is first used. */
    @Test
    public void everyBuiltDescriptorLoads()
    {
        // Calling getDescriptor makes each class build its descriptor. A descriptor that fails to
        // build raises an error here, before any assertion runs.
        FileDescriptor[] descriptors = {
                ActiveQueryCallbackResponseProtocol.getDescriptor(), AverageResultProtocol.getDescriptor(),
                BridgeGetTransferableKeyListResponseProtocol.getDescriptor(), CloseStreamCommandProtocol.getDescriptor(),
                EventCacheItemProtocol.getDescriptor(), FragmentedResponseProtocol.getDescriptor(),
                GetExpirationResponseProtocol.getDescriptor(), GetKeysByTagCommandProtocol.getDescriptor(),
                GetLoggingInfoResponseProtocol.getDescriptor(), GetReaderNextChunkCommandProtocol.getDescriptor(),
                GetSerializationFormatResponseProtocol.getDescriptor(), MessageCountResponseProtocol.getDescriptor(),
                OpenStreamResponseProtocol.getDescriptor(), ProductVersionProtocol.getDescriptor(),
                RaiseCustomEventResponseProtocol.getDescriptor(), ReadFromStreamResponseProtocol.getDescriptor(),
                SetModuleStateCommandProtocol.getDescriptor(), SubscribeTopicCommandProtocol.getDescriptor(),
                UnRegisterActiveQueryCommandProtocol.getDescriptor(), VerifyLockResponseProtocol.getDescriptor() };
        for (FileDescriptor descriptor : descriptors)
        {
            // The descriptor's file name is the failure message, so a failing check names the file
            // whose message count is not one.
            assertTrue(descriptor.getName(), descriptor.getMessageTypes().size() == 1);
        }
    }
}
