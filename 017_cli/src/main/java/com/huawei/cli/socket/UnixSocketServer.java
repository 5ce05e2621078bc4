/*
 * Accepts one client on a Unix domain socket and exchanges length-delimited protobuf messages with
 * it through static streams shared by all callers. connectServer must run first: it binds the
 * socket file, blocks until a client connects, and stores the socket, its streams and the
 * connected flag. sendProtoMessage writes under a lock, while receiveMessage starts a background
 * reader that hands each parsed message to a callback until the callback returns false or reading
 * stops, then clears the flag and closes the socket.
 */
package com.huawei.cli.socket;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.huawei.thor.profiler.wire.PbMessageReadCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.ReentrantLock;

import lombok.extern.slf4j.Slf4j;

import org.newsclub.net.unix.AFUNIXServerSocket;
import org.newsclub.net.unix.AFUNIXSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;

@Slf4j
public class UnixSocketServer {
    /**
     * Shared by all senders so that the bytes of two delimited messages written through this class
     * do not interleave on the single output stream.
     */
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static AFUNIXSocket socket;
    private static OutputStream outputStream;
    private static InputStream inputStream;
    /**
     * Volatile because connectServer sets it true, the reader thread sets it false, and
     * checkIsConnect reads it from other threads.
     */
    private static volatile boolean isConnect = false;

    public static void connectServer(String socketFilePath) throws IOException {
        //创建server端socket
        try (AFUNIXServerSocket serverSocket = AFUNIXServerSocket.newInstance()) {
            //生成server端用socket监听的sock文件
            File socketFile = new File(socketFilePath);
            serverSocket.bind(new AFUNIXSocketAddress(socketFile));

            //这一步阻塞监听socket的连接请求
            socket = serverSocket.accept();
            //接收到请求后,获取输入流和输出流，accept()的默认超时时间是无限大，如果要设置超时时间则调用serverSocket.setSoTimeou()方法
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            // Set only after both streams are obtained; leaving the try block then closes the
            // listening socket, so no second client can connect, while the accepted socket stays
            // open.
            isConnect = true;
        } catch (IOException e) {
            // Any IOException from bind or accept is only logged here, so callers see the failure
            // only through checkIsConnect staying false.
            log.error("Failed to Creat server success : {}", e.getMessage());
        }
    }

    public static <T extends AbstractMessageLite> void sendProtoMessage(T message) throws IOException {
        try {
            writeLock.lock();
            // writeDelimitedTo prefixes the message with its size as a varint, which matches the
            // parseDelimitedFrom framing used by the reader.
            message.writeDelimitedTo(outputStream);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Returns at once; the reading runs on the common ForkJoinPool because no executor is passed
     * to supplyAsync.
     */
    public static <M extends MessageLite> void receiveMessage(M defaultInstance, PbMessageReadCallback<M> callback) {
        CompletableFuture.supplyAsync(() -> {
            try {
                String type = defaultInstance.getClass().getSimpleName();
                log.debug("start receiving message. type : {}", type);

                // Blocks until the read loop stops.
                receiveMessageInBatchOverBio(defaultInstance, callback);

            } catch (IOException | RuntimeException e) {
                log.error("receive Message error {}", e.getMessage());
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
            log.debug("end receiving message.");
            // Reached on every path out of the loop, normal or failed, so one receive session ends
            // the connection and connectServer must run again before the next exchange.
            isConnect = false;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    log.error("close socket error {}", e.getMessage());
                }
            }
            return null;
        });
    }

    private static <M extends MessageLite> void receiveMessageInBatchOverBio(M defaultInstance,
                                                                             PbMessageReadCallback<M> callback) throws IOException {
        boolean isReadNext = true;
        Parser<? extends MessageLite> parser = defaultInstance.getParserForType();
        while (isReadNext) {
            try {
                // parseDelimitedFrom returns null when the stream ends cleanly before a new
                // message begins, which stops the loop below.
                MessageLite message = parser.parseDelimitedFrom(inputStream);
                if (callback != null && message != null) {
                    // The callback decides whether to keep reading: returning false ends the
                    // session.
                    isReadNext = callback.onComplete((M) message);
                } else {
                    if (message != null) {
                        log.warn("dropping message due to no consumer is interesting in it. message : {}", message);
                    } else {
                        log.warn("null message is parsed.");
                    }
                    isReadNext = false;
                }
            } catch (InvalidProtocolBufferException e) {
                // The stack trace is written only when debug logging is on; either way a malformed
                // or truncated message ends reading without calling onFailure.
                if (log.isDebugEnabled()) {
                    log.error("failed to read response. stack trace : ", e);
                }
                isReadNext = false;
            }
        }
    }

    public static boolean checkIsConnect() {
        return isConnect;
    }
}
