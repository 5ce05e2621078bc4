/*
 * Runs the emulator's main class in child JVMs and drives it through its command line, its health
 * check, its gRPC and HTTP v1 APIs and its control paths. launch builds a java command from the
 * test JVM's runtime and class path, with the temporary folder as working directory, and records
 * each process so stopProcesses can kill any left running. start polls the health check until it
 * answers, and shutdown posts "/shutdown" and expects exit code 0. http and httpBytes turn status
 * 400 and above into an IOException carrying the status and body, which the error tests match on.
 */
package com.google.cloud.datastore.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.DatastoreGrpc;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.GqlQuery;
import com.google.datastore.v1.GqlQueryParameter;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KindExpression;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.Mutation;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PropertyFilter;
import com.google.datastore.v1.PropertyOrder;
import com.google.datastore.v1.PropertyReference;
import com.google.datastore.v1.Query;
import com.google.datastore.v1.QueryResultBatch;
import com.google.datastore.v1.ReadOptions;
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;
import com.google.datastore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.Int32Value;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the emulator as a user does: {@code CloudDatastore} in its own JVM, on 127.0.0.1 and a
 * free port, with clients over gRPC and HTTP.
 */
public class CloudDatastoreTest {
  /**
   * The project id used in every key and in every HTTP path.
   */
  private static final String PROJECT = "test-project";

  /**
   * A new folder for each test. It is the working directory of every child and holds project
   * directories and exports.
   */
  @Rule public TemporaryFolder temp = new TemporaryFolder();

  /**
   * Every child started by this test, including ones that have already exited.
   */
  private final List<Process> processes = new ArrayList<>();

  /**
   * Runs after each test, passed or failed, so an emulator left running by a failed assertion does
   * not outlive the test.
   */
  @After
  public void stopProcesses() {
    for (Process process : processes) {
      process.destroyForcibly();
    }
  }

  /** Output and exit code of a finished run. */
  private static final class Run {
    final int exitCode;
    final String output;

    Run(int exitCode, String output) {
      this.exitCode = exitCode;
      this.output = output;
    }
  }

  /**
   * Builds "<java.home>/bin/java -cp <class path> CloudDatastore <args>" and returns as soon as
   * the child starts, without waiting for it.
   */
  private Process launch(String... args) throws IOException {
    List<String> command = new ArrayList<>();
    // Uses the runtime of the test JVM itself, so the child runs on the same Java.
    command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    command.add("-cp");
    // Under surefire, java.class.path may be a manifest-only jar; its property holds the full path.
    command.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    command.add(CloudDatastore.class.getName());
    for (String arg : args) {
      command.add(arg);
    }
    // Standard error is merged into standard output, so one stream holds all output: readAll can
    // collect it for assertions, and there is no second pipe to fill up unread.
    Process process =
        new ProcessBuilder(command).redirectErrorStream(true).directory(temp.getRoot()).start();
    // Recorded before returning, so stopProcesses sees the child even if the caller throws next.
    processes.add(process);
    return process;
  }

  /**
   * Reads the output until the child closes the stream, then allows at most 60 s for the exit; a
   * child still running fails the assertion. Reading first keeps the pipe drained while the child
   * writes.
   */
  private Run run(String... args) throws Exception {
    Process process = launch(args);
    String output = readAll(process.getInputStream());
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    return new Run(process.exitValue(), output);
  }

  private static String readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    // read returns -1 at the end of the stream, and the > 0 test stops the loop there.
    while ((n = in.read(buffer)) > 0) {
      out.write(buffer, 0, n);
    }
    return out.toString(StandardCharsets.UTF_8.name());
  }

  /**
   * Port 0 lets the system pick a free port, and the socket is closed before returning. The port
   * is only known to be free at that moment, so another process may take it before the emulator
   * binds.
   */
  private static int freePort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /** Starts the emulator and waits for its health check to answer. */
  private Process start(int port, String... options) throws Exception {
    // The action comes first, then fixed host and port flags, then the caller's options, which may
    // end with a project directory.
    List<String> args = new ArrayList<>();
    args.add("start");
    args.add("--host=127.0.0.1");
    args.add("--port=" + port);
    for (String option : options) {
      args.add(option);
    }
    Process process = launch(args.toArray(new String[0]));
    // Allows 60 s of wall-clock time for the server to start answering.
    long deadline = System.currentTimeMillis() + 60_000;
    while (System.currentTimeMillis() < deadline) {
      try {
        // Before the server listens, the connection fails with an IOException (as does any reply
        // of 400 or more), and the loop sleeps 200 ms before trying again. A 2xx reply with
        // another body retries at once.
        if (http(port, "GET", "/", null, null).equals("Ok\n")) {
          return process;
        }
      } catch (IOException e) {
        Thread.sleep(200);
      }
    }
    // Reached only after 60 s of failed polls; the process is still recorded, so stopProcesses
    // kills it.
    throw new AssertionError("emulator did not start");
  }

  private void shutdown(int port, Process process) throws Exception {
    // The answer arrives before the server stops, since the handler stops it only after its reply
    // is written.
    assertEquals("Shutting down.\n", http(port, "POST", "/shutdown", null, null));
    // Then the process must exit within 60 s, with code 0.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, process.exitValue());
  }

  private static String http(int port, String method, String path, String contentType, byte[] body)
      throws IOException {
    // Response bodies are decoded as UTF-8.
    return new String(httpBytes(port, method, path, contentType, body), StandardCharsets.UTF_8);
  }

  private static byte[] httpBytes(int port, String method, String path, String contentType, byte[] body)
      throws IOException {
    // Opens a new connection for each call.
    HttpURLConnection connection =
        (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
    connection.setRequestMethod(method);
    if (contentType != null) {
      connection.setRequestProperty("Content-Type", contentType);
    }
    // Only calls with a body turn on output; the control paths are POSTed with no body.
    if (body != null) {
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body);
      }
    }
    // getResponseCode sends the request. Below 400 the body comes from the input stream; otherwise
    // it comes from the error stream, since getInputStream throws for error statuses.
    InputStream in =
        connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) > 0) {
      out.write(buffer, 0, n);
    }
    // The error body is read first, so the exception message holds "HTTP <code>: <body>". Tests
    // match either the status prefix or the message text.
    if (connection.getResponseCode() >= 400) {
      throw new IOException("HTTP " + connection.getResponseCode() + ": " + out);
    }
    return out.toByteArray();
  }

  /**
   * A one-element key in PROJECT. A null name leaves the element with neither name nor id, an
   * incomplete key that the emulator gives an id to, as v1OverGrpc checks.
   */
  private static Key key(String kind, String name) {
    Key.PathElement.Builder element = Key.PathElement.newBuilder().setKind(kind);
    if (name != null) {
      element.setName(name);
    }
    return Key.newBuilder()
        .setPartitionId(PartitionId.newBuilder().setProjectId(PROJECT))
        .addPath(element)
        .build();
  }

  /**
   * A task carries the integer "priority" and boolean "done" properties that the queries filter
   * and order on.
   */
  private static Entity task(Key key, long priority, boolean done) {
    return Entity.newBuilder()
        .setKey(key)
        .putProperties("priority", Value.newBuilder().setIntegerValue(priority).build())
        .putProperties("done", Value.newBuilder().setBooleanValue(done).build())
        .build();
  }

  @Test
  public void helpCreateAndBadOptions() throws Exception {
    // Each run is a separate JVM. Exit code 0 means success and 1 failure, as the assertions
    // check.
    Run help = run("help", "create");
    assertEquals(0, help.exitCode);
    assertTrue(help.output, help.output.contains("Usage: cloud_datastore_emulator create [options] <directory>"));

    Run unknown = run("help", "stop");
    assertEquals(1, unknown.exitCode);
    assertTrue(unknown.output, unknown.output.contains("Unknown action: stop."));

    File project = new File(temp.getRoot(), "project");
    Run create = run("create", project.getPath());
    assertEquals(0, create.exitCode);
    assertEquals(
        "indexes:\n# AUTOGENERATED\n",
        new String(Files.readAllBytes(new File(project, "WEB-INF/index.yaml").toPath()), StandardCharsets.UTF_8));

    // The first create has filled the directory, so a second one fails with exit code 1.
    Run again = run("create", project.getPath());
    assertEquals(1, again.exitCode);
    assertTrue(again.output, again.output.contains("Project directory already exists and is non-empty"));

    // An unknown option makes start exit 1, naming the option, before it serves anything.
    Run bogus = run("start", "--bogus=1", "--testing");
    assertEquals(1, bogus.exitCode);
    assertTrue(bogus.output, bogus.output.contains("Unexpected option(s): --bogus=1."));

    // A consistency of 1.5 is refused, while the tests below start with 0.0 and 1.0.
    Run consistency = run("start", "--testing", "--consistency=1.5");
    assertEquals(1, consistency.exitCode);
    assertTrue(consistency.output, consistency.output.contains("Invalid value for --consistency"));
  }

  @Test
  public void startOnBusyPortExitsWithError() throws Exception {
    // The socket keeps the port bound while the emulator tries to bind it, so start fails and
    // exits 1; try-with-resources releases the port afterwards.
    try (ServerSocket busy = new ServerSocket(0)) {
      Run failed = run("start", "--testing", "--host=127.0.0.1", "--port=" + busy.getLocalPort());
      assertEquals(1, failed.exitCode);
      assertTrue(failed.output, failed.output.contains("Exiting due to exception"));
    }
  }

  @Test(timeout = 60_000)
  public void startWithIndexConfigurationOnDiskNeedsDirectory() throws Exception {
    // Only storing data on disk is turned off and no project directory is given. The test name and
    // the usage output checked here show that start still wants a directory in this case.
    Run started = run("start", "--store_on_disk=false", "--host=127.0.0.1", "--port=" + freePort());
    assertEquals(1, started.exitCode);
    assertTrue(started.output, started.output.contains("Usage: cloud_datastore_emulator start"));
  }

  @Test
  public void v1OverGrpc() throws Exception {
    int port = freePort();
    Process emulator = start(port, "--testing");
    // gRPC uses the same port as the HTTP health check, without TLS, hence the plaintext channel.
    ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build();
    try {
      DatastoreGrpc.DatastoreBlockingStub datastore = DatastoreGrpc.newBlockingStub(channel);
      // Commit three tasks, one with an incomplete key.
      CommitRequest.Builder commit =
          CommitRequest.newBuilder().setProjectId(PROJECT).setMode(CommitRequest.Mode.NON_TRANSACTIONAL);
      // Tasks a (priority 1, not done), b (3, not done) and an incomplete-key task (2, done).
      commit.addMutations(Mutation.newBuilder().setInsert(task(key("Task", "a"), 1, false)));
      commit.addMutations(Mutation.newBuilder().setInsert(task(key("Task", "b"), 3, false)));
      commit.addMutations(Mutation.newBuilder().setInsert(task(key("Task", null), 2, true)));
      // Mutation results follow request order, so index 2 is the incomplete-key insert, and its
      // result holds the allocated key.
      Key allocated = datastore.commit(commit.build()).getMutationResults(2).getKey();
      assertTrue(allocated.getPath(0).getId() > 0);

      // "b" was written and "x" never was, so one key is found and one is missing.
      LookupResponse lookup =
          datastore.lookup(
              LookupRequest.newBuilder().setProjectId(PROJECT).addKeys(key("Task", "b")).addKeys(key("Task", "x")).build());
      assertEquals(1, lookup.getFoundCount());
      assertEquals(3, lookup.getFound(0).getEntity().getPropertiesOrThrow("priority").getIntegerValue());
      assertEquals(1, lookup.getMissingCount());

      // Kind, filter and order, read one at a time with cursors.
      Query.Builder query =
          Query.newBuilder()
              .addKind(KindExpression.newBuilder().setName("Task"))
              .setFilter(
                  com.google.datastore.v1.Filter.newBuilder()
                      .setPropertyFilter(
                          PropertyFilter.newBuilder()
                              .setProperty(PropertyReference.newBuilder().setName("done"))
                              .setOp(PropertyFilter.Operator.EQUAL)
                              .setValue(Value.newBuilder().setBooleanValue(false))))
              .addOrder(
                  PropertyOrder.newBuilder()
                      .setProperty(PropertyReference.newBuilder().setName("priority"))
                      .setDirection(PropertyOrder.Direction.DESCENDING))
              .setLimit(Int32Value.of(1));
      // With done == false, only a(1) and b(3) match. Ordered by priority descending they come
      // back as b, then a, one per page since the limit is 1.
      List<String> names = new ArrayList<>();
      // An empty cursor starts from the first result.
      ByteString cursor = ByteString.EMPTY;
      while (true) {
        // setStartCursor changes the shared builder, so every later query also starts from the
        // last cursor unless it is reset.
        RunQueryResponse page =
            datastore.runQuery(
                RunQueryRequest.newBuilder().setProjectId(PROJECT).setQuery(query.setStartCursor(cursor)).build());
        for (com.google.datastore.v1.EntityResult result : page.getBatch().getEntityResultsList()) {
          names.add(result.getEntity().getKey().getPath(0).getName());
        }
        // The end cursor of each page becomes the start of the next.
        cursor = page.getBatch().getEndCursor();
        // Only NO_MORE_RESULTS ends the loop; any other value, such as one saying more results
        // follow after the limit, asks for another page.
        if (page.getBatch().getMoreResults() == QueryResultBatch.MoreResultsType.NO_MORE_RESULTS) {
          break;
        }
      }
      assertEquals(List.of("b", "a"), names);
      // The offset skips results before the limit counts them.
      RunQueryResponse offset =
          datastore.runQuery(
              RunQueryRequest.newBuilder()
                  .setProjectId(PROJECT)
                  .setQuery(query.setStartCursor(ByteString.EMPTY).setOffset(1))
                  .build());
      // The start cursor is reset to empty and the limit of 1 still holds, so offset 1 skips b and
      // returns a, with one skipped result reported.
      assertEquals(1, offset.getBatch().getSkippedResults());
      assertEquals("a", offset.getBatch().getEntityResults(0).getEntity().getKey().getPath(0).getName());

      // @1 is bound to 2, so priority >= 2 matches b(3) and the allocated task(2); no done filter
      // applies here. Ascending order puts the allocated task first.
      RunQueryResponse gql =
          datastore.runQuery(
              RunQueryRequest.newBuilder()
                  .setProjectId(PROJECT)
                  .setGqlQuery(
                      GqlQuery.newBuilder()
                          .setQueryString("SELECT * FROM Task WHERE priority >= @1 ORDER BY priority")
                          .addPositionalBindings(
                              GqlQueryParameter.newBuilder().setValue(Value.newBuilder().setIntegerValue(2))))
                  .build());
      assertEquals(2, gql.getBatch().getEntityResultsCount());
      assertEquals(allocated, gql.getBatch().getEntityResults(0).getEntity().getKey());

      // Two incomplete keys give two allocated keys back.
      assertEquals(
          2,
          datastore
              .allocateIds(AllocateIdsRequest.newBuilder().setProjectId(PROJECT).addKeys(key("Task", null)).addKeys(key("Task", null)).build())
              .getKeysCount());
      // An incomplete key whose path element is replaced by kind Task with id 42. The call only
      // has to succeed.
      datastore.reserveIds(
          ReserveIdsRequest.newBuilder()
              .setProjectId(PROJECT)
              .addKeys(key("Task", null).toBuilder().setPath(0, Key.PathElement.newBuilder().setKind("Task").setId(42)))
              .build());

      // A rolled-back transaction writes nothing and is gone.
      ByteString txn =
          datastore.beginTransaction(BeginTransactionRequest.newBuilder().setProjectId(PROJECT).build()).getTransaction();
      // After the rollback the transaction no longer exists, so committing with it must fail with
      // INVALID_ARGUMENT.
      datastore.rollback(RollbackRequest.newBuilder().setProjectId(PROJECT).setTransaction(txn).build());
      try {
        datastore.commit(
            CommitRequest.newBuilder()
                .setProjectId(PROJECT)
                .setTransaction(txn)
                .addMutations(Mutation.newBuilder().setDelete(key("Task", "a")))
                .build());
        fail();
      } catch (StatusRuntimeException e) {
        assertEquals(Status.Code.INVALID_ARGUMENT, e.getStatus().getCode());
      }

      // A transaction whose read was overwritten since fails to commit.
      ByteString reader =
          datastore.beginTransaction(BeginTransactionRequest.newBuilder().setProjectId(PROJECT).build()).getTransaction();
      // Reading "a" inside the reader transaction ties that transaction to a's current state.
      datastore.lookup(
          LookupRequest.newBuilder()
              .setProjectId(PROJECT)
              .setReadOptions(ReadOptions.newBuilder().setTransaction(reader))
              .addKeys(key("Task", "a"))
              .build());
      // A non-transactional upsert changes "a" to priority 5 after the transaction read it.
      datastore.commit(
          CommitRequest.newBuilder()
              .setProjectId(PROJECT)
              .setMode(CommitRequest.Mode.NON_TRANSACTIONAL)
              .addMutations(Mutation.newBuilder().setUpsert(task(key("Task", "a"), 5, false)))
              .build());
      try {
        // Because "a" changed after the read, the commit fails with ABORTED, and its delete must
        // not be applied.
        datastore.commit(
            CommitRequest.newBuilder()
                .setProjectId(PROJECT)
                .setTransaction(reader)
                .addMutations(Mutation.newBuilder().setDelete(key("Task", "a")))
                .build());
        fail();
      } catch (StatusRuntimeException e) {
        assertEquals(Status.Code.ABORTED, e.getStatus().getCode());
      }
      // "a" is still found, so the aborted delete wrote nothing.
      assertEquals(
          1,
          datastore.lookup(LookupRequest.newBuilder().setProjectId(PROJECT).addKeys(key("Task", "a")).build()).getFoundCount());
    } finally {
      // The channel is closed even when an assertion fails. The emulator is stopped outside the
      // finally block, so after a failure stopProcesses kills it.
      channel.shutdownNow();
    }
    shutdown(port, emulator);
  }

  @Test
  public void v1OverHttpAndControlEndpoints() throws Exception {
    int port = freePort();
    Process emulator = start(port, "--testing");
    String json = "application/json";
    // The JSON key has no partition id, so the project comes from the URL path.
    http(port, "POST", "/v1/projects/" + PROJECT + ":commit", json,
        ("{\"mode\":\"NON_TRANSACTIONAL\",\"mutations\":[{\"upsert\":{\"key\":{\"path\":[{\"kind\":\"Note\","
                + "\"name\":\"n1\"}]},\"properties\":{\"text\":{\"stringValue\":\"hello\"}}}}]}")
            .getBytes(StandardCharsets.UTF_8));
    String found =
        http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", json,
            "{\"keys\":[{\"path\":[{\"kind\":\"Note\",\"name\":\"n1\"}]}]}".getBytes(StandardCharsets.UTF_8));
    // The JSON reply is pretty-printed, with ": " between a name and its value, and the match
    // depends on that spacing.
    assertTrue(found, found.contains("\"stringValue\": \"hello\""));

    // The same call with a protobuf body.
    byte[] answer =
        httpBytes(port, "POST", "/v1/projects/" + PROJECT + ":lookup", "application/x-protobuf",
            LookupRequest.newBuilder().addKeys(key("Note", "n1")).build().toByteArray());
    // A protobuf request body gets a protobuf response, parsed here as a LookupResponse.
    assertEquals(
        "hello",
        LookupResponse.parseFrom(answer).getFound(0).getEntity().getPropertiesOrThrow("text").getStringValue());

    try {
      // A key with no path is answered with 400, which httpBytes reports as "HTTP 400: ...".
      http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", json, "{\"keys\":[{}]}".getBytes(StandardCharsets.UTF_8));
      fail();
    } catch (IOException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 400"));
    }
    try {
      // No handler serves v2, so the unsupported-version handler answers with 404 and names the
      // version.
      http(port, "POST", "/v2/projects/" + PROJECT + ":lookup", json, "{}".getBytes(StandardCharsets.UTF_8));
      fail();
    } catch (IOException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Unsupported API version: v2."));
    }

    // After the reset the note is gone, so the same lookup reports it as missing.
    assertEquals("Resetting...\n", http(port, "POST", "/reset", null, null));
    String missing =
        http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", json,
            "{\"keys\":[{\"path\":[{\"kind\":\"Note\",\"name\":\"n1\"}]}]}".getBytes(StandardCharsets.UTF_8));
    assertTrue(missing, missing.contains("\"missing\""));
    shutdown(port, emulator);
  }

  @Test
  public void storeOnDiskKeepsDataAcrossRestart() throws Exception {
    // A project created on disk, so both the data and index.yaml can be checked after the restart.
    File project = new File(temp.getRoot(), "project");
    assertEquals(0, run("create", project.getPath()).exitCode);
    int port = freePort();
    // Every commit is applied at once, so the explicit persist below always has it to write.
    Process first = start(port, "--consistency=1.0", project.getPath());
    // A plain upsert of entity Kept/k with no properties.
    http(port, "POST", "/v1/projects/" + PROJECT + ":commit", "application/json",
        ("{\"mode\":\"NON_TRANSACTIONAL\",\"mutations\":[{\"upsert\":{\"key\":{\"path\":[{\"kind\":\"Kept\","
                + "\"name\":\"k\"}]}}}]}")
            .getBytes(StandardCharsets.UTF_8));
    // A query that needs a composite index adds it below the AUTOGENERATED line of index.yaml.
    http(port, "POST", "/v1/projects/" + PROJECT + ":runQuery", "application/json",
        ("{\"query\":{\"kind\":[{\"name\":\"Kept\"}],\"filter\":{\"propertyFilter\":{\"property\":"
                + "{\"name\":\"a\"},\"op\":\"EQUAL\",\"value\":{\"integerValue\":\"1\"}}},\"order\":[{\"property\":"
                + "{\"name\":\"b\"},\"direction\":\"DESCENDING\"}]}}")
            .getBytes(StandardCharsets.UTF_8));
    // The persist writes WEB-INF/appengine-generated/local_db.bin inside the project, and the file
    // must not be empty.
    assertEquals("Persisted.\n", http(port, "POST", "/persist", null, null));
    assertTrue(new File(project, "WEB-INF/appengine-generated/local_db.bin").length() > 0);
    shutdown(port, first);
    // After shutdown, index.yaml holds the composite index for kind Kept: "a" in ascending order,
    // then "b" descending, as the query above asked for.
    assertEquals(
        "indexes:\n# AUTOGENERATED\n\n- kind: Kept\n  properties:\n  - name: a\n  - name: b\n"
            + "    direction: desc\n",
        new String(Files.readAllBytes(new File(project, "WEB-INF/index.yaml").toPath()), StandardCharsets.UTF_8));

    // The same port is reused, since the first emulator has exited. This start passes no
    // consistency option, and the entity must come back from disk.
    Process second = start(port, project.getPath());
    String found =
        http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", "application/json",
            "{\"keys\":[{\"path\":[{\"kind\":\"Kept\",\"name\":\"k\"}]}]}".getBytes(StandardCharsets.UTF_8));
    assertTrue(found, found.contains("\"found\""));
    assertFalse(found, found.contains("\"missing\""));
    shutdown(port, second);
  }

  @Test
  public void eventualConsistencyUntilLookup() throws Exception {
    int port = freePort();
    // No job application attempt succeeds: a commit stays unapplied until a lookup of its group.
    Process emulator =
        start(port, "--consistency=0.0", "--store_on_disk=false", "--store_index_configuration_on_disk=false");
    // With consistency 0.0, the commit below stays unapplied to queries.
    String json = "application/json";
    http(port, "POST", "/v1/projects/" + PROJECT + ":commit", json,
        ("{\"mode\":\"NON_TRANSACTIONAL\",\"mutations\":[{\"upsert\":{\"key\":{\"path\":[{\"kind\":\"Late\","
                + "\"name\":\"l\"}]}}}]}")
            .getBytes(StandardCharsets.UTF_8));
    byte[] query = "{\"query\":{\"kind\":[{\"name\":\"Late\"}]}}".getBytes(StandardCharsets.UTF_8);
    // The query does not see the committed entity yet.
    assertFalse(http(port, "POST", "/v1/projects/" + PROJECT + ":runQuery", json, query).contains("entityResults"));
    String found =
        http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", json,
            "{\"keys\":[{\"path\":[{\"kind\":\"Late\",\"name\":\"l\"}]}]}".getBytes(StandardCharsets.UTF_8));
    // A lookup of the key finds the entity, and the same query afterwards returns it, so the
    // lookup applied the pending write.
    assertTrue(found, found.contains("\"found\""));
    assertTrue(http(port, "POST", "/v1/projects/" + PROJECT + ":runQuery", json, query).contains("entityResults"));
    shutdown(port, emulator);
  }

  @Test
  public void v1beta3AndAdminExportImport() throws Exception {
    int port = freePort();
    Process emulator = start(port, "--testing");
    String json = "application/json";
    // v1beta3 calls are served by the v1 service.
    http(port, "POST", "/v1beta3/projects/" + PROJECT + ":commit", json,
        ("{\"mode\":\"NON_TRANSACTIONAL\",\"mutations\":[{\"upsert\":{\"key\":{\"path\":[{\"kind\":\"A\","
                + "\"name\":\"a\"}]}}},{\"upsert\":{\"key\":{\"path\":[{\"kind\":\"B\",\"name\":\"b\"}]}}}]}")
            .getBytes(StandardCharsets.UTF_8));
    // One lookup for both keys, used before the export and after the import.
    byte[] lookup =
        "{\"keys\":[{\"path\":[{\"kind\":\"A\",\"name\":\"a\"}]},{\"path\":[{\"kind\":\"B\",\"name\":\"b\"}]}]}"
            .getBytes(StandardCharsets.UTF_8);
    // Data written through the v1beta3 path is visible through v1, with neither key missing.
    assertFalse(http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", json, lookup).contains("\"missing\""));

    String exportDir = new File(temp.getRoot(), "export").getPath();
    // A local directory serves as the output prefix, and the reply reports the operation as done.
    String export =
        http(port, "POST", "/v1/projects/" + PROJECT + ":export", json,
            ("{\"outputUrlPrefix\":\"" + exportDir + "\",\"entityFilter\":{\"kinds\":[\"A\",\"B\"]}}")
                .getBytes(StandardCharsets.UTF_8));
    assertTrue(export, export.contains("\"done\": true"));
    // Both kinds go into one export.
    assertEquals(1, new File(exportDir).list().length);

    // The reset clears the store, so the lookup below sees only what the import brought back.
    http(port, "POST", "/reset", null, null);
    // The import is filtered to kind A, so "a" comes back and "b" stays missing.
    String imported =
        http(port, "POST", "/v1/projects/" + PROJECT + ":import", json,
            ("{\"inputUrl\":\"" + exportDir + "\",\"entityFilter\":{\"kinds\":[\"A\"]}}")
                .getBytes(StandardCharsets.UTF_8));
    assertTrue(imported, imported.contains("\"done\": true"));
    String found = http(port, "POST", "/v1/projects/" + PROJECT + ":lookup", json, lookup);
    assertTrue(found, found.contains("\"name\": \"a\""));
    assertTrue(found, found.contains("\"missing\""));
    shutdown(port, emulator);
  }
}
