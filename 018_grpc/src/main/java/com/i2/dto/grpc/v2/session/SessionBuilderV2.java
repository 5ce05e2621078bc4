/*
 * Collects session settings through chainable setters and turns them into a session with build(),
 * which creates an S3Session only when the type is 1 and returns null for any other type. The
 * setters only store values, so they can be called in any order, and the last call wins; nothing
 * is validated. Each built session takes the next id from a counter that all builders in the JVM
 * share. It also gets a cache directory named after that id, resolved through SystemConfig and
 * Utils.
 */
package com.i2.dto.grpc.v2.session;

import com.i2.util.SystemConfig;
import com.i2.util.Utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;

/**
 * 按数据源类型构建会话，类型1为S3，其他类型返回null
 */
public class SessionBuilderV2 {
    private static final int TYPE_S3 = 1;
    /**
     * Seeded once with the class-load time in milliseconds, so the first id is that value plus
     * one; incrementAndGet keeps ids distinct across threads and builders.
     */
    private static final AtomicLong NEXT_SESSION_ID = new AtomicLong(System.currentTimeMillis());
    private String accessKey;
    private String secretKey;
    private String url;
    private String bucket;
    private String region;
    private String sslVerify;
    private String singer;
    private String style;
    private int partSize;
    private int type;
    private int t;
    private int id;

    private SessionBuilderV2() {
    }

    public static SessionBuilderV2 newBuilder() {
        return new SessionBuilderV2();
    }

    public SessionBuilderV2 setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public SessionBuilderV2 setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public SessionBuilderV2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public SessionBuilderV2 setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public SessionBuilderV2 setRegion(String region) {
        this.region = region;
        return this;
    }

    public SessionBuilderV2 setSslVerify(String sslVerify) {
        this.sslVerify = sslVerify;
        return this;
    }

    public SessionBuilderV2 setSinger(String singer) {
        this.singer = singer;
        return this;
    }

    public SessionBuilderV2 setStyle(String style) {
        this.style = style;
        return this;
    }

    public SessionBuilderV2 setPartSize(int partSize) {
        this.partSize = partSize;
        return this;
    }

    public SessionBuilderV2 setType(int type) {
        this.type = type;
        return this;
    }

    public SessionBuilderV2 setT(int t) {
        this.t = t;
        return this;
    }

    public SessionBuilderV2 setId(int id) {
        this.id = id;
        return this;
    }

    public BaseSession build() {
        // An unset type is 0 and also yields null, so callers must check the result.
        if (type != TYPE_S3) {
            return null;
        }
        BaseSession session = new S3Session();
        session.sessionId = NEXT_SESSION_ID.incrementAndGet();
        session.accessKey = accessKey;
        session.secretKey = secretKey;
        session.url = url;
        session.bucket = bucket;
        session.region = region;
        // A null sslVerify leaves the field at whatever value the new session object starts with.
        if (sslVerify != null) {
            session.sslVerify = sslVerify;
        }
        session.singer = singer;
        session.style = style;
        session.partSize = partSize;
        session.type = String.valueOf(type);
        session.t = t;
        session.id = id;
        // 与open()使用的会话缓存目录相同，未打开的会话关闭时也能清理
        String cacheDir = SystemConfig.getInstance().getConfigByKey("grpc.session.cache.dir");
        // A null, empty or whitespace-only setting falls back to the working directory plus
        // "cache". getInstallPath already ends in a separator, so /opt/app becomes /opt/app/cache.
        if (StringUtils.isBlank(cacheDir)) {
            cacheDir = Utils.getInstallPath() + "cache";
        }
        // getAbsolutePath resolves a relative configured path against the working directory; with
        // id 1700000000001 the result is <cacheDir>/1700000000001. Only the File object is made
        // here, and no directory is created.
        session.sessionDir = new File(new File(cacheDir).getAbsolutePath() + File.separator + session.sessionId);
        return session;
    }
}
