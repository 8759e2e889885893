// Stand-in for the app's own backend (which can't be had): the HTTP front, the start and the stop.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend stand-in. HTTP (default port 8080) answers the app's calls under any prefix
 * that ends in {@code /vv99circlefl} (the app uses {@code <base>/api/vv99circlefl/...}), plus
 * {@code POST /fcm/send}, {@code GET /fcm/sent}, {@code GET /avatar/...}; the IM socket listens on
 * a second port (default 8081). State is kept in memory; uploaded avatars are files.
 *
 * <pre>
 * javac -d /tmp/srv $(find stubs/server -name '*.java')
 * java -cp /tmp/srv stubserver.StubServer [httpPort [imPort]]
 * </pre>
 * System properties: stub.http.port, stub.im.port, stub.bind (default 127.0.0.1),
 * stub.host (the host it names in URLs when a request has no Host header), stub.data.dir (avatar
 * files; default a new temporary folder).
 */
public final class StubServer {
    interface Handler {
        Map<String, Object> handle(Req r) throws IOException;
    }

    private final Backend backend;
    private final HttpServer http;
    private final ImServer im;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private byte[] defaultAvatar;

    private StubServer(int httpPort, int imPort) throws IOException {
        InetAddress bind = InetAddress.getByName(System.getProperty("stub.bind", "127.0.0.1"));
        String dir = System.getProperty("stub.data.dir");
        Path avatars = dir == null || dir.isEmpty() ? Files.createTempDirectory("stub-avatars")
                : Files.createDirectories(Paths.get(dir).resolve("avatar"));
        backend = new Backend(avatars.toAbsolutePath().normalize());
        backend.selfHost = System.getProperty("stub.host", "127.0.0.1");
        im = new ImServer(backend, bind, imPort);
        try {
            http = HttpServer.create(new InetSocketAddress(bind, httpPort), 50);
        } catch (IOException e) {
            im.close();
            throw e;
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        backend.im = im;
        backend.httpPort = http.getAddress().getPort();
        backend.imPort = im.getPort();
        Backend b = backend;
        routes.put("/user/login", b::login);
        routes.put("/user/register", b::register);
        routes.put("/user/token", b::fcmToken);
        routes.put("/user/getIMAddress", b::imAddress);
        routes.put("/user/getConfigure", b::getConfigure);
        routes.put("/user/upConfigureKV", b::upConfigure);
        routes.put("/user/getUserInfo", b::userInfo);
        routes.put("/user/updateUserInfo", b::updateUser);
        routes.put("/user/uploadAvatar", b::uploadAvatar);
        routes.put("/user/registerDevice", b::registerDevice);
        routes.put("/user/submitOrder", b::personalOrder);
        routes.put("/circle/createCircle", b::createCircle);
        routes.put("/circle/getCircleInfo", b::circleInfo);
        routes.put("/circle/getCircleUsers", b::circleUsers);
        routes.put("/circle/getShareCode", b::shareCode);
        routes.put("/circle/getAllUserByShareCode", b::byShareCode);
        routes.put("/circle/joinCircle", b::joinCircle);
        routes.put("/circle/removeCircleUser", b::removeMember);
        routes.put("/circle/leaveCircle", b::leaveCircle);
        routes.put("/circle/updateCircleName", b::renameCircle);
        routes.put("/circle/setAdministrator", b::setAdmin);
        routes.put("/circle/deleteCircle", b::deleteCircle);
        routes.put("/circle/createOrder", b::circleOrder);
        routes.put("/location/uploadLocation", b::uploadLocation);
        routes.put("/location/getUserLocation", b::history);
        routes.put("/fence/createFence1", b::createFence);
        routes.put("/fence/upFence", b::updateFence);
        routes.put("/fence/rmFence", b::removeFence);
        routes.put("/fence/getFenceList", b::fenceList);
        http.start();
    }

    /** Starts both parts; port 0 picks a free one (see the getters). */
    public static StubServer start(int httpPort, int imPort) throws IOException {
        return new StubServer(httpPort, imPort);
    }

    public void stop() {
        http.stop(0);
        im.close();
        pool.shutdownNow();
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getImPort() {
        return im.getPort();
    }

    /** The base URL the app takes in place of its placeholder hosts, e.g. http://127.0.0.1:8080/api. */
    public String getBaseUrl() {
        return "http://" + backend.selfHost + ":" + getHttpPort() + "/api";
    }

    /** Where the app's FCM sends go. */
    public String getFcmSendUrl() {
        return "http://" + backend.selfHost + ":" + getHttpPort() + "/fcm/send";
    }

    public Backend backend() {
        return backend;
    }

    public ImServer im() {
        return im;
    }

    /** The FCM messages received so far, oldest first: {name, time, path, headers, body}. */
    public List<Map<String, Object>> fcmSent() {
        return backend.fcmSent();
    }

    /** Moves the server's clock forward (share codes expire after 7 days). */
    public void advanceClock(long ms) {
        backend.advanceClock(ms);
    }

    // ------------------------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, Object> body = new LinkedHashMap<>();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            boolean binary = ct != null && (ct.startsWith("image/") || ct.startsWith("application/octet-stream"));
            if (!binary && raw.length > 0) {
                body = Json.parseObject(new String(raw, StandardCharsets.UTF_8));
            }
            Req r = new Req(path, body, ex.getRequestHeaders(), query, raw, host);

            int at = path.indexOf("/vv99circlefl/");
            if (at >= 0) {
                Handler h = routes.get(path.substring(at + "/vv99circlefl".length()));
                if (h == null) {
                    json(ex, 404, backend.answer(Backend.NOT_FOUND, "no such endpoint", null));
                } else if (!"POST".equals(method)) {
                    json(ex, 405, backend.answer(405, "POST only", null));
                } else {
                    json(ex, 200, h.handle(r));
                }
                return;
            }
            if (path.startsWith("/fcm/send") || path.endsWith("messages:send")) {
                json(ex, 200, backend.fcmSend(r));
            } else if (path.equals("/fcm/sent")) {
                json(ex, 200, backend.fcmSent());
            } else if (path.equals("/fcm/clear")) {
                backend.clearFcm();
                json(ex, 200, backend.answer(Backend.OK, "success", null));
            } else if (path.equals("/im/messages")) {
                json(ex, 200, im.messages());
            } else if (path.startsWith("/avatar/")) {
                avatar(ex, path);
            } else if (path.equals("/stub/state")) {
                json(ex, 200, backend.dump());
            } else if (path.equals("/stub/clock")) {
                backend.advanceClock((long) r.num("advanceMs", 0));
                json(ex, 200, backend.answer(Backend.OK, "success", backend.fmt(backend.now())));
            } else if (path.equals("/stub/reset")) {
                backend.reset();
                json(ex, 200, backend.answer(Backend.OK, "success", null));
            } else if (path.equals("/") || path.equals("/health")) {
                json(ex, 200, backend.answer(Backend.OK, "stub backend", Json.obj("http", getHttpPort(), "im", getImPort())));
            } else {
                json(ex, 404, backend.answer(Backend.NOT_FOUND, "not found", null));
            }
        } catch (RuntimeException e) {
            json(ex, 500, backend.answer(500, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, b);
    }

    private static void send(HttpExchange ex, int status, byte[] b) throws IOException {
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
    }

    private void avatar(HttpExchange ex, String path) throws IOException {
        Path f = backend.avatarFile(path);
        byte[] b;
        String type;
        if (f != null) {
            b = Files.readAllBytes(f);
            String n = f.getFileName().toString().toLowerCase(Locale.ROOT);
            type = n.endsWith(".png") ? "image/png" : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
        } else if (path.equals(Backend.DEFAULT_AVATAR_PATH) || path.startsWith("/avatar/default")) {
            b = defaultAvatar();
            type = "image/png";
        } else {
            json(ex, 404, backend.answer(Backend.NOT_FOUND, "no such file", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        send(ex, 200, b);
    }

    /** A plain round placeholder picture, drawn once. */
    private synchronized byte[] defaultAvatar() throws IOException {
        if (defaultAvatar == null) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x6576E5));
            g.fillOval(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.fillOval(30, 16, 36, 36);
            g.fillOval(16, 56, 64, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            defaultAvatar = out.toByteArray();
        }
        return defaultAvatar;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int httpPort = Integer.getInteger("stub.http.port", 8080);
        int imPort = Integer.getInteger("stub.im.port", 8081);
        if (args.length > 0) {
            httpPort = Integer.parseInt(args[0]);
        }
        if (args.length > 1) {
            imPort = Integer.parseInt(args[1]);
        }
        StubServer s = start(httpPort, imPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub backend: " + s.getBaseUrl() + "/vv99circlefl/...  FCM " + s.getFcmSendUrl()
                + "  IM " + s.backend.selfHost + ":" + s.getImPort());
        Thread.currentThread().join();
    }
}
