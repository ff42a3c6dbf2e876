/*
 * Talks to the caller ID endpoint in two ways. handleCallerId sends a "get" request, parses the
 * reply into a list of IDs and stores the first one as the user's phone number; failures are only
 * logged. updateCallerId works in two steps: it first fetches a nonce, then adds a password digest
 * and the nonce to its parameters, and sends the update without a further nonce. The outcome of
 * the update reaches the caller only through CallerIdApiListener. Both paths send their
 * nonce-fetch parameters through the one shared nonceParams map.
 */
package com.solnetro.base.data.api.callerid_v2;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class CallerIdV2Api {
  private static volatile CallerIdV2Api instance = null;
  /**
   * Read once when the class loads, so it does not follow later changes; the requests below read
   * the current user name each time instead.
   */
  private final static String userName = PreferenceDataManager.getUserName();
  /**
   * Shared by every call; the "user" entry is refreshed from the stored user name on each use.
   */
  private final static HashMap<String, String> nonceParams = new HashMap<>();

  /**
   * Double-checked lazy singleton: the volatile field makes a fully built instance visible to
   * other threads, and the lock keeps two threads from both creating one.
   */
  public static CallerIdV2Api getInstance() {
    if (instance == null) {
      synchronized (CallerIdV2Api.class) {
        if (instance == null) {
          instance = new CallerIdV2Api();
        }
      }
    }
    return instance;
  }

  private String getRoute() {
    return "/api/v2/callerIDAPI.jsp";
  }

  private HashMap<String, String> getNonceFetchParams() {
    nonceParams.put("user", PreferenceDataManager.getUserName());
    return nonceParams;
  }

  /**
   * Fire-and-forget: there is no listener, so a caller cannot tell whether the stored phone number
   * changed.
   */
  public void handleCallerId() {
    Timber.d("handleCallerId called");
    final HashMap<String, String> params = new HashMap<String, String>();
    params.put("type", "get");
    // No nonce is fetched here; the nonce-fetch parameters are handed to makeRequest together with
    // the request parameters.
    API.getAccess().makeRequest(getRoute(), params, getNonceFetchParams(), new ApiResponseListener() {
      @Override
      public void onSuccess(String s) {
        Timber.d("handleCallerId onSuccess s %s", s);
        final ArrayList<String> callerIds = parseCallerIds(s);
        // Only the first ID is kept. For example, for ["123","456"] the stored phone number
        // becomes "123".
        if (callerIds != null && !callerIds.isEmpty()) {
          Timber.d("handleCallerId parseCallerIds callerId: %s", callerIds.get(0));
          PreferenceDataManager.setUserPhoneNo(callerIds.get(0));
        } else {
          Timber.e("handleCallerId parseCallerIds onFailed: empty callerIds");
        }
      }

      @Override
      public void onFailed(String s) {
        Timber.e("handleCallerId onFailed: %s", s);
      }
    });
  }

  /**
   * Returns null when statusCode is missing, statusCode is not the string "0", callerID is
   * missing, or any exception occurs. Otherwise it returns a list:
   * {"statusCode":"0","callerID":["1","2"]} gives ["1","2"], and {"statusCode":"0","callerID":"1"}
   * gives ["1"].
   */
  private static ArrayList<String> parseCallerIds(String jsonResponse) {
    Timber.d("parseCallerIds = %s", jsonResponse);
    try {
      boolean isSuccess = false;
      JSONObject data = new JSONObject(jsonResponse);
      if (data.has("statusCode")) {
        isSuccess = "0".equals(data.getString("statusCode"));
        if (isSuccess) {
          if (data.has("callerID")) {
            ArrayList<String> callerIds = new ArrayList<>();
            // The array path is chosen when the raw text contains "[" anywhere, not only in
            // callerID. If callerID then turns out to be a plain string, getJSONArray throws, and
            // the catch returns null.
            if (jsonResponse.contains("[")) {
              JSONArray ids = data.getJSONArray("callerID");
              if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                  callerIds.add(ids.optString(i));
                }
              }
            } else {
              callerIds.add(data.getString("callerID"));
            }
            return callerIds;
          } else {
            return null;
          }
        } else {
          return null;
        }
      } else {
        return null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * updatePhone is sent as "1" or "0". On every path shown, exactly one listener method is called,
   * either here or in sendRequestToUpdateCallerId.
   */
  public void updateCallerId(String oldCallerId, String newCallerId, boolean updatePhone, final CallerIdApiListener listener) {
    final HashMap<String, String> params = new HashMap<String, String>();
    params.put("type", "update");
    params.put("callerID", oldCallerId);
    params.put("newCallerID", newCallerId);
    params.put("user", PreferenceDataManager.getUserName());
    if (updatePhone) {
      params.put("updatePhone", "1");
    } else {
      params.put("updatePhone", "0");
    }
    API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams(), new ApiResponseListener() {
      @Override
      public void onSuccess(String s) {
        Timber.i("onSuccess nonce " + s);
        // The digest is built from the nonce just received, so it has to be computed inside this
        // callback, before the request is sent.
        params.put("password", Util.createMD5Password(s, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
        params.put("nonce", s);
        // params is the final map captured from the enclosing method, now extended with password
        // and nonce.
        sendRequestToUpdateCallerId(params, listener);
      }

      @Override
      public void onFailed(String s) {
        Timber.i("onFailed " + s);
        listener.onFailed();
      }
    });
  }

  /**
   * The params must already hold the nonce and password, which is why the request goes out without
   * another nonce.
   */
  private void sendRequestToUpdateCallerId(HashMap<String, String> params, final CallerIdApiListener listener) {

    API.getAccess().makeRequestWithoutNonce(getRoute(), params, new ApiResponseListener() {
      @Override
      public void onSuccess(String s) {
        Timber.i("sendRequestToUpdateCallerId onSuccess " + s);
        JSONObject jsonResponse = null;
        try {
          jsonResponse = new JSONObject(s);
          // Here statusCode is read as an int. A missing or non-numeric value throws JSONException
          // and is reported as a failure.
          int status = jsonResponse.getInt("statusCode");
          Timber.i("sendRequestToUpdateCallerId status " + status);
          if (status == 0) {
            listener.onSuccess();
          } else {
            listener.onFailed();
          }
        } catch (JSONException e) {
          e.printStackTrace();
          Timber.i("JSONException " + e.toString());
          listener.onFailed();
        }
      }

      @Override
      public void onFailed(String s) {
        Timber.i("sendRequestToUpdateCallerId onFailed " + s);
        listener.onFailed();
      }
    }, false);
  }
}
