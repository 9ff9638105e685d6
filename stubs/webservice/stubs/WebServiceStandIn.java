/*
 * Stand-in for the app's web services, which can't be had: msgservice.example (the messaging
 * library), service.register.example (install registration) and service.lookup.example (short map
 * links, map images, problem reports, data deletion, image upload). It serves all three on
 * 127.0.0.1:80 (the JVM maps the names there with -Djdk.net.hosts.file=stubs/hosts), keeps its
 * state in memory and answers from it. Pages are told apart by path. Operator pages (GET or POST):
 * /SetSystemMessage.aspx?MESS=, /SendMessageToPhone.aspx?DID=&MESS= (answers the new id) and
 * /SentFromPhone.aspx?DID= (what the phone sent, one a line).
 * A plain socket loop, because the JDK's HTTP server refuses the raw '|' that register.aspx gets.
 * Tests call ensureStarted(); by hand, as root: java stubs/webservice/stubs/WebServiceStandIn.java
 */
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WebServiceStandIn {

    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("Serving msgservice.example, service.register.example and service.lookup.example on 127.0.0.1:80");
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static void ensureStarted() {
        List<Object> server = list("server");
        synchronized (server) {
            if (!server.isEmpty()) return;
            try {
                ServerSocket socket = new ServerSocket(80, 50, InetAddress.getLoopbackAddress());
                server.add(socket);
                daemon(() -> {
                    try {
                        while (true) {
                            Socket client = socket.accept();
                            daemon(() -> serve(client));
                        }
                    } catch (IOException e) {
                        if (!socket.isClosed()) e.printStackTrace();
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Closes the server, as a network outage would; the next ensureStarted() opens it again. */
    public static void stop() throws IOException {
        List<Object> server = list("server");
        synchronized (server) {
            for (Object socket : server) ((ServerSocket) socket).close();
            server.clear();
        }
    }

    /** Forgets everything the service holds; the server keeps running. */
    public static void reset() {
        for (Map.Entry<String, List<Object>> e : state().entrySet())
            if (!e.getKey().equals("server")) e.getValue().clear();
    }

    public static void setSystemMessage(String text) {
        List<Object> system = list("system");
        synchronized (system) {
            system.clear();
            if (text != null && !text.isEmpty()) system.add(text);
        }
    }

    /** Queues a message for the phone DID and returns its id. */
    public static int sendToPhone(String did, String text) {
        List<Object> inbox = list("inbox");
        synchronized (inbox) {
            inbox.add(new String[] {String.valueOf(inbox.size() + 1), did, text});
            return inbox.size();
        }
    }

    /** What the phone DID sent (SendMesssageFromPhone), oldest first. */
    public static List<String> sentFrom(String did) { return copy("sent:" + did); }

    /** The queries of RegisterPhoneAppVersion (DID, PHINFO, VER, APIKEY), oldest first. */
    public static List<Map<String, String>> phones() { return copy("phones"); }

    /** The queries of register.aspx (V, GI, PI, PH), oldest first. */
    public static List<Map<String, String>> registrations() { return copy("registrations"); }

    /** The problem reports the service holds for DID. */
    public static List<String> problems(String did) { return copy("problems:" + did); }

    /** The CENTER of every map image drawn, oldest first. */
    public static List<String> mapsDrawn() { return copy("maps"); }

    /** The point (LAT, LON, LBL) behind a short link the service made, or null. */
    public static Map<String, String> shortLink(String url) {
        List<Map<String, String>> links = copy("links");
        String code = url.substring(url.lastIndexOf('/') + 1);
        int i = code.matches("[1-9][0-9]{0,8}") ? Integer.parseInt(code) : 0;
        return i >= 1 && i <= links.size() ? links.get(i - 1) : null;
    }

    private static Reply handle(String path, Map<String, String> q, byte[] body) throws IOException {
        String did = q.getOrDefault("DID", "");
        switch (path) {
            case "/RegisterPhoneAppVersion.aspx": list("phones").add(q); return ret("PROCESS_COMPLETE");
            case "/RegisterUpgrade.aspx": list("upgrades").add(q); return ret("PROCESS_COMPLETE");
            case "/GetSystemMessage.aspx": {
                List<Object> system = copy("system");
                return ret(system.isEmpty() ? "NO_MESSAGE" : (String) system.get(0));
            }
            case "/GetMessageForPhone.aspx": return ret(messagesFor(did, Integer.parseInt(q.getOrDefault("LMID", "0"))));
            case "/SendMesssageFromPhone.aspx": list("sent:" + did).add(q.getOrDefault("MESS", "")); return ret("PROCESS_COMPLETE");
            case "/SetSystemMessage.aspx": setSystemMessage(q.get("MESS")); return text("OK");
            case "/SendMessageToPhone.aspx": return text(String.valueOf(sendToPhone(did, q.getOrDefault("MESS", ""))));
            case "/SentFromPhone.aspx": return text(String.join("\n", sentFrom(did)));
            case "/register.aspx": list("registrations").add(q); return text("OK");
            case "/GetShortURL.aspx": {
                List<Object> links = list("links");
                synchronized (links) {
                    links.add(q);
                    return ret("http://service.lookup.example/m/" + links.size());
                }
            }
            case "/StaticMap.aspx": return png(map(q.get("CENTER"), Integer.parseInt(q.get("W")), Integer.parseInt(q.get("H"))));
            case "/RegisterProblem.aspx": list("problems:" + did).add(q.getOrDefault("MESS", "")); return ret("1");
            case "/DeleteRecords.aspx": list("problems:" + did).clear(); list("images:" + did).clear(); return ret("1");
            case "/UploadImage.aspx": list("images:" + did).add(body); return ret("1");
        }
        Map<String, String> point = path.startsWith("/m/") ? shortLink(path) : null;
        if (point != null) return png(map(point.get("LAT") + "," + point.get("LON"), 400, 400));
        return new Reply(404, null, "text/plain", "Not found".getBytes(UTF_8));
    }

    /** The messages for DID above lmid, newest first, as "m1^m2|id1^id2", or NO_MESSAGE. */
    private static String messagesFor(String did, int lmid) {
        List<String[]> inbox = copy("inbox");
        StringBuilder texts = new StringBuilder(), ids = new StringBuilder();
        for (int i = inbox.size() - 1; i >= 0; i--) {
            String[] m = inbox.get(i);
            if (!m[1].equals(did) || Integer.parseInt(m[0]) <= lmid) continue;
            String sep = ids.length() == 0 ? "" : "^";
            texts.append(sep).append(m[2]);
            ids.append(sep).append(m[0]);
        }
        return ids.length() == 0 ? "NO_MESSAGE" : texts + "|" + ids;
    }

    /** A plain stand-in for a map renderer: one background colour (its own for each centre) and a marker at the centre. */
    private static byte[] map(String center, int w, int h) throws IOException {
        list("maps").add(center);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xC0C0C0 | center.hashCode() & 0x3F3F3F));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.RED);
        int r = Math.max(2, Math.min(w, h) / 20);
        g.fillOval(w / 2 - r, h / 2 - r, 2 * r, 2 * r);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            String line = readLine(in);
            // The target may hold a raw '|' or space: it runs from the first space to the last.
            String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in))
                headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
            if ("100-continue".equalsIgnoreCase(headers.get("expect")))
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(UTF_8));
            byte[] body = readBody(in, headers);
            int q = target.indexOf('?');
            Reply reply;
            try {
                reply = handle(q < 0 ? target : target.substring(0, q), parseQuery(q < 0 ? "" : target.substring(q + 1)), body);
            } catch (Exception e) {
                e.printStackTrace();
                reply = new Reply(500, null, "text/plain", String.valueOf(e).getBytes(UTF_8));
            }
            String head = "HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : " Error") + "\r\n"
                    + (reply.ret == null ? "" : "RenmeRelReturn: " + reply.ret + "\r\n")
                    + "Content-Type: " + reply.type + "\r\nContent-Length: " + reply.body.length
                    + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(UTF_8));
            out.write(reply.body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, UTF_8);
            } catch (IllegalArgumentException e) {
                // a stray '%': keep the value as sent
            }
            values.put(pair.substring(0, eq), value);
        }
        return values;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if (!"chunked".equalsIgnoreCase(headers.get("transfer-encoding")))
            return in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in))
            body.write(in.readNBytes(n));
        while (!readLine(in).isEmpty()) {
            // trailers
        }
        return body.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new EOFException();
            if (c != '\r') line.write(c);
        }
        return line.toString(UTF_8);
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "WebServiceStandIn");
        t.setDaemon(true);
        t.start();
    }

    // Robolectric loads a copy of this class in each of its sandboxes, so the server and the state
    // live in one map of JDK types, kept in the system properties, that every copy shares.
    @SuppressWarnings("unchecked")
    private static Map<String, List<Object>> state() {
        return (Map<String, List<Object>>) System.getProperties()
                .computeIfAbsent("stubs.WebServiceStandIn.state", k -> new ConcurrentHashMap<String, List<Object>>());
    }

    private static List<Object> list(String key) {
        return state().computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> copy(String key) {
        List<Object> values = list(key);
        synchronized (values) {
            return new ArrayList<>((List<T>) values);
        }
    }

    private static Reply ret(String value) { return new Reply(200, value, "text/plain; charset=utf-8", value.getBytes(UTF_8)); }

    private static Reply text(String value) { return new Reply(200, null, "text/plain; charset=utf-8", value.getBytes(UTF_8)); }

    private static Reply png(byte[] image) { return new Reply(200, null, "image/png", image); }

    private static class Reply {
        final int status;
        final String ret, type;
        final byte[] body;

        Reply(int status, String ret, String type, byte[] body) {
            this.status = status;
            this.ret = ret;
            this.type = type;
            this.body = body;
        }
    }
}
