// Stand-in for the app's remote database (api_v10 config, version) and its web server (data, pages, images).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the data files under /backend/data/ on 127.0.0.1. "{{base}}" in a file becomes this
 * server's address. Requests carrying "password" or "pass" must hold what MyMethod.getEncrypt
 * makes; the data lists in PROTECTED always need it.
 */
public final class BackendServer {
    public static final int PORT = 18080;

    // The plaintext and key string MyMethod.getEncrypt uses.
    private static final String PLAINTEXT = "5550123456";
    private static final String AES_KEY = "YOUR_AES_KEY";
    // The literal the app's WebViews put in the URL of the viva and suggestion pages.
    private static final String PAGE_PASSWORD = "PASSWORD_PLACEHOLDER";
    private static final Set<String> PROTECTED = Set.of("category", "question", "model", "circular", "product");
    private static final Set<String> JSON_FILES = Set.of("category", "question", "slider", "model", "circular", "product", "youtube");

    private static final Pattern PASSWORD = Pattern.compile("\"(?:password|pass)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern IMAGE = Pattern.compile("img/[\\w-]+\\.png");

    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private volatile String version;

    private BackendServer(HttpServer server, ExecutorService executor) throws IOException {
        this.server = server;
        this.executor = executor;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.version = read("version.json").trim();
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool();
            BackendServer backend = new BackendServer(http, executor);
            http.createContext("/", backend::handle);
            http.setExecutor(executor);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Replaces the value /version.json answers (the data file's value until then). */
    public void setVersion(long version) {
        this.version = Long.toString(version);
    }

    public static void main(String[] args) {
        start(PORT);
        System.out.println("Backend listening on http://127.0.0.1:" + PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!allowed(exchange.getRequestMethod(), name, query, body)) {
                send(exchange, 403, TEXT, "Forbidden");
            } else if (name.equals("api_v10.json")) {
                send(exchange, 200, JSON, fill(read("config.json")));
            } else if (name.equals("version.json")) {
                send(exchange, 200, JSON, version);
            } else if (JSON_FILES.contains(name)) {
                send(exchange, 200, JSON, fill(read(name + ".json")));
            } else if (name.equals("viva") || name.equals("suggestion")) {
                send(exchange, 200, HTML, fill(read(name + ".html")));
            } else if (name.equals("add")) {
                send(exchange, 200, HTML, fill(read("add.html")).replace("{{number}}", escape(query.getOrDefault("number", ""))));
            } else if (name.equals("circular_view")) {
                String page = circularPage(query.get("id"));
                send(exchange, page != null ? 200 : 404, page != null ? HTML : TEXT, page != null ? page : "No such circular");
            } else if (IMAGE.matcher(name).matches()) {
                byte[] png = png(name);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
            } else {
                send(exchange, 404, TEXT, "Not found");
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Every password or pass value in the body or query must decrypt; a GET of a page may also
     * carry the app's literal. The PROTECTED lists need at least one such value.
     */
    private static boolean allowed(String method, String name, Map<String, String> query, String body) {
        boolean carried = false;
        Matcher matcher = PASSWORD.matcher(body);
        while (matcher.find()) {
            carried = true;
            try {
                if (!decrypts(unescape(matcher.group(1)))) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        for (String key : new String[] {"password", "pass"}) {
            String value = query.get(key);
            if (value != null) {
                carried = true;
                boolean literal = method.equals("GET") && !PROTECTED.contains(name) && value.equals(PAGE_PASSWORD);
                if (!literal && !decrypts(value)) {
                    return false;
                }
            }
        }
        return carried || !PROTECTED.contains(name);
    }

    /** Base64 (MIME, so the trailing line break is skipped) of a 12-byte nonce + AES/GCM ciphertext. */
    private static boolean decrypts(String value) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(value);
            // Shorter than nonce + tag cannot be genuine (and the JDK's GCM throws a ProviderException).
            if (data.length < 12 + 16) {
                return false;
            }
            byte[] key = MessageDigest.getInstance("SHA-256").digest(AES_KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return PLAINTEXT.equals(new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /** The circular of that id from circular.json, filled into circular_view.html; null if none. */
    private String circularPage(String id) throws IOException {
        Matcher object = OBJECT.matcher(fill(read("circular.json")));
        while (object.find()) {
            Map<String, String> fields = new HashMap<>();
            Matcher field = FIELD.matcher(object.group());
            while (field.find()) {
                fields.put(field.group(1), unescape(field.group(2)));
            }
            if (id != null && id.equals(fields.get("id"))) {
                String page = read("circular_view.html");
                for (Map.Entry<String, String> entry : fields.entrySet()) {
                    page = page.replace("{{" + entry.getKey() + "}}", escape(entry.getValue()));
                }
                return page;
            }
        }
        return null;
    }

    private static String read(String file) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data/" + file)) {
            if (in == null) {
                throw new IOException("Missing data file " + file);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String fill(String text) {
        return text.replace("{{base}}", base);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A JSON string literal's content (without quotes) as text. */
    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                out.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n' -> out.append('\n');
                case 'r' -> out.append('\r');
                case 't' -> out.append('\t');
                case 'b' -> out.append('\b');
                case 'f' -> out.append('\f');
                case 'u' -> {
                    out.append((char) Integer.parseInt(s.substring(i + 1, Math.min(i + 5, s.length())), 16));
                    i += 4;
                }
                default -> out.append(e);
            }
        }
        return out.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A 320x180 solid-colour PNG, the colour taken from the image's name. */
    private static byte[] png(String name) throws IOException {
        int width = 320;
        int height = 180;
        int rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
        int stride = 1 + width * 3;
        byte[] raw = new byte[height * stride];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * stride + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            deflater.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
