/*
 * Reads the port from configuration key grpc.port, starts a gRPC server with the DtoRWServerImpl
 * service, prints the bound port and blocks until the server terminates.
 */
package com.i2.dto.grpc;

import com.i2.dto.grpc.v2.DtoRWServerImpl;
import com.i2.util.SystemConfig;

import io.grpc.Server;
import io.grpc.ServerBuilder;

/**
 * 启动CDataRW服务，端口取配置grpc.port
 */
public class DtoRWServer {
    public static void main(String[] args) throws Exception {
        // A missing or non-numeric value makes parseInt throw, ending main before any server
        // starts.
        int port = Integer.parseInt(SystemConfig.getInstance().getConfigByKey("grpc.port"));
        Server server = ServerBuilder.forPort(port).addService(new DtoRWServerImpl()).build().start();
        System.out.println("CDataRW listening on port " + server.getPort());
        server.awaitTermination();
    }
}
