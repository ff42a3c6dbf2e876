package com.revesoft.api.fileApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnetro.base.GlobalCache;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the maker's request library (com.revesoft.api.fileApi.ApiRequestBuilder): one
 * request to the PBX REST service over HttpURLConnection, written from its callers.
 * <ul>
 * <li>setEndpoint joins the endpoint with one "/" to the PBX base URL the app set,
 * GlobalCache.signallingDomainUrl; with no endpoint the request goes to the base itself.
 * setUrl gives a full URL instead.</li>
 * <li>GET sends the parameters in the query string, POST_JSON_BODY as a JSON object body.
 * The stored token goes in the x-auth-token header unless the caller set that header.</li>
 * <li>execute(type) gives the reply to the callback as a String, a JSONObject or, for any other
 * type, the object Gson parses from it. An HTTP error status, an unreachable server or a reply
 * that does not parse reaches onFailure. The callback runs on the request's background thread:
 * callers suspend on it and some write the database from it.</li>
 * </ul>
 */
public class ApiRequestBuilder {
    private String endpoint = "";
    private String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private HttpMethod httpMethod = HttpMethod.GET;
    private ApiCallback<?> callback;

    public ApiRequestBuilder setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public ApiRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ApiRequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ApiRequestBuilder addParam(String key, int value) {
        params.put(key, value);
        return this;
    }

    public ApiRequestBuilder addParam(String key, long value) {
        params.put(key, value);
        return this;
    }

    public ApiRequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public ApiRequestBuilder setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public ApiRequestBuilder setCallback(ApiCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(Class<T> type) {
        final String target = url != null ? url : API.join(GlobalCache.signallingDomainUrl, endpoint);
        final ApiCallback<T> cb = (ApiCallback<T>) callback;
        API.WORKER.execute(() -> {
            T result;
            try {
                result = parse(send(target), type);
            } catch (Exception e) {
                if (cb != null) cb.onFailure(e);
                return;
            }
            if (cb != null) cb.onSuccess(result);
        });
    }

    private String send(String target) throws Exception {
        Map<String, String> h = new LinkedHashMap<>(headers);
        boolean hasToken = false;
        for (String name : h.keySet()) hasToken |= name.equalsIgnoreCase(API.X_AUTH_TOKEN);
        String token = hasToken ? null : PreferenceDataManager.getToken();
        if (token != null && !token.isEmpty()) h.put(API.X_AUTH_TOKEN, token);
        if (httpMethod == HttpMethod.GET) {
            return API.send(target + API.query(params), "GET", null, null, h);
        }
        JsonObject body = new Gson().toJsonTree(params).getAsJsonObject();
        boolean hasType = false;
        for (String name : h.keySet()) hasType |= name.equalsIgnoreCase("Content-Type");
        return API.send(target, "POST", hasType ? null : "application/json",
                body.toString().getBytes(StandardCharsets.UTF_8), h);
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Class<T> type) throws Exception {
        if (type == String.class) return (T) body;
        if (type == JSONObject.class) return (T) new JSONObject(body);
        T result = new Gson().fromJson(body, type);
        if (result == null) throw new IllegalStateException("Empty reply");
        return result;
    }
}
