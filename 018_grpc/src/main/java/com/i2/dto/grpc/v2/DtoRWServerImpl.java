/*
 * Exposes object storage operations over gRPC as a session-based file API. A client calls init to
 * build a session from credentials, endpoint, bucket and part size, then openSession, then works
 * on paths inside it (open, read, write, list, copy, rename, delete, inspect), and finally calls
 * closeSession. Sessions created by init live in one static concurrent map keyed by session id,
 * and each RPC looks its session up there. All calls except openSession and closeSession also
 * require the session to be open. Read, write, closeFile and setFileAttr further require the path
 * to have been opened through openFile on that same session. Failures come back as result codes
 * inside the response message rather than as gRPC errors, and a daemon thread shuts down and
 * evicts sessions left unused for two hours.
 */
package com.i2.dto.grpc.v2;

import com.alibaba.fastjson2.JSONObject;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.google.protobuf.ByteString;
import com.i2.dto.grpc.CDataRWGrpc;
import com.i2.dto.grpc.mode.DelInfo;
import com.i2.dto.grpc.mode.ObjInfo;
import com.i2.dto.grpc.mode.ObjectAttr;
import com.i2.dto.grpc.mode.ReadRes;
import com.i2.dto.grpc.protobuf.BksetInfoRequest;
import com.i2.dto.grpc.protobuf.CodeResponse;
import com.i2.dto.grpc.protobuf.CopyFileRequest;
import com.i2.dto.grpc.protobuf.DeleteResponse;
import com.i2.dto.grpc.protobuf.DirExistRequest;
import com.i2.dto.grpc.protobuf.DirExistResponse;
import com.i2.dto.grpc.protobuf.FileAttrRequest;
import com.i2.dto.grpc.protobuf.FileAttrResponse;
import com.i2.dto.grpc.protobuf.FileExistRequest;
import com.i2.dto.grpc.protobuf.FileExistResponse;
import com.i2.dto.grpc.protobuf.FileRequest;
import com.i2.dto.grpc.protobuf.InitRequest;
import com.i2.dto.grpc.protobuf.InitResponse;
import com.i2.dto.grpc.protobuf.ListBucketRequest;
import com.i2.dto.grpc.protobuf.ListBucketResponse;
import com.i2.dto.grpc.protobuf.ListFilesRequest;
import com.i2.dto.grpc.protobuf.ListFilesResponse;
import com.i2.dto.grpc.protobuf.OpenRequest;
import com.i2.dto.grpc.protobuf.OpenSessionRequest;
import com.i2.dto.grpc.protobuf.Path;
import com.i2.dto.grpc.protobuf.ReadRequest;
import com.i2.dto.grpc.protobuf.ReadResponse;
import com.i2.dto.grpc.protobuf.RenameFileRequest;
import com.i2.dto.grpc.protobuf.WriteRequest;
import com.i2.dto.grpc.util.IsFileException;
import com.i2.dto.grpc.util.ObjectNeedRestoreException;
import com.i2.dto.grpc.util.ResCode;
import com.i2.dto.grpc.v2.session.BaseSession;
import com.i2.dto.grpc.v2.session.SessionBuilderV2;

import io.grpc.stub.StreamObserver;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Every RPC here finishes with exactly one onCompleted call, made either in a finally block or
 * just before an early return. Most RPCs send a single onNext. The exception is listFiles, which
 * can stream several messages before completing.
 */
public class DtoRWServerImpl extends CDataRWGrpc.CDataRWImplBase {
  private static final Logger logger = LogManager.getLogger(DtoRWServerImpl.class);

  /**
   * The map is static, so all instances of this service share the same sessions, and the timeout
   * thread below works on the same map. The key is the id that the session itself reports, not a
   * value the client chooses.
   */
  private static final Map<Long, BaseSession> SESSION_MAP = new ConcurrentHashMap<>();
  private static final String SLASH = "/";
  /**
   * 1000 * 60 * 60 * 2 = 7,200,000 ms, which is two hours of inactivity measured against
   * getLastUseTime.
   */
  private static final long SESSION_TIMEOUT = 1000 * 60 * 60 * 2L;
  static {
    // Scans every session once per minute. Because of the 60,000 ms sleep, a session can outlive
    // its timeout by up to about a minute plus the scan time. Iterating a ConcurrentHashMap while
    // RPCs add and remove entries does not throw, and removing through the iterator only drops the
    // entry being visited.
    Runnable run = () -> {
      while (true) {
        Iterator<Map.Entry<Long, BaseSession>> iterator = SESSION_MAP.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry<Long, BaseSession> next = iterator.next();
          BaseSession session = next.getValue();
          if (System.currentTimeMillis() - session.getLastUseTime() > SESSION_TIMEOUT) {
            // A session that was never opened, or was already shut down, only needs to be dropped
            // from the map. An open one is shut down first. If shutdown throws, the entry stays in
            // the map, so the next pass one minute later tries again, and the timeout warning is
            // logged on every such pass.
            if (!session.isOpen()) {
              iterator.remove();
            } else {
              try {
                session.shutdown(true);
                iterator.remove();
              } catch (Exception e) {
                logger.error(e.getMessage(), e);
              }
            }
            logger.warn("session {} is timeout", session.getSessionId());
          }
        }
        try {
          // An interrupt is only logged. The outer while (true) keeps running, so nothing in this
          // code ever ends this thread; setDaemon(true) below stops it from holding the JVM open
          // at exit.
          Thread.sleep(1000 * 60);
        } catch (InterruptedException e) {
          logger.error(e.getMessage(), e);
        }
      }
    };
    Thread checker = new Thread(run);
    checker.setDaemon(true);
    checker.setName("backup-session-timeout-checker");
    checker.start();
  }

  @Override
  public void init(InitRequest request, StreamObserver<InitResponse> responseObserver) {
    try {
      // init only builds and registers the session. It does not open it, so callers must still
      // call openSession before any file operation. Every exception, including malformed
      // jsonParams, is reported as ERR_ILLEGAL_ARGUMENT.
      int partSize = request.getPartSize();
      String jsonParams = request.getJsonParams();
      SessionBuilderV2 sessionBuilderV2 = SessionBuilderV2.newBuilder();
      // The optional JSON may supply region, sslVerify, signer and style. Keys that are absent
      // come back from getString as null and are passed to the builder as null. A blank string
      // skips parsing entirely.
      if (StringUtils.isNotBlank(jsonParams)) {
        JSONObject jsonObject = JSONObject.parseObject(jsonParams);
        sessionBuilderV2
          .setRegion(jsonObject.getString("region"))
          .setSslVerify(jsonObject.getString("sslVerify"))
          .setSinger(jsonObject.getString("signer"))
          .setStyle(jsonObject.getString("style"));
      }
      BaseSession session = sessionBuilderV2
        .setAccessKey(request.getAccessKey())
        .setSecretKey(request.getSecretKey())
        .setUrl(request.getUrl())
        .setPartSize(partSize)
        .setBucket(request.getBucket())
        .setType(request.getType())
        .setT(request.getT())
        .setId(request.getId())
        .build();
      // A null result from build is treated as an unsupported storage type and is answered with
      // ERR_UNSUPPORTED_TYPE. In that case nothing is stored, so no session id is returned to the
      // client.
      if (session != null) {
        SESSION_MAP.put(session.getSessionId(), session);
        responseObserver.onNext(InitResponse.newBuilder()
          .setCode(ResCode.SUCCESS.getCode())
          .setMessage("SUCCESS")
          .setSessionId(session.getSessionId()).build());
      } else {
        responseObserver.onNext(InitResponse.newBuilder()
          .setCode(ResCode.ERR_UNSUPPORTED_TYPE.getCode())
          .setMessage("UNSUPPORTED").build());
      }
    } catch (Exception e) {
      logger.error("fail to init session");
      logger.error(e.getMessage(), e);
      responseObserver.onNext(InitResponse.newBuilder()
        .setCode(ResCode.ERR_ILLEGAL_ARGUMENT.getCode())
        .setMessage("ILLEGAL ARGUMENT").build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  /**
   * Moves a registered session to the open state. Opening an already open session is rejected with
   * ERR_SESSION_ALREADY_OPEN instead of being repeated.
   */
  @Override
  public void openSession(OpenSessionRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    if (session == null) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_SESSION_NO_FIND.getCode())
        .setMessage("SESSION NOT FIND!").build());
      responseObserver.onCompleted();
      logger.error("session {} not find", sessionId);
      return;
    }
    if (session.isOpen()) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_SESSION_ALREADY_OPEN.getCode())
        .setMessage("SESSION ALREADY OPENED").build());
      responseObserver.onCompleted();
      logger.info("session {} already opened", sessionId);
      return;
    }
    try {
      session.open();
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      logger.info("open session {}", sessionId);
    } catch (Exception e) {
      logger.error("open session {} fail:{}", sessionId, e.getMessage());
      logger.error(e.getMessage(), e);
      // An AmazonS3Exception with HTTP 403 maps to ERR_AUTHENTICATION_FAILED. Every other failure,
      // including other S3 status codes, maps to ERR_UNKNOWN_ERROR, and the exception message is
      // returned to the client.
      ResCode resCode = ResCode.ERR_UNKNOWN_ERROR;
      if (e instanceof AmazonS3Exception) {
        AmazonS3Exception s3Exception = (AmazonS3Exception) e;
        if (s3Exception.getStatusCode() == 403) {
          resCode = ResCode.ERR_AUTHENTICATION_FAILED;
        }
      }
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(resCode.getCode())
        .setMessage(e.getMessage()).build());
      // After a failed open, the session is shut down and removed from the map, so its id becomes
      // invalid. A retry must start again from init, not from openSession.
      try {
        session.shutdown(true);
      } catch (Exception ex) {
        logger.error(ex.getMessage(), ex);
      }
      SESSION_MAP.remove(sessionId);
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void openFile(OpenRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    // Only one leading slash is stripped, so "/a/b.txt" becomes "a/b.txt" and "//a" becomes "/a".
    // The opened-files map is keyed by the stripped form, so every RPC that checks it applies the
    // same normalisation first.
    String path = request.getPath().toStringUtf8();
    path = path.startsWith(SLASH) ? path.substring(1) : path;
    // A path can be opened only once per session at a time. A second openFile for the same key is
    // refused until closeFile removes it.
    if (session.getOpenedFiles().containsKey(path)) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_ALREADY_OPENED.getCode())
        .setMessage(path + " IS ALREADY_OPENED").build());
      responseObserver.onCompleted();
      logger.warn("{} is already opened", path);
      return;
    }
    try {
      // The flag from the request is passed through unchanged. A FileNotFoundException from the
      // session becomes ERR_FILE_NOT_EXISTS, and it is caught before the general Exception handler
      // so that it is not reported as unknown.
      session.openFile(path, request.getFlag());
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      if (logger.isDebugEnabled()) {
        logger.info("{}: open file {}", session.getSessionId(), path);
      }
    } catch (FileNotFoundException e) {
      logger.error("{}: open file {} fail:{}", sessionId, path, "File not find");
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_NOT_EXISTS.getCode())
        .setMessage(e.getMessage()).build());
    } catch (Exception e) {
      logger.error("{}: open file {} fail:{}", sessionId, path, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void writeFile(WriteRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    String path = request.getPath().toStringUtf8();
    path = path.startsWith(SLASH) ? path.substring(1) : path;
    if (!session.getOpenedFiles().containsKey(path)) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_NOT_OPENED.getCode())
        .setMessage(path + " IS NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("{} is not open", path);
      return;
    }
    // The payload reaches the session as a read-only ByteBuffer, so the session cannot alter the
    // request bytes. The length from the request is passed separately and is not derived from the
    // buffer.
    ByteString dataString = request.getData();
    ByteBuffer data = dataString.asReadOnlyByteBuffer();
    try {
      session.write(path, data, request.getLength());
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      if (logger.isDebugEnabled()) {
        logger.debug("{}: write to {}, data length:{}", sessionId, path, request.getLength());
      }
    } catch (Exception e) {
      logger.error("{}: write to {} fail:{}", session, path, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void readFile(ReadRequest request, StreamObserver<ReadResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(ReadResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    String path = request.getPath().toStringUtf8();
    path = path.startsWith(SLASH) ? path.substring(1) : path;
    if (!session.getOpenedFiles().containsKey(path)) {
      responseObserver.onNext(ReadResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_NOT_OPENED.getCode())
        .setMessage(path + " IS NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("{} is not open", path);
      return;
    }
    // The requested length is an upper bound. The value actually used below is whatever length the
    // session reports for the bytes it read.
    int length = request.getLength();
    long offset = request.getOffset();
    try {
      ReadRes read = session.read(path, offset, length);
      // Only the first read.getLen() bytes of the returned buffer are copied into the response.
      // The buffer may be larger, and with length 0 the data field is empty. The response echoes
      // the requested offset, not an advanced one.
      length = read.getLen();
      responseObserver.onNext(ReadResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS")
        .setLength(length)
        .setOffset(offset).setData(ByteString.copyFrom(read.getBuff(), 0, length)).build());
      if (logger.isDebugEnabled()) {
        // length >> 10 gives whole kilobytes rounded down. For example, 5000 bytes is logged as 4
        // KB and anything under 1024 bytes is logged as 0.
        logger.debug("{}: block of {} KB was read from {}, offset:{}", sessionId, (length >> 10), path, offset);
      }
    } catch (AmazonS3Exception e) {
      logger.error("{}: read {} fail:{}", sessionId, path, e.getMessage());
      logger.error(e.getMessage(), e);
      if (e.getStatusCode() == 404) {
        responseObserver.onNext(ReadResponse.newBuilder()
          .setCode(ResCode.ERR_FILE_NOT_EXISTS.getCode())
          .setMessage(e.getMessage()).build());
      } else {
        responseObserver.onNext(ReadResponse.newBuilder()
          .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
          .setMessage(e.getMessage()).build());
      }
    } catch (ObjectNeedRestoreException e) {
      // An object that must be restored before it can be read is reported as ERR_FILE_RESTORING,
      // without logging. The client is expected to try the read again later.
      responseObserver.onNext(ReadResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_RESTORING.getCode())
        .setMessage(e.getMessage()).build());
    } catch (Exception e) {
      logger.error("{}: read {} fail:{}", sessionId, path, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(ReadResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void deleteFileOrDir(FileRequest request, StreamObserver<DeleteResponse> responseObserver) {
    // deleteFileOrDir does not require the path to be open. It answers with the number of files
    // and the total size that the session reports as deleted.
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(DeleteResponse.newBuilder()
        .setCodersp(CodeResponse.newBuilder()
          .setCode(checkSession)
          .setMessage("SESSION NOT FIND OR NOT OPEN").build())
        .build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    try {
      String path = request.getPath().toStringUtf8();
      // The blank check runs before the leading slash is stripped. A path of just "/" therefore
      // passes this check and reaches delete as an empty string. The return inside the try still
      // runs the finally block, so the stream is completed.
      if (StringUtils.isBlank(path)) {
        logger.error("{}: parameter 'path' is blank", sessionId);
        responseObserver.onNext(DeleteResponse.newBuilder()
          .setCodersp(CodeResponse.newBuilder()
            .setCode(ResCode.ERR_ILLEGAL_ARGUMENT.getCode())
            .setMessage("parameter 'path' is blank").build())
          .setFileCount(0).setSize(0L).build());
        return;
      }
      if (logger.isDebugEnabled()) {
        logger.debug("{}: delete {}", session, path);
      }
      path = path.startsWith(SLASH) ? path.substring(1) : path;
      DelInfo delInfo = session.delete(path);
      responseObserver.onNext(DeleteResponse.newBuilder()
        .setCodersp(CodeResponse.newBuilder()
          .setCode(ResCode.SUCCESS.getCode())
          .setMessage("SUCCESS").build())
        .setFileCount(delInfo.getFileCount()).setSize(delInfo.getSize())
        .build());
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      // On failure, fileCount and size are left unset, so the client receives the protobuf
      // defaults of zero.
      responseObserver.onNext(DeleteResponse.newBuilder()
        .setCodersp(CodeResponse.newBuilder()
          .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
          .setMessage(e.getMessage()).build()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void closeFile(FileRequest request, StreamObserver<CodeResponse> responseObserver) {
    // Closing a path that is not open is answered with ERR_FILE_NOT_OPENED. Otherwise the session
    // closes it, which lets the same path be opened again with openFile.
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    String path = request.getPath().toStringUtf8();
    path = path.startsWith(SLASH) ? path.substring(1) : path;
    if (!session.getOpenedFiles().containsKey(path)) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_NOT_OPENED.getCode())
        .setMessage(path + " IS NOT OPEN").build());
      responseObserver.onCompleted();
      logger.warn("{} is not open", path);
      return;
    }
    try {
      session.closeFile(path);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      if (logger.isDebugEnabled()) {
        logger.info("{}: closed {}", sessionId, path);
      }
    } catch (Exception e) {
      logger.error("{}: close {} fail:{}", sessionId, path, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void listFiles(ListFilesRequest request, StreamObserver<ListFilesResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(ListFilesResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    String path = request.getPath().toStringUtf8();
    path = path.startsWith(SLASH) ? path.substring(1) : path;
    // recursion is passed straight to the session, which decides whether nested entries are
    // included.
    boolean recursion = request.getRecursion();
    try {
      List<ObjInfo> objInfos;
      // Server-streaming loop: listFiles is called repeatedly, and each non-null batch is sent to
      // the client as its own response message. The loop ends only when the session returns null,
      // so an empty list is still sent as a SUCCESS message and the loop continues.
      while ((objInfos = session.listFiles(path, recursion)) != null) {
        // Boolean sorts false before true, so reversing the isDir comparison puts directories
        // first, and ties are then broken by path. For example, file b.txt and directories c/ and
        // a/ come out as a/, c/, b.txt.
        List<Path> resPath = objInfos.stream()
          .sorted(Comparator.comparing(ObjInfo::isDir).reversed().thenComparing(ObjInfo::getPath)) // 先文件夹后文件，再按路径排序
          .map(objInfo -> Path.newBuilder()
            .setPath(ByteString.copyFromUtf8(objInfo.getPath()))
            .setIsDir(objInfo.isDir())
            .setSize(objInfo.getLength()).build()).collect(Collectors.toList());
        ListFilesResponse.Builder builder = ListFilesResponse.newBuilder();
        if (resPath.isEmpty()) {
          logger.info("{}: {} is empty or not exists", sessionId, path);
        }
        builder.addAllPaths(resPath).setCode(ResCode.SUCCESS.getCode()).setMessage("SUCCESS");
        ListFilesResponse response = builder.build();
        responseObserver.onNext(response);
      }
    } catch (IsFileException e) {
      // When the listed path turns out to be a file, the session throws IsFileException carrying
      // that file's entries. These are still returned, with ERR_NOT_DIRECTORY as the code. Batches
      // already sent before the exception remain with the client.
      logger.warn(e.getMessage());
      List<ObjInfo> objInfos = e.getObjInfos();
      ListFilesResponse.Builder builder = ListFilesResponse.newBuilder();
      objInfos.forEach(objInfo -> builder.addPaths(Path.newBuilder()
        .setPath(ByteString.copyFromUtf8(objInfo.getPath()))
        .setIsDir(objInfo.isDir())
        .setSize(objInfo.getLength()).build()));
      ListFilesResponse response = builder.setCode(ResCode.ERR_NOT_DIRECTORY.getCode())
        .setMessage(e.getMessage()).build();
      responseObserver.onNext(response);
    } catch (Exception e) {
      logger.error("{}: list {} fail:{}", session.getSessionId(), path, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(ListFilesResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void closeSession(BksetInfoRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    if (session == null) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_SESSION_NO_FIND.getCode())
        .setMessage("SESSION NOT FIND!").build());
      responseObserver.onCompleted();
      logger.error("session {} not find", sessionId);
      return;
    }
    try {
      // shutdown(false) is used here, while the timeout thread and the failure paths call
      // shutdown(true). The session is removed from the map in the finally block whether or not
      // shutdown succeeds, so a failed close still invalidates the id. onCompleted is called after
      // that block.
      session.shutdown(false);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      logger.info("close session {}", sessionId);
    } catch (Exception e) {
      logger.error("close session {} fail:{}", sessionId, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      SESSION_MAP.remove(sessionId);
    }
    responseObserver.onCompleted();
  }

  @Override
  public void listBucket(ListBucketRequest request, StreamObserver<ListBucketResponse> responseObserver) {
    // Builds a throwaway session of type 1 directly from the request credentials and URL. It is
    // never put in the map and is not opened before listBucket is called. It is shut down on both
    // the success path and the failure path.
    BaseSession session = SessionBuilderV2.newBuilder()
      .setAccessKey(request.getAccessKey()).setSecretKey(request.getSecretKey())
      .setUrl(request.getUrl())
      .setType(1).build();
    try {
      List<String> buckets = session.listBucket();
      session.shutdown(true);
      responseObserver.onNext(ListBucketResponse.newBuilder()
        .addAllBuckets(buckets)
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
    } catch (Exception e) {
      responseObserver.onNext(ListBucketResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
      if (session != null) {
        try {
          session.shutdown(true);
        } catch (Exception ex) {
          logger.error(ex.getMessage(), ex);
        }
      }
    } finally {
      responseObserver.onCompleted();
    }
  }


  @Override
  public void copyFile(CopyFileRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    // Both paths are normalised the same way as in openFile. Neither needs to be open in the
    // session.
    String srcPath = request.getSrcPath().toStringUtf8();
    srcPath = srcPath.startsWith(SLASH) ? srcPath.substring(1) : srcPath;
    String destPath = request.getDestPath().toStringUtf8();
    destPath = destPath.startsWith(SLASH) ? destPath.substring(1) : destPath;
    try {
      session.copyFile(srcPath, destPath);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      if (logger.isDebugEnabled()) {
        logger.debug("{}: copy {} to {}", sessionId, srcPath, destPath);
      }
    } catch (Exception e) {
      logger.error("close session {} fail:{}", sessionId, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void renameFile(RenameFileRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    // Old and new names each have one leading slash stripped. The rename is delegated entirely to
    // the session, and any exception maps to ERR_UNKNOWN_ERROR.
    String oldName = request.getOldName().toStringUtf8();
    oldName = oldName.startsWith(SLASH) ? oldName.substring(1) : oldName;
    String newName = request.getNewName().toStringUtf8();
    newName = newName.startsWith(SLASH) ? newName.substring(1) : newName;
    try {
      session.renameFile(oldName, newName);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
      if (logger.isDebugEnabled()) {
        logger.debug("{}: rename {} to {}", sessionId, oldName, newName);
      }
    } catch (Exception e) {
      logger.error("close session {} fail:{}", sessionId, e.getMessage());
      logger.error(e.getMessage(), e);
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void getFileAttr(FileRequest request, StreamObserver<FileAttrResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(FileAttrResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    try {
      String path = request.getPath().toStringUtf8();
      path = path.startsWith(SLASH) ? path.substring(1) : path;
      // A null attribute object means the path does not exist. This is still a SUCCESS response,
      // with exists set to false and the other fields left at their defaults.
      ObjectAttr attr = session.getAttr(path);
      FileAttrResponse.Builder builder = FileAttrResponse.newBuilder();
      if (attr == null) {
        builder.setCode(ResCode.SUCCESS.getCode())
          .setMessage("SUCCESS")
          .setExists(false);
      } else {
        builder.setCode(ResCode.SUCCESS.getCode())
          .setMessage("SUCCESS")
          .setExists(true)
          .setSize(attr.getSize())
          .setCreateTime(attr.getCreateTime())
          .setModifyTime(attr.getModifyTime())
          .setChecksum(attr.getChecksum())
          .putAllUserMetadata(attr.getUserMetadata());
        // Content type is copied only when it is not blank. This also keeps a null value away from
        // the protobuf setter, which rejects null.
        if (StringUtils.isNotBlank(attr.getContentType())) {
          builder.setContentType(attr.getContentType());
        }
      }
      responseObserver.onNext(builder.build());
      if (logger.isDebugEnabled()) {
        logger.debug("{}: getFileAttr {}", sessionId, path);
      }
    } catch (Exception e) {
      responseObserver.onNext(FileAttrResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
      logger.error(e.getMessage(), e);
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void setFileAttr(FileAttrRequest request, StreamObserver<CodeResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(checkSession)
        .setMessage("SESSION NOT FIND OR NOT OPEN").build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    // Unlike getFileAttr, setting attributes requires the path to be open in this session. The
    // request's user metadata map and content type are handed to the session together.
    String path = request.getFilePath().toStringUtf8();
    path = path.startsWith(SLASH) ? path.substring(1) : path;
    if (!session.getOpenedFiles().containsKey(path)) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_FILE_NOT_OPENED.getCode())
        .setMessage(path + " IS NOT OPEN").build());
      responseObserver.onCompleted();
      logger.warn("{} is not open", path);
      return;
    }
    try {
      Map<String, String> attrs = request.getUserMetadataMap();
      session.setAttr(path, attrs, request.getContentType());

      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.SUCCESS.getCode())
        .setMessage("SUCCESS").build());
    } catch (Exception e) {
      responseObserver.onNext(CodeResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode())
        .setMessage(e.getMessage()).build());
      logger.error(e.getMessage(), e);
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void fileExists(FileExistRequest request, StreamObserver<FileExistResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      // The fileExists and dirExists responses carry only a code and a flag, with no message. On
      // error, isExist stays at its false default, so clients must check the code before trusting
      // the flag.
      responseObserver.onNext(FileExistResponse.newBuilder()
        .setCode(checkSession).build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    try {
      String path = request.getFilePath().toStringUtf8();
      path = path.startsWith(SLASH) ? path.substring(1) : path;
      // Existence is decided by whether getAttr returns a non-null attribute object for the
      // normalised path.
      ObjectAttr attr = session.getAttr(path);
      responseObserver.onNext(FileExistResponse.newBuilder()
        .setIsExist(attr != null)
        .setCode(ResCode.SUCCESS.getCode()).build());
    } catch (Exception e) {
      responseObserver.onNext(FileExistResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode()).build());
      logger.error(e.getMessage(), e);
    } finally {
      responseObserver.onCompleted();
    }
  }

  @Override
  public void dirExists(DirExistRequest request, StreamObserver<DirExistResponse> responseObserver) {
    long sessionId = request.getSessionId();
    BaseSession session = SESSION_MAP.get(sessionId);
    int checkSession = sessionExistsAndOpen(session);
    if (checkSession != 0) {
      responseObserver.onNext(DirExistResponse.newBuilder()
        .setCode(checkSession).build());
      responseObserver.onCompleted();
      logger.error("session {} not find or not open", sessionId);
      return;
    }
    try {
      String path = request.getDirPath().toStringUtf8();
      // A path that is exactly "/" is reported as existing without asking the session. The return
      // inside the try still completes the stream through the finally block. Any other path has
      // its leading slash stripped and is checked by the session.
      if (SLASH.equals(path)) {
        responseObserver.onNext(DirExistResponse.newBuilder()
          .setIsExist(true)
          .setCode(ResCode.SUCCESS.getCode()).build());
        return;
      }
      path = path.startsWith(SLASH) ? path.substring(1) : path;
      boolean exists = session.dirExists(path);
      responseObserver.onNext(DirExistResponse.newBuilder()
        .setIsExist(exists)
        .setCode(ResCode.SUCCESS.getCode()).build());
    } catch (Exception e) {
      responseObserver.onNext(DirExistResponse.newBuilder()
        .setCode(ResCode.ERR_UNKNOWN_ERROR.getCode()).build());
      logger.error(e.getMessage(), e);
    } finally {
      responseObserver.onCompleted();
    }
  }

  /**
   * Returns 0 when the session exists and is open. Otherwise it returns the ResCode value that
   * callers place directly into their response code: ERR_SESSION_NO_FIND for a null session, and
   * ERR_SESSION_NOT_OPEN for one that init created but openSession has not yet opened.
   */
  private int sessionExistsAndOpen(BaseSession session) {
    if (session == null) {
      return ResCode.ERR_SESSION_NO_FIND.getCode();
    }
    if (!session.isOpen()) {
      return ResCode.ERR_SESSION_NOT_OPEN.getCode();
    }
    return 0;
  }

  private void preprocess(String params) {
    String rpc = Thread.currentThread().getStackTrace()[2].getMethodName();
    if (params == null || params.isEmpty() || rpc.contains("getstatus")
      || rpc.contains("getObjectDeleteTaskStatus") || rpc.contains("readObjectStorDir") || rpc.contains("deleteObject")
      || rpc.contains("getFileCountInDB") || rpc.contains("getFilelistInDB")
      || rpc.contains("getCmpResult") || rpc.contains("getSourceDate") || rpc.contains("getArchiveNote")
      || rpc.contains("read_obj_and_dir")) {
      return;
    }
    String out = params.replaceAll("\"accesskey\":\"[^\"]+\"", "\"accesskey\":\"******\"");
    out = out.replaceAll("\"secretkey\":\"[^\"]+\"", "\"secretkey\":\"******\"");
    out = out.replaceAll("\"encryptPass\":\"[^\"]+\"", "\"encryptPass\":\"******\"");
    logger.info("rpc=" + rpc + ", params=" + out);
  }
}
