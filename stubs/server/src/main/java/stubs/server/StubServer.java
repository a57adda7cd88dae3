// Stand-in for the app's backend (Rio cloud functions and Retrofit services), which can't be had here.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** A small HTTP server on loopback that answers the calls the app makes, keeping its state in memory. */
public final class StubServer implements AutoCloseable {
    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.start();
        return new StubServer(server);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
    }
}
