/*
 * Implements the session's storage operations against an S3-compatible endpoint through the AWS
 * SDK client that open() builds, so open() must run before any other call except listBucket.
 * Writes take one of two paths: putObject sends a whole object in one request, while
 * initPartUpload, uploadPart and then completePartUpload or abortPartUpload run a multipart upload
 * whose parts go out on a lazily created thread pool. Reads stream each open file sequentially and
 * fall back to ranged reads when the caller's offset jumps; archived objects trigger a restore
 * that restoreCache tracks. Listing, delete, copy and rename work on key prefixes, and listing
 * pages through results across successive calls via listingCache. threadTotal counts every task
 * queued on the shared pool, so shutdown can wait for uploads and bulk deletes before it closes
 * files, stops the pool and client and removes the session cache directory.
 */
package com.i2.dto.grpc.v2.session;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.AbortMultipartUploadRequest;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.CopyObjectRequest;
import com.amazonaws.services.s3.model.CopyPartRequest;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.DeleteObjectsResult;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadResult;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.RestoreObjectRequest;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.services.s3.model.StorageClass;
import com.amazonaws.services.s3.model.UploadPartRequest;
import com.amazonaws.services.s3.model.UploadPartResult;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.i2.dto.grpc.mode.BackupFileV2;
import com.i2.dto.grpc.mode.DelInfo;
import com.i2.dto.grpc.mode.ObjInfo;
import com.i2.dto.grpc.mode.ObjectAttr;
import com.i2.dto.grpc.mode.PartBlock;
import com.i2.dto.grpc.mode.ReadRes;
import com.i2.dto.grpc.security.RandomTools;
import com.i2.dto.grpc.util.IsFileException;
import com.i2.dto.grpc.util.ObjectNeedRestoreException;
import com.i2.dto.grpc.util.RetryUtil;
import com.i2.util.SystemConfig;
import com.i2.util.Utils;

import io.netty.buffer.ByteBufInputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.ssl.SSLContexts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class S3Session extends BaseSession {
    private static final Logger logger = LoggerFactory.getLogger(S3Session.class);
    private static final int DEFAULT_POOL_SIZE = 10;
    /**
     * Holds the in-progress listing for each normalized path so that repeated listFiles calls on
     * the same path return successive pages; an entry is removed once its last page has been
     * handed out.
     */
    private final Map<String, ObjectListing> listingCache = new ConcurrentHashMap<>();
    /**
     * Keyed by the per-call counter that delete creates; AtomicInteger keeps Object identity
     * equality, so each delete call sees only the first error raised by its own bulk-delete tasks.
     */
    private final Map<AtomicInteger, RuntimeException> deleteErrors = new ConcurrentHashMap<>();
    /**
     * Number of upload and bulk-delete tasks queued on partUploadPool and not yet finished,
     * incremented before execute and decremented in each task's finally block; shutdown polls it.
     */
    private final AtomicInteger threadTotal = new AtomicInteger(0);
    /**
     * Created on first need by initPool; volatile so the unsynchronized null checks in
     * uploadPart's callers and deleteObjects see a pool that another thread built.
     */
    private volatile ThreadPoolExecutor partUploadPool;
    private AmazonS3 s3Client;
    /**
     * Null until the first restore request; then maps keys with a restore in flight so read can
     * check completion before fetching the object.
     */
    private volatile Cache<String, Boolean> restoreCache;
    private String encoding = "";
    /**
     * 0 when no encoding is configured, 1 for "url" (keys are URL-decoded by decodeUrlKey), 2 for
     * any other configured value, 3 for "disable"; any non-zero value makes list requests carry
     * the encoding string.
     */
    private int encodingFlag = 0;

    @Override
    public void open() {
        // A second open would build a second client and overwrite the first, so it is refused.
        if (open) {
            throw new IllegalStateException("Session is already open");
        }
        String cacheDir = SystemConfig.getInstance().getConfigByKey("grpc.session.cache.dir");
        if (StringUtils.isBlank(cacheDir)) {
            cacheDir = Utils.getInstallPath() + "cache";
        }
        // The per-session directory sits under the cache root, named by sessionId; shutdown
        // deletes it.
        cacheDir = new File(cacheDir).getAbsolutePath();
        sessionDir = new File(cacheDir + File.separator + sessionId);
        sessionDir.mkdirs();

        String cacheSize = SystemConfig.getInstance().getConfigByKey("grpc.session.cache.threshold");
        // Missing or non-numeric threshold falls back to 8 MB.
        long cacheMb = NumberUtils.toLong(cacheSize, 8L);

        // Converts megabytes to bytes: the default 8 gives 8 << 20 = 8,388,608 bytes.
        this.bigFileFlag = cacheMb << 20;

        this.lastUseTime = System.currentTimeMillis();
        // The mode comparisons ignore case; "disable" stores an empty encoding while keeping a
        // non-zero flag.
        encoding = SystemConfig.getInstance().getConfigByKey("encoding");
        if (StringUtils.isBlank(encoding)) {
            encodingFlag = 0;
        } else if ("url".equalsIgnoreCase(encoding)) {
            encodingFlag = 1;
            encoding = "url";
        } else if ("disable".equalsIgnoreCase(encoding)) {
            encodingFlag = 3;
            encoding = "";
        } else {
            encodingFlag = 2;
        }
        AWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
        ClientConfiguration clientConfig = new ClientConfiguration();
        clientConfig.setSocketBufferSizeHints(65536, 65536);
        // Socket timeout of 300,000 ms, five minutes, and up to five SDK-level retries per
        // request, on top of RetryUtil's own retries in the callers.
        clientConfig.setSocketTimeout(300000);
        clientConfig.setMaxErrorRetry(5);
        String endpoint = url.startsWith("http")? url : "http://" + url;
        // Only "v4" and "v2" select a signer; any other non-blank value leaves the SDK default.
        if (StringUtils.isNotBlank(singer)) {
            if ("v4".equalsIgnoreCase(singer)) {
                clientConfig.setSignerOverride("AWSS3V4SignerType");
            } else if ("v2".equalsIgnoreCase(singer)) {
                clientConfig.setSignerOverride("S3SignerType");
            }
        }
        // Any value other than "true" (case-insensitive), including null, installs the socket
        // factory from getTrustingSSLSocketFactory.
        if (!Boolean.parseBoolean(sslVerify)) {
            clientConfig.getApacheHttpClientConfig().setSslSocketFactory(getTrustingSSLSocketFactory());
        }

        AwsClientBuilder.EndpointConfiguration endpointConfiguration;
        // A blank region is passed to the SDK as null.
        if (StringUtils.isNotBlank(region)) {
            endpointConfiguration = new AwsClientBuilder.EndpointConfiguration(endpoint, region);
        } else {
            endpointConfiguration = new AwsClientBuilder.EndpointConfiguration(endpoint, null);
        }
        s3Client = AmazonS3ClientBuilder.standard()
                .withCredentials(new AWSStaticCredentialsProvider(credentials))
                .withClientConfiguration(clientConfig)
                .withEndpointConfiguration(endpointConfiguration)
                .withPathStyleAccessEnabled(StringUtils.isNotBlank(style) && style.equalsIgnoreCase("Path"))
                .build();

        this.open = true;
    }

    @Override
    public void uploadPart(PartBlock partBlock) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        BackupFileV2 file = partBlock.getFile();
        // A failure from an earlier part is rethrown here, so the caller stops feeding parts once
        // any part has failed.
        if (file.getException() != null) {
            throw file.getException();
        }
        // The first part of a file starts the multipart upload, which also creates the pool and
        // resets uploadCount and partETags.
        if (StringUtils.isBlank(file.getUploadId())) {
            initPartUpload(file);
        }
        Runnable runnable = () -> {
            // Parts queued before a sibling part failed are dropped without a request, but still
            // have their temporary block file removed.
            if (file.isFail()) {
                partBlock.deleteFile();
                return;
            }
            this.lastUseTime = System.currentTimeMillis();
            try {
                RetryUtil.executeWithRetry(() -> {
                    UploadPartRequest uploadPartRequest = new UploadPartRequest()
                            .withBucketName(bucket).withKey(file.getPath())
                            .withUploadId(file.getUploadId()).withPartNumber(partBlock.getBlockNum())
                            .withFile(partBlock.getBlocakFile()).withPartSize(partBlock.getBlockOffset())
                            .withLastPart(partBlock.isLastPart());
                    UploadPartResult uploadPartResult = s3Client.uploadPart(uploadPartRequest);
                    // partETags is the CopyOnWriteArrayList set in initPartUpload, so concurrent
                    // part tasks can append to it.
                    file.getPartETags().add(uploadPartResult.getPartETag());
                });
            } catch (Exception e) {
                logger.error("{}: fail to upload part {}-{}", this.sessionId, file.getPath(), partBlock.getBlockNum());
                logger.error(e.getMessage(), e);
                // Marking the file failed and storing the exception lets later parts skip and lets
                // the next uploadPart call rethrow.
                file.setFail(true);
                file.setException(e);
            } finally {
                file.getUploadCount().incrementAndGet();
                // Decrementing in finally keeps threadTotal accurate even on failure, which
                // shutdown relies on to stop waiting.
                this.threadTotal.decrementAndGet();
            }
            partBlock.deleteFile();
        };
        // Counted before execute so that shutdown never sees zero while this task is still queued.
        this.threadTotal.incrementAndGet();
        partUploadPool.execute(runnable);
    }

    @Override
    public void putObject(BackupFileV2 file) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentLength(file.getOffset());
        objectMetadata.setContentType(file.getContentType());
        // Attributes and content type set earlier through setAttr become user metadata on the
        // object.
        if (file.getAttrs() != null) {
            objectMetadata.setUserMetadata(file.getAttrs());
        }
        try {
            PutObjectRequest putObjectRequest = getPutObjectRequest(file, objectMetadata);
            RetryUtil.executeWithRetry(() -> s3Client.putObject(putObjectRequest));
        } finally {
            if (file.isBigFile()) {
                file.getCurrentBlock().deleteFile();
            } else if (file.getBuff() != null) {
                file.getBuff().release();
            }
        }
    }

    /**
     * Chooses the body source: the current block file for big files, an empty stream when no
     * buffer was ever allocated, or a read-only view of the buffer otherwise.
     */
    private PutObjectRequest getPutObjectRequest(BackupFileV2 file, ObjectMetadata objectMetadata) throws IOException {
        PutObjectRequest putObjectRequest;
        if (file.isBigFile()) {
            PartBlock currentBlock = file.getCurrentBlock();
            putObjectRequest = new PutObjectRequest(bucket, file.getPath(), currentBlock.getBlocakFile());
            putObjectRequest.setMetadata(objectMetadata);
        } else {
            if (file.getBuff() == null) {
                byte[] bytes = new byte[0];
                try (ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes)) {
                    putObjectRequest = new PutObjectRequest(bucket, file.getPath(), inputStream, objectMetadata);
                }
            } else {
                // asReadOnly shares the buffer contents without changing its reader index;
                // putObject releases the buffer itself afterwards.
                try (ByteBufInputStream inputStream = new ByteBufInputStream(file.getBuff().asReadOnly())) {
                    putObjectRequest = new PutObjectRequest(bucket, file.getPath(), inputStream, objectMetadata);
                }
            }
        }
        return putObjectRequest;
    }


    @Override
    public void initPartUpload(BackupFileV2 file) throws Exception {
        // The pool is needed only for multipart uploads and bulk deletes, so it is created here on
        // first use.
        if(partUploadPool==null) {
            initPool();
        }
        RetryUtil.executeWithRetry(() -> {
            this.lastUseTime = System.currentTimeMillis();
                    InitiateMultipartUploadRequest initRequest = new InitiateMultipartUploadRequest(bucket, file.getPath());
                    // Content type is attached only when attrs are present; without attrs the
                    // upload carries no custom metadata.
                    if (file.getAttrs() != null) {
                        ObjectMetadata objectMetadata = new ObjectMetadata();
                        objectMetadata.setUserMetadata(file.getAttrs());
                        objectMetadata.setContentType(file.getContentType());
                        initRequest.withObjectMetadata(objectMetadata);
                    }
                    InitiateMultipartUploadResult initResult = s3Client.initiateMultipartUpload(initRequest);
                    file.setUploadId(initResult.getUploadId());
                    // Fresh counters on each initiation, so a retried initiation does not leave
                    // stale counts or tags from a previous attempt.
                    file.setUploadCount(new AtomicInteger(0));
                    file.setPartETags(new CopyOnWriteArrayList<>());
                }
        );

    }

    @Override
    public void completePartUpload(BackupFileV2 fileV2) throws Exception {
        RetryUtil.executeWithRetry(() -> {
            this.lastUseTime = System.currentTimeMillis();
            CompleteMultipartUploadRequest compRequest = new CompleteMultipartUploadRequest(bucket, fileV2.getPath(),
                    fileV2.getUploadId(), fileV2.getPartETags());
            s3Client.completeMultipartUpload(compRequest);
        });
    }

    @Override
    public void abortPartUpload(BackupFileV2 fileV2) {
        // Errors are logged and swallowed so shutdown can continue aborting the remaining files.
        try {
            RetryUtil.executeWithRetry(() -> {
                this.lastUseTime = System.currentTimeMillis();
                // Files that never started a multipart upload have no upload id and need no abort
                // request.
                if (StringUtils.isNotBlank(fileV2.getUploadId())) {
                    AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(bucket, fileV2.getPath(), fileV2.getUploadId());
                    s3Client.abortMultipartUpload(request);
                }
            });
        } catch (Exception e) {
            logger.error("{}: fail to abort multi part upload, upload id:{}, key:{}", this.sessionId, fileV2.getUploadId(), fileV2.getPath());
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public ReadRes read(String path, long offset, int length) throws IOException {
        this.lastUseTime = System.currentTimeMillis();
        BackupFileV2 file = openedFiles.get(path);
        if (file == null) {
            throw new RuntimeException("File {" + path + "} not open");
        }
        // Objects still being written or closed cannot be read back.
        if (file.getFlag().equals(BackupFileV2.FileFlag.FILE_WRITING) || file.getFlag().equals(BackupFileV2.FileFlag.FILE_CLOSING)) {
            throw new RuntimeException("File {" + path + "} is writing");
        }
        // The per-file lock keeps concurrent reads of the same file from interleaving on the
        // shared stream and offset.
        file.getLock().lock();
        try {
            // A key in restoreCache had a restore requested earlier; the read is refused again
            // until object metadata shows the restore has finished.
            if (restoreCache != null && restoreCache.getIfPresent(file.getPath()) != null && !checkRestoreFinish(file.getPath())) {
                throw new ObjectNeedRestoreException(path + " need restore");
            }
            if (file.isRandomRead()) {
                return randomRead(path, offset, length);
            }
            InputStream readInputStream = file.getReadInputStream();
            if (readInputStream == null) {
                GetObjectRequest request = new GetObjectRequest(bucket, file.getPath());
                if (offset != 0) {
                    // An open-ended range from offset to the end of the object.
                    request.setRange(offset, Long.MAX_VALUE);
                }
                S3Object object = s3Client.getObject(request);
                // With a range, content length is the remaining byte count, so adding offset gives
                // the full size: offset 100 with 900 bytes left yields a length of 1000.
                file.setLength(new AtomicLong(object.getObjectMetadata().getContentLength() + offset));
                readInputStream = new AutoCloseObjectInputStream(object, object.getObjectContent());
                readInputStream = new BufferedInputStream(readInputStream);
                file.setReadInputStream(readInputStream);
                file.setOffset(offset);
            } else {
                // Any offset other than the one just after the previous read closes the stream and
                // moves the file to random reads for all later calls.
                if (offset != file.getOffset()) {
                    logger.info("{}: {} change to random read", this.sessionId, file.getPath());
                    readInputStream.close();
                    file.setReadInputStream(null);
                    file.setRandomRead(true);
                    return randomRead(path, offset, length);
                }
                // Reading at or past the known end returns an empty result instead of blocking on
                // the stream.
                if (offset >= file.getLength().get()) {
                    return new ReadRes(new byte[0], 0);
                }
            }
            byte[] bytes = new byte[length];
            int readOffset = 0;
            int read;
            // A single read may return fewer bytes than asked, so reading continues until the
            // buffer is full or the stream ends; a short result is returned with its real count.
            while (readOffset < length) {
                read = readInputStream.read(bytes, readOffset, length - readOffset);
                if (read == -1) {
                    readInputStream.close();
                    break;
                } else {
                    readOffset += read;
                }
            }

            file.setOffset(file.getOffset() + readOffset);
            return new ReadRes(bytes, readOffset);
        } catch (AmazonS3Exception e) {
            // A 403 with InvalidObjectState is treated as an archived object: a restore is
            // requested and the caller is told to retry later.
            if (e.getStatusCode() == 403 && e.getErrorCode().equals("InvalidObjectState")) {
                logger.info("{}: {} need restore", this.sessionId, file.getPath());
                restoreObject(file.getPath());
                throw new ObjectNeedRestoreException(file.getPath() + " need restore");
            }
            throw e;
        } finally {
            file.getLock().unlock();
        }
    }

    @Override
    public ReadRes randomRead(String path, long offset, int length) throws IOException {
        this.lastUseTime = System.currentTimeMillis();
        BackupFileV2 file = openedFiles.get(path);
        if (file == null) {
            throw new RuntimeException("File {" + path + "} not open");
        }
        if (file.getFlag().equals(BackupFileV2.FileFlag.FILE_WRITING) || file.getFlag().equals(BackupFileV2.FileFlag.FILE_CLOSING)) {
            throw new RuntimeException("File {" + path + "} is writing");
        }
        GetObjectRequest request = new GetObjectRequest(bucket, file.getPath());
        // The HTTP range is inclusive: offset 0 with length 4096 asks for bytes 0 through 4095.
        request.setRange(offset, offset + length - 1);
        try (S3Object object = s3Client.getObject(request);
             BufferedInputStream bis = new BufferedInputStream(
                     object.getObjectContent())) {
            byte[] bytes = new byte[length];
            int readOffset = 0;
            int read;
            while (readOffset < length) {
                read = bis.read(bytes, readOffset, length - readOffset);
                if (read == -1) {
                    bis.close();
                    break;
                } else {
                    readOffset += read;
                }
            }

            file.setOffset(file.getOffset() + readOffset);
            return new ReadRes(bytes, readOffset);
        }
    }

    @Override
    public DelInfo delete(String path) {
        this.lastUseTime = System.currentTimeMillis();
        AtomicInteger threadCount = new AtomicInteger(0);
        int fileCount = 0;
        long size = 0L;
        // A path without a trailing slash is first tried as a single object; if the metadata
        // lookup or delete fails with an S3 error, it is treated as a directory by appending "/".
        if (!path.endsWith("/")) {
            try {
                // An open handle on the exact key is closed first; close failures are logged and
                // do not stop the delete.
                for (String filePath : openedFiles.keySet()) {
                    if (filePath.equals(path)) {
                        try {
                            closeFile(path);
                        } catch (Exception e) {
                            logger.error("{}: close file {} field! {}", this.sessionId, path, e.getMessage());
                        }
                    }
                }
                // The metadata lookup both checks that the object exists and supplies the size
                // reported back.
                ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucket, path);
                DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(bucket, path);
                s3Client.deleteObject(deleteObjectRequest);
                return new DelInfo(1, objectMetadata.getContentLength());
            } catch (AmazonS3Exception e) {
                path = path + "/";
            }
        }
        String finalPath = path;
        // Every open file under the prefix is closed before its object is deleted.
        openedFiles.keySet().stream().filter(filePath -> filePath.startsWith(finalPath)).forEach(needCloseFile -> {
            try {
                closeFile(needCloseFile);
            } catch (Exception e) {
                logger.error("{}: close file {} field! {}", this.sessionId, needCloseFile, e.getMessage());
            }
        });
        ListObjectsRequest listObjectsRequest = new ListObjectsRequest().withBucketName(bucket).withPrefix(path);
        if (encodingFlag != 0) {
            listObjectsRequest.setEncodingType(encoding);
        }
        // Lists every page of the prefix; each page is submitted as one bulk-delete task, and the
        // counts and sizes are summed from the listings rather than from delete results.
        ObjectListing objectListing = s3Client.listObjects(bucket, path);
        fileCount += objectListing.getObjectSummaries().size();
        size += deleteObjects(objectListing, threadCount);
        while (objectListing.isTruncated()) {
            objectListing = s3Client.listNextBatchOfObjects(objectListing);
            fileCount += objectListing.getObjectSummaries().size();
            size += deleteObjects(objectListing, threadCount);
        }
        // Polls every 10 ms until all bulk-delete tasks from this call have finished.
        while (threadCount.get() != 0) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Removing the entry both reports this call's first failure and clears it from the shared
        // map.
        RuntimeException deleteError = deleteErrors.remove(threadCount);
        if (deleteError != null) {
            throw deleteError;
        }
        logger.info("{}: delete {} successful", this.sessionId, path);
        return new DelInfo(fileCount, size);
    }

    /**
     * Queues one bulk delete for the keys of a single listing page and returns their summed size
     * right away; threadCount tracks tasks of the calling delete, threadTotal those of the whole
     * session.
     */
    private long deleteObjects(ObjectListing objectListing, AtomicInteger threadCount) {
        if (partUploadPool == null) {
            initPool();
        }
        this.lastUseTime = System.currentTimeMillis();
        long size = 0L;
        List<DeleteObjectsRequest.KeyVersion> list = new ArrayList<>();
        for (S3ObjectSummary objectSummary : objectListing.getObjectSummaries()) {
            list.add(new DeleteObjectsRequest.KeyVersion(objectSummary.getKey()));
            size += objectSummary.getSize();
        }
        // An empty page, such as a prefix with no objects, queues no task and adds zero bytes.
        if (list.isEmpty()) {
            logger.info("{}: {} not exist, no file was deleted", this.sessionId, objectListing.getPrefix());
            return size;
        }
        Runnable doBulkDelete = () -> {
            try {
                logger.info("{}: deleting {} objects from {}", this.sessionId, list.size(), bucket);
                DeleteObjectsResult deleteObjectsResult = s3Client.deleteObjects(new DeleteObjectsRequest(bucket).withKeys(list));
                logger.info("{}: Successfully deleted {} objects", this.sessionId, deleteObjectsResult.getDeletedObjects().size());
            } catch (RuntimeException e) {
                // Only the first error per delete call is kept; the exception is still rethrown
                // into the pool.
                deleteErrors.putIfAbsent(threadCount, e);
                throw e;
            } finally {
                this.threadTotal.decrementAndGet();
                threadCount.decrementAndGet();
            }
        };
        // Both counters are raised before execute so the waiting loops cannot see zero while the
        // task is queued.
        threadCount.incrementAndGet();
        this.threadTotal.incrementAndGet();
        partUploadPool.execute(doBulkDelete);
        return size;
    }

    @Override
    public void shutdown(boolean cancelUpload) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        // The wait ends when threadTotal reaches zero or when 2 hours (7,200,000 ms) pass since
        // lastUseTime; running tasks refresh lastUseTime, so activity extends the deadline.
        while (threadTotal.get() != 0 && (System.currentTimeMillis() - this.lastUseTime) <= 2 * 60 * 60 * 1000) {
            TimeUnit.MILLISECONDS.sleep(100);
        }
        Iterator<String> iterator = openedFiles.keySet().iterator();
        while (iterator.hasNext()) {
            // Aborting discards in-progress multipart uploads; closing lets the file's normal
            // close path run.
            if (cancelUpload) {
                abortPartUpload(openedFiles.get(iterator.next()));
            } else {
                closeFile(iterator.next());
            }
            iterator.remove();
        }
        this.lastUseTime = System.currentTimeMillis();
        while (threadTotal.get() != 0 && (System.currentTimeMillis() - this.lastUseTime) <= 2 * 60 * 60 * 1000) {
            Thread.sleep(1000);
        }
        if (partUploadPool != null) {
            partUploadPool.shutdown();
        }
        if (s3Client != null) {
            s3Client.shutdown();
        }
        FileUtils.deleteDirectory(sessionDir);
    }

    @Override
    public List<ObjInfo> listFiles(String path, boolean recursion) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        /* 如果是目录, 则后面跟上"/" */
        if (!path.equals("/") && !path.isEmpty()) {
            // A path without a trailing slash that resolves to an existing object is reported
            // through IsFileException with that object's info; an S3 lookup error makes it a
            // directory prefix instead.
            if (!path.endsWith("/")) {
                try {
                    ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucket, path);
                    ObjInfo objInfo = new ObjInfo();
                    objInfo.setLength(objectMetadata.getContentLength());
                    objInfo.setPath(path);
                    objInfo.setDir(false);
                    throw new IsFileException(path + " is not a directory", Collections.singletonList(objInfo));
                } catch (AmazonS3Exception e) {
                    path += '/';
                }
            }
        } else {
            // "/" and "" both mean the bucket root, which is the empty prefix.
            path = "";
        }
        ObjectListing objectListing = listingCache.get(path);
        // First call for this path: list and cache the first page. Later calls: fetch the next
        // page while truncated. After the last page the entry is removed and null returned, so a
        // three-page listing gives pages on calls one to three and null on call four.
        if (objectListing == null) {
            ListObjectsRequest listObjectsRequest = new ListObjectsRequest().withBucketName(bucket).withPrefix(path);
            if (!recursion) {
                // Without recursion the "/" delimiter groups deeper keys into common prefixes,
                // which become directory entries.
                listObjectsRequest.withDelimiter("/");
            }
            if (encodingFlag != 0) {
                listObjectsRequest.setEncodingType(encoding);
            }
            objectListing = s3Client.listObjects(listObjectsRequest);
            listingCache.put(path, objectListing);
            return getObjInfos(path, recursion, objectListing);
        } else if (objectListing.isTruncated()) {
            objectListing = s3Client.listNextBatchOfObjects(objectListing);
            listingCache.put(path, objectListing);
            return getObjInfos(path, recursion, objectListing);
        } else {
            listingCache.remove(path);
        }

        return null;
    }

    /**
     * Builds entries from one listing page: direct files plus directories, taken from common
     * prefixes when not recursive or derived from key paths by parsePath when recursive.
     */
    private List<ObjInfo> getObjInfos(String path, boolean recursion, ObjectListing objectListing) {
        this.lastUseTime = System.currentTimeMillis();
        HashSet<String> pathSet = new HashSet<>();
        List<ObjInfo> objInfos = new ArrayList<>();
        if (!recursion) {
            List<String> dirs = objectListing.getCommonPrefixes().stream().map(this::decodeUrlKey).collect(Collectors.toList());
            pathSet.addAll(dirs);
            List<S3ObjectSummary> files = objectListing.getObjectSummaries();
            // File paths get a leading "/" while directory entries from common prefixes are used
            // as returned, after decoding.
            files.forEach(file -> objInfos.add(new ObjInfo(file.getSize(), "/" + decodeUrlKey(file.getKey()), false)));
        } else {
            List<S3ObjectSummary> objectSummaries = objectListing.getObjectSummaries();
            pathSet.addAll(parsePath(objInfos, objectSummaries, path));
        }
        // The set removes duplicate directories before they are added as entries with zero length.
        pathSet.forEach(dir -> objInfos.add(new ObjInfo(0, dir, true)));
        return objInfos;
    }

    /**
     * Adds each object as a file entry and returns every intermediate directory between the listed
     * path and the object. For path "a/" and key "a/x/y/z.txt" the key becomes "/a/x/y/z.txt", the
     * part after "a/" is "x/y/z.txt", and the directories "a/x/" and "a/x/y/" are returned.
     */
    private Set<String> parsePath(List<ObjInfo> objInfos, List<S3ObjectSummary> objectSummaries, String pathFinal) {
        this.lastUseTime = System.currentTimeMillis();
        if (objectSummaries == null || objectSummaries.isEmpty()) {
            return new HashSet<>(0);
        }
        HashSet<String> dirSet = new HashSet<>();
        objectSummaries.forEach(objectSummary -> {
            StringBuilder tmp;
            // At the root the parent is "/", so key "/x/y.txt" leaves "x/y.txt" and yields the
            // directory "/x/".
            String parentPath = StringUtils.isBlank(pathFinal) ? "/" : pathFinal;
            String key = "/" + decodeUrlKey(objectSummary.getKey());
            objInfos.add(new ObjInfo(objectSummary.getSize(), key, false));
            String substring = key.substring(key.indexOf(parentPath) + parentPath.length());
            // Objects directly under the path add no directory.
            if (!substring.contains("/")) {
                return;
            }
            tmp = new StringBuilder(parentPath);
            String[] split = substring.split("/");
            // The last split element is the file name itself, so it is skipped.
            for (int i = 0; i < split.length - 1; i++) {
                tmp.append(split[i]).append("/");
                dirSet.add(tmp.toString());
            }
        });
        return dirSet;
    }

    @Override
    public List<String> listBucket() {
        this.lastUseTime = System.currentTimeMillis();
        AWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
        ClientConfiguration clientConfig = new ClientConfiguration();
        clientConfig.setSocketBufferSizeHints(65536, 65536);
        clientConfig.setSocketTimeout(0);
        // The s3Client field is reassigned to this client, which is shut down before returning.
        s3Client = new AmazonS3Client(credentials, clientConfig);
        s3Client.setEndpoint(url);
        try {
            // A failed owner lookup marks the session closed and propagates the error.
            s3Client.getS3AccountOwner();
        } catch (Exception e) {
            open = false;
            throw e;
        }
        open = true;
        List<Bucket> list = s3Client.listBuckets();
        List<String> buckets = new ArrayList<>(list.size());
        list.forEach(bucket -> buckets.add(bucket.getName()));
        s3Client.shutdown();
        return buckets;
    }

    @Override
    public void copyFile(String srcPath, String destPath, Map<String, String> attrs, String contentType) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        // Collects every key under the prefix across all listing pages before copying anything.
        ListObjectsRequest listObjectsRequest = new ListObjectsRequest().withBucketName(bucket).withPrefix(srcPath);
        if (encodingFlag != 0) {
            listObjectsRequest.setEncodingType(encoding);
        }
        ObjectListing objectListing = s3Client.listObjects(listObjectsRequest);
        List<S3ObjectSummary> objectSummaries = objectListing.getObjectSummaries();
        List<String> allObjectKey = new ArrayList<>(objectSummaries.size());
        objectSummaries.forEach(objectSummary -> allObjectKey.add(decodeUrlKey(objectSummary.getKey())));
        while (objectListing.isTruncated()) {
            objectListing = s3Client.listNextBatchOfObjects(objectListing);
            objectSummaries = objectListing.getObjectSummaries();
            objectSummaries.forEach(objectSummary -> allObjectKey.add(decodeUrlKey(objectSummary.getKey())));
        }
        allObjectKey.forEach(srcKey -> {
            // Keys are made to start with "/" when srcPath does, so the comparisons below match.
            if (srcPath.startsWith("/") && !srcKey.startsWith("/")) {
                srcKey = "/" + srcKey;
            }
            // The prefix listing also returns siblings such as "a/bc" for "a/b"; only the exact
            // key or keys under "a/b/" are kept, unless srcPath already ends with "/".
            if (!srcKey.equals(srcPath) && !srcPath.endsWith("/") && !srcKey.startsWith(srcPath + "/")) {
                return;
            }
            // String.replace substitutes every occurrence of srcPath in the key with destPath.
            String destKey = srcKey.replace(srcPath, destPath);
            ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucket, srcKey);
            long length = objectMetadata.getInstanceLength();
            Map<String, String> userMetadata = objectMetadata.getUserMetadata();
            if (attrs != null) {
                // The caller's attributes override source metadata entries with the same names.
                userMetadata.putAll(attrs);
            }
            ObjectMetadata newMetaData = new ObjectMetadata();
            newMetaData.setUserMetadata(userMetadata);
            // The source content type is kept when none is given, when it matches, or when the
            // generic "application/octet-stream" is passed; any other value replaces it.
            if (StringUtils.isBlank(contentType) || StringUtils.equalsIgnoreCase(contentType, objectMetadata.getContentType())
                    || StringUtils.equalsIgnoreCase(contentType, "application/octet-stream")) {
                newMetaData.setContentType(objectMetadata.getContentType());
            } else {
                newMetaData.setContentType(contentType);
            }
            // Objects larger than partSize megabytes are copied part by part. With partSize 64
            // (67,108,864 bytes) a 150 MB object gives three parts: bytes 0 to 64 MB minus 1, 64
            // MB to 128 MB minus 1, and 128 MB to the end.
            long bytePartSize = (long) partSize << 20;
            if (length > bytePartSize) {
                InitiateMultipartUploadRequest initRequest =
                        new InitiateMultipartUploadRequest(bucket, destKey);
                initRequest.setObjectMetadata(newMetaData);
                InitiateMultipartUploadResult initResult = s3Client.initiateMultipartUpload(initRequest);
                String uploadId = initResult.getUploadId();
                List<PartETag> eTags = new ArrayList<>();
                long offset = 0;
                int partNum = 1;
                while (offset < length) {
                    // The last part is clipped to the final byte of the source object.
                    long lastByte = Math.min(offset + bytePartSize - 1, length - 1);
                    CopyPartRequest copyPartRequest = new CopyPartRequest().withSourceBucketName(bucket)
                            .withSourceKey(srcKey).withDestinationBucketName(bucket).withDestinationKey(destKey)
                            .withUploadId(uploadId).withFirstByte(offset).withLastByte(lastByte).withPartNumber(partNum);
                    eTags.add(s3Client.copyPart(copyPartRequest).getPartETag());
                    offset += bytePartSize;
                    partNum++;
                }
                CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(
                        bucket, destKey, uploadId, eTags);
                s3Client.completeMultipartUpload(completeMultipartUploadRequest);
            } else {
                // Smaller objects use a single server-side copy with the new metadata.
                CopyObjectRequest copyObjectRequest = new CopyObjectRequest(bucket, srcKey, bucket, destKey);
                s3Client.copyObject(copyObjectRequest.withNewObjectMetadata(newMetaData));
            }
        });
    }

    @Override
    public void copyFile(String srcPath, String destPath) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        copyFile(srcPath, destPath, null, null);
    }

    @Override
    public void renameFile(String oldName, String newName) throws Exception {
        this.lastUseTime = System.currentTimeMillis();
        copyFile(oldName, newName);
        delete(oldName);
    }

    @Override
    public void setAttr(String path, Map<String, String> attrs, String contentType) {
        this.lastUseTime = System.currentTimeMillis();
        if (StringUtils.isBlank(contentType)) {
            contentType = "application/octet-stream";
        }
        BackupFileV2 backupFile = openedFiles.get(path);
        backupFile.setAttrs(attrs);
        backupFile.setContentType(contentType);
    }

    @Override
    public ObjectAttr getAttr(String path) {
        this.lastUseTime = System.currentTimeMillis();
        try {
            ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucket, path);
            ObjectAttr attr = new ObjectAttr();
            attr.setSize(objectMetadata.getContentLength());
            attr.setCreateTime(objectMetadata.getLastModified().getTime());
            attr.setModifyTime(objectMetadata.getLastModified().getTime());
            attr.setUserMetadata(objectMetadata.getUserMetadata());
            attr.setChecksum(objectMetadata.getETag());
            attr.setContentType(objectMetadata.getContentType());
            return attr;
        } catch (AmazonS3Exception e) {
            if (e.getStatusCode() == 404) {
                return null;
            } else {
                throw e;
            }
        }
    }

    @Override
    public boolean dirExists(String path) {
        if (!path.endsWith("/")) {
            path += "/";
        }
        this.lastUseTime = System.currentTimeMillis();
        ListObjectsRequest listObjectsRequest = new ListObjectsRequest();
        listObjectsRequest.setBucketName(bucket);
        listObjectsRequest.setPrefix(path);

        // 使用分隔符，以便只列出直接子对象而不是所有递归对象
        listObjectsRequest.setDelimiter("/");

        // 减少返回的对象数量，只获取少量对象
        listObjectsRequest.setMaxKeys(10);
        if (encodingFlag != 0) {
            listObjectsRequest.setEncodingType(encoding);
        }

        ObjectListing objectListing = s3Client.listObjects(listObjectsRequest);
        return (objectListing.getCommonPrefixes() != null && !objectListing.getCommonPrefixes().isEmpty()) ||
                (objectListing.getObjectSummaries() != null && !objectListing.getObjectSummaries().isEmpty());
    }

    /**
     * Synchronized with a second null check so concurrent first users create only one pool; a
     * non-numeric "grpc.pool_size" makes Integer.parseInt throw.
     */
    private synchronized void initPool () {
        if (partUploadPool == null) {
            String poolSizeStr = SystemConfig.getInstance().getConfigByKey("grpc.pool_size");
            int poolSize = StringUtils.isNotBlank(poolSizeStr) ? Integer.parseInt(poolSizeStr) : DEFAULT_POOL_SIZE;
            partUploadPool = Utils.createThreadPool("pool-" + this.sessionId, poolSize);
            if (logger.isDebugEnabled()) {
                logger.debug("{}: grpc thread pool initialization succeeded, size: {}", this.sessionId, poolSize);
            }
        }
    }

    /**
     * Requests a temporary restore for 7 days of an archived object and records the key so read
     * checks completion next time.
     */
    private void restoreObject(String key) {
        try {
            if (restoreCache == null) {
                initRestoreCache();
            }
            RestoreObjectRequest restoreObjectRequest = new RestoreObjectRequest(bucket, key);
            restoreObjectRequest.setExpirationInDays(7);
            // The key is recorded before the request, so a 409 RestoreAlreadyInProgress, which
            // returns quietly, still leaves it tracked.
            restoreCache.put(key, true);
            s3Client.restoreObjectV2(restoreObjectRequest);
        } catch (AmazonS3Exception e) {
            if (e.getStatusCode() == 409 && e.getErrorCode().equals("RestoreAlreadyInProgress")) {
                return;
            }
            logger.error("{}: fail to restore object:{}", this.sessionId, key);
            logger.error(e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Treats the restore as finished, and forgets the key, when the restore flag is present and
     * either the object is in Standard or Standard-IA storage or no restore is ongoing.
     */
    private boolean checkRestoreFinish(String key) {
        ObjectMetadata objectMetadata = s3Client.getObjectMetadata(bucket, key);
        String storageClass = objectMetadata.getStorageClass();
        Boolean ongoingRestore = objectMetadata.getOngoingRestore();
        if (ongoingRestore != null && (storageClass.equals(StorageClass.Standard.toString()) || storageClass.equals(StorageClass.StandardInfrequentAccess.toString()) || !ongoingRestore)) {
            restoreCache.invalidate(key);
            return true;
        }
        return false;
    }

    /**
     * Same double-checked creation as initPool; entries expire 5 minutes after last access and the
     * cache holds at most 10,000 keys.
     */
    private synchronized void initRestoreCache() {
        if (restoreCache == null) {
            restoreCache = CacheBuilder.newBuilder().expireAfterAccess(5L, TimeUnit.MINUTES).maximumSize(10000L).build();
        }
    }

    private SSLConnectionSocketFactory getTrustingSSLSocketFactory() {
        try {
            SSLContext ignoreVerifySSL = SSLContexts.custom().setProtocol("TLS").build();
            X509TrustManager trustManager = new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] paramArrayOfX509Certificate, String paramString) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] paramArrayOfX509Certificate, String paramString) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return null;
                        }
                    };
            ignoreVerifySSL.init(null, new TrustManager[] {trustManager}, RandomTools.getSecureRandom());
            return new SSLConnectionSocketFactory(ignoreVerifySSL, (h, s) -> true);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Only the "url" mode decodes keys with UTF-8; every other mode returns the key unchanged.
     */
    private String decodeUrlKey(String key) {
        if (encodingFlag == 1) {
            try {
                key = URLDecoder.decode(key, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        return key;
    }
}
