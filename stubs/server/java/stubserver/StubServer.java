/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on the JDK's
 * com.sun.net.httpserver with Gson. State is in memory, seeded from stubs/server/data.json.
 * Every reply is computed from the request and that state, as {code, message, data} (200 = ok).
 * Every route needs "Authorization: Bearer <token>" (from a sign-in) except the ones registered
 * with Router.open (sign-in, SMS, version check, test helpers); without a valid token the reply is
 * {code:401, message, data:null} with HTTP 200, which is what the app's RxUtils reacts to.
 *
 * Run:   java -cp <gson-2.8.9.jar>:<classes> stubserver.StubServer <port> [data.json]
 * Tests: int port = StubServer.start(0); ... StubServer.stop();
 * System properties: stubserver.data (data file), stubserver.host (bind address, default 127.0.0.1).
 * Endpoints live in the *Endpoints classes; a new one is a line there (see Router).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private StubServer() {
    }

    /** Held while a request runs and while the state is replaced: one request at a time. */
    private static final Object LOCK = new Object();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Path dataFile;
    private static Store store;
    private static Router router;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        if (args.length > 1) {
            start(port, Paths.get(args[1]));
        } else {
            start(port);
        }
        System.out.println("[stubserver] listening on " + baseUrl() + " (data " + dataFile + ")");
    }

    /** Starts (or restarts, with fresh state) on port (0 = any free port); returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, findDataFile());
    }

    public static synchronized int start(int port, Path data) throws IOException {
        stop();
        dataFile = data.toAbsolutePath();
        reset();
        String host = System.getProperty("stubserver.host", "127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        server.createContext("/", StubServer::handle);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server if it runs; the state is dropped. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        synchronized (LOCK) {
            store = null;
            router = null;
        }
    }

    /** Drops all state (tokens, codes, changes) and loads the data file again. */
    public static void reset() throws IOException {
        synchronized (LOCK) {
            store = new Store(dataFile);
            router = new Router();
            AccountEndpoints.register(router, store);
            MessageEndpoints.register(router, store);
            UpdateEndpoints.register(router, store);
            TestEndpoints.register(router, store);
            SignInTestEndpoints.register(router, store);
            FaceEndpoints.register(router, store);
            OssEndpoints.register(router, store);
            KtEndpoints.register(router, store);
            CheckShellEndpoints.register(router, store);
            DeviceEndpoints.register(router, store);
            CheckFlowEndpoints.register(router, store);
            TrainingEndpoints.register(router, store);
            TtsGatewayEndpoints.register(router, store);
        }
    }

    /** "http://127.0.0.1:<port>/" of the running server (the app's app.server.url). */
    public static synchronized String baseUrl() {
        if (server == null) {
            return null;
        }
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    /** stubserver.data, else stubs/server/data.json under the working directory or one of its parents. */
    static Path findDataFile() throws FileNotFoundException {
        String configured = System.getProperty("stubserver.data");
        if (configured != null && !configured.isEmpty()) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/data.json");
            if (Files.isRegularFile(p)) {
                return p;
            }
        }
        throw new FileNotFoundException("stubs/server/data.json not found (set -Dstubserver.data=...)");
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            synchronized (LOCK) {
                reply = dispatch(method, path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"),
                        ex.getRequestHeaders().getFirst("Authorization"), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.httpError(500, 500, "服务器内部错误: " + e);
        }
        byte[] out = Json.GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stubserver] " + method + " " + ex.getRequestURI() + " -> "
                + (reply.raw != null ? "raw" : String.valueOf(reply.code)));
        if (reply.bytes != null) { reply.writeBytes(ex); return; }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Finds the route, checks the token, runs the handler and wraps its result. */
    static Reply dispatch(String method, String path, String rawQuery, String contentType, String authorization,
                          byte[] body) throws Exception {
        if (router == null) {
            return Reply.httpError(503, 503, "服务器未启动");
        }
        Map<String, String> params = new HashMap<>();
        boolean[] wrongMethod = {false};
        Router.Route route = router.find(method, path, params, wrongMethod);
        if (route == null) {
            return wrongMethod[0]
                    ? Reply.httpError(405, 405, "不支持的请求方法: " + method + " " + path)
                    : Reply.httpError(404, 404, "接口不存在: " + method + " " + path);
        }
        try {
            Request req = new Request(method, path.replaceFirst("^/+", ""), rawQuery, contentType, authorization, body);
            req.pathParams.putAll(params);
            if (route.needsToken) {
                if (req.token == null) {
                    return Reply.error(401, "未登录，请先登录");
                }
                req.account = store.accountForToken(req.token);
                if (req.account == null) {
                    return Reply.error(401, "登录已过期，请重新登录");
                }
            } else {
                req.account = store.accountForToken(req.token);
            }
            Object result = route.handler.handle(req);
            return result instanceof Reply ? (Reply) result : Reply.ok(result);
        } catch (Reply.Fail f) {
            return Reply.error(f.code, f.getMessage());
        }
    }
}
