// Stand-in HTTP server for the three stroke-order GIF mirrors and the feedback backend, which can't
// be had here. Start it by hand from the repo root:
//     java stubs/server/StubServer.java [port]      (default port 8089, GIFs from stubs/gif)
// or in-process from tests: StubServer.start(port, gifDir) ... stop().
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class StubServer {
    private static final String[] MIRROR_PATHS = {
            "/exampleuser/ModernZhDict/raw/master/IMG/",
            "/assets/modernzhdict/img/",
            "/exampleuser/ModernZhDict/master/IMG/"};
    private static final String[] FORM_FIELDS = {"userid", "namespace", "channel", "type", "content", "contact"};
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
    private static final String SESSION_COOKIE = "JSESSIONID";

    private final HttpServer server;
    private final File gifDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codesBySession = new ConcurrentHashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<String>());
    private final List<Map<String, String>> feedbackForms = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private volatile String latestCode;

    private StubServer(int port, File gifDir) throws IOException {
        this.gifDir = gifDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts a server on the given port (0 = any free port) serving GIFs from gifDir. */
    public static StubServer start(int port, File gifDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer stub = new StubServer(port, gifDir);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** One entry per request: "METHOD path?query status". */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** The captcha code made by the latest /feedback/kaptcha/code request, or null. */
    public String latestCaptchaCode() {
        return latestCode;
    }

    /** The accepted feedback forms, in order. */
    public List<Map<String, String>> feedbackForms() {
        synchronized (feedbackForms) {
            return new ArrayList<>(feedbackForms);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = start(port, new File("stubs/gif"));
        System.out.println("StubServer listening on http://127.0.0.1:" + stub.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            status = route(ex);
        } finally {
            ex.close();
        }
        String query = ex.getRequestURI().getRawQuery();
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath()
                + (query == null ? "" : "?" + query) + " " + status;
        requestLog.add(line);
        System.out.println(line);
    }

    private int route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (method.equals("GET")) {
            for (String prefix : MIRROR_PATHS) {
                if (path.startsWith(prefix) && path.endsWith(".gif")) {
                    return serveGif(ex, path.substring(prefix.length()));
                }
            }
            if (path.equals("/feedback/kaptcha/code")) {
                return captchaImage(ex);
            }
            if (path.equals("/feedback/kaptcha/checkCode")) {
                return checkCode(ex);
            }
        } else if (method.equals("POST") && path.equals("/feedback/android-feedback")) {
            return feedback(ex);
        }
        return sendText(ex, 404, "not found");
    }

    private int serveGif(HttpExchange ex, String name) throws IOException {
        File file = new File(gifDir, name);
        if (name.contains("/") || !file.isFile()) {
            return sendText(ex, 404, "not found");
        }
        return send(ex, 200, "image/gif", Files.readAllBytes(file.toPath()));
    }

    private int captchaImage(HttpExchange ex) throws IOException {
        String session = sessionId(ex);
        if (session == null || !codesBySession.containsKey(session)) {
            session = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        codesBySession.put(session, code.toString());
        latestCode = code.toString();

        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        g.drawString(code.toString(), 18, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return send(ex, 200, "image/png", png.toByteArray());
    }

    private int checkCode(HttpExchange ex) throws IOException {
        String session = sessionId(ex);
        String expected = session == null ? null : codesBySession.get(session);
        String input = parseForm(ex.getRequestURI().getRawQuery()).get("inputCode");
        boolean right = expected != null && input != null && expected.equalsIgnoreCase(input);
        return sendText(ex, 200, right ? "true" : "false");
    }

    private int feedback(HttpExchange ex) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = parseForm(body);
        for (String field : FORM_FIELDS) {
            if (!form.containsKey(field)) {
                return sendText(ex, 400, "missing field: " + field);
            }
        }
        feedbackForms.add(form);
        System.out.println("feedback: " + form);
        return sendText(ex, 200, "ok");
    }

    private static String sessionId(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static int sendText(HttpExchange ex, int status, String text) throws IOException {
        return send(ex, status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return status;
    }
}
