// Stands in for the app maker's servers (main API, H5 host, cloud control, media API, certificate
// host and the /health checks of AppUrl/TestingServer), all on one local host; paths tell them apart.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class Main {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** Health checks accept a host only with this header value (TestingServer.testUrl). */
    static final String MACHINE_ID = "20-201";
    static boolean testAdmin;
    static Path dataDir;
    /** Result files served under /files/{id}/{name}. */
    static final Map<String, Path> FILES = new ConcurrentHashMap<>();
    /** Cloud control answer: the app's own defaults (Config/CloudControlStateBlock read these as "closed"). */
    static JsonObject control = JsonParser.parseString("{\"channels\":[],\"versions\":[],\"free_times\":0,\"is_open\":false,"
            + "\"isShowAiFunction\":false,\"isShowAiAssistantFunction\":false,\"cloud_version\":-1,\"cloudcontrol\":[]}").getAsJsonObject();

    public static void main(String[] args) throws IOException {
        int port = 8975;
        for (String a : args) {
            if (a.equals("--test-admin")) testAdmin = true;
            else if (a.matches("\\d+")) port = Integer.parseInt(a);
        }
        dataDir = Files.createTempDirectory("aiocr-server-");
        // the kept files go with the server (tests start one per test)
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try (var walk = Files.walk(dataDir)) {
                walk.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            } catch (IOException ignored) {
                // nothing left to delete
            }
        }));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.createContext("/", Main::handle);
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.start();
        log("listening on http://127.0.0.1:" + port + "/ (data " + dataDir + ")" + (testAdmin ? " with test admin endpoints" : ""));
    }

    static void log(String s) {
        System.out.println("[server] " + s);
        System.out.flush();
    }

    /** One request: path, parameters from query, form, JSON or multipart body, and the raw body. */
    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        byte[] body = new byte[0];
        JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            parseForm(ex.getRequestURI().getRawQuery(), params);
            body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (type.contains("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.contains("multipart/form-data")) {
                parseMultipart(type, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (type.contains("json") || (body.length > 0 && (body[0] == '{' || body[0] == '['))) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                } catch (RuntimeException ignored) {
                    json = null;
                }
            }
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int pi(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Base of this host as the client reached it, for URLs the app fetches later. */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host == null ? "127.0.0.1" : host) + "/";
        }

        private void parseMultipart(String lower, String raw) {
            int i = lower.indexOf("boundary=");
            if (i < 0) return;
            String boundary = raw.substring(i + 9).replace("\"", "").split(";")[0].trim();
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, content);
                        fileNames.put(name, URLDecoder.decode(fileName, StandardCharsets.UTF_8));
                    } else {
                        params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.putIfAbsent(k, v);
            } catch (IllegalArgumentException notForm) {
                // a binary body sent with the form type: no parameters in it
            }
        }
    }

    /** The beans all extend RCApiData: code, message, requestUrl and isSuccess sit beside the fields. */
    static JsonObject answer(Req r, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("requestUrl", r.path);
        o.addProperty("isSuccess", code == 10000);
        return o;
    }

    static JsonObject ok(Req r) {
        return answer(r, 10000, "success");
    }

    static void send(Req r, int status, String type, byte[] data) throws IOException {
        HttpExchange ex = r.ex;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("x-machineid", MACHINE_ID);
        if (r.method.equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }

    static void sendJson(Req r, JsonElement o) throws IOException {
        send(r, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static void sendHtml(Req r, String html) throws IOException {
        send(r, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps a result file and returns the URL the app downloads it from (ServerTimeApi.downloadByUrl). */
    static String publish(Req r, String name, byte[] data) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        Path dir = Files.createDirectories(dataDir.resolve(id));
        Path f = dir.resolve(name);
        Files.write(f, data);
        FILES.put(id, f);
        return r.base() + "files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static byte[] fileOf(String url) throws IOException {
        int i = url.indexOf("/files/");
        if (i < 0) return null;
        String id = url.substring(i + 7).split("/")[0];
        Path f = FILES.get(id);
        return f == null ? null : Files.readAllBytes(f);
    }

    static void handle(HttpExchange ex) throws IOException {
        Req r = null;
        try {
            r = new Req(ex);
            String p = r.path;
            String lower = p.toLowerCase(Locale.ROOT);
            log(r.method + " " + p + (r.params.isEmpty() ? "" : " " + r.params.keySet()));
            if (lower.endsWith("/health")) {
                send(r, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (lower.startsWith("/files/")) {
                Path f = FILES.get(p.substring(7).split("/")[0]);
                if (f == null) send(r, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(r, 200, Files.probeContentType(f) == null ? "application/octet-stream" : Files.probeContentType(f), Files.readAllBytes(f));
            } else if (lower.startsWith("/test/")) {
                if (!testAdmin) send(r, 404, "text/plain", "test admin is off".getBytes(StandardCharsets.UTF_8));
                else testAdmin(r, lower);
            } else if (lower.startsWith("/android_cloud_json/") && lower.endsWith("/control.json")) {
                sendJson(r, control);
            } else if (lower.equals("/api/v4/getutctime")) {
                JsonObject o = ok(r);
                long now = System.currentTimeMillis() / 1000;
                o.addProperty("utctime", now);
                o.addProperty("timestamp", now);
                sendJson(r, o);
            } else if (Accounts.handles(lower)) {
                Accounts.handle(r, lower);
            } else if (Work.handles(lower)) {
                Work.handle(r, lower);
            } else if (Stand.handles(lower)) {
                Stand.handle(r, lower);
            } else if (Profile.handles(lower)) {
                Profile.handle(r, lower);
            } else if (lower.startsWith("/wap_pay/") || lower.startsWith("/m/privacy") || lower.startsWith("/user/")) {
                Accounts.page(r, lower);
            } else {
                send(r, 404, "application/json", GSON.toJson(answer(r, 404, "unknown path " + p)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (r != null) {
                try {
                    sendJson(r, answer(r, 50000, "server error: " + t));
                } catch (IOException ignored) {
                }
            }
        } finally {
            ex.close();
        }
    }

    /** Test-only calls, served only with --test-admin. */
    static void testAdmin(Req r, String lower) throws IOException {
        switch (lower) {
            case "/test/mark-paid" -> sendJson(r, Accounts.markPaid(r));
            case "/test/sms" -> {
                JsonObject o = ok(r);
                o.addProperty("smscode", Accounts.lastSms(r.p("account")));
                sendJson(r, o);
            }
            case "/test/control" -> {
                if (r.json != null && r.json.isJsonObject()) control = r.json.getAsJsonObject();
                sendJson(r, control);
            }
            default -> sendJson(r, answer(r, 404, "unknown test call"));
        }
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
