/*
 * Turns a profiler Hotspot message into a CallTree for a flame graph. parseFlameData walks each
 * call trace from its last frame down to frame 0, and parseReFlameData walks from frame 0 upward
 * to build the reversed tree. Both merge equal method ids into one child and add samples to it.
 * Traces with an address-to-method map take the Java path, where each frame subtracts the samples
 * owned by its own addresses before passing the rest on. All state is static: event, relationMap
 * and topSamples are set per parse or per trace and read by the helpers, and the name table data
 * keeps growing across calls.
 */
package com.huawei.cli.service;

import com.google.common.collect.Sets;
import com.huawei.cli.enums.ProfilingSampleEvent;
import com.huawei.thor.profiler.message.CallTrace;
import com.huawei.thor.profiler.message.Frame;
import com.huawei.thor.profiler.message.Hotspot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class HotspotAnalysisMethodService {
    /**
     * Maps a method id to the set of sampled addresses it owns; it is rebuilt for each trace that
     * has an address map and read by the Java-path walkers.
     */
    private static Map<String, Set<Long>> relationMap;

    /**
     * Maps an address to its top-sample count for the current Java-path trace; calcSample reads it
     * for each address found in relationMap.
     */
    private static Map<Long, Integer> topSamples;

    /**
     * Event name of the hotspot being parsed, compared against lowercase enum names such as
     * "alloc" and "lock".
     */
    private static String event;

    /**
     * Key-to-short-name table attached to every returned root; node names n hold keys such as
     * "d-3" that index into it.
     */
    private static Map<String, String> data = new HashMap<>();

    /**
     * Parallel lists: dataKey.get(i) is the key for dataValue.get(i), which lets getShortName
     * reuse the key of a name already seen.
     */
    private static List<String> dataKey = new ArrayList<>();

    private static List<String> dataValue = new ArrayList<>();

    private static final String DATA_KEY = "d";

    /**
     * Next key number; it starts at 1 because "d-0" is reserved for the root.
     */
    private static int count = 1;


    static {
        data.put(DATA_KEY + "-0", "root");
    }

    /**
     * Builds the top-down tree by adding each trace under one shared root; root.v becomes the sum
     * of all trace samples, e.g. traces with 4 and 6 samples give 10.
     */
    public static CallTree parseFlameData(Hotspot hotspot) {
        int callTraceCount = hotspot.getCallTraceCount();
        CallTree root = new CallTree(callTraceCount);
        root.setN(DATA_KEY + "-0");
        root.setL((byte) 0);
        long topSample = 0;
        event = hotspot.getEvent();

        // Traces are visited from last to first, so children first seen in higher-index traces
        // come earlier in each node's c list.
        for (int i = callTraceCount - 1; i >= 0; i--) {
            CallTrace callTrace = hotspot.getCallTrace(i);
            topSample += callTrace.getSamples();

            Map<Long, String> methodRelationMap = callTrace.getAddrMethodRelationMap();
            if (methodRelationMap.isEmpty()) {
                // trace without address-to-method mapping
                handleSubTree(root, callTrace, callTrace.getFramesCount() - 1);
            } else {
                topSamples = callTrace.getTopSamplesMap();
                // Inverts address-to-method into method-to-addresses. The merge function joins the
                // sets when several addresses share one method; without it, toMap would throw
                // IllegalStateException on the duplicate key.
                relationMap = methodRelationMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue,
                        entry -> Sets.newHashSet(entry.getKey()), getSetMerge()));

                // java method handling
                handleJavaSubTree(root, callTrace, callTrace.getFramesCount() - 1, callTrace.getSamples());
            }
        }

        root.setV(topSample);
        root.setData(data);
        return root;
    }

    /**
     * Adds the trace's full sample count to the node of each frame from frameIndex down to 0, and
     * records the trace's topSamplesMap on the leaf node.
     */
    private static void handleSubTree(CallTree parent, CallTrace callTrace, final int frameIndex) {
        Frame frame = callTrace.getFrames(frameIndex);
        String methodId = frame.getMethodId();
        // For alloc events the leaf id gets the bci appended, e.g. "m1" with bci 7 becomes "m1_7",
        // so allocation sites within one method stay separate nodes.
        if (frameIndex == 0 && ProfilingSampleEvent.ALLOC.name().toLowerCase().equals(event)) {
            methodId = methodId + "_" + frame.getBci();
        }

        CallTree callTree = parent.getInnerCallMethodMap().get(methodId);
        if (callTree != null) {
            callTree.increasing(callTrace.getSamples());
        } else {
            callTree = addSubCallTree(parent, callTrace, callTrace.getSamples(), frame, methodId);
        }

        if (frameIndex > 0) {
            handleSubTree(callTree, callTrace, frameIndex - 1);
        } else {
            filledInstructionMap(callTree, callTrace.getTopSamplesMap());
        }
    }

    /**
     * Java path: the node gets sample, then the samples counted at this method's own addresses are
     * subtracted before recursing. Example: for a 10-sample trace whose outer method owns
     * addresses with 3 top samples, the outer node gets 10 and the next frame's node gets 7.
     */
    private static void handleJavaSubTree(CallTree parent, CallTrace callTrace, final int frameIndex, long sample) {
        Frame frame = callTrace.getFrames(frameIndex);
        String methodId = frame.getMethodId();
        CallTree callTree = parent.getInnerCallMethodMap().get(methodId);
        if (callTree != null) {
            callTree.increasing(sample);
        } else {
            callTree = addSubCallTree(parent, callTrace, sample, frame, methodId);
        }

        // A frame's method with no entry in relationMap owns no sampled address.
        Set<Long> addressList = relationMap.get(methodId);
        long nextSample = sample;

        if (addressList != null && !addressList.isEmpty()) {
            Map<Long, Integer> addressCount = new HashMap<>(addressList.size());
            nextSample -= calcSample(addressList, addressCount);
            filledInstructionMap(callTree, addressCount);
        }

        // Recursion stops at frame 0 or once nothing is left to pass down, so deeper frames get no
        // node when all samples are claimed above them.
        if (frameIndex > 0 && nextSample > 0) {
            handleJavaSubTree(callTree, callTrace, frameIndex - 1, nextSample);
        }
    }

    /**
     * Same as parseFlameData, but walks each trace from frame 0 toward its last frame, which
     * builds the tree in the opposite direction.
     */
    public static CallTree parseReFlameData(Hotspot hotspot) {
        int callTraceCount = hotspot.getCallTraceCount();
        CallTree root = new CallTree(callTraceCount);
        root.setN(DATA_KEY + "-0");
        root.setL((byte) 0);
        long topSample = 0;
        event = hotspot.getEvent();

        for (int i = callTraceCount - 1; i >= 0; i--) {
            CallTrace callTrace = hotspot.getCallTrace(i);
            topSample += callTrace.getSamples();

            Map<Long, String> methodRelationMap = callTrace.getAddrMethodRelationMap();
            if (methodRelationMap.isEmpty()) {
                // trace without address-to-method mapping
                handleReSubTree(root, callTrace, 0);
            } else {
                topSamples = callTrace.getTopSamplesMap();
                relationMap = methodRelationMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue,
                        entry -> Sets.newHashSet(entry.getKey()), getSetMerge()));

                // java method handling
                handleReJavaSubTree(root, callTrace, 0, callTrace.getSamples());
            }
        }

        root.setV(topSample);
        root.setData(data);
        return root;
    }

    private static void handleReSubTree(CallTree parent, CallTrace callTrace, final int frameIndex) {
        Frame frame = callTrace.getFrames(frameIndex);
        String methodId = frame.getMethodId();
        // Here the leaf is the last frame, so that is where an alloc event appends the bci.
        if (frameIndex == callTrace.getFramesCount() - 1 && ProfilingSampleEvent.ALLOC.name().toLowerCase().equals(event)) {
            methodId = methodId + "_" + frame.getBci();
        }

        CallTree callTree = parent.getInnerCallMethodMap().get(methodId);
        if (callTree != null) {
            callTree.increasing(callTrace.getSamples());
        } else {
            callTree = addSubCallTree(parent, callTrace, callTrace.getSamples(), frame, methodId);
        }

        if (frameIndex < callTrace.getFramesCount() - 1) {
            handleReSubTree(callTree, callTrace, frameIndex + 1);
        } else {
            filledInstructionMap(callTree, callTrace.getTopSamplesMap());
        }
    }

    /**
     * Mirror of handleJavaSubTree that steps to frameIndex + 1; it stops at the last frame or when
     * the remaining sample count reaches 0 or below.
     */
    private static void handleReJavaSubTree(CallTree parent, CallTrace callTrace, final int frameIndex, long sample) {
        Frame frame = callTrace.getFrames(frameIndex);
        String methodId = frame.getMethodId();
        CallTree callTree = parent.getInnerCallMethodMap().get(methodId);
        if (callTree != null) {
            callTree.increasing(sample);
        } else {
            callTree = addSubCallTree(parent, callTrace, sample, frame, methodId);
        }

        Set<Long> addressList = relationMap.get(methodId);
        long nextSample = sample;

        if (addressList != null && !addressList.isEmpty()) {
            Map<Long, Integer> addressCount = new HashMap<>(addressList.size());
            nextSample -= calcSample(addressList, addressCount);
            filledInstructionMap(callTree, addressCount);
        }

        if (frameIndex < callTrace.getFramesCount() - 1 && nextSample > 0) {
            handleReJavaSubTree(callTree, callTrace, frameIndex + 1, nextSample);
        }
    }

    /**
     * Registers the new child in the id map for later merging and in c for ordered output, then
     * sets its samples, bci, type and name.
     */
    private static CallTree addSubCallTree(CallTree parent, CallTrace callTrace, long sample, Frame frame,
                                           String methodId) {
        CallTree callTree = new CallTree(callTrace.getFramesCount());
        parent.getInnerCallMethodMap().put(methodId, callTree);
        parent.getC().add(callTree);
        callTree.setV(sample);
        callTree.setBci(frame.getBci());
        setLibTypeAndName(callTree, frame.getMethodName(), frame.getBci());
        return callTree;
    }

    /**
     * Sums the top-sample counts of the given addresses and copies each count into addressCount,
     * e.g. addresses with 2 and 1 samples return 3.
     */
    private static int calcSample(Set<Long> addressList, Map<Long, Integer> addressCount) {
        int total = 0;
        for (Long addr : addressList) {
            total += topSamples.get(addr);
            addressCount.put(addr, topSamples.get(addr));
        }
        return total;
    }

    private static BinaryOperator<Set<Long>> getSetMerge() {
        return (first, second) -> {
            first.addAll(second);
            return first;
        };
    }

    /**
     * Adds non-zero counts into the node's a map under lowercase hex keys and sums them when an
     * address repeats, e.g. address 255 with 3 samples adds 3 to "0xff".
     */
    private static void filledInstructionMap(CallTree callTree, Map<Long, Integer> addressCount) {
        if (addressCount.isEmpty()) {
            return;
        }

        for (Map.Entry<Long, Integer> entry : addressCount.entrySet()) {
            if (entry.getValue() == 0) {
                continue;
            }
            String key = "0x" + Long.toHexString(entry.getKey());
            callTree.getA().merge(key, entry.getValue(), Integer::sum);
        }
    }

    /**
     * Checks run in order, so a name suffix or C++-style form decides the type before the event is
     * consulted; e.g. "foo_[j]" is JAVA_METHOD even under a lock event.
     */
    private static void setLibTypeAndName(CallTree callTree, String methodName, int bci) {
        if (methodName.endsWith("_[j]")) {
            callTree.setL((byte) Constant.JAVA_METHOD);
            callTree.setN(getShortName(methodName));
        } else if (methodName.endsWith("_[i]")) {
            callTree.setL((byte) Constant.JAVA_INLINE_METHOD);
            callTree.setN(getShortName(methodName));
        } else if (methodName.endsWith("_[k]")) {
            callTree.setL((byte) Constant.KERNEL_METHOD);
            callTree.setN(getShortName(methodName));
        } else if (methodName.contains("::") || methodName.startsWith("-[") || methodName.startsWith("+[")) {
            callTree.setL((byte) Constant.CPLUSPLUS_METHOD);
            callTree.setN(getShortName(methodName));
        } else if (ProfilingSampleEvent.LOCK.name().toLowerCase().equals(event)) {
            callTree.setL((byte) Constant.LOCK_CLASS);
            callTree.setN(getShortName(methodName));
        } else if (ProfilingSampleEvent.ALLOC.name().toLowerCase().equals(event)) {
            // Under alloc, bci -11 maps to IN_NEW_TLAB and -12 maps to OUTSIDE_TLAB.
            if (bci == -11) {
                callTree.setL((byte) Constant.IN_NEW_TLAB);
            } else if (bci == -12) {
                callTree.setL((byte) Constant.OUTSIDE_TLAB);
            } else {
                callTree.setL((byte) Constant.OTHER_NATIVE_METHOD);
            }
            callTree.setN(getShortName(methodName));
        } else {
            callTree.setL((byte) Constant.OTHER_NATIVE_METHOD);
            callTree.setN(getShortName(methodName));
        }
    }

    /**
     * Drops the last four characters, e.g. "foo_[j]" becomes "foo", and returns that name's key; a
     * name seen for the first time gets "d-N" with the next count.
     */
    private static String getShortName(String methodName) {
        String shortName = methodName.substring(0, methodName.length() - 4);
        String key = null;
        // Lookup is a linear scan of dataValue, so its cost grows with the number of distinct
        // names.
        if (!dataValue.contains(shortName)) {
            key = DATA_KEY + "-" + (count++);
            data.put(key, shortName);
            dataKey.add(key);
            dataValue.add(shortName);
        } else {
            key = dataKey.get(dataValue.indexOf(shortName));
        }
        return key;
    }
}
