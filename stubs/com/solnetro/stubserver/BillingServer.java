package com.solnetro.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the billing server's JSP routes and the PBX REST service: one small in-process
 * HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 at a free port, its state in memory.
 * It stands in for those services; it does not rebuild them.
 * <ul>
 * <li>State: the accounts it was given (user, password, balance, recharges, and a map for what
 * requests store), and the nonces it issued.</li>
 * <li>Routes: a map from path to {@link Route}. {@link #route} answers a path as it comes;
 * {@link #billingRoute} first does the nonce round: a request without a nonce it issued gets
 * {"statusCode":106,"nonce":N}; a request with one (used once) must carry
 * password = md5hex(nonce + user + password) of a known account, else
 * {"statusCode":107,"reason":...}. A path registered with a trailing "/" also answers every path
 * below it. Repeated "/" in a path count as one.</li>
 * <li>Request fields: query string, url-encoded form body and the top-level values of a JSON
 * body, all in {@link Call#params}.</li>
 * </ul>
 * Point the code at it with SIPProvider's provisioning billingUrl / GlobalCache.billingUrl and
 * GlobalCache.signallingDomainUrl = {@link #url()}.
 * <p>It also stands in for the public IP lookup (CallerIdApiRepo.ipLookupUrl = {@link #url()} + "ip?format=json"):
 * route /ip answers {"ip": the address the request came from}, as JSON when asked with format=json.
 */
public final class BillingServer implements AutoCloseable {

    public static final int STATUS_OK = 0;
    public static final int STATUS_NONCE = 106;
    public static final int STATUS_AUTH_FAILED = 107;

    /** A route's answer to one request. */
    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    /** One account the server was started with, and what the requests stored for it. */
    public static final class Account {
        public final String user;
        public volatile String password;
        public volatile double balance;
        /** Each recharge: amount, time (epoch ms), type. */
        public final List<Map<String, Object>> recharges = Collections.synchronizedList(new ArrayList<>());
        /** Whatever other routes store for this account, by name. */
        public final Map<String, Object> stored = new ConcurrentHashMap<>();

        Account(String user, String password, double balance) {
            this.user = user;
            this.password = password;
            this.balance = balance;
        }

        public Account addRecharge(double amount, long time, String type) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("amount", amount);
            r.put("time", time);
            r.put("type", type);
            recharges.add(r);
            return this;
        }
    }

    /** One request as a route sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> params;
        /** The body when it is a JSON object, else null. */
        public final JsonObject json;
        public final byte[] body;
        /** The address the request came from. */
        public final String remoteAddress;
        /** The account that passed the nonce round (billing routes only). */
        public Account account;

        Call(String method, String path, Map<String, String> headers, Map<String, String> params,
             JsonObject json, byte[] body, String remoteAddress) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.json = json;
            this.body = body;
            this.remoteAddress = remoteAddress;
        }

        /** A field, or "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The user the request names: user, username or userName. */
        public String user() {
            for (String k : new String[]{"user", "username", "userName"}) {
                if (!param(k).isEmpty()) return param(k);
            }
            return "";
        }
    }

    /** An HTTP status, a content type and a body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** 200 with the object as JSON (a String is taken as JSON text already). */
        public static Reply json(Object o) {
            return json(200, o);
        }

        public static Reply json(int status, Object o) {
            String text = o instanceof String ? (String) o : GSON.toJson(o);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /** Adds a reply header. */
        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The file exchange routes (upload, download, attachments) and the files they hold. */
    public final FileRoutes files = new FileRoutes(this);
    /** The telephony routes (DID, forwarding, caller ID, voicemail, packages, ...) and their state. */
    public final TelephonyRoutes telephony = new TelephonyRoutes(this);
    /** The account and money routes (transfer, payments, bills, top-up, rates, password, referral, ...) and their state. */
    public final BillingAccountService accountRoutes = new BillingAccountService(this);
    /** The PBX REST service (sign-in, profile, contacts, notices, calls, voicemail, ...) and its state. */
    public final PbxService pbx = new PbxService(this);
    private HttpServer server;
    private ExecutorService executor;

    public BillingServer() {
        billingRoute("/api/v2/rechargeHistory.jsp", this::rechargeHistory);
        route("/ip", call -> call.param("format").equals("json")
                ? Reply.json(Collections.singletonMap("ip", call.remoteAddress)) : Reply.text(call.remoteAddress));
    }

    public Account addAccount(String user, String password, double balance) {
        Account a = new Account(user, password, balance);
        accounts.put(user, a);
        return a;
    }

    public Account account(String user) {
        return accounts.get(user);
    }

    /** Forgets the account: its user can no longer sign requests. */
    public Account removeAccount(String user) {
        return accounts.remove(user);
    }

    /** Answers path with route, as the request comes. */
    public BillingServer route(String path, Route route) {
        routes.put(normalize(path), route);
        return this;
    }

    /** The route that answers path now, or null. */
    Route routeAt(String path) {
        return routes.get(normalize(path));
    }

    /** Answers path with route after the nonce round and the md5 password check. */
    public BillingServer billingRoute(String path, Route route) {
        return route(path, call -> {
            String nonce = call.param("nonce");
            if (nonce.isEmpty() || !nonces.remove(nonce)) {
                return nonceReply();
            }
            Account a = accounts.get(call.user());
            if (a == null || !md5hex(nonce + a.user + a.password).equals(call.param("password"))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("statusCode", STATUS_AUTH_FAILED);
                r.put("reason", "Invalid user or password");
                return Reply.json(r);
            }
            call.account = a;
            return route.handle(call);
        });
    }

    /** Issues a nonce: {"statusCode":106,"nonce":N}. */
    public Reply nonceReply() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", STATUS_NONCE);
        r.put("nonce", issueNonce());
        return Reply.json(r);
    }

    /** A new nonce, good for one request. */
    public String issueNonce() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder nonce = new StringBuilder();
        for (byte x : b) nonce.append(String.format("%02x", x));
        nonces.add(nonce.toString());
        return nonce.toString();
    }

    /** Whether this server issued nonce and it was not used yet; it is used up now. */
    public boolean useNonce(String nonce) {
        return nonces.remove(nonce);
    }

    public BillingServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "billing-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public static String md5hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The recharges of the account between fromTime and toTime; requestType BOTH gives every type. */
    private Reply rechargeHistory(Call call) {
        long from = parseLong(call.param("fromTime"), 0);
        long to = parseLong(call.param("toTime"), Long.MAX_VALUE);
        String type = call.param("requestType");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (call.account.recharges) {
            for (Map<String, Object> r : call.account.recharges) {
                long time = (Long) r.get("time");
                if (time >= from && time <= to && (type.isEmpty() || type.equals("BOTH") || type.equals(r.get("type")))) {
                    list.add(r);
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", STATUS_OK);
        reply.put("balance", call.account.balance);
        reply.put("rechargeHistory", list);
        return Reply.json(reply);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = Reply.json(500, Collections.singletonMap("reason", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        // A path that starts with "//" parses as an authority ("//api/x": authority "api", path
        // "/x"); it is joined back so that repeated "/" count as one, as in a servlet container.
        URI uri = ex.getRequestURI();
        String path = normalize((uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "")
                + uri.getPath());
        Route route = routes.get(path);
        if (route == null) {
            String best = null;
            for (String key : routes.keySet()) {
                if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
            }
            if (best != null) route = routes.get(best);
        }
        if (route == null) {
            return Reply.json(404, Collections.singletonMap("reason", "No route " + path));
        }
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = headers.getOrDefault("content-type", "");
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject json = null;
        if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (Exception ignored) {
            }
        }
        if (json != null) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, params);
        }
        return route.handle(new Call(ex.getRequestMethod(), path, headers, params, json, body,
                ex.getRemoteAddress().getAddress().getHostAddress()));
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.replaceAll("/{2,}", "/");
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static long parseLong(String s, long dflt) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
