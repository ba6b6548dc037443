// Stand-in backend, part of stubs/: the plain HTTP/1.1 requests and responses it reads and writes on
// its one port (REST, GraphQL and the realtime websocket upgrade share that port).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> headers = new HashMap<>();
        byte[] body = new byte[0];

        private Request(String method, String target) {
            this.method = method;
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.isEmpty()) continue;
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String header(String name) {
            List<String> values = headers.get(name.toLowerCase());
            return values == null ? null : values.get(0);
        }

        List<String> headers(String name) {
            return headers.getOrDefault(name.toLowerCase(), List.of());
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty or non-object body reads as an empty object. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** Reads one request, or returns null when the client closed the connection. */
        static Request read(InputStream in) throws IOException {
            String line = readLine(in);
            if (line == null || line.isEmpty()) return null;
            String[] parts = line.split(" ");
            if (parts.length < 2) return null;
            Request r = new Request(parts[0], parts[1]);
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    r.headers.computeIfAbsent(h.substring(0, colon).trim().toLowerCase(), k -> new ArrayList<>())
                            .add(h.substring(colon + 1).trim());
                }
            }
            if (r.header("content-length") != null) {
                r.body = in.readNBytes(Integer.parseInt(r.header("content-length")));
            }
            return r;
        }

        /** The parts of a multipart/form-data body by field name. */
        Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String type = header("content-type");
            if (type == null || !type.contains("boundary=")) return parts;
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int nameAt = head.indexOf("name=\"");
                if (nameAt >= 0) {
                    String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
                    byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
                    System.arraycopy(body, headEnd + 4, content, 0, content.length);
                    parts.put(name, content);
                }
                at = next;
            }
            return parts;
        }
    }

    static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        static Response json(int status, JsonElement body) {
            return new Response(status, "application/json", body.toString());
        }

        static Response message(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return json(status, o);
        }

        void write(OutputStream out) throws IOException {
            String head = "HTTP/1.1 " + status + " " + (status < 300 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: " + type + "; charset=utf-8\r\n"
                    + "Content-Length: " + body.length + "\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
