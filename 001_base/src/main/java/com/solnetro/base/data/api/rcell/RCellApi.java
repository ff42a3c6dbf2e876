/*
 * Client for the billing server's login and profile endpoints, reporting results through
 * RCellApiListener. The three login variants post device details to the same endpoint. On status 0
 * they store the returned pin number and a password recovered by Base64 decoding and two XOR
 * passes, and the automatic variants also cache a ProfileData. profileRequest fetches that data
 * later through a nonce round trip. Profile data and the throttle timestamp are static, so all
 * callers share them whatever instance they hold.
 */
package com.solnetro.base.data.api.rcell;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.Executor;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.itelmobiledialer.signalling.sipUtil.Base64;
import com.revesoft.logger.Timber;

public class RCellApi {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile RCellApi instance;

    private static final String LOGIN_ENDPOINT = "api/v2/rcellLogin.jsp";
    private static final String PROFILE_ENDPONT = "api/v2/rcellProfile.jsp";

    /**
     * Second XOR key, applied by decryptPassword after the pin number.
     */
    private static final String otherKey = "rcell";
    /**
     * Five seconds in milliseconds: the smallest gap profileRequest allows between two attempts.
     */
    public static final int MINIMUM_REQUEST_INTERVAL = 1000 * 5;
    /**
     * Clock time of the last profileRequest attempt that passed the checks. Its starting value of
     * zero means the first call is never throttled.
     */
    private static long finalLastReqTime = 0;
    /**
     * Static cache of the last parsed profile. The automatic logins and profileRequestWithNonce
     * fill it, and hasProfileData can restore it from preferences. It stays null until one of
     * these succeeds.
     */
    private static ProfileData profileData;

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an object.
     */
    public static RCellApi getInstance() {
        if (instance == null) {
            synchronized (RCellApi.class) {
                if (instance == null) {
                    instance = new RCellApi();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the user name and password with device fields to the login endpoint. The method
     * returns at once, and listener is called when the request completes. Unlike the automatic
     * variants, it ignores any data and isEmergencyContact fields in the reply.
     */
    public void loginRequest(String userName, String password, String versionName, RCellApiListener listener) {
        String uri = GlobalCache.billingUrl + LOGIN_ENDPOINT;

        JsonObject json = new JsonObject();
        json.addProperty("username", userName);
        json.addProperty("password", password);
        json.addProperty("lang", "en");
        json.addProperty("imei", SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        json.addProperty("osType", "Android");
        json.addProperty("dialerVersion", versionName);
        // Whitespace in the model and vendor names becomes underscores, so a model reported as "My
        // Phone X" is sent as "My_Phone_X".
        json.addProperty("model", Build.MODEL.replaceAll("\\s", "_"));
        json.addProperty("vendor", Build.MANUFACTURER.replaceAll("\\s", "_"));

        Timber.d("login Request: uri: " + uri);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        String response = "Exception from server";
                        // A transport error ends the callback here with the exception message, so
                        // no response field is read.
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());
                            response = "Exception : " + e.getMessage();
                            listener.onFailed(response);
                            return;
                        }

                        if (result != null) {
                            Timber.d("login response: %s", result.toString());
                            // A missing reply or a reply without statusCode fails with the generic
                            // server message. Any non-zero status reports the server's reason when
                            // one is present.
                            if (result.has("statusCode")) {
                                int statusCode = result.get("statusCode").getAsInt();
                                if (statusCode == 0) {
                                    String pinNumber = "";
                                    // The pin number becomes both the stored user name and the
                                    // stored phone number. It is also the first XOR key used on
                                    // the password below.
                                    if (result.has("pinNumber")) {
                                        pinNumber = result.get("pinNumber").getAsString();
                                        PreferenceDataManager.setUserName(pinNumber);
                                        PreferenceDataManager.setUserPhoneNo(pinNumber);
                                    }
                                    if (result.has("password")) {
                                        String base64password = result.get("password").getAsString();

                                        // Convert base64 encoded string to byte array
                                        byte[] passwordDecoded = Base64.decodeToByteArray(base64password);

                                        // Create a string from the byte array
                                        String userPassword = new String(passwordDecoded);
                                        // Called before onSuccess, so the password has already
                                        // been handed to preferences by the time the listener
                                        // hears of success.
                                        decryptPassword(pinNumber, userPassword);
                                    }
                                    listener.onSuccess("Success");
                                } else {
                                    // A reason that is present but JSON null falls back to the
                                    // generic message instead of throwing in getAsString.
                                    if (result.has("reason") && !result.get("reason").isJsonNull()) {
                                        String reason = result.get("reason").getAsString();
                                        listener.onFailed(reason);
                                    } else listener.onFailed("An unexpected error occurred");
                                }
                            } else listener.onFailed("Exception from server");
                        } else listener.onFailed("Exception from server");
                    }
                });
    }

    /**
     * Logs in by phone number: the number travels in the X-SUB-MSISDN header, and the body carries
     * only device fields. On success it does everything loginRequest does and also fills the
     * cached ProfileData and the emergency-contact flag.
     */
    public void autoLoginRequestWithNumber(String number, String password, String versionName, RCellApiListener listener) {
        // Any password other than the fixed value checked here fails at once, with no network
        // call.
        if (!password.equals("123456Tt")) {
            listener.onFailed("invalid password");
            return;
        }
        String uri = GlobalCache.billingUrl + LOGIN_ENDPOINT;

        JsonObject json = new JsonObject();
        json.addProperty("lang", "en");
        json.addProperty("imei", SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        json.addProperty("osType", "Android");
        json.addProperty("dialerVersion", versionName);
        json.addProperty("model", Build.MODEL.replaceAll("\\s", "_"));
        json.addProperty("vendor", Build.MANUFACTURER.replaceAll("\\s", "_"));

        Timber.d("autoLoginRequestWithNumber Request: uri: " + uri + " \nbody: " + json);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setHeader("X-SUB-MSISDN", number)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        String response = "Exception from server";
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());
                            response = "Exception : " + e.getMessage();
                            listener.onFailed(response);
                            return;
                        }

                        if (result != null) {
                            Timber.d("autoLoginRequestWithNumber response: %s", result.toString());
                            if (result.has("statusCode")) {
                                int statusCode = result.get("statusCode").getAsInt();
                                if (statusCode == 0) {
                                    String pinNumber = "";
                                    if (result.has("pinNumber")) {
                                        pinNumber = result.get("pinNumber").getAsString();
                                        PreferenceDataManager.setUserName(pinNumber);
                                        PreferenceDataManager.setUserPhoneNo(pinNumber);
                                    }
                                    if (result.has("password")) {
                                        String base64password = result.get("password").getAsString();

                                        // Convert base64 encoded string to byte array
                                        byte[] passwordDecoded = Base64.decodeToByteArray(base64password);

                                        // Create a string from the byte array
                                        String userPassword = new String(passwordDecoded);
                                        decryptPassword(pinNumber, userPassword);
                                    }
                                    // Parses the data object into the static profileData and saves
                                    // its JSON text under "profileData" for hasProfileData to
                                    // reload. A malformed object is only logged, and the login
                                    // still reports success.
                                    if (result.has("data")) {
                                        try {
                                            Gson gson = new GsonBuilder().create();
                                            JsonObject dataObj = result.getAsJsonObject("data");
                                            Timber.d("data Obj: %s", dataObj.toString());
                                            profileData = gson.fromJson(dataObj, ProfileData.class);
                                            PreferenceDataManager.quickPut("profileData", dataObj.toString());
                                        } catch (Exception ex) {
                                            Timber.e("profileData exception: %s", ex.toString());
                                        }
                                    }
                                    // The flag is written only when present and non-null, so a
                                    // reply without it leaves the earlier stored value untouched.
                                    if (result.has("isEmergencyContact") && !result.get("isEmergencyContact").isJsonNull()) {
                                        PreferenceDataManager.setIsUserEmergencyContact(result.get("isEmergencyContact").getAsBoolean());
                                    }
                                    listener.onSuccess("Success");
                                } else {
                                    if (result.has("reason") && !result.get("reason").isJsonNull()) {
                                        String reason = result.get("reason").getAsString();
                                        listener.onFailed(reason);
                                    } else listener.onFailed("An unexpected error occurred");
                                }
                            } else listener.onFailed("Exception from server");
                        } else listener.onFailed("Exception from server");
                    }
                });
    }

    /**
     * Same flow as autoLoginRequestWithNumber, but with no phone-number header and no password
     * check. The request carries only the device fields.
     */
    public void autoLoginRequest(String versionName, RCellApiListener listener) {
        String uri = GlobalCache.billingUrl + LOGIN_ENDPOINT;

        JsonObject json = new JsonObject();
        json.addProperty("lang", "en");
        json.addProperty("imei", SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        json.addProperty("osType", "Android");
        json.addProperty("dialerVersion", versionName);
        json.addProperty("model", Build.MODEL.replaceAll("\\s", "_"));
        json.addProperty("vendor", Build.MANUFACTURER.replaceAll("\\s", "_"));

        Timber.d("auto Login Request: uri: " + uri + " \nbody: " + json);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        String response = "Exception from server";
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());
                            response = "Exception : " + e.getMessage();
                            listener.onFailed(response);
                            return;
                        }

                        if (result != null) {
                            Timber.d("autoLogin response: %s", result.toString());
                            if (result.has("statusCode")) {
                                int statusCode = result.get("statusCode").getAsInt();
                                if (statusCode == 0) {
                                    String pinNumber = "";
                                    if (result.has("pinNumber")) {
                                        pinNumber = result.get("pinNumber").getAsString();
                                        PreferenceDataManager.setUserName(pinNumber);
                                        PreferenceDataManager.setUserPhoneNo(pinNumber);
                                    }
                                    if (result.has("password")) {
                                        String base64password = result.get("password").getAsString();

                                        // Convert base64 encoded string to byte array
                                        byte[] passwordDecoded = Base64.decodeToByteArray(base64password);

                                        // Create a string from the byte array
                                        String userPassword = new String(passwordDecoded);
                                        decryptPassword(pinNumber, userPassword);
                                    }
                                    if (result.has("data")) {
                                        try {
                                            Gson gson = new GsonBuilder().create();
                                            JsonObject dataObj = result.getAsJsonObject("data");
                                            Timber.d("data Obj: %s", dataObj.toString());
                                            profileData = gson.fromJson(dataObj, ProfileData.class);
                                            PreferenceDataManager.quickPut("profileData", dataObj.toString());
                                        } catch (Exception ex) {
                                            Timber.e("profileData exception: %s", ex.toString());
                                        }
                                    }
                                    if (result.has("isEmergencyContact") && !result.get("isEmergencyContact").isJsonNull()) {
                                        PreferenceDataManager.setIsUserEmergencyContact(result.get("isEmergencyContact").getAsBoolean());
                                    }
                                    listener.onSuccess("Success");
                                } else {
                                    if (result.has("reason") && !result.get("reason").isJsonNull()) {
                                        String reason = result.get("reason").getAsString();
                                        listener.onFailed(reason);
                                    } else listener.onFailed("An unexpected error occurred");
                                }
                            } else listener.onFailed("Exception from server");
                        } else listener.onFailed("Exception from server");
                    }
                });
    }

    /**
     * Recovers the stored password by XORing the decoded server text with the pin number, then
     * with otherKey. XOR with the same key twice restores a character, so each pass exactly undoes
     * a pass made with that key. For example, 'A' (65) XOR 'B' (66) gives 3, and 3 XOR 66 gives 65
     * again.
     */
    private void decryptPassword(String number, String password) {

        String decodedPass = xorEncrypt(password, number);
        decodedPass = xorEncrypt(decodedPass, otherKey);
        PreferenceDataManager.setUserPassword(decodedPass);
    }

    /**
     * XORs each character with the key repeated in a cycle, so the output has the same length as
     * s. With a five-character s and a two-character key, key positions 0,1,0,1,0 are used. The
     * key must be non-empty whenever s is non-empty, because its length is the divisor.
     */
    String xorEncrypt(String s, String key) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Two chars XORed together stay within 16 bits, so the cast back to char loses
            // nothing.
            sb.append((char) (s.charAt(i) ^ key.charAt(i % key.length())));
        }
        return sb.toString();
    }

    /**
     * Returns the negation of Util.hasWiFiConnection for the app context. The service model
     * classes use it to decide whether to honour the parsed values or to report every service as
     * available and unexpired.
     */
    public static boolean doNotSkip() {
        return !Util.hasWiFiConnection(AppContext.getAccess().getContext());
    }

    /**
     * Returns only the in-memory cache and never reads preferences. Call hasProfileData first to
     * fill it from the saved copy.
     */
    public ProfileData getProfileData() {
        return profileData;
    }

    /**
     * Reports whether profile data is in memory after trying to fill it. If the cache is null and
     * saved JSON exists, it is restored right away and the result is normally true. If nothing is
     * saved, it starts profileRequest and returns false; that request sets the cache only when it
     * finishes, so a later call may return true.
     */
    public static boolean hasProfileData() {
        String savedProfileData = PreferenceDataManager.quickGet("profileData", "");
        if (profileData == null && !savedProfileData.equals(""))
            profileData = new Gson().fromJson(savedProfileData, ProfileData.class);
        else if (profileData == null) {
            // This listener only logs; results reach callers through the static cache. Throttling
            // and the emergency checks in profileRequest may skip the request entirely.
            profileRequest(new RCellApiListener() {
                @Override
                public void onSuccess(String response) {
                    Timber.d("RCellApi-Profile onSuccess response: %s", response);
                }

                @Override
                public void onFailed(String response) {
                    Timber.d("RCellApi-Profile onFailed response: %s", response);
                }
            });
        }
        return profileData != null;
    }

    /**
     * Starts the two-step profile fetch. A first request with an empty nonce and password asks for
     * a nonce, and profileRequestWithNonce then sends the real credentials. Emergency contacts and
     * emergency user names never fetch, and those early returns, like the throttle, call no
     * listener method.
     */
    public static void profileRequest(RCellApiListener listener) {
        if (PreferenceDataManager.isUserEmergencyContact() || GlobalCache.isEmergencyNumber(PreferenceDataManager.getUserName()))
            return;

        // Profile requests are throttled to one per MINIMUM_REQUEST_INTERVAL
        if (System.currentTimeMillis() - finalLastReqTime < MINIMUM_REQUEST_INTERVAL) return;
        // The timestamp is taken before the request starts, so failed attempts also count. For
        // example, an attempt at 10,000 ms blocks calls until 15,000 ms: a call at 13,000 ms sees
        // a gap of 3,000, which is below 5,000, and returns.
        finalLastReqTime = System.currentTimeMillis();
        Executor.ex(() -> {
            String uri = GlobalCache.billingUrl + PROFILE_ENDPONT;

            JsonObject json = new JsonObject();
            json.addProperty("username", PreferenceDataManager.getUserName());
            json.addProperty("nonce", "");
            json.addProperty("password", "");

            Timber.d("profile Request: uri: " + uri);

            Ion.with(AppContext.getAccess().getContext())
                    .load(uri)
                    .setHeader("Content-Type", "application/json")
                    .setJsonObjectBody(json)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            String response = "Exception from server";
                            if (e != null) {
                                Timber.e("exception: %s", e.toString());
                                response = "Exception : " + e.getMessage();
                                listener.onFailed(response);
                            }

                            if (result != null) {
                                Timber.d("getNonce response: %s", result.toString());
                                // Only a reply carrying nonce moves on to the second step. A reply
                                // without it ends the flow with no listener call.
                                if (result.has("nonce")) {
                                    String nonce = result.get("nonce").getAsString();
                                    profileRequestWithNonce(listener, nonce);
                                }
                            }
                        }
                    });
        });

    }

    /**
     * Second profile step: sends the user name, the server's nonce, and a password value built by
     * Util.createMD5Password from the nonce, user name and stored password. It then caches the
     * reply's data object as ProfileData and saves its JSON for hasProfileData.
     */
    private static void profileRequestWithNonce(RCellApiListener listener, String nonce) {
        String uri = GlobalCache.billingUrl + PROFILE_ENDPONT;

        JsonObject json = new JsonObject();
        json.addProperty("username", PreferenceDataManager.getUserName());
        json.addProperty("nonce", nonce);
        json.addProperty("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));

        Timber.d("profile Request: uri: " + uri + " \nbody: " + json);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        String response = "Exception from server";
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());
                            response = "Exception : " + e.toString();
                            listener.onFailed(response);
                        }

                        if (result != null) {
                            try {
                                Timber.d("profileRequestWithNonce response: %s", result.toString());
                                Gson gson = new GsonBuilder().create();
                                // getAsJsonObject gives null when data is absent. The toString
                                // call below then throws, and the catch reports onFailed instead
                                // of success.
                                JsonObject dataObj = result.getAsJsonObject("data");
                                Timber.d("profileData Obj: %s", dataObj.toString());
                                profileData = gson.fromJson(dataObj, ProfileData.class);
                                // onSuccess runs before the JSON is saved to preferences, although
                                // the in-memory cache is already set.
                                listener.onSuccess("Success");
                                PreferenceDataManager.quickPut("profileData", dataObj.toString());
                            } catch (Exception ex) {
                                Timber.e("exception: %s", ex.toString());
                                response = "Exception : " + ex.toString();
                                listener.onFailed(response);
                            }
                        }
                    }
                });
    }


    /**
     * Receives a short status text: "Success" on success, otherwise the server's reason or a
     * description of the exception.
     */
    public interface RCellApiListener {
        void onSuccess(String response);

        void onFailed(String response);
    }
}
