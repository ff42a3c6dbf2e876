/*
 * Logs a user in against the provisioning billing server in two HTTP steps through Ion and reports
 * the outcome to a PasswordListener. The first request sends only the user name and expects JSON
 * with a nonce. The second repeats the user name with that nonce, an MD5 value built from the
 * nonce, user name and password, and device details. The reply's statusCode decides the result: 0
 * means success and anything else means failure. One lazily created instance is shared through
 * getInstance.
 */
package com.solnetro.base.data.api.login;

import android.os.Build;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.logger.Timber;

import org.json.JSONObject;

public class LoginApi {
    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock publishes it.
     */
    private static volatile LoginApi instance;


    /**
     * Checks once without the lock, then again inside it, so two threads racing past the first
     * check still create only one instance.
     */
    public static LoginApi getInstance() {
        if (instance == null) {
            synchronized (LoginApi.class) {
                if (instance == null) {
                    instance = new LoginApi();
                }
            }
        }
        return instance;
    }

    /**
     * Appended directly to billingUrl, so a base URL that already ends in a slash yields a double
     * slash.
     */
    private String getRoute() {
        return "/api/v2/updateDeviceInfo.jsp";
    }

    /**
     * Sent in decimal string form as the osType query value.
     */
    final int ANDROID = 14336;

    /**
     * Returns at once, and the listener is called later from Ion's callback. Each path traced here
     * ends in one onDone call, and succeeded is true only when a statusCode of 0 is read.
     */
    public void login(String versionName, final String userName, final String password, final PasswordListener listener) {
        String url = SIPProvider.getProvisioningInfo().billingUrl.toString() + this.getRoute();

        Timber.i("login called with user : " + userName + " url : " + url);
        // An invalid URL fails at once through the listener, with no network call.
        if(!Util.isValidUrl(url)){
            listener.onDone(new Exception("Invalid url found :"+ url), false);
            return;
        }

        // First request fetches a nonce; the second sends the hashed password with device info.
        Ion.with(AppContext.getAccess().getContext())
                .load(url)
                .addQuery("user", userName)
                .asString()
                .withResponse()
                .setCallback((e, result) -> {

                    if (e != null) {
                        Timber.w(e, "Error fetching nonce", new Object[0]);
                    } else if (result != null) {
                        Timber.i("Nonce response: %s", result.getResult());
                    }

                    // A missing result is handled like an error, so the listener gets e, which is
                    // null when no error was raised.
                    if (e == null && result != null) {
                        try {
                            JSONObject json = new JSONObject(result.getResult());
                            // A reply with a nonce starts the second step, and a reply without one
                            // is read as the final answer.
                            if (json.has("nonce")) {

                                final String nonce = json.getString("nonce");
                                // Only the MD5 value built from the nonce, user name and password
                                // is sent, not the password itself.
                                String md5Password = Util.createMD5Password(nonce, userName, password);
                                Ion.with(AppContext.getAccess().getContext())
                                        .load(url)
                                        .addQuery("user", userName)
                                        .addQuery("nonce", nonce)
                                        .addQuery("password", md5Password)
                                        .addQuery("deviceModel", Build.MODEL)
                                        .addQuery("deviceVendor", Build.MANUFACTURER)
                                        .addQuery("imei", SIPProvider.getDeviceId(AppContext.getAccess().getContext()))
                                        .addQuery("osType", String.valueOf(ANDROID))
                                         .addQuery("dialerVersion", versionName)
                                        .asString()
                                        .withResponse()
                                        .setCallback((e1, result1) -> {
                                            if (e1 != null) {
                                                Timber.w(e1, "Error Logging in", new Object[0]);
                                            } else if (result1 != null) {
                                                Timber.i("Login response: %s", result1.getResult());
                                            }

                                            if (e1 == null && result1 != null) {
                                                try {
                                                    JSONObject json1 = new JSONObject(result1.getResult());
                                                    // A reply without statusCode counts as a failure
                                                    // with no exception.
                                                    if (json1.has("statusCode")) {
                                                        final int statusCode = json1.getInt("statusCode");
                                                        Timber.i("statusCode: %s", statusCode);
                                                        // Only 0 means success; for example, 1 or -1 both
                                                        // yield onDone(null, false).
                                                        if (statusCode == 0) {
                                                            Timber.i("statusCode: %s", statusCode);
                                                            listener.onDone(null, true);
                                                        } else {
                                                            listener.onDone(null, false);
                                                        }
                                                    } else {
                                                        listener.onDone(null, false);
                                                    }
                                                } catch (Exception ex) {
                                                    // JSON that cannot be parsed, or a statusCode that
                                                    // is not an int, reaches the listener as the
                                                    // exception.
                                                    Timber.w(ex);
                                                    listener.onDone(ex, false);
                                                }
                                            } else {
                                                listener.onDone(e1, false);
                                            }
                                        });
                            } else {
                                    // getInt throws when statusCode is also missing, so a reply
                                    // with neither nonce nor statusCode ends in the catch below
                                    // and reports a JSONException.
                                    final int statusCode = json.getInt("statusCode");
                                    Timber.i("statusCode: %s", statusCode);
                                    if (statusCode == 0) {
                                        Timber.i("statusCode: %s", statusCode);
                                        listener.onDone(null, true);
                                    } else {
                                        listener.onDone(null, false);
                                    }
                            }
                        } catch (Exception ex) {
                            Timber.w(ex);
                            listener.onDone(ex, false);
                        }
                    } else {
                        // Same as in the second step: a null result with no error reports a null
                        // exception and false.
                        listener.onDone(e, false);
                    }
                });
    }
}
