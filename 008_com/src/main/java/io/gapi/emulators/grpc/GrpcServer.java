package io.gapi.emulators.grpc;

import io.gapi.emulators.netty.HttpHandler;
import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyServerBuilder;
import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.util.ReferenceCountUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Serves gRPC (HTTP/2) and HTTP/1.1 on one port. The first bytes of each connection tell the two
 * apart: an HTTP/2 connection preface is relayed to a gRPC server on an internal loop-back port;
 * anything else is read as HTTP/1.1 and offered to the HTTP handlers in the order they were added.
 */
public class GrpcServer {
  private static final byte[] HTTP2_PREFACE = "PRI * HTTP/2.0".getBytes(StandardCharsets.US_ASCII);
  private static final int MAX_HTTP_CONTENT = 64 * 1024 * 1024;

  private final String host;
  private final int port;
  private final List<ServerServiceDefinition> services;
  private final List<BindableService> bindableServices = new ArrayList<>();
  private final List<HttpHandler> httpHandlers = new CopyOnWriteArrayList<>();
  private final CountDownLatch terminated = new CountDownLatch(1);

  private Server grpcServer;
  private EventLoopGroup bossGroup;
  private EventLoopGroup workerGroup;
  private ExecutorService httpExecutor;
  private Channel serverChannel;
  private boolean stopped;

  public GrpcServer(String host, int port, List<ServerServiceDefinition> services) {
    this.host = host;
    this.port = port;
    this.services = new ArrayList<>(services);
  }

  public void addService(BindableService service) {
    bindableServices.add(service);
  }

  public void addHttpHandler(HttpHandler handler) {
    httpHandlers.add(handler);
  }

  public void start() throws IOException {
    NettyServerBuilder builder =
        NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
            .maxInboundMessageSize(MAX_HTTP_CONTENT);
    for (ServerServiceDefinition service : services) {
      builder.addService(service);
    }
    for (BindableService service : bindableServices) {
      builder.addService(service);
    }
    grpcServer = builder.build().start();
    final InetSocketAddress grpcAddress =
        new InetSocketAddress("127.0.0.1", ((InetSocketAddress) grpcServer.getListenSockets().get(0)).getPort());

    bossGroup = new NioEventLoopGroup(1);
    workerGroup = new NioEventLoopGroup();
    httpExecutor = Executors.newCachedThreadPool();
    ServerBootstrap bootstrap =
        new ServerBootstrap()
            .group(bossGroup, workerGroup)
            .channel(NioServerSocketChannel.class)
            .childOption(ChannelOption.TCP_NODELAY, true)
            .childHandler(
                new ChannelInitializer<SocketChannel>() {
                  @Override
                  protected void initChannel(SocketChannel ch) {
                    ch.pipeline().addLast(new ProtocolSniffer(grpcAddress));
                  }
                });
    try {
      serverChannel = bootstrap.bind(host, port).sync().channel();
    } catch (Exception e) {
      stop();
      throw new IOException("Failed to bind to " + host + ":" + port, e);
    }
  }

  public void stop() {
    synchronized (this) {
      if (stopped) {
        return;
      }
      stopped = true;
    }
    if (serverChannel != null) {
      serverChannel.close().awaitUninterruptibly();
    }
    if (grpcServer != null) {
      grpcServer.shutdown();
      try {
        grpcServer.awaitTermination(5, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      grpcServer.shutdownNow();
    }
    if (bossGroup != null) {
      bossGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS);
      workerGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS);
    }
    if (httpExecutor != null) {
      httpExecutor.shutdownNow();
    }
    terminated.countDown();
  }

  /** Blocks until {@link #stop} has run. */
  public void awaitTerminated() throws InterruptedException {
    terminated.await();
  }

  /** Reads the first bytes of a connection and sets up the pipeline for its protocol. */
  private final class ProtocolSniffer extends ChannelInboundHandlerAdapter {
    private final InetSocketAddress grpcAddress;
    private ByteBuf buffered = Unpooled.buffer();

    ProtocolSniffer(InetSocketAddress grpcAddress) {
      this.grpcAddress = grpcAddress;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
      ByteBuf in = (ByteBuf) msg;
      buffered.writeBytes(in);
      in.release();
      int n = Math.min(buffered.readableBytes(), HTTP2_PREFACE.length);
      for (int i = 0; i < n; i++) {
        if (buffered.getByte(buffered.readerIndex() + i) != HTTP2_PREFACE[i]) {
          switchToHttp1(ctx);
          return;
        }
      }
      if (n == HTTP2_PREFACE.length) {
        relayToGrpc(ctx);
      }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
      releaseBuffer();
      super.channelInactive(ctx);
    }

    private void releaseBuffer() {
      if (buffered != null) {
        buffered.release();
        buffered = null;
      }
    }

    private void switchToHttp1(ChannelHandlerContext ctx) {
      ByteBuf data = buffered;
      buffered = null;
      ctx.pipeline()
          .addAfter(ctx.name(), "http-dispatcher", new HttpDispatcher())
          .addAfter(ctx.name(), "http-aggregator", new HttpObjectAggregator(MAX_HTTP_CONTENT))
          .addAfter(ctx.name(), "http-codec", new HttpServerCodec());
      ctx.pipeline().remove(this);
      ctx.pipeline().fireChannelRead(data);
    }

    private void relayToGrpc(ChannelHandlerContext ctx) {
      final Channel inbound = ctx.channel();
      final ByteBuf data = buffered;
      buffered = null;
      inbound.config().setAutoRead(false);
      ctx.pipeline().remove(this);
      Bootstrap client =
          new Bootstrap()
              .group(inbound.eventLoop())
              .channel(NioSocketChannel.class)
              .option(ChannelOption.TCP_NODELAY, true)
              .handler(new Relay(inbound));
      client
          .connect(grpcAddress)
          .addListener(
              (ChannelFutureListener)
                  future -> {
                    if (!future.isSuccess()) {
                      data.release();
                      inbound.close();
                      return;
                    }
                    Channel outbound = future.channel();
                    inbound.pipeline().addLast(new Relay(outbound));
                    outbound.writeAndFlush(data);
                    inbound.config().setAutoRead(true);
                  });
    }
  }

  /** Copies every byte read on one channel to its peer, and closes the peer with it. */
  private static final class Relay extends ChannelInboundHandlerAdapter {
    private final Channel peer;

    Relay(Channel peer) {
      this.peer = peer;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
      peer.writeAndFlush(msg);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
      if (peer.isActive()) {
        peer.writeAndFlush(Unpooled.EMPTY_BUFFER).addListener(ChannelFutureListener.CLOSE);
      }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
      ctx.close();
    }
  }

  /** Offers each HTTP/1.1 request to the handlers, on a worker thread, until one accepts it. */
  private final class HttpDispatcher extends SimpleChannelInboundHandler<FullHttpRequest> {
    HttpDispatcher() {
      super(false);
    }

    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final FullHttpRequest request) {
      httpExecutor.execute(
          () -> {
            try {
              for (HttpHandler handler : httpHandlers) {
                if (handler.handle(ctx, request)) {
                  return;
                }
              }
              NotFound.INSTANCE.handle(ctx, request);
            } catch (Exception e) {
              NotFound.error(ctx, request, e);
            } finally {
              ReferenceCountUtil.release(request);
            }
          });
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
      ctx.close();
    }
  }

  /** The answer when no handler accepts a request, or one fails. */
  private static final class NotFound extends HttpHandler {
    static final NotFound INSTANCE = new NotFound();

    @Override
    public boolean handle(ChannelHandlerContext ctx, FullHttpRequest request) {
      respondText(ctx, request, HttpResponseStatus.NOT_FOUND, "Not found: " + request.uri() + "\n");
      return true;
    }

    static ChannelFuture error(ChannelHandlerContext ctx, FullHttpRequest request, Exception e) {
      return respondText(
          ctx, request, HttpResponseStatus.INTERNAL_SERVER_ERROR, "Internal error: " + e + "\n");
    }
  }
}
