package com.revesoft.api.fileApi;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.utils.DashboardUtil;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the maker's request library (com.revesoft.api.fileApi.API): form requests to the
 * billing server over HttpURLConnection, written from its callers.
 * <ul>
 * <li>Routes ("/api/x.jsp", "api/x.jsp?", ...) are joined with one "/" to the billing URL the app
 * set in SIPProvider's provisioning info (billingUrl); a full http(s) URL is used as it is.</li>
 * <li>makeRequest does the nonce round: it sends nonceParams (or, when null, the request's own
 * fields) with the stored user name, reads "nonce" from the reply, then sends the request with
 * user, nonce and password = md5hex(nonce + user + password) from PreferenceDataManager.</li>
 * <li>Requests run on a background thread; listeners are called on the main looper with the reply
 * body, or onFailed with the reason (no connection, an HTTP error status, no nonce in the nonce
 * reply). With showFailed the reason is also shown as a Toast.</li>
 * </ul>
 */
public class API {
    public static final String X_AUTH_TOKEN = "x-auth-token";
    /** Kotlin callers write API.access. */
    public static final API access = new API();

    private static final String RATE_ROUTE = "api/checkRate.jsp";
    private static final int TIMEOUT_MS = 30000;
    static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-request");
        t.setDaemon(true);
        return t;
    });

    public static API getAccess() {
        return access;
    }

    public void makeRequest(String route, HashMap<String, String> params, HashMap<String, String> nonceParams,
                            ApiResponseListener listener) {
        makeRequest(route, params, nonceParams, listener, false);
    }

    public void makeRequest(String route, HashMap<String, String> params, HashMap<String, String> nonceParams,
                            ApiResponseListener listener, boolean showFailed) {
        makeRequest(route, params, FormDataType.FORM_BODY, nonceParams, listener, showFailed);
    }

    public void makeRequest(String route, HashMap<String, String> params, FormDataType formDataType,
                            HashMap<String, String> nonceParams, ApiResponseListener listener, boolean showFailed) {
        run(listener, showFailed, () -> {
            String nonce = fetchNonce(route, nonceParams != null ? nonceParams : params, formDataType);
            Map<String, String> fields = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
            String user = PreferenceDataManager.getUserName();
            if (!fields.containsKey("user")) {
                fields.put("user", user);
            }
            fields.put("nonce", nonce);
            fields.put("password", DashboardUtil.createMD5Password(nonce, user, PreferenceDataManager.getUserPassword()));
            return sendForm(route, fields, formDataType);
        });
    }

    /** The body object goes as JSON, with nonce and password added to it. */
    public void makeRequest(String route, Object body, HashMap<String, String> nonceParams, ApiResponseListener listener) {
        makeRequest(route, body, nonceParams, listener, false);
    }

    public void makeRequest(String route, Object body, HashMap<String, String> nonceParams,
                            ApiResponseListener listener, boolean showFailed) {
        run(listener, showFailed, () -> {
            String nonce = fetchNonce(route, nonceParams, FormDataType.FORM_BODY);
            JsonObject json = new Gson().toJsonTree(body).getAsJsonObject();
            String user = PreferenceDataManager.getUserName();
            json.addProperty("nonce", nonce);
            json.addProperty("password", DashboardUtil.createMD5Password(nonce, user, PreferenceDataManager.getUserPassword()));
            return send(join(billingUrl(), route), "POST", "application/json",
                    json.toString().getBytes(StandardCharsets.UTF_8), null);
        });
    }

    /** Sends the fields as they are: the caller has put nonce and password in them itself. */
    public void makeRequestWithoutNonce(String route, HashMap<String, String> params, ApiResponseListener listener,
                                        boolean showFailed) {
        run(listener, showFailed, () -> sendForm(route, params, FormDataType.FORM_BODY));
    }

    /** Asks the route for a nonce: onSuccess gets the bare nonce. */
    public void getNonceAsync(String route, HashMap<String, String> params, ApiResponseListener listener) {
        run(listener, false, () -> fetchNonce(route, params, FormDataType.FORM_BODY));
    }

    /**
     * No nonce round: the fields of both maps are posted as they are to the route or full URL, and
     * the reply body is handed back unread.
     */
    public void makeRawRequest(String routeOrUrl, HashMap<String, String> params, HashMap<String, String> moreParams,
                               ApiResponseListener listener, boolean showFailed) {
        run(listener, showFailed, () -> {
            Map<String, String> fields = new LinkedHashMap<>();
            if (params != null) fields.putAll(params);
            if (moreParams != null) fields.putAll(moreParams);
            return sendForm(routeOrUrl, fields, FormDataType.FORM_BODY);
        });
    }

    public void makeGetRequest(String route, HashMap<String, String> params, ApiResponseListener listener) {
        run(listener, false, () -> send(join(billingUrl(), route) + query(params), "GET", null, null, null));
    }

    /** The rate of a dialed number from the rate route, for the stored user. */
    public void getRate(Map<String, String> params, ApiResponseListener listener) {
        run(listener, false, () -> {
            Map<String, String> fields = new LinkedHashMap<>(params);
            if (!fields.containsKey("username")) {
                fields.put("username", PreferenceDataManager.getUserName());
            }
            return sendForm(RATE_ROUTE, fields, FormDataType.FORM_BODY);
        });
    }

    private interface Job {
        String call() throws Exception;
    }

    private static void run(ApiResponseListener listener, boolean showFailed, Job job) {
        WORKER.execute(() -> {
            String body;
            try {
                body = job.call();
            } catch (Exception e) {
                String reason = e.getMessage() != null ? e.getMessage() : e.toString();
                onMain(() -> {
                    if (showFailed) {
                        Toast.makeText(AppContext.getAccess().getContext(), reason, Toast.LENGTH_SHORT).show();
                    }
                    listener.onFailed(reason);
                });
                return;
            }
            onMain(() -> listener.onSuccess(body));
        });
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String fetchNonce(String route, Map<String, String> params, FormDataType formDataType) throws Exception {
        Map<String, String> fields = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
        if (!fields.containsKey("user") && !fields.containsKey("username")) {
            fields.put("user", PreferenceDataManager.getUserName());
        }
        String reply = sendForm(route, fields, formDataType);
        String nonce = null;
        try {
            nonce = new JSONObject(reply).optString("nonce", null);
        } catch (Exception ignored) {
        }
        if (nonce == null || nonce.isEmpty()) {
            throw new IOException(reply);
        }
        return nonce;
    }

    private static String sendForm(String route, Map<String, String> fields, FormDataType formDataType) throws IOException {
        String url = join(billingUrl(), route);
        if (formDataType == FormDataType.URL_PARAM) {
            return send(url + query(fields), "POST", null, new byte[0], null);
        }
        return send(url, "POST", "application/x-www-form-urlencoded",
                encode(fields).getBytes(StandardCharsets.UTF_8), null);
    }

    static String billingUrl() {
        return SIPProvider.getProvisioningInfo() == null ? ""
                : String.valueOf(SIPProvider.getProvisioningInfo().billingUrl).trim();
    }

    /** base + "/" + route, whichever of them carries the "/"; a trailing "?" is dropped. */
    static String join(String base, String route) {
        String r = route == null ? "" : route.trim();
        while (r.endsWith("?")) r = r.substring(0, r.length() - 1);
        if (r.startsWith("http://") || r.startsWith("https://")) return r;
        String b = base == null ? "" : base.trim();
        while (b.endsWith("/")) b = b.substring(0, b.length() - 1);
        while (r.startsWith("/")) r = r.substring(1);
        return b + "/" + r;
    }

    static String query(Map<String, ?> fields) {
        return fields == null || fields.isEmpty() ? "" : "?" + encode(fields);
    }

    static String encode(Map<String, ?> fields) {
        StringBuilder sb = new StringBuilder();
        if (fields == null) return "";
        for (Map.Entry<String, ?> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue() == null ? "" : e.getValue()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** One HTTP exchange: the reply body on a 2xx status, else an IOException "HTTP code: body". */
    static String send(String url, String method, String contentType, byte[] body, Map<String, String> headers)
            throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            c.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            }
            if (contentType != null) c.setRequestProperty("Content-Type", contentType);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body);
                }
            }
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            String reply = in == null ? "" : read(in);
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + ": " + reply);
            }
            return reply;
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) != -1; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
