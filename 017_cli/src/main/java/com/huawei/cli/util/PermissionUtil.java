/*
 * Switches this process's effective user and group ids to match a target JVM before an attach, and
 * back to root afterwards, using the native Permission calls. The switch only happens when this
 * process was started by root and the target is neither root-owned nor running a cached JDK
 * version above 10. attachingCount counts outstanding attaches, and currentChangedEuid/Egid record
 * the ids now in effect. STATE_LOCK guards both, and LOCK serializes slow-path switches. Each
 * counted attach is expected to be balanced by one recover() call, and only the last one restores
 * ids 0/0.
 */
package com.huawei.cli.util;

import com.huawei.thor.guardian.jni.Permission;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import lombok.extern.slf4j.Slf4j;

/**
 * 修改当前状态的euid和egid
 */
@Slf4j
public class PermissionUtil {
    /**
     * User that started this process, found by its own pid; Optional.get throws if the ps lookup
     * yields nothing, which fails class initialization.
     */
    public static final String GUARDIAN_START_USER;

    /**
     * When true, every public switch and recover method returns at once, because only a
     * root-started process can change its ids.
     */
    public static final boolean IS_GUARDIAN_START_BY_ORDINARY_USER;

    private static final String OS_ROOT_NAME = "root";

    private static final ReentrantLock LOCK = new ReentrantLock();

    /**
     * Pid to JDK version, filled first-write-wins by addJvmVersionCache and read to skip the
     * switch for versions above 10.
     */
    private static Map<String, Float> targetJvmJdkVersionMap = new ConcurrentHashMap<>();

    /**
     * Pid to start user name from ps, cached so a root-owned target skips the ps call next time.
     */
    private static Map<String, String> targetJvmStartUser = new ConcurrentHashMap<>();

    private static Set<String> jvmPidsBk = new HashSet<>();

    /**
     * Attaches not yet matched by recover(); counted even when no ids changed, so recover() stays
     * balanced.
     */
    private static AtomicInteger attachingCount = new AtomicInteger();

    /**
     * -1 means no switch is in effect and the process still runs with root ids.
     */
    private static volatile int currentChangedEuid = -1;

    private static volatile int currentChangedEgid = -1;

    private static final Object STATE_LOCK = new Object();

    static {
        RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();
        // The runtime name has the form "pid@host", so the part before '@' is this process's pid.
        String pid = runtimeMXBean.getName().split("@")[0];
        Optional<String> userName = VmUtil.getStartUserNameByPid(pid);
        GUARDIAN_START_USER = userName.get();
        IS_GUARDIAN_START_BY_ORDINARY_USER = !OS_ROOT_NAME.equals(GUARDIAN_START_USER);
    }

    /**
     * 修改为和目标jvm一样的程序执行者
     * @param targetPid  要修改成目标进程的pid
     * @param isEnhance  是否是Enhance操作
     */
    public static void changeEuidAndEgidToTargetProcess(String targetPid, boolean isEnhance) {
        if (!Permission.isInitSuccess()) {
            return;
        }

        if (IS_GUARDIAN_START_BY_ORDINARY_USER) {
            return;
        }

        Float version = targetJvmJdkVersionMap.get(targetPid);

        // JDK 10以上或root启动的目标jvm无需切换euid和egid
        if ((version != null && version > 10.0F) || OS_ROOT_NAME.equals(targetJvmStartUser.get(targetPid))) {
            if (!isEnhance) {
                // Waits so this attach does not start while another target's ids are still in
                // effect.
                waitPermissionRecover();
                attachingCount.incrementAndGet();
            }
            return;
        }

        // getOutPut joins the ps row with commas, e.g. "appuser 1001 1002" becomes
        // "appuser,1001,1002", giving user, euid and egid at indexes 0 to 2.
        String content = VmUtil.getContentByPsO(targetPid, "user,euid,egid").get();
        String[] contentArr = content.split(",");
        targetJvmStartUser.putIfAbsent(targetPid, contentArr[0]);
        if (OS_ROOT_NAME.equals(contentArr[0])) {
            if (!isEnhance) {
                waitPermissionRecover();
                attachingCount.incrementAndGet();
            }
            return;
        }

        int euid = Integer.parseInt(contentArr[1]);
        int egid = Integer.parseInt(contentArr[2]);
        change(targetPid, isEnhance, euid, egid);
    }

    private static void change(String targetPid, boolean isEnhance, int euid, int egid) {
        synchronized (STATE_LOCK) {
            // Fast path: the ids are already the target's, so the attach joins the current switch
            // without waiting; the ids are applied again anyway.
            if (euid == currentChangedEuid && egid == currentChangedEgid) {
                if (!isEnhance) {
                    attachingCount.incrementAndGet();
                }
                Permission.setEuidAndEgid(euid, egid);
                return;
            }
        }

        try {
            // Only one thread at a time may wait for recovery and then install new ids.
            LOCK.lock();
            waitPermissionRecover();
            synchronized (STATE_LOCK) {
                Permission.setEuidAndEgid(euid, egid);
                // Unlike the fast path and the root branches, this increment also runs for enhance
                // calls.
                attachingCount.incrementAndGet();
                currentChangedEuid = euid;
                currentChangedEgid = egid;
            }
            log.debug("changeEuidAndEgidToTargetProcess success, targetPid: {}, euid: {}, egid: {}", targetPid, euid, egid);
        } catch (UnsatisfiedLinkError e) {
            log.error("fail to changeEuidAndEgidToTargetProcess, cause:{}", e.getMessage());
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 恢复为root用户
     */
    public static void recover() {
        if (!Permission.isInitSuccess()) {
            return;
        }
        if (IS_GUARDIAN_START_BY_ORDINARY_USER) {
            return;
        }
        synchronized (STATE_LOCK) {
            if (attachingCount.get() == 0) {
                return;
            }
            try {
                // Ids go back to root only for the last outstanding attach; when only a root or
                // newer JDK target was counted, no ids were changed and only the count drops.
                boolean isLast = attachingCount.get() == 1;
                if (isLast && currentChangedEuid != -1) {
                    Permission.setEuidAndEgid(0, 0);
                }
                attachingCount.decrementAndGet();
                if (isLast) {
                    // Resetting to -1 ends any waitPermissionRecover loop and sends the next
                    // change() down the slow path.
                    currentChangedEuid = -1;
                    currentChangedEgid = -1;
                }
                log.debug("recoverEuidAndEgidToRoot success");
            } catch (UnsatisfiedLinkError e) {
                log.error("fail to recoverEuidAndEgidToRoot, cause:{}", e.getMessage());
            }
        }
    }

    /**
     * 添加版本缓存
     * @param pid pid
     * @param version version
     */
    public static void addJvmVersionCache(String pid, float version) {
        if (!Permission.isInitSuccess()) {
            return;
        }

        // The first cached version for a pid is kept; later calls for the same pid have no effect.
        if (targetJvmJdkVersionMap.get(pid) != null) {
            return;
        }

        if (IS_GUARDIAN_START_BY_ORDINARY_USER) {
            return;
        }
        targetJvmJdkVersionMap.putIfAbsent(pid, version);
    }

    private static void waitPermissionRecover() {
        if (IS_GUARDIAN_START_BY_ORDINARY_USER) {
            return;
        }
        int count = 0;
        // Polls once a second, at most 10 times (about 10 s), while another switch is still held;
        // after that the caller goes ahead anyway.
        while (currentChangedEuid != -1 && attachingCount.get() > 0 && count < 10) {
            try {
                count++;
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                log.error("waitWhenPermissionChanged error, cause: {}", e.getMessage());
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (count == 10) {
            log.warn("waitWhenPermissionChanged try count: {}", count);
        }
    }

    public static boolean checkHasPermission(String pid) {
        try {
            ProcessBuilder processBuilder = new ProcessBuilder();
            // Signal 0 delivers nothing; kill exits 0 only when the pid exists and this user may
            // signal it.
            processBuilder.command("kill", "-0", pid);
            processBuilder.redirectErrorStream(true);

            Process process = processBuilder.start();
            process.waitFor(30, TimeUnit.SECONDS);
            return process.exitValue() == 0;
        } catch (IOException | InterruptedException e) {
            log.error("current user don't has permission of pid:{}", pid);
            return false;
        }
    }

}
