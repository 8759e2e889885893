// Stand-in for the app's own backend (which can't be had): its IM socket, one JSON message a line.
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM socket. Plain TCP, UTF-8, one JSON object per line, each way.
 * <ul>
 * <li>client: {"type":"handshake","userId","token","deviceId","clientType"} - server:
 * {"type":"handshake_message","code":1,"userId","token","extend":"{\"token\":\"...\"}"}</li>
 * <li>client: a chat message {msgId, msgType 2001 (toId = user) | 2002 (toId = circle),
 * msgContentType, fromId, toId, extend, timestamp, content}; the server stamps serverTime,
 * relays it to the connected recipients as {"type":"chat_single_message"|"chat_group_message",
 * ...the message} and answers the sender {"type":"send_success"|"send_fail","msgId",...}.</li>
 * <li>client: {"type":"ping"} - server: {"type":"pong"}.</li>
 * </ul>
 * A group message goes to the circle's other members; one from a non-member fails (code 403).
 * Before the handshake every message fails (code 401).
 * When a user's last connection closes, the backend sends the family offline alert (Backend.imClosed).
 */
public final class ImServer {
    private final Backend backend;
    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-im");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<Conn>> online = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> log = new CopyOnWriteArrayList<>();
    private volatile boolean closed;

    final class Conn {
        final Socket socket;
        final Writer out;
        volatile String userId;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        void send(Map<String, Object> m) {
            synchronized (this) {
                try {
                    out.write(Json.write(m));
                    out.write('\n');
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    public ImServer(Backend backend, InetAddress bind, int port) throws IOException {
        this.backend = backend;
        this.server = new ServerSocket(port, 50, bind);
        pool.execute(this::acceptLoop);
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                Conn c = new Conn(s);
                pool.execute(() -> serve(c));
            } catch (IOException e) {
                if (closed) {
                    return;
                }
            }
        }
    }

    private void serve(Conn c) {
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                Map<String, Object> m = Json.parseObject(line);
                if (m.isEmpty()) {
                    fail(c, 400, null, "not a JSON object");
                    continue;
                }
                handle(c, m);
            }
        } catch (SocketException ignored) {
            // closed
        } catch (IOException ignored) {
            // dropped
        } finally {
            String u = c.userId;
            if (u != null) {
                List<Conn> l = online.get(u);
                if (l != null) {
                    l.remove(c);
                }
                if (!closed && !isOnline(u)) {
                    backend.imClosed(u);
                }
            }
            c.close();
        }
    }

    private void handle(Conn c, Map<String, Object> m) {
        String type = Req.text(m.get("type"));
        int msgType = (int) Req.number(m.get("msgType"), 0);
        if ("handshake".equals(type) || "handshake_message".equals(type) || msgType == 1001) {
            String userId = Req.text(m.get("userId"));
            if (userId == null || userId.isEmpty()) {
                c.send(Json.obj("type", "handshake_message", "code", 400, "message", "userId is required"));
                return;
            }
            if (c.userId != null) {
                List<Conn> old = online.get(c.userId);
                if (old != null) {
                    old.remove(c);
                }
            }
            c.userId = userId;
            online.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(c);
            String token = backend.chatToken();
            c.send(Json.obj("type", "handshake_message", "code", 1, "message", "success", "userId", userId,
                    "token", token, "extend", Json.write(Json.obj("token", token)), "timestamp", backend.now()));
            return;
        }
        if ("ping".equals(type) || "heartbeat".equals(type)) {
            c.send(Json.obj("type", "pong", "timestamp", backend.now()));
            return;
        }
        Object msgId = m.get("msgId");
        if (c.userId == null) {
            fail(c, 401, msgId, "handshake first");
            return;
        }
        if ("chat_single_message".equals(type)) {
            msgType = 2001;
        } else if ("chat_group_message".equals(type)) {
            msgType = 2002;
        }
        String toId = Req.text(m.get("toId"));
        if ((msgType != 2001 && msgType != 2002) || toId == null || toId.isEmpty()) {
            fail(c, 400, msgId, "msgType 2001/2002 and toId are required");
            return;
        }
        Map<String, Object> msg = new LinkedHashMap<>(m);
        msg.remove("type");
        msg.put("msgType", msgType);
        msg.put("fromId", c.userId);
        long now = backend.now();
        msg.put("serverTime", now);
        if (msg.get("timestamp") == null) {
            msg.put("timestamp", now);
        }
        List<String> to;
        String kind;
        if (msgType == 2001) {
            to = Collections.singletonList(toId);
            kind = "chat_single_message";
        } else {
            Collection<String> members = backend.memberIds(toId);
            if (!members.contains(c.userId)) {
                fail(c, 403, msgId, "not a member of the circle");
                return;
            }
            to = new ArrayList<>(members);
            kind = "chat_group_message";
        }
        int reached = deliver(to, c.userId, kind, msg);
        c.send(Json.obj("type", "send_success", "code", 1, "msgId", msgId == null ? "" : msgId, "msgType", msgType, "toId", toId,
                "serverTime", now, "delivered", reached));
    }

    /** Answers the sender send_fail with the message's msgId ("" when it had none). */
    private static void fail(Conn c, int code, Object msgId, String message) {
        c.send(Json.obj("type", "send_fail", "code", code, "msgId", msgId == null ? "" : msgId, "message", message));
    }

    /** Sends msg (with "type" = kind) to every connection of the given users but except; returns how many got it. */
    public int deliver(List<String> userIds, String except, String kind, Map<String, Object> msg) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", kind);
        out.putAll(msg);
        log.add(out);
        int n = 0;
        for (String u : userIds) {
            if (u == null || u.equals(except)) {
                continue;
            }
            List<Conn> l = online.get(u);
            if (l == null) {
                continue;
            }
            for (Conn c : l) {
                c.send(out);
                n++;
            }
        }
        return n;
    }

    /** Whether the user has a handshaken connection. */
    public boolean isOnline(String userId) {
        List<Conn> l = online.get(userId);
        return l != null && !l.isEmpty();
    }

    /** Every message relayed or generated so far, oldest first. */
    public List<Map<String, Object>> messages() {
        return new ArrayList<>(log);
    }

    public void close() {
        closed = true;
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (List<Conn> l : online.values()) {
            for (Conn c : l) {
                c.close();
            }
        }
        online.clear();
        pool.shutdownNow();
    }
}
