// Stand-in for the app's backend (Rio cloud functions and Retrofit services), which can't be had here.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on loopback that answers the calls the app makes, keeping its state in memory.
 * The app reaches it through the {@code backend.url} setting: a call to {@code https://<host>/<path>}
 * arrives as {@code /<host>/<path>}. The Rio cloud (host {@link RioBackend#HOST}) is answered by
 * {@link RioBackend}; every other host by the {@link Service} registered for it.
 */
public final class StubServer implements AutoCloseable {
    /** One Retrofit host: answers a request to one of its paths. */
    public interface Service {
        Reply handle(Request request);
    }

    /** A request as the services see it: method, path below the host, query, headers and JSON body. */
    public record Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, JsonElement body) {
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }
    }

    /** An answer: status and JSON body. */
    public record Reply(int status, JsonElement body) {
        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply error(int status, String title, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", status);
            o.add("_friendlyMessage", Json.friendly(title, message));
            return new Reply(status, o);
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final ServerSocket front;
    private final State state = new State();
    private final RioBackend rio = new RioBackend(state);
    private final Map<String, Service> services = new LinkedHashMap<>();

    private StubServer(HttpServer server, ServerSocket front) {
        this.server = server;
        this.front = front;
        server.createContext("/", this::dispatch);
        register(RemoteConfigService.HOST, new RemoteConfigService(state));
        register(MasterPassHost.HOST, new MasterPassHost(state));
        register(PlusAuth.HOST, new PlusAuth(state));
        register(PlusCampaign.HOST, new PlusCampaign(state));
        register(PlusQr.HOST, new PlusQr(state));
        SearchVendorService.register(this, state);
        register(StoreSearchHost.HOST, new StoreSearchHost(state));
        register(RioOrders.Invoices.HOST, new RioOrders.Invoices(state));
        register(PersonaHost.HOST, new PersonaHost(state));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer s = new StubServer(server, new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start();
        daemon(s::acceptFront);
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    /** The server's data, for tests that set up or check what the app sees. */
    public State state() {
        return state;
    }

    /** The one-time code last sent to [phone] (as the app sends it, e.g. "5321234567"), or null. */
    public String otpFor(String phone) {
        return state.otpFor(phone);
    }

    /** Serves the host [host] with [service] (the Retrofit services of the app's parts). */
    public void register(String host, Service service) {
        services.put(host, service);
    }

    @Override
    public void close() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
    }

    /**
     * The front the app talks to. The JDK server refuses (400, before any handler runs) a request target that
     * java.net.URI refuses, such as the unencoded '^' of the store search's location filter, which real servers
     * take; the front passes each request on to it with those characters percent-encoded, one request a connection
     * (the answers say "Connection: close", so clients open a new one for the next request).
     */
    private void acceptFront() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                daemon(() -> pass(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void pass(Socket client) {
        try (client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            StringBuilder head = new StringBuilder();
            while (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            String[] lines = head.toString().split("\r\n");
            StringBuilder out = new StringBuilder();
            for (char c : lines[0].toCharArray()) out.append("\"<>\\^`{|}".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
            out.append("\r\n");
            for (int i = 1; i < lines.length; i++) {
                if (!lines[i].regionMatches(true, 0, "Connection:", 0, 11)) out.append(lines[i]).append("\r\n");
            }
            out.append("Connection: close\r\n\r\n");
            OutputStream toInner = inner.getOutputStream();
            toInner.write(out.toString().getBytes(StandardCharsets.ISO_8859_1));
            daemon(() -> {
                try {
                    in.transferTo(toInner);
                } catch (IOException ignored) {
                }
            });
            inner.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable run) {
        Thread t = new Thread(run, "stub-front");
        t.setDaemon(true);
        t.start();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String rest = raw.startsWith("/") ? raw.substring(1) : raw;
            int slash = rest.indexOf('/');
            String host = slash < 0 ? rest : rest.substring(0, slash);
            String path = slash < 0 ? "" : rest.substring(slash + 1);
            Request request = new Request(exchange.getRequestMethod(), path, Json.query(exchange.getRequestURI().getRawQuery()),
                exchange.getRequestHeaders(), readBody(exchange.getRequestBody()));
            if (host.equals(RioBackend.HOST)) {
                reply = rio.handle(request);
            } else if (services.containsKey(host)) {
                reply = services.get(host).handle(request);
            } else {
                reply = Reply.error(404, "Not found", "No service for " + host);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, "Server error", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().add("Connection", "close");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl() + " (run the app with -Dbackend.url=" + s.baseUrl() + ")");
    }
}
