/*
 * Keeps one line-based JSON socket to the IM server for the whole app through the shared INSTANCE.
 * connect picks the first known server and opens the socket on a daemon reader thread, which sends
 * the handshake and then reads lines until the stream ends. The server's handshake_message sets
 * connected, which send requires. Every outgoing line goes through the synchronized write, so
 * lines never interleave, and close clears socket, writer and connected only for the socket it was
 * given.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jaldalix.life360.locationtracker.findmykids.bean.ImIpPortBean;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.GroupMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.HandshakeMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.bean.SingleMessage;
import com.jaldalix.life360.locationtracker.findmykids.im.utils.CThreadPoolExecutor;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM connection: a plain socket to the server that /user/getIMAddress named, one JSON message
 * a line each way. After connect sends the handshake, the server's handshake_message makes the
 * client connected; received chat lines are stored and then handed to ImMessageDispatcher, and
 * the server's send_success / send_fail answers go to MessageSender.
 */
public class ImClient {
    public static final ImClient INSTANCE = new ImClient();
    static final Gson GSON = new Gson();

    /**
     * Volatile because the reader thread sets it while callers of send read it; it turns true only
     * on a handshake answer with code 1.
     */
    public volatile boolean connected;
    private Socket socket;
    private Writer writer;
    /**
     * One writer thread runs queued writes in the order send was called.
     */
    private final ExecutorService writes = Executors.newSingleThreadExecutor(new CThreadPoolExecutor.CThreadFactory("ImWrite", Thread.NORM_PRIORITY));

    public synchronized void connect(String userId, String token, String deviceId, int clientType) {
        // A non-null socket means a connection is open or being opened, so a second connect is
        // ignored until close resets the field.
        if (socket != null || TextUtils.isEmpty(userId)) {
            return;
        }
        ImIpPortBean server = server();
        // With no server known from this run or the saved setting, nothing is opened and the
        // client stays disconnected.
        if (server == null) {
            return;
        }
        Map<String, Object> handshake = new HashMap<>();
        handshake.put("type", "handshake");
        handshake.put("userId", userId);
        handshake.put("token", token);
        handshake.put("deviceId", deviceId);
        handshake.put("clientType", clientType);
        Socket s = new Socket();
        // Set before the thread starts so a concurrent connect returns early; the thread keeps its
        // own reference so close can tell whether that socket is still the current one.
        socket = s;
        Thread reader = new Thread(() -> run(s, server, GSON.toJson(handshake)), "im-client");
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void disconnect() {
        if (socket != null) {
            // Closing the socket makes the blocked readLine in run throw, so the reader thread
            // ends and calls close again, which then finds the fields already cleared.
            close(socket);
        }
    }

    /** Writes one message in the background; false when there is no handshaken connection. */
    public boolean send(String json) {
        // Until the handshake answer arrives, messages are refused rather than queued.
        if (!connected) {
            return false;
        }
        writes.execute(() -> write(json));
        return true;
    }

    private void run(Socket s, ImIpPortBean server, String handshake) {
        try {
            // Waits at most 10000 ms for the TCP connection; a timeout is an IOException and ends
            // the thread through close.
            s.connect(new InetSocketAddress(server.getIp(), server.getPort()), 10000);
            synchronized (this) {
                // Set under the lock that write also holds, so write never sees a half-made
                // writer.
                writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            }
            write(handshake);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            // readLine returns null when the server closes its side, which ends the loop.
            while ((line = in.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    onLine(line);
                }
            }
        } catch (IOException e) {
            // dropped or closed
        } catch (RuntimeException e) {
            // A RuntimeException from handling a line, such as a line that is not a JSON object,
            // is printed and the connection is closed.
            e.printStackTrace();
        } finally {
            close(s);
        }
    }

    private synchronized void write(String json) {
        try {
            if (writer != null) {
                writer.write(json);
                // The newline ends each message, matching how run reads incoming messages line by
                // line.
                writer.write('\n');
                writer.flush();
            }
        } catch (IOException e) {
            // A failed write is only printed; nothing retries it here.
            e.printStackTrace();
        }
    }

    private void close(Socket s) {
        synchronized (this) {
            // Only the current socket clears the shared state, so an old reader thread ending late
            // cannot mark a newer connection as closed.
            if (socket == s) {
                socket = null;
                writer = null;
                connected = false;
            }
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private void onLine(String line) {
        JsonObject json = JsonParser.parseString(line).getAsJsonObject();
        // A line without type falls to the default branch and is ignored; a missing code counts as
        // 1, the value the handshake treats as success.
        String type = json.has("type") ? json.get("type").getAsString() : "";
        int code = json.has("code") ? json.get("code").getAsInt() : 1;
        switch (type) {
            case "handshake_message":
                HandshakeMessage handshake = GSON.fromJson(json, HandshakeMessage.class);
                // Any other code leaves send refusing messages while the socket stays open.
                connected = handshake.getCode() == 1;
                ImMessageDispatcher.dispatch(type, code, 0, handshake);
                if (connected) {
                    MessageSender.Holder.INSTANCE.resend();
                }
                break;
            case "chat_single_message":
                receive(type, code, GSON.fromJson(json, SingleMessage.class));
                break;
            case "chat_group_message":
                receive(type, code, GSON.fromJson(json, GroupMessage.class));
                break;
            case "send_success":
            case "send_fail":
                // Passes the msgId of the answered message on to MessageSender.
                MessageSender.Holder.INSTANCE.onAnswer(type, code, json.get("msgId").getAsString());
                break;
            default:
                break;
        }
    }

    /** Stores a received chat line, then hands it to the listeners; a control message goes to them unstored. */
    private void receive(String type, int code, SingleMessage message) {
        if (!MessageSender.isChatLine(message.getMsgContentType())) {
            // The dispatch runs on an RxJava io thread rather than on the reader thread.
            Schedulers.io().scheduleDirect(() -> ImMessageDispatcher.dispatch(type, code, message.getMsgType(), message));
            return;
        }
        // Listeners hear of a chat line only once saveMessage calls back.
        AppUtils.saveMessage(context(), message, o -> ImMessageDispatcher.dispatch(type, code, message.getMsgType(), message));
    }

    /** The first server /user/getIMAddress named, in this run or (kept in a setting) an earlier one. */
    private static ImIpPortBean server() {
        List<ImIpPortBean> servers = ImAddressHandler.getServers();
        if (servers.isEmpty()) {
            String saved = SpUtils.getString(context(), "save_im_address", "");
            if (!TextUtils.isEmpty(saved)) {
                // Used only when no answer has come in during this process, so a restart can
                // reconnect to the server saved earlier.
                servers = GSON.fromJson(saved, new TypeToken<List<ImIpPortBean>>() { }.getType());
            }
        }
        return servers == null || servers.isEmpty() ? null : servers.get(0);
    }

    /** The running application. */
    static Context context() {
        try {
            // Reflection on ActivityThread.currentApplication gives the application Context
            // without one being passed in; a reflection failure is rethrown as
            // IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
