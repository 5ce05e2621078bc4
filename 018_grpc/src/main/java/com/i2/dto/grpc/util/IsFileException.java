/*
 * Checked exception raised when a listed path is a file; it carries the ObjInfo entries so callers
 * can still use them.
 */
package com.i2.dto.grpc.util;

import com.i2.dto.grpc.mode.ObjInfo;

import java.util.List;

/**
 * 列目录时路径是一个文件
 */
public class IsFileException extends Exception {
    private final List<ObjInfo> objInfos;

    public IsFileException(String message, List<ObjInfo> objInfos) {
        super(message);
        this.objInfos = objInfos;
    }

    public List<ObjInfo> getObjInfos() {
        return objInfos;
    }
}
