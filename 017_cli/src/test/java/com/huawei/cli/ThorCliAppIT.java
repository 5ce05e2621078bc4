/*
 * Integration tests that run the built CLI jar in child JVMs against a SampleTarget process
 * started once for the whole class, then check exit status, console text and the HTML flame graph
 * written. setUp copies the jar and page template from the build folder (property cli.home,
 * default target/cli) into a fresh temporary home, starts the target, waits for its "ready" line
 * and records its pid; every test reads these static fields. cli runs one option string with a
 * 60-second limit, capturing stdout and stderr in files under the home, and tearDown kills the
 * target, deletes its socket file and removes the home.
 */
package com.huawei.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the packaged CLI as a user would, against a JVM started here for the purpose. The CLI home
 * (lib/, config/, data/) is copied to a temporary folder: on exit the CLI removes its home when the
 * path holds "guardian", so no run may use such a path.
 */
public class ThorCliAppIT {
    /**
     * The java launcher of the JVM running these tests, used for the target and every CLI run so
     * that all of them run on the same runtime.
     */
    private static final String JAVA = Paths.get(System.getProperty("java.home"), "bin", "java").toString();

    private static Path home;

    private static Path jar;

    private static Process target;

    private static String pid;

    @BeforeClass
    public static void setUp() throws IOException {
        Path built = Paths.get(System.getProperty("cli.home", "target/cli"));
        // toRealPath resolves any symbolic link in the temporary folder path, so the check below
        // and the CLI both see the same real path.
        home = Files.createTempDirectory("thor-cli-home").toRealPath();
        assertFalse(home.toString().contains("guardian"));
        // The home mirrors the built layout: the jar in lib/, the page template in config/, and
        // data/ for bare output names.
        for (String dir : new String[] {"lib", "config", "data"}) {
            Files.createDirectories(home.resolve(dir));
        }
        jar = home.resolve("lib/017_cli.jar");
        Files.copy(built.resolve("lib/017_cli.jar"), jar);
        Files.copy(built.resolve("config/template.html"), home.resolve("config/template.html"));

        String classes = System.getProperty("target.classes", "target/test-classes");
        target = new ProcessBuilder(JAVA, "-cp", classes, SampleTarget.class.getName())
                .redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(target.getInputStream(), StandardCharsets.UTF_8));
        // Blocks until the target has started its threads and holds the lock; stderr is merged in,
        // so a startup error shows up as the mismatching line, and an early exit gives null.
        assertEquals("ready", reader.readLine());
        pid = String.valueOf(target.pid());
    }

    @AfterClass
    public static void tearDown() throws Exception {
        if (target != null) {
            target.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
            // Removes the /tmp/<pid>.sock socket file if a run has left one.
            Files.deleteIfExists(Paths.get("/tmp", pid + ".sock"));
        }
        if (home != null) {
            try (Stream<Path> paths = Files.walk(home)) {
                // Reverse order puts each path after its children, since a child path sorts after
                // its parent, so files are deleted before their folders; failed deletes are
                // ignored.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    @Test
    public void helpPrintsTheOptionsAndExitsWithZero() throws Exception {
        Run run = cli("-h");
        assertEquals(0, run.exit);
        assertTrue(run.out, run.out.startsWith("NAME"));
        assertTrue(run.out, run.out.contains("-p, --pid {PID}"));
    }

    @Test
    public void profilingWritesTheFlameGraphOfTheTargetsFrames() throws Exception {
        Path output = Files.createDirectories(home.resolve("out-cpu"));
        // All options travel as one colon-joined argument, e.g.
        // -p:1234:-e:cpu:-d:2:-i:5:-o:<home>/out-cpu; the event name is given in lower case here.
        Run run = cli("-p:" + pid + ":-e:cpu:-d:2:-i:5:-o:" + output);
        assertEquals(run.out + run.err, 0, run.exit);

        List<Path> pages = list(output);
        assertEquals(1, pages.size());
        String name = pages.get(0).getFileName().toString();
        // The page name holds the pid, the event in upper case and two digit groups of eight and
        // six, e.g. FlameGraph_1234_CPU_ followed by those digits and .html.
        assertTrue(name, name.matches("FlameGraph_" + pid + "_CPU_\\d{8}_\\d{6}\\.html"));
        assertTrue(run.out, run.out.contains("The flame graph is generated in " + pages.get(0) + "."));
        String page = new String(Files.readAllBytes(pages.get(0)), StandardCharsets.UTF_8);
        assertTrue(page.contains("var eventType = \"CPU\";"));
        assertTrue(page.contains("var flameData = {\"n\":\"d-0\""));
        // The main thread of SampleTarget loops in spin, so its frame must be sampled.
        assertTrue(page.contains("\"" + SampleTarget.class.getName() + ".spin\""));
        assertFalse(Files.exists(Paths.get("/tmp", pid + ".sock")));
    }

    @Test
    public void lockEventSamplesTheBlockedThread() throws Exception {
        Path output = Files.createDirectories(home.resolve("out-lock"));
        Run run = cli("-p:" + pid + ":-e:LOCK:-d:1:-o:" + output);
        assertEquals(run.out + run.err, 0, run.exit);

        String page = new String(Files.readAllBytes(list(output).get(0)), StandardCharsets.UTF_8);
        assertTrue(page.contains("\"" + SampleTarget.class.getName() + ".waitForLock\""));
        // The main thread holds the lock and never waits on it, so only the blocked waiter thread
        // may appear.
        assertFalse(page.contains(".spin\""));
    }

    @Test
    public void allocEventSamplesOnlyTheAllocatingThread() throws Exception {
        Path output = Files.createDirectories(home.resolve("out-alloc"));
        Run run = cli("-p:" + pid + ":-e:ALLOC:-d:2:-i:5:-o:" + output);
        assertEquals(run.out + run.err, 0, run.exit);

        String page = new String(Files.readAllBytes(list(output).get(0)), StandardCharsets.UTF_8);
        assertTrue(page.contains("\"" + SampleTarget.class.getName() + ".allocate\""));
        // spin allocates no arrays, so only the allocator thread's frames are expected.
        assertFalse(page.contains(".spin\""));
    }

    @Test
    public void badOptionsAreRefusedWithTheirMessages() throws Exception {
        // Each case pairs an option string with the first stdout line expected, trailing space
        // included; 999999999 serves as a pid with no Java process behind it.
        String[][] cases = {
            {"-p:abc", "error: -p/--pid parameter value is invalid."},
            {"-p:999999999", "error: The current process collected is not a Java process. "},
            {"-e:foo", "error: -e/--event parameter value is invalid."},
            {"-d:301", "error: -d/--duration parameter value is invalid."},
            {"-i:1001", "error: -i/--interval parameter value is invalid."},
        };
        for (String[] c : cases) {
            Run run = cli(c[0]);
            assertEquals(c[0], 1, run.exit);
            // Only the first line of stdout is compared, and every case must exit with status 1.
            assertEquals(c[0], c[1], run.out.split("\n")[0]);
        }
    }

    @Test
    public void aTargetThatRefusesAttachIsReportedAndEndsTheRun() throws Exception {
        String classes = System.getProperty("target.classes", "target/test-classes");
        // -XX:+DisableAttachMechanism makes this second target refuse attach requests, so loading
        // the agent into it must fail.
        Process refusing = new ProcessBuilder(JAVA, "-XX:+DisableAttachMechanism", "-cp", classes,
                SampleTarget.class.getName()).redirectErrorStream(true).start();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(refusing.getInputStream(), StandardCharsets.UTF_8));
            assertEquals("ready", reader.readLine());
            Run run = cli("-p:" + refusing.pid() + ":-d:1");
            assertEquals(run.out + run.err, 1, run.exit);
            assertTrue(run.out, run.out.contains("Failed to load agent to process " + refusing.pid()));
        } finally {
            // Cleanup runs in finally so the refusing JVM and its socket file do not outlive a
            // failed assertion.
            refusing.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
            Files.deleteIfExists(Paths.get("/tmp", refusing.pid() + ".sock"));
        }
    }

    @Test
    public void ctrlCStopsEarlyAndStillWritesTheReport() throws Exception {
        // A bare file name is written under the home's data folder.
        Path report = home.resolve("data/ctrl-c.html");
        // Duration 120 is far beyond the 30-second waits below, so ending in time shows that the
        // SIGINT cut the run short.
        File out = File.createTempFile("cli", ".out", home.toFile());
        // SIGINT may be ignored by an inherited disposition; env restores its default handling.
        Process cli = new ProcessBuilder("env", "--default-signal=INT", JAVA, "-jar", jar.toString(),
                "-m", "-p:" + pid + ":-d:120:-o:ctrl-c.html")
                .directory(home.toFile()).redirectOutput(out).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            long deadline = System.currentTimeMillis() + 30_000;
            // Polls stdout every 100 ms for up to 30 s until the banner appears; on timeout the
            // test goes on anyway.
            while (!read(out).contains("JAVA HOTSPOT ANALYSIS") && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
            // One more second of profiling so the report checked below can hold spin frames.
            Thread.sleep(1000);
            new ProcessBuilder("kill", "-INT", String.valueOf(cli.pid())).start().waitFor();
            assertTrue("the CLI did not stop on SIGINT", cli.waitFor(30, TimeUnit.SECONDS));
        } finally {
            cli.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
        }
        assertTrue(read(out), read(out).contains("The flame graph is generated in"));
        String page = new String(Files.readAllBytes(report), StandardCharsets.UTF_8);
        assertTrue(page.contains("\"" + SampleTarget.class.getName() + ".spin\""));
    }

    /**
     * Runs java -jar with -m and the options as a single argument, in the home folder, writing
     * stdout and stderr to temporary files there.
     */
    private static Run cli(String options) throws Exception {
        File out = File.createTempFile("cli", ".out", home.toFile());
        File err = File.createTempFile("cli", ".err", home.toFile());
        Process cli = new ProcessBuilder(JAVA, "-jar", jar.toString(), "-m", options)
                .directory(home.toFile()).redirectOutput(out).redirectError(err).start();
        boolean ended = cli.waitFor(60, TimeUnit.SECONDS);
        // A hung CLI is killed before the assertion fails, so it does not keep running after the
        // test.
        if (!ended) {
            cli.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
        }
        assertTrue("the CLI did not end: " + options, ended);
        return new Run(cli.exitValue(), read(out), read(err));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * try-with-resources closes the directory stream; entry order is unspecified, so reading by
     * index is only meaningful for a folder holding one page.
     */
    private static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            return files.collect(Collectors.toCollection(ArrayList::new));
        }
    }

    private static final class Run {
        final int exit;
        final String out;
        final String err;

        Run(int exit, String out, String err) {
            this.exit = exit;
            this.out = out;
            this.err = err;
        }
    }
}
