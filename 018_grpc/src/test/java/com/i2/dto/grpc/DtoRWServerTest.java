/*
 * Starts an in-memory S3Proxy and the gRPC service in the same JVM once for the whole class, then
 * checks sessions, reads, writes, listing, copy, rename and delete through one blocking stub.
 * start() must finish before any test runs. It brings S3Proxy up, picks a free port for the
 * service, sets the system properties the service reads, launches DtoRWServer.main on a daemon
 * thread and builds the channel. All tests share the proxy, bucket, channel and stub, so stored
 * objects persist between tests. Each test opens its own session and writes under file names no
 * other test uses.
 */
package com.i2.dto.grpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.i2.dto.grpc.protobuf.BksetInfoRequest;
import com.i2.dto.grpc.protobuf.CopyFileRequest;
import com.i2.dto.grpc.protobuf.DeleteResponse;
import com.i2.dto.grpc.protobuf.DirExistRequest;
import com.i2.dto.grpc.protobuf.FileAttrRequest;
import com.i2.dto.grpc.protobuf.FileAttrResponse;
import com.i2.dto.grpc.protobuf.FileExistRequest;
import com.i2.dto.grpc.protobuf.FileRequest;
import com.i2.dto.grpc.protobuf.InitRequest;
import com.i2.dto.grpc.protobuf.InitResponse;
import com.i2.dto.grpc.protobuf.ListBucketRequest;
import com.i2.dto.grpc.protobuf.ListFilesRequest;
import com.i2.dto.grpc.protobuf.ListFilesResponse;
import com.i2.dto.grpc.protobuf.OpenRequest;
import com.i2.dto.grpc.protobuf.OpenSessionRequest;
import com.i2.dto.grpc.protobuf.Path;
import com.i2.dto.grpc.protobuf.ReadRequest;
import com.i2.dto.grpc.protobuf.ReadResponse;
import com.i2.dto.grpc.protobuf.RenameFileRequest;
import com.i2.dto.grpc.protobuf.WriteRequest;
import com.i2.dto.grpc.util.ResCode;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.gaul.s3proxy.BlobStores;
import org.gaul.s3proxy.S3Proxy;
import org.gaul.s3proxy.auth.AuthenticationType;
import org.gaul.s3proxy.blobstore.BlobStore;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the service from its start class against S3Proxy (in memory, on loopback) and calls it
 * through a real gRPC client.
 */
public class DtoRWServerTest {
    /**
     * The only container in the blob store; every test writes into it, and listBucket expects
     * exactly this name.
     */
    private static final String BUCKET = "backup";
    private static final int SUCCESS = ResCode.SUCCESS.getCode();
    private static S3Proxy s3Proxy;
    private static ManagedChannel channel;
    private static CDataRWGrpc.CDataRWBlockingStub stub;

    @BeforeClass
    public static void start() throws Exception {
        // The "transient" store keeps objects in memory only, so nothing survives the JVM.
        BlobStore blobStore = BlobStores.create("transient", new Properties());
        blobStore.createContainer(BUCKET);
        s3Proxy = S3Proxy.builder().blobStore(blobStore)
                .endpoint(URI.create("http://127.0.0.1:0"))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, "access", "secret").build();
        s3Proxy.start();
        // Polls every 10 ms until the proxy reports STARTED, so no request reaches it before it
        // listens.
        while (!s3Proxy.getState().equals("STARTED")) {
            Thread.sleep(10);
        }
        int port;
        // Binding port 0 and closing the socket at once yields a free port number for the service
        // to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before the server thread starts; SessionBuilderV2 reads grpc.session.cache.dir
        // through SystemConfig, where system properties override config files, so session caches
        // go to a fresh temporary directory.
        System.setProperty("grpc.port", String.valueOf(port));
        System.setProperty("grpc.session.cache.dir", Files.createTempDirectory("cdatarw").toString());
        System.setProperty("grpc.session.cache.threshold", "1");
        // main runs on its own daemon thread so start() can return while the service runs, and the
        // thread does not keep the JVM alive after the tests.
        Thread server = new Thread(() -> {
            try {
                DtoRWServer.main(new String[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        server.setDaemon(true);
        server.start();
        channel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build();
        // withWaitForReady makes the first calls wait for the server to accept connections instead
        // of failing while it is still starting. withDeadlineAfter fixes one absolute deadline
        // when the stub is built, so every call in the class must finish within two minutes of
        // start().
        stub = CDataRWGrpc.newBlockingStub(channel).withWaitForReady().withDeadlineAfter(2, TimeUnit.MINUTES);
    }

    @AfterClass
    public static void stop() throws Exception {
        // shutdownNow cancels any call still in flight; the server thread is a daemon and ends
        // with the JVM.
        channel.shutdownNow();
        s3Proxy.stop();
    }

    private static String s3Url() {
        return "http://127.0.0.1:" + s3Proxy.getPort();
    }

    /**
     * The type is a parameter so a test can send the unsupported type 2; the JSON carries region,
     * addressing style and signer for the proxy.
     */
    private static InitRequest.Builder init(int type) {
        return InitRequest.newBuilder().setAccessKey("access").setSecretKey("secret").setUrl(s3Url())
                .setType(type).setBucket(BUCKET).setPartSize(5)
                .setJsonParams("{\"region\":\"us-east-1\",\"style\":\"Path\",\"signer\":\"v4\"}");
    }

    /**
     * Asserts that both init and openSession succeed and returns the id; each test calls it to
     * work on a fresh session.
     */
    private static long openSession() {
        InitResponse init = stub.init(init(1).build());
        assertEquals(SUCCESS, init.getCode());
        assertEquals(SUCCESS, stub.openSession(OpenSessionRequest.newBuilder().setSessionId(init.getSessionId()).build()).getCode());
        return init.getSessionId();
    }

    /**
     * Paths travel as UTF-8 bytes in the request.
     */
    private static ByteString path(String p) {
        return ByteString.copyFromUtf8(p);
    }

    private static void write(long session, String file, byte[] data) {
        // Writes open with flag 1; the read test opens with flag 0, and other opens leave the flag
        // unset.
        assertEquals(SUCCESS, stub.openFile(OpenRequest.newBuilder().setSessionId(session).setPath(path(file)).setFlag(1).build()).getCode());
        // 1 MiB chunks: 3000 bytes go in one writeFile call, while 6 MiB + 123 bytes take seven
        // calls, the last carrying 123 bytes.
        int chunk = 1 << 20;
        for (int offset = 0; offset < data.length; offset += chunk) {
            ByteString part = ByteString.copyFrom(data, offset, Math.min(chunk, data.length - offset));
            assertEquals(SUCCESS, stub.writeFile(WriteRequest.newBuilder().setSessionId(session).setPath(path(file))
                    .setData(part).setLength(part.size()).build()).getCode());
        }
    }

    private static void close(long session, String file) {
        assertEquals(SUCCESS, stub.closeFile(FileRequest.newBuilder().setSessionId(session).setPath(path(file)).build()).getCode());
    }

    private static ReadResponse read(long session, String file, long offset, int length) {
        return stub.readFile(ReadRequest.newBuilder().setSessionId(session).setPath(path(file))
                .setOffset(offset).setLength(length).build());
    }

    /**
     * Seeding with the size makes the content repeatable, so the same size always gives the same
     * bytes.
     */
    private static byte[] randomBytes(int size) {
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        return data;
    }

    @Test
    public void sessionInitOpenAndClose() {
        // Type 2 is rejected with a result code in the response, not with a gRPC error.
        assertEquals(ResCode.ERR_UNSUPPORTED_TYPE.getCode(), stub.init(init(2).build()).getCode());
        long session = openSession();
        // Opening an already open session fails with its own code rather than succeeding twice.
        assertEquals(ResCode.ERR_SESSION_ALREADY_OPEN.getCode(),
                stub.openSession(OpenSessionRequest.newBuilder().setSessionId(session).build()).getCode());
        BksetInfoRequest close = BksetInfoRequest.newBuilder().setSessionId(session).build();
        assertEquals(SUCCESS, stub.closeSession(close).getCode());
        // After a close, a second close and any file call on that id report the session as not
        // found.
        assertEquals(ResCode.ERR_SESSION_NO_FIND.getCode(), stub.closeSession(close).getCode());
        assertEquals(ResCode.ERR_SESSION_NO_FIND.getCode(),
                stub.openFile(OpenRequest.newBuilder().setSessionId(session).setPath(path("/a")).build()).getCode());
        // This RPC has no server implementation, so the stub throws a StatusRuntimeException with
        // UNIMPLEMENTED instead of returning a code.
        StatusRuntimeException e = assertThrows(StatusRuntimeException.class, () -> stub.getSessionTapeList(close));
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }

    @Test
    public void writeWithAttributesThenReadSequentiallyAndByRange() {
        long session = openSession();
        byte[] data = randomBytes(3000);
        write(session, "/docs/small.bin", data);
        // Attributes are set while the file is still open for writing, and getFileAttr after the
        // close must show them.
        assertEquals(SUCCESS, stub.setFileAttr(FileAttrRequest.newBuilder().setSessionId(session)
                .setFilePath(path("/docs/small.bin")).putUserMetadata("owner", "me").setContentType("text/plain").build()).getCode());
        close(session, "/docs/small.bin");

        FileAttrResponse attr = stub.getFileAttr(FileRequest.newBuilder().setSessionId(session).setPath(path("/docs/small.bin")).build());
        assertTrue(attr.getExists());
        assertEquals(3000, attr.getSize());
        assertEquals("me", attr.getUserMetadataMap().get("owner"));
        assertEquals("text/plain", attr.getContentType());
        assertTrue(stub.fileExists(FileExistRequest.newBuilder().setSessionId(session).setFilePath(path("/docs/small.bin")).build()).getIsExist());
        assertFalse(stub.fileExists(FileExistRequest.newBuilder().setSessionId(session).setFilePath(path("/docs/none.bin")).build()).getIsExist());

        assertEquals(SUCCESS, stub.openFile(OpenRequest.newBuilder().setSessionId(session).setPath(path("/docs/small.bin")).setFlag(0).build()).getCode());
        ReadResponse first = read(session, "/docs/small.bin", 0, 1000);
        ReadResponse second = read(session, "/docs/small.bin", 1000, 1000);
        // Reads need not be sequential. Offset 2500 with length 1000 on a 3000-byte file returns
        // only the last 500 bytes, so the expected array is data[0..2000) followed by
        // data[2500..3000), 2500 bytes in all.
        ReadResponse jump = read(session, "/docs/small.bin", 2500, 1000);
        assertEquals(SUCCESS, jump.getCode());
        assertEquals(500, jump.getLength());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        got.writeBytes(first.getData().toByteArray());
        got.writeBytes(second.getData().toByteArray());
        got.writeBytes(jump.getData().toByteArray());
        byte[] expected = new byte[2500];
        System.arraycopy(data, 0, expected, 0, 2000);
        System.arraycopy(data, 2500, expected, 2000, 500);
        assertArrayEquals(expected, got.toByteArray());
        close(session, "/docs/small.bin");

        // Opening a missing file succeeds; the error appears only on the first read.
        assertEquals(SUCCESS, stub.openFile(OpenRequest.newBuilder().setSessionId(session).setPath(path("/docs/none.bin")).build()).getCode());
        assertEquals(ResCode.ERR_FILE_NOT_EXISTS.getCode(), read(session, "/docs/none.bin", 0, 10).getCode());
        // Reading a path that was never opened in this session gives a different code from a
        // missing file.
        assertEquals(ResCode.ERR_FILE_NOT_OPENED.getCode(), read(session, "/docs/other.bin", 0, 10).getCode());
    }

    @Test
    public void writeStoresOnlyTheGivenLengthOfTheData() {
        long session = openSession();
        assertEquals(SUCCESS, stub.openFile(OpenRequest.newBuilder().setSessionId(session).setPath(path("/docs/part.bin")).setFlag(1).build()).getCode());
        // The request carries 100 bytes but a length of 60, so only the first 60 are stored and
        // the size is 60.
        assertEquals(SUCCESS, stub.writeFile(WriteRequest.newBuilder().setSessionId(session).setPath(path("/docs/part.bin"))
                .setData(ByteString.copyFrom(randomBytes(100))).setLength(60).build()).getCode());
        close(session, "/docs/part.bin");
        assertEquals(60, stub.getFileAttr(FileRequest.newBuilder().setSessionId(session).setPath(path("/docs/part.bin")).build()).getSize());
    }

    @Test
    public void bigFileGoesUpAsMultipartAndReadsBack() {
        long session = openSession();
        // 6 * 1048576 + 123 = 6291579 bytes, larger than six 1 MiB write chunks.
        byte[] data = randomBytes(6 * (1 << 20) + 123);
        write(session, "/big/file.bin", data);
        close(session, "/big/file.bin");
        assertEquals(SUCCESS, stub.openFile(OpenRequest.newBuilder().setSessionId(session).setPath(path("/big/file.bin")).build()).getCode());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        ReadResponse response;
        // Each read asks for 1 MiB at the count received so far. Seven reads return data, and the
        // eighth, at offset 6291579, returns SUCCESS with length 0, which ends the loop.
        do {
            response = read(session, "/big/file.bin", got.size(), 1 << 20);
            assertEquals(SUCCESS, response.getCode());
            got.writeBytes(response.getData().toByteArray());
        } while (response.getLength() > 0);
        assertArrayEquals(data, got.toByteArray());
        // The session closes successfully while the file is still open for reading.
        assertEquals(SUCCESS, stub.closeSession(BksetInfoRequest.newBuilder().setSessionId(session).build()).getCode());
    }

    @Test
    public void listCopyRenameDeleteAndBuckets() {
        long session = openSession();
        write(session, "/tree/a.txt", randomBytes(10));
        close(session, "/tree/a.txt");
        write(session, "/tree/sub/b.txt", randomBytes(20));
        close(session, "/tree/sub/b.txt");

        List<String> listed = new ArrayList<>();
        Iterator<ListFilesResponse> pages = stub.listFiles(ListFilesRequest.newBuilder().setSessionId(session)
                .setPath(path("/tree")).setRecursion(true).build());
        // listFiles streams pages, and each page must carry SUCCESS.
        pages.forEachRemaining(page -> {
            assertEquals(SUCCESS, page.getCode());
            for (Path p : page.getPathsList()) {
                listed.add(p.getPath().toStringUtf8() + (p.getIsDir() ? "" : ":" + p.getSize()));
            }
        });
        // Directories come back without a leading slash and with a trailing one, and they carry no
        // size suffix. Files keep the leading slash and show their size, and the listed root /tree
        // is not itself included.
        assertEquals(List.of("tree/sub/", "/tree/a.txt:10", "/tree/sub/b.txt:20"), listed);
        ListFilesResponse onFile = stub.listFiles(ListFilesRequest.newBuilder().setSessionId(session)
                .setPath(path("/tree/a.txt")).build()).next();
        // Listing a file path fails with ERR_NOT_DIRECTORY, and the first entry still names that
        // file, without its leading slash.
        assertEquals(ResCode.ERR_NOT_DIRECTORY.getCode(), onFile.getCode());
        assertEquals("tree/a.txt", onFile.getPaths(0).getPath().toStringUtf8());
        assertTrue(stub.dirExists(DirExistRequest.newBuilder().setSessionId(session).setDirPath(path("/tree/sub")).build()).getIsExist());
        assertFalse(stub.dirExists(DirExistRequest.newBuilder().setSessionId(session).setDirPath(path("/nothing")).build()).getIsExist());

        assertEquals(SUCCESS, stub.copyFile(CopyFileRequest.newBuilder().setSessionId(session)
                .setSrcPath(path("/tree/a.txt")).setDestPath(path("/tree/c.txt")).build()).getCode());
        assertEquals(SUCCESS, stub.renameFile(RenameFileRequest.newBuilder().setSessionId(session)
                .setOldName(path("/tree/c.txt")).setNewName(path("/tree/d.txt")).build()).getCode());
        // After copy and rename, c.txt is gone and d.txt has the 10 bytes copied from a.txt.
        assertFalse(stub.fileExists(FileExistRequest.newBuilder().setSessionId(session).setFilePath(path("/tree/c.txt")).build()).getIsExist());
        assertEquals(10, stub.getFileAttr(FileRequest.newBuilder().setSessionId(session).setPath(path("/tree/d.txt")).build()).getSize());

        DeleteResponse deleted = stub.deleteFileOrDir(FileRequest.newBuilder().setSessionId(session).setPath(path("/tree")).build());
        assertEquals(SUCCESS, deleted.getCodersp().getCode());
        // The tree then holds a.txt (10), sub/b.txt (20) and d.txt (10): 3 files and 40 bytes.
        assertEquals(3, deleted.getFileCount());
        assertEquals(40, deleted.getSize());
        assertFalse(stub.dirExists(DirExistRequest.newBuilder().setSessionId(session).setDirPath(path("/tree")).build()).getIsExist());

        // listBucket takes credentials directly and needs no session; only the one container
        // exists.
        assertEquals(List.of(BUCKET), stub.listBucket(ListBucketRequest.newBuilder().setAccessKey("access")
                .setSecretKey("secret").setUrl(s3Url()).build()).getBucketsList());
    }

    @Test
    public void renameLeavesObjectsThatOnlyShareTheNamesStart() {
        long session = openSession();
        write(session, "/sib/a.txt", randomBytes(10));
        close(session, "/sib/a.txt");
        write(session, "/sib/a.txt.bak", randomBytes(20));
        close(session, "/sib/a.txt.bak");
        // Renaming /sib/a.txt must move only that object: b.txt gets the 10 bytes, no b.txt.bak
        // appears, and a.txt.bak stays where it was.
        assertEquals(SUCCESS, stub.renameFile(RenameFileRequest.newBuilder().setSessionId(session)
                .setOldName(path("/sib/a.txt")).setNewName(path("/sib/b.txt")).build()).getCode());
        assertEquals(10, stub.getFileAttr(FileRequest.newBuilder().setSessionId(session).setPath(path("/sib/b.txt")).build()).getSize());
        assertFalse(stub.fileExists(FileExistRequest.newBuilder().setSessionId(session).setFilePath(path("/sib/b.txt.bak")).build()).getIsExist());
        assertTrue(stub.fileExists(FileExistRequest.newBuilder().setSessionId(session).setFilePath(path("/sib/a.txt.bak")).build()).getIsExist());
    }
}
