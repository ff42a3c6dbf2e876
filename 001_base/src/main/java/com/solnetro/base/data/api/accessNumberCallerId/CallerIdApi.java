/*
 * Manages the account's caller IDs through one server route, reached through a lazily created
 * singleton. get, add and remove each build a map with a "type" parameter, and add and remove also
 * put callerID. Each passes that map with the shared user map to API.makeRequest and reports to
 * its listener when the reply arrives. Reply bodies are JSON in which a "status" of "0" means
 * success; parseCallerIds and isStatusOk read that field.
 */
package com.solnetro.base.data.api.accessNumberCallerId;

import android.text.TextUtils;

import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;
import com.revesoft.logger.Timber;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public class CallerIdApi {
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CallerIdApi instance;

    public static CallerIdApi getInstance() {
        if (instance == null) {
            synchronized (CallerIdApi.class) {
                if (instance == null) {
                    instance = new CallerIdApi();
                }
            }
        }
        return instance;
    }

    /**
     * Read once when the class loads. Requests read the stored user name afresh instead.
     */
    private static final String userName = PreferenceDataManager.getUserName();
    /**
     * One map shared by every request. "user" is refreshed on each use.
     */
    private static final HashMap<String, String> nonceParams = new HashMap<>();

    /**
     * Returns null unless the body has status "0" and a callerID key. For example,
     * {"status":"0","callerID":["111","222"]} gives [111, 222], {"status":"0","callerID":"111"}
     * gives [111], and {"status":"1"} gives null. Parse errors are caught and also give null.
     */
    private static ArrayList<String> parseCallerIds(String str) {
        Timber.i("parseCallerIds = " + str);
        try {
            Boolean ok = false;
            JSONObject jObj = new JSONObject(str);
            if (jObj.has("status")) {
                ok = "0".equals(jObj.getString("status"));
            } else {
                return null;
            }
            if (ok && jObj.has("callerID")) {
                ArrayList<String> callerIds = new ArrayList<String>();
                // The array path is chosen by any "[" in the raw text. If callerID is then not an
                // array, getJSONArray throws and the catch returns null.
                if (str.contains("[")) {
                    JSONArray arr = jObj.getJSONArray("callerID");
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            callerIds.add(arr.optString(i));
                        }
                    }
                } else {
                    callerIds.add(jObj.getString("callerID"));
                }
                return callerIds;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getRoute() {
        return "/api/callerIDAPI.jsp";
    }

    private HashMap<String, String> getNonceFetchParams() {
        nonceParams.put("user", PreferenceDataManager.getUserName());
        return nonceParams;
    }

    /**
     * False for bodies that are not JSON objects, that lack status, or whose status is anything
     * other than "0".
     */
    private static boolean isStatusOk(String str) {
        try {
            JSONObject jObj = new JSONObject(str);
            return jObj.has("status") && "0".equals(jObj.optString("status"));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On success the error is null, but the list can still be null when parseCallerIds rejects the
     * body. On a transport failure the error carries the failure text and the list is null.
     */
    public void get(final CallerIdFetchListener listener) {
        HashMap<String, String> p = new HashMap<>();
        p.put("type", "get");
        API.getAccess().makeRequest(getRoute(), p, getNonceFetchParams(), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.i("get onSuccess s " + response);
                listener.onFetchCallerId(null, parseCallerIds(response));
            }

            @Override
            public void onFailed(String s) {
                Timber.i("get onFailed s " + s);
                listener.onFetchCallerId(new Exception(s), null);
                Timber.i(s);
            }
        });
    }

    /**
     * A reply whose status is not 0 reports an "Unsuccessful" exception; a transport failure
     * reports an exception holding its own text.
     */
    public void remove(@NotNull String callerId, final CallerIdAddRemoveRequestListener listener) {
        HashMap<String, String> p = new HashMap<>();
        p.put("type", "remove");
        p.put("callerID", callerId);
        API.getAccess().makeRequest(getRoute(), p, getNonceFetchParams(), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.i("remove onSuccess " + response);
                // Success here means the body's status is 0.
                if (isStatusOk(response)) {
                    listener.onDone(null);
                } else {
                    listener.onDone(new Exception("Unsuccessful"));
                }
            }

            @Override
            public void onFailed(String s) {
                Timber.i("remove onFailed " + s);
                listener.onDone(new Exception(s));
                Timber.i(s);
            }
        });
    }

    /**
     * Reports the same way as remove, except that failure texts are remapped as below. callerID is
     * put into the map even when it is null.
     */
    public void add(@Nullable String callerId, final CallerIdAddRemoveRequestListener listener) {
        HashMap<String, String> p = new HashMap<>();
        p.put("type", "add");
        p.put("callerID", callerId);
        API.getAccess().makeRequest(getRoute(), p, getNonceFetchParams(), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.i("add onSuccess s " + response);
                if (isStatusOk(response)) { // ok
                    listener.onDone(null);
                } else {
                    listener.onDone(new Exception("Unsuccessful"));
                }
            }

            @Override
            public void onFailed(String s) {
                Timber.i("add onFailed s " + s);
                // When the failure text mentions status and contains 1 the generic message is
                // used. Other failures pass their own text.
                if (!TextUtils.isEmpty(s) && s.contains("status") && s.contains("1")) {
                    listener.onDone(new Exception(Supplier.getString(R.string.unsuccessful)));
                } else {
                    listener.onDone(new Exception(s));
                }
                Timber.i(s);
            }
        });
    }
}
