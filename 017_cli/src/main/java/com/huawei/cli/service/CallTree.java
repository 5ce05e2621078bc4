/*
 * Node of a flame-graph call tree built by HotspotAnalysisMethodService. innerCallMethodMap finds
 * a child by method id, while c keeps children in insertion order for output. v accumulates
 * samples, and a sums samples per instruction address. toString renders the node and its children
 * recursively as JSON object bodies.
 */
package com.huawei.cli.service;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CallTree {
    private String n; //方法名

    private long v; //方法栈顶值

    private byte l; //方法类型

    private long bci; // alloc事件 bci的值

    private Map<String, CallTree> innerCallMethodMap; // child nodes keyed by method id

    private List<CallTree> c;

    private Map<String, Integer> a;

    private SamplingDistribution d;

    private Map<String, String> data = new HashMap<>();

    /**
     * CallTree constructor.
     *
     * @param mapCapacity map capacity
     */
    public CallTree(int mapCapacity) {
        // Capacity comes from the caller: the trace count for a root and the frame count for other
        // nodes.
        innerCallMethodMap = new HashMap<>(mapCapacity);
        c = new LinkedList<>();
        a = new HashMap<>();
    }

    public void increasing(long addSize) {
        this.v += addSize;
    }

    @Override
    public String toString() {
        // The outer braces are left out, e.g. "n":"d-0","v":5,"l":"0". Only children are wrapped
        // in braces, and a, d and data are not emitted.
        StringBuilder sb = new StringBuilder();
        sb.append("\"n\":\"").append(n).append("\",\"v\":").append(v).append(",\"l\":\"").append(l).append("\"");
        if (c != null && !c.isEmpty()) {
            sb.append(",\"c\":[");
            for (int i = 0; i < c.size(); i++) {
                sb.append("{").append(c.get(i).toString()).append("}");
                if (i != c.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("]");
        }

        return sb.toString();
    }
}
