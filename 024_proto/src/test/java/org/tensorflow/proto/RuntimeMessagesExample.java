/*
 * Round-trips a `RunOptions` and a `DebugEvent` through their bytes and prints whether each copy
 * is equal. It also prints the descriptor full names and which oneof case the parsed event holds.
 */
package org.tensorflow.proto;

import org.tensorflow.proto.framework.RunOptions;
import org.tensorflow.proto.util.DebugEvent;
import org.tensorflow.proto.util.Execution;

/** Library example: builds a RunOptions and a DebugEvent, round-trips them and resolves their descriptors. */
public class RuntimeMessagesExample {
  public static void main(String[] args) throws Exception {
    RunOptions options = RunOptions.newBuilder()
        .setTraceLevel(RunOptions.TraceLevel.SOFTWARE_TRACE).setTimeoutInMs(2000).build();
    // Parsing the serialized bytes gives a new object, so `equals` compares field values, not
    // identity.
    RunOptions optionsBack = RunOptions.parseFrom(options.toByteArray());
    System.out.println(RunOptions.getDescriptor().getFullName() + " equal after round trip: " + options.equals(optionsBack));

    DebugEvent event = DebugEvent.newBuilder().setStep(1)
        .setExecution(Execution.newBuilder().setOpType("Add").setNumOutputs(1)).build();
    DebugEvent eventBack = DebugEvent.parseFrom(event.toByteArray());
    // `getWhatCase()` names the oneof field that is set, here `EXECUTION`, because `setExecution`
    // was called.
    System.out.println(DebugEvent.getDescriptor().getFullName() + " " + eventBack.getWhatCase()
        + " op " + eventBack.getExecution().getOpType() + ", equal: " + event.equals(eventBack));
  }
}
