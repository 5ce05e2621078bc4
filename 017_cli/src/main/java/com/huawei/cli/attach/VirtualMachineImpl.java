/*
 * Speaks the HotSpot dynamic attach protocol over the target's socket file through native Attach
 * calls. The constructor checks the attach permission and resolves the socket file inside the
 * target's mount and PID namespace. If the socket is missing, it starts the attach listener with
 * an .attach_pid file and SIGQUIT, then test-connects once. Each execute opens a fresh connection,
 * writes the protocol version, command and three arguments, reads a status line and hands back the
 * reply stream. loadAgent, loadLibrary and getSystemProperties are built on execute; detach only
 * clears the socket path, so later commands fail.
 */
package com.huawei.cli.attach;

import com.huawei.cli.exception.CliException;
import com.huawei.thor.profiler.util.Strings;
import com.sun.tools.attach.AgentInitializationException;
import com.sun.tools.attach.AttachPermission;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

/**
 * 自己实现的jcmd
 */
@Slf4j
public class VirtualMachineImpl {
    /**
     * Joined under /proc/<pid>/root so the target's own view of /tmp is used, which differs when
     * it runs in another mount namespace.
     */
    private static final String TMP_DIR = "/tmp";
    private static final String PROTOCOL_VERSION = "1";

    // The attach code for Hotspot VM
    private static final int BAD_PROTOCOL_VERSION = 101;

    private static final long DEFAULT_ATTACH_TIMEOUT = 10000;

    /**
     * Null after detach; execute refuses to run while it is null.
     */
    private String socketFilePath;

    /**
     * Order matters: initAttach sets socketFilePath, which connect needs.
     */
    public VirtualMachineImpl(String jvmId) {
        checkAttachPermission();
        initAttach(jvmId);
        connect();
    }

    /**
     * The instrument library takes "jar=options", e.g. "/a/x.jar" with "k=v" becomes
     * "/a/x.jar=k=v"; with null options only the jar path is sent.
     */
    public void loadAgent(String agent, String options) throws IOException {
        String newOptions = agent;
        if (options != null) {
            newOptions = newOptions + "=" + options;
        }

        try {
            loadAgentLibrary("instrument", false, newOptions);
        } catch (AgentInitializationException ex) {
            log.error("fail to loadAgent, cause: {}", ex.getMessage());
            int returnValue = ex.returnValue();
            // Codes -4, 100, 101 and 102 map to their messages; 0 maps to OTHER and reaches the
            // default branch; any other code maps to ATTACH_ERROR_START_FAIL.
            Optional<AttachErrorEnum> errorEnumOptional = AttachErrorEnum.of(returnValue);
            switch (errorEnumOptional.get()) {
                case ATTACH_ERROR_INSUFFICIENT_MEMORY:
                    throw new CliException("Insufficient memory");
                case ATTACH_ERROR_BAD_JAR:
                    throw new CliException("Agent JAR not found or no Agent-Class attribute");
                case ATTACH_ERROR_NOTONCP:
                    throw new CliException("Unable to add JAR file to system class path");
                case ATTACH_ERROR_START_FAIL:
                    throw new CliException("Agent JAR loaded but agent failed to initialize");
                default:
                    throw new CliException("Failed to load agent - unknown reason: " + returnValue);
            }
        }
    }

    /**
     * Passes true as the absolute-path flag, so agentLibrary is sent as a full path rather than a
     * library name.
     */
    public void loadLibrary(String agentLibrary, String options)
            throws AgentInitializationException, IOException {
        loadAgentLibrary(agentLibrary, true, options);
    }

    /**
     * Closes nothing, since each execute owns its own connection; it only blocks further commands.
     */
    public void detach() {
        if (socketFilePath != null) {
            socketFilePath = null;
        }
    }

    public Properties getSystemProperties() throws IOException {
        Properties properties = new Properties();
        // Closing the stream after loading also closes that command's descriptor.
        try (InputStream in = execute("properties", null)) {
            properties.load(in);
        }
        return properties;
    }

    public InputStream execute(String cmd, String[] args) throws IOException {
        if (socketFilePath == null) {
            throw new CliException("socketFile is null");
        }

        int fd;
        fd = com.huawei.thor.guardian.jni.Attach.connect(socketFilePath);

        // Wrapping the descriptor first lets every failure path below release it through
        // sis.close.
        SocketInputStream sis = new SocketInputStream(fd);
        int completionStatus;
        try {
            writeString(fd, PROTOCOL_VERSION);
            writeString(fd, cmd);

            // The protocol always carries exactly three arguments; missing or null ones go out as
            // empty strings, so null args sends three lone terminators.
            for (int i = 0; i < 3; i++) {
                if (args != null && i < args.length && args[i] != null) {
                    writeString(fd, args[i]);
                } else {
                    writeString(fd, "");
                }
            }

            completionStatus = readInt(sis);
        } catch (IOException | RuntimeException ex) {
            // Closes the descriptor before rethrowing, so a failed write or read does not leak it.
            sis.close();
            throw ex;
        }
        if (completionStatus != 0) {
            // readErrorMessage consumes the rest of the reply and, by closing its reader, already
            // closes sis; the second close does nothing because SocketInputStream resets fd to -1.
            String message = readErrorMessage(sis);
            if (Objects.nonNull(sis)) {
                sis.close();
            }
            // Status 101 means the target rejected protocol version "1"; any other nonzero status
            // becomes a CliException whose text depends on whether the command was load.
            if (completionStatus == BAD_PROTOCOL_VERSION) {
                throw new IOException("Protocol mismatch with target VM");
            } else {
                log.info("fail to execute cmd cause: {}", message);
                if ("load".equals(cmd)) {
                    throw new CliException("Failed to load agent library");
                } else {
                    throw new CliException("Command failed in target VM");
                }
            }
        }

        // The stream is positioned after the status line; the caller must close it to release the
        // descriptor.
        return sis;
    }

    private void initAttach(String jvmId) {
        int pid = transformPid(jvmId);
        int nsPid = getNamespacePid(pid);
        File socketFile = findSocketFile(pid, nsPid);

        // An existing socket file means the target's attach listener already runs, so no signal is
        // sent.
        if (!socketFile.exists()) {
            startAttachMechanism(socketFile, pid, nsPid);
        }
        this.socketFilePath = socketFile.getPath();
    }

    private void connect() {
        // A test connection, so a failure shows here rather than on the first command; the
        // descriptor is closed at once because execute opens its own, and a returned -1 is not
        // closed.
        int fd = -1;
        try {
            fd = com.huawei.thor.guardian.jni.Attach.connect(this.socketFilePath);
        } finally {
            if (fd != -1) {
                com.huawei.thor.guardian.jni.Attach.close(fd);
            }
        }
    }

    private int transformPid(String jvmId) {
        int pid;
        try {
            // Zero, negative and non-numeric ids such as "0", "-5" or "abc" all end in
            // CliException.
            pid = Integer.parseInt(jvmId);
            if (pid < 1) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException ex) {
            log.warn("Invalid number format", ex);
            throw new CliException("Invalid process identifier: " + jvmId);
        }
        return pid;
    }

    private void startAttachMechanism(File socketFile, int pid, int nsPid) {
        // The .attach_pid file is created before SIGQUIT is sent, and the finally block removes it
        // whether or not the socket appeared.
        File attachFile = createAttachFile(pid, nsPid);

        try {
            sendQuitToTargetVm(socketFile, pid);

            if (!socketFile.exists()) {
                throw new CliException(
                    String.format(Locale.ROOT,
                        "Unable to open socket file %s: "
                            + "target process %d doesn't respond or HotSpot VM not loaded",
                        socketFile.getPath(), pid));
            }
        } finally {
            if (!attachFile.delete()) {
                log.warn("delete file {} failed!", attachFile.getName());
            }
        }
    }

    private void sendQuitToTargetVm(File socketFile, int pid) {
        com.huawei.thor.guardian.jni.Attach.sendQuitTo(pid);
        // Linear backoff: the sleeps are 100, 200, 300 ms and so on, with cumulative totals 100,
        // 300, 600 and up. After more than 5000 ms, SIGQUIT is resent on each pass. The loop stops
        // once the total exceeds 10000, after 14 sleeps or 10500 ms at most, or as soon as the
        // socket exists or the thread is interrupted.
        final int delayStep = 100;
        long timeSpend = 0;
        long delay = 0;
        do {
            delay += delayStep;
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                log.error("Thread sleep fail, cause: {}", e.getMessage());
                // Restores the interrupt flag and stops waiting; startAttachMechanism then fails
                // if the socket is still missing.
                Thread.currentThread().interrupt();
                break;
            }
            timeSpend += delay;

            if (timeSpend > DEFAULT_ATTACH_TIMEOUT / 2 && !socketFile.exists()) {
                com.huawei.thor.guardian.jni.Attach.sendQuitTo(pid);
            }
        } while (timeSpend <= DEFAULT_ATTACH_TIMEOUT && !socketFile.exists());
    }

    /**
     * Each string goes out as UTF-8 bytes followed by one zero byte; an empty string sends only
     * the zero byte.
     */
    private void writeString(int fd, String content) {
        if (content.length() > 0) {
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            com.huawei.thor.guardian.jni.Attach.write(fd, bytes, 0, bytes.length);
        }
        com.huawei.thor.guardian.jni.Attach.write(fd, new byte[1], 0, 1);
    }

    /**
     * For pid 1234 with namespace pid 7 the path is "/proc/1234/root//tmp/.java_pid7"; the
     * canonical form is only checked, and the File as built is returned.
     */
    private File findSocketFile(int pid, int nsPid) {
        String root = new StringBuilder("/proc/").append(pid).append("/root/")
            .append(TMP_DIR).toString();
        File file = new File(root, ".java_pid" + nsPid);
        try {
            String filePath = file.getCanonicalPath();
            if (!filePathIsValid(filePath)) {
                throw new IllegalArgumentException("Path Traversal vulnerability!");
            }
            return file;
        } catch (IOException e) {
            log.error("fail to find socket file, path :{} ,cause: {}", root, e.getMessage());
            throw new CliException("fail to find socket file");
        }
    }

    /**
     * Tries the target's working directory first; if the file already exists or creation throws
     * IOException, it falls back to the tmp folder. A rejected path throws
     * IllegalArgumentException with no fallback.
     */
    private File createAttachFile(int pid, int nsPid) {
        String fn = ".attach_pid" + nsPid;
        String path = "/proc/" + pid + "/cwd/" + fn;
        File attachFile = new File(path);
        try {
            String filePath = attachFile.getCanonicalPath();
            if (!filePathIsValid(filePath)) {
                throw new IllegalArgumentException("Path Traversal vulnerability!");
            }
            boolean isSuccess = attachFile.createNewFile();
            if (isSuccess) {
                return attachFile;
            }
            return createAttachFile(pid, nsPid, fn);
        } catch (IOException x) {
            return createAttachFile(pid, nsPid, fn);
        }
    }

    private File createAttachFile(int pid, int nsPid, String fn) {
        String path;
        // A process in another PID namespace gets the file under its own root's /tmp; otherwise
        // the local /tmp is used directly.
        if (pid != nsPid) {
            path = new StringBuilder("/proc/").append(pid).append("/root/").append(TMP_DIR).toString();
        } else {
            path = TMP_DIR;
        }
        File attachFile = new File(path, fn);

        try {
            String filePath = attachFile.getCanonicalPath();
            if (!filePathIsValid(filePath)) {
                throw new IllegalArgumentException("Path Traversal vulnerability!");
            }
            // Unlike the first attempt, an already existing file counts as failure here.
            boolean isSuccess = attachFile.createNewFile();
            if (isSuccess) {
                return attachFile;
            } else {
                log.error("fail to createAttachFile, path :{}", path);
                throw new CliException("fail to createAttachFile");
            }
        } catch (IOException e) {
            log.error("fail to createAttachFile, path :{} ,cause: {}", path, e.getMessage());
            throw new CliException("fail to createAttachFile");
        }
    }

    private int getNamespacePid(int pid) {
        String statusFile = "/proc/" + pid + "/status";
        File file = new File(statusFile);

        try {
            String filePath = file.getCanonicalPath();
            if (!filePathIsValid(filePath)) {
                throw new IllegalArgumentException("Path Traversal vulnerability!");
            }
            // Without a status file, the pid is taken to be the same in both namespaces.
            if (!file.exists()) {
                return pid;
            }

            return phraseNamespacePidFromStatusFile(pid, statusFile);
        } catch (IOException e) {
            log.error("fail to get namespace pid, path :{} ,cause: {}", statusFile, e.getMessage());
            throw new CliException("fail to get namespace pid");
        }
    }

    private int phraseNamespacePidFromStatusFile(int pid, String statusFile) {
        try {
            File file = new File(statusFile);
            String filePath = file.getCanonicalPath();
            if (!filePathIsValid(filePath)) {
                throw new CliException("pid status file is invalid!");
            }
            // check "NSpid:" entry in /proc/[pid]/status
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Only lines with exactly one colon qualify; e.g. "NSpid:\t1234\t7" splits into
                // "1234" and "7" and yields 7. With no NSpid line the host pid is returned.
                String[] parts = line.split(":");
                if (parts.length == 2 && "NSpid".equals(parts[0].trim())) {
                    parts = parts[1].trim().split("\\s+");
                    // The last entry represents the PID the JVM "thinks" it is
                    // Even in non-root PID namespaces it should be the last one
                    return Integer.parseInt(parts[parts.length - 1]);
                }
            }

            return pid;
        } catch (NumberFormatException | IOException ex) {
            log.error("Unable to parse namespacePid, cause: {}", ex.getMessage());
            throw new CliException("Unable to parse namespacePid");
        }
    }

    private boolean filePathIsValid(String filePath) throws UnsupportedEncodingException {
        String path = filePath;
        if (Strings.isNotEmpty(filePath)) {
            /*
             * 此处处理%1的存在兼容存在，通过正则表达式将%1替换%251
             * 例如：arr[0]=%1 处理后为：arr[0]=%251
             */
            if (filePath.contains("%")) {
                // A % not followed by two hex digits is escaped so URLDecoder does not throw, e.g.
                // "/a%1" becomes "/a%251" and decodes back to "/a%1".
                path = filePath.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            }
            String sub = URLDecoder.decode(path, "utf-8");
            // Rejects any decoded path holding "..", "./", a dot followed by two backslashes, or a
            // literal "%00"; an empty path passes.
            if (sub.contains("..") || sub.contains("./") || sub.contains(".\\\\") || sub.contains("%00")) {
                return false;
            }
        }
        return true;
    }

    private int readInt(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        byte[] buf = new byte[1];
        int result;
        do {
            // Reads one byte at a time so nothing past the status line is consumed; the loop also
            // stops when read returns zero or less.
            result = in.read(buf, 0, 1);
            if (result > 0) {
                char ch = (char) buf[0];
                if (ch == '\n') {
                    break;
                } else {
                    sb.append(ch);
                }
            }
        } while (result > 0);

        if (sb.length() == 0) {
            throw new IOException("Premature EOF");
        }

        try {
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException ex) {
            // HotSpotProfilerAttachService matches this exact message to ignore a version
            // mismatch.
            log.warn("Non-numeric value found", ex);
            throw new IOException("Non-numeric value found - int expected");
        }
    }

    private String readErrorMessage(InputStream in) throws IOException {
        StringBuilder message = new StringBuilder();
        // Lines are joined without separators, and closing the reader also closes the underlying
        // stream.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String content;
            while ((content = br.readLine()) != null) {
                message.append(content);
            }
        }
        return message.toString();
    }

    private void loadAgentLibrary(String agentLibrary, boolean isAbsolute, String options)
            throws IOException, AgentInitializationException {
        // The flag travels as the string "true" or "false".
        String[] args = {agentLibrary, (isAbsolute + ""), options};
        try (InputStream in = execute("load", args)) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String result = reader.readLine();
                String prefix = "return code: ";

                // Success is either "0" or "return code: 0"; for "return code: 100" the prefix is
                // stripped and 100 is parsed.
                if (result == null) {
                    throw new CliException("Target VM did not respond");
                } else if ("0".equals(result) || (prefix + "0").equals(result)) {
                    return;
                }
                phraseLoadAgentReturnCode(result.replace(prefix, ""));
            }
        }
    }

    /**
     * Never returns normally: a numeric code becomes an AgentInitializationException carrying that
     * code, and anything else a CliException.
     */
    private void phraseLoadAgentReturnCode(String result) throws AgentInitializationException {
        int retCode;
        try {
            retCode = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            log.error("Agent_OnAttach failed, unknown code: {}", result, e);
            throw new CliException("Agent_OnAttach failed");
        }
        throw new AgentInitializationException("Agent_OnAttach failed", retCode);
    }

    private void checkAttachPermission() {
        SecurityManager securityManager = System.getSecurityManager();
        // The permission is checked only when a SecurityManager is installed.
        if (securityManager != null) {
            AttachPermission ap = new AttachPermission("attachVirtualMachine");
            securityManager.checkPermission(ap);
        }
    }

    /**
     * Return codes of a failed load, which loadAgent turns into messages.
     */
    public enum AttachErrorEnum {
        ATTACH_ERROR_INSUFFICIENT_MEMORY(-4),
        ATTACH_ERROR_BAD_JAR(100),
        ATTACH_ERROR_NOTONCP(101),
        ATTACH_ERROR_START_FAIL(102),
        OTHER(0);

        private int value;

        AttachErrorEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Optional<AttachErrorEnum> of(int value) {
            for (AttachErrorEnum extEnum : values()) {
                if (extEnum.getValue() == value) {
                    return Optional.of(extEnum);
                }
            }
            // Unmatched codes fall back to ATTACH_ERROR_START_FAIL, so the Optional is never
            // empty.
            return Optional.of(ATTACH_ERROR_START_FAIL);
        }
    }

    /**
     * Adapts a native socket descriptor to InputStream; every method is synchronized on the
     * stream.
     */
    private static class SocketInputStream extends InputStream {
        int fd;

        SocketInputStream(int fd) {
            this.fd = fd;
        }

        @Override
        public synchronized int read() {
            byte[] bs = new byte[1];
            int result = read(bs, 0, 1);
            if (result == 1) {
                // Masks to 0..255 so a byte 0xFF is not mistaken for end of stream; any result
                // other than 1 is reported as -1.
                return bs[0] & 0xff;
            } else {
                return -1;
            }
        }

        @Override
        public synchronized int read(byte[] bs, int off, int len) {
            if (len == 0) {
                // A zero-length read returns without a native call, as InputStream requires.
                return 0;
            }
            return com.huawei.thor.guardian.jni.Attach.read(fd, bs, off, len);
        }

        @Override
        public synchronized void close() {
            if (fd != -1) {
                int toClose = fd;
                // fd is set to -1 before the native close, so a second close does nothing.
                fd = -1;
                com.huawei.thor.guardian.jni.Attach.close(toClose);
            }
        }
    }
}
