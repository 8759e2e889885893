// Stand-in for the app's own backend (which can't be had): one parsed request.
package stubserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A request's JSON body, headers and query; values are looked up in that order. */
public final class Req {
    public final String path;
    public final Map<String, Object> body;
    public final Map<String, List<String>> headers;
    public final Map<String, String> query;
    public final byte[] raw;
    public final String host;

    public Req(String path, Map<String, Object> body, Map<String, List<String>> headers,
               Map<String, String> query, byte[] raw, String host) {
        this.path = path;
        this.body = body;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.query = query == null ? Collections.<String, String>emptyMap() : query;
        this.raw = raw == null ? new byte[0] : raw;
        this.host = host;
    }

    /** A header, case-insensitively. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public Object value(String key) {
        if (body.containsKey(key) && body.get(key) != null) {
            return body.get(key);
        }
        if (query.containsKey(key)) {
            return query.get(key);
        }
        return header(key);
    }

    /** The body (or query, or header) value as text; numbers lose a trailing ".0". */
    public String str(String key) {
        return text(value(key));
    }

    /** The body value only (never a header), as text. */
    public String bodyStr(String key) {
        return text(body.get(key));
    }

    public static String text(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Double) {
            double d = (Double) v;
            if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(v);
    }

    public double num(String key, double def) {
        return number(value(key), def);
    }

    public int integer(String key, int def) {
        return (int) number(value(key), def);
    }

    public static double number(Object v, double def) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        if (v != null) {
            try {
                return Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return def;
    }

    /** The caller's user id: the userId header (the signed map), else the body's userId. */
    public String caller() {
        String h = header("userId");
        if (h != null && !h.isEmpty()) {
            return h;
        }
        return str("userId");
    }
}
