/*
 * Exercises the generated TensorFlow protobuf classes. It covers byte round trips of nested
 * messages, builder merging, oneof cases, map fields and enums. It also checks packing into `Any`
 * fields, the descriptors of the proto files, and the refusal of cut-off input. Each test builds
 * its messages from scratch, so no state is shared.
 */
package org.tensorflow.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;
import org.tensorflow.proto.data.model.NodeClass;
import org.tensorflow.proto.distruntime.ClusterProtos;
import org.tensorflow.proto.distruntime.DeviceFiltersProtos;
import org.tensorflow.proto.framework.DataType;
import org.tensorflow.proto.framework.Device;
import org.tensorflow.proto.framework.RunOptions;
import org.tensorflow.proto.framework.StructuredValue;
import org.tensorflow.proto.framework.Trace;
import org.tensorflow.proto.framework.TypesProtos;
import org.tensorflow.proto.profiler.XStat;
import org.tensorflow.proto.util.DebugEvent;
import org.tensorflow.proto.util.Execution;
import org.tensorflow.proto.util.testlog.MachineConfiguration;

public class RuntimeMessagesTest {

  @Test
  public void runOptionsAndDebugEventRoundTrip() throws Exception {
    // The nested builders passed to `setExperimental` and `setRunHandlerPoolOptions` are built
    // along with the outer message. The round trip therefore checks the nested values too.
    RunOptions options = RunOptions.newBuilder()
        .setTraceLevel(RunOptions.TraceLevel.FULL_TRACE)
        .setTimeoutInMs(1500)
        .setExperimental(RunOptions.Experimental.newBuilder().setCollectiveGraphKey(7)
            .setRunHandlerPoolOptions(RunOptions.Experimental.RunHandlerPoolOptions.newBuilder().setPriority(2)))
        .build();
    assertEquals(options, RunOptions.parseFrom(options.toByteArray()));
    assertEquals("tensorflow.RunOptions", RunOptions.getDescriptor().getFullName());

    DebugEvent event = DebugEvent.newBuilder().setWallTime(1.5).setStep(3)
        .setExecution(Execution.newBuilder().setOpType("MatMul").setNumOutputs(1).addInputTensorIds(4).addInputTensorIds(5))
        .build();
    DebugEvent back = DebugEvent.parseFrom(event.toByteArray());
    assertEquals(event, back);
    assertEquals(DebugEvent.WhatCase.EXECUTION, back.getWhatCase());
    // The repeated field keeps both added ids, 4 and 5, so the count is 2.
    assertEquals(2, back.getExecution().getInputTensorIdsCount());
  }

  @Test
  public void mergingAnEventMergesIntoTheExecutionBeingBuilt() {
    DebugEvent.Builder builder = DebugEvent.newBuilder();
    // `getExecutionBuilder()` starts the oneof as `execution` inside this builder. The later merge
    // therefore lands in that same sub-message.
    builder.getExecutionBuilder().setOpType("MatMul");
    // `mergeFrom` merges message fields recursively. The incoming `numOutputs` joins the `opType`
    // already set rather than replacing the whole `execution`.
    builder.mergeFrom(DebugEvent.newBuilder().setExecution(Execution.newBuilder().setNumOutputs(1)).build());
    assertEquals("MatMul", builder.getExecution().getOpType());
    assertEquals(1, builder.getExecution().getNumOutputs());
  }

  @Test
  public void oneofsMapsAndEnumsKeepTheirValues() throws Exception {
    StructuredValue dtype = StructuredValue.newBuilder().setTensorDtypeValue(DataType.DT_UINT64_REF).build();
    StructuredValue dtypeBack = StructuredValue.parseFrom(dtype.toByteArray());
    assertEquals(StructuredValue.KindCase.TENSOR_DTYPE_VALUE, dtypeBack.getKindCase());
    assertEquals(DataType.DT_UINT64_REF, dtypeBack.getTensorDtypeValue());
    // Pins the number of values that the `DataType` enum descriptor declares.
    assertEquals(47, TypesProtos.getDescriptor().findEnumTypeByName("DataType").getValues().size());

    StructuredValue negative = StructuredValue.newBuilder().setInt64Value(-5).build();
    assertEquals(-5, StructuredValue.parseFrom(negative.toByteArray()).getInt64Value());

    // `strValue` and `refValue` share one oneof, so setting `refValue` last drops the string. Read
    // back, `strValue` gives its default `""`.
    XStat stat = XStat.newBuilder().setMetadataId(1).setStrValue("s").setRefValue(9).build();
    XStat statBack = XStat.parseFrom(stat.toByteArray());
    assertEquals(XStat.ValueCase.REF_VALUE, statBack.getValueCase());
    assertEquals("", statBack.getStrValue());

    // A map entry with an int key and a default `Device` value has to survive the round trip too.
    Trace trace = Trace.newBuilder().putDevices(3, Device.getDefaultInstance()).build();
    assertEquals(trace, Trace.parseFrom(trace.toByteArray()));
    assertEquals("tensorflow.profiler.Trace", Trace.getDescriptor().getFullName());

    // `valueOf` with a value descriptor maps back to the same constant.
    assertEquals(NodeClass.KNOWN_RATIO, NodeClass.valueOf(NodeClass.KNOWN_RATIO.getValueDescriptor()));
  }

  @Test
  public void anyFieldsAndEmbeddedDescriptorsWorkOnTheRelocatedRuntime() throws Exception {
    // `Any.pack` stores the `XStat` with its type URL in a repeated `Any` field.
    // `unpack(XStat.class)` checks that URL before parsing.
    MachineConfiguration machine = MachineConfiguration.newBuilder().setHostname("h")
        .addDeviceInfo(Any.pack(XStat.newBuilder().setDoubleValue(0.5).build())).build();
    MachineConfiguration back = MachineConfiguration.parseFrom(machine.toByteArray());
    assertEquals(0.5, back.getDeviceInfo(0).unpack(XStat.class).getDoubleValue(), 0);
    // The file descriptors are embedded in the generated outer classes and can be read without
    // parsing any message.
    assertEquals("tensorflow.JobDef", ClusterProtos.getDescriptor().getMessageTypes().get(0).getFullName());
    assertEquals(3, DeviceFiltersProtos.getDescriptor().getMessageTypes().size());
  }

  /**
   * Dropping the last two bytes leaves fewer bytes than the length prefix of `graphId` declares,
   * so parsing has to fail.
   */
  @Test(expected = InvalidProtocolBufferException.class)
  public void truncatedBytesAreRefused() throws Exception {
    byte[] bytes = DebugEvent.newBuilder().setGraphId("graph-1").build().toByteArray();
    DebugEvent.parseFrom(java.util.Arrays.copyOf(bytes, bytes.length - 2));
  }
}
