package com.jaldalix.life360.locationtracker.findmykids;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One POST to the app's server: the headers (the signed map with token and userId), the OkHttp
 * client, and where the answer goes ({@link #callback}, or {@link #responseCallback}). The
 * answer's text is handed to that listener on OkHttp's thread; the listeners the screens plug in
 * (LoginCallback, ResponseCallback2…) parse it and pass the bean on to their ApiRequest.
 */
public class RequestParams {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Gets the answer of a request. */
    public interface ResponseListener {
        /** An HTTP 2xx answer and its body text. */
        void onResponse(int httpCode, String body);

        /** No answer, or an HTTP error. */
        void onFailure(String error);
    }

    public OkHttpClient client = CLIENT;
    public Headers headers = Headers.of();
    public ResponseListener callback;
    public ResponseListener responseCallback;

    /** Sends the map (the signed map plus token and userId) as the request's headers. */
    public void setHeaders(Map<String, ?> map) {
        Headers.Builder b = new Headers.Builder();
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    // lenient: values are ids, tokens and hex strings, but nothing may stop a call
                    b.addUnsafeNonAscii(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        headers = b.build();
    }

    /** The same as {@link #setHeaders}. */
    public void setParams(Map<String, ?> map) {
        setHeaders(map);
    }

    /** The same as {@link #setHeaders}. */
    public void setSignedParams(Map<String, ?> map) {
        setHeaders(map);
    }

    /** A request builder to fill in (url, headers, body). */
    public Request.Builder newBuilder() {
        return new Request.Builder();
    }

    /** Posts the JSON text to the URL with the headers; the answer goes to the listener. */
    public void postJson(String url, String json) {
        post(url, RequestBody.create(json == null ? "{}" : json, JSON));
    }

    void post(String url, RequestBody body) {
        final Request request;
        try {
            request = newBuilder().url(url).headers(headers).post(body).build();
        } catch (IllegalArgumentException e) {
            failed(this, "Bad URL: " + url);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(RequestParams.this, networkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                answered(RequestParams.this, response);
            }
        });
    }

    /** Where the answer goes: callback, else responseCallback. */
    public ResponseListener listener() {
        return callback != null ? callback : responseCallback;
    }

    static String networkError(IOException e) {
        return "Network error: " + (e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
    }

    /** Hands an OkHttp answer to the request's listener (closing the answer). */
    static void answered(RequestParams params, Response response) {
        ResponseListener l = params.listener();
        try (Response r = response) {
            ResponseBody body = r.body();
            String text = body == null ? "" : body.string();
            if (l == null) {
                return;
            }
            if (r.isSuccessful()) {
                l.onResponse(r.code(), text);
            } else {
                l.onFailure("HTTP " + r.code() + message(text));
            }
        } catch (IOException e) {
            if (l != null) {
                l.onFailure(networkError(e));
            }
        }
    }

    /** ": " and the message of an error answer in the server's envelope, else "". */
    private static String message(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject() && e.getAsJsonObject().has("message")) {
                return ": " + e.getAsJsonObject().get("message").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not the envelope
        }
        return "";
    }

    static void failed(RequestParams params, String error) {
        ResponseListener l = params.listener();
        if (l != null) {
            l.onFailure(error);
        }
    }
}
