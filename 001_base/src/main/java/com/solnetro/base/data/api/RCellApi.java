/*
 * Logs a subscriber in and loads their profile with JSON POSTs sent through Ion, and keeps the
 * profile in a static ProfileData that is mirrored to the "profileData" preference. The profile
 * fetch has two steps: profileRequest sends an empty nonce and password to get a nonce, then
 * profileRequestWithNonce repeats the call with a password hashed from that nonce. On status 0,
 * loginRequest and autoLoginRequest both store the returned pin number as the user name and phone
 * number. They also Base64-decode the returned password, undo two XOR passes with decryptPassword
 * and store the result. autoLoginRequest also fills the profile from the login reply. Results
 * reach callers through RCellApiListener.
 */
package com.solnetro.base.data.api;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.api.rcell.ProfileData;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.itelmobiledialer.signalling.sipUtil.Base64;

import timber.log.Timber;

public class RCellApi {

    private static final String SERVICE_STATUS_ENDPOINT = "api/v2/userServiceStatus.jsp";
    private static final String PROFILE_ENDPONT = "api/v2/rcellProfile.jsp";
    private static final String LOGIN_ENDPOINT = "api/v2/rcellLogin.jsp";
    private static volatile RCellApi instance;
    /**
     * Rewritten from Util.getBaseURL at the start of every request, so a changed server address
     * applies to the next call. The endpoint constants have no leading slash, so the base URL must
     * end with one.
     */
    private static String BASE_URL = "";
    /**
     * Shared by all callers and null until profileRequestWithNonce, autoLoginRequest or the
     * preference read in hasProfileData fills it.
     */
    private static ProfileData profileData;
    private static final String otherKey = "rcell";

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
     * The result reflects only the state at return time. With nothing in memory, a saved
     * preference string is parsed at once and the method returns true. Otherwise a background
     * profile fetch starts, and the method returns false if nothing was loaded yet; a later call
     * then sees the fetched profile.
     */
    public static boolean hasProfileData() {
        String savedProfileData = PreferenceDataManager.quickGet("profileData", "");
        if (profileData == null && !savedProfileData.equals("")) {
            profileData = new Gson().fromJson(savedProfileData, ProfileData.class);
        } else {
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
     * First step of the profile fetch. The empty nonce and password make the server reply with a
     * nonce, which is passed to profileRequestWithNonce. A reply without a nonce calls neither
     * listener method.
     */
    public static void profileRequest(RCellApiListener listener) {
        BASE_URL = com.solnetro.base.util.Util.getBaseURL(AppContext.getAccess().getContext());
        String uri = BASE_URL + PROFILE_ENDPONT;

        JsonObject json = new JsonObject();
        json.addProperty("username", PreferenceDataManager.getUserName());
        json.addProperty("nonce", "");
        json.addProperty("password", "");


        Timber.i("profile Request: uri: " + uri);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setHeader("X-SUB-MSISDN", PreferenceDataManager.getUserName())
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // This branch does not return, so a non-null result would still be handled
                        // after onFailed.
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());
                            listener.onFailed("Exception : " + e.toString());
                        }

                        if (result != null) {
                            Timber.d("getNonce response: %s", result.toString());
                            if (result.has("nonce")) {
                                String nonce = result.get("nonce").getAsString();
                                profileRequestWithNonce(listener, nonce);
                            }
                        }
                    }
                });
    }

    /**
     * Second step of the profile fetch. The password is hashed from the nonce just received
     * together with the stored user name and password.
     */
    private static void profileRequestWithNonce(RCellApiListener listener, String nonce) {

        BASE_URL = com.solnetro.base.util.Util.getBaseURL(AppContext.getAccess().getContext());
        String uri = BASE_URL + PROFILE_ENDPONT;

        JsonObject json = new JsonObject();
        json.addProperty("username", PreferenceDataManager.getUserName());
        json.addProperty("nonce", nonce);
        json.addProperty("password", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));


        Timber.i("profile Request: uri: " + uri);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setHeader("X-SUB-MSISDN", PreferenceDataManager.getUserName())
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());
                            listener.onFailed("Exception : " + e.toString());
                        }

                        if (result != null) {
                            try {
                                Timber.d("getNonce response: %s", result.toString());
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                Gson gson = gsonBuilder.create();
                                // If the reply has no data object, dataObj is null; the resulting
                                // exception is caught below and reported through onFailed.
                                JsonObject dataObj = result.getAsJsonObject("data");
                                Timber.i("profileData Obj: %s", dataObj.toString());

                                profileData = gson.fromJson(dataObj, ProfileData.class);
                                // The in-memory profile is set before onSuccess runs, but the
                                // preference copy is written only afterwards.
                                listener.onSuccess("Success");
                                PreferenceDataManager.quickPut("profileData", dataObj.toString());
                            } catch (Exception ex) {
                                Timber.e("exception: %s", ex.toString());
                                listener.onFailed("Exception : " + ex.toString());
                            }

                        }
                    }
                });
    }


    /**
     * Sends explicit credentials plus device details. A transport error is only logged here, and a
     * null result is what produces "Exception from server".
     */
    public void loginRequest(String userName, String password, RCellApiListener listener, String versionName) {
        BASE_URL = com.solnetro.base.util.Util.getBaseURL(AppContext.getAccess().getContext());
        String uri = BASE_URL + LOGIN_ENDPOINT;

        JsonObject json = new JsonObject();
        json.addProperty("username", userName);
        json.addProperty("password", password);
        json.addProperty("lang", "en");
        json.addProperty("imei", SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        json.addProperty("osType", "Android");
        json.addProperty("dialerVersion", versionName);
        // Whitespace becomes underscores, so "Pixel 7" is sent as "Pixel_7".
        json.addProperty("model", Build.MODEL.replaceAll("\\s", "_"));
        json.addProperty("vendor", Build.MANUFACTURER.replaceAll("\\s", "_"));


        Timber.i("login Request: uri: " + uri);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());

                        }

                        if (result != null) {
                            Timber.d("autoLogin response received");
                            // A reply without statusCode reaches neither listener method. Any
                            // non-zero code gives "Failed response".
                            if (result.has("statusCode")) {
                                int statusCode = result.get("statusCode").getAsInt();

                                if (statusCode == 0) { // success
                                    String pinNumber = "";
                                    if (result.has("pinNumber")) {
                                        pinNumber = result.get("pinNumber").getAsString();
                                        PreferenceDataManager.setUserName(pinNumber);
                                        PreferenceDataManager.setUserPhoneNo(pinNumber);
                                    }

                                    if (result.has("password")) {
                                        String base64password = result.get("password").getAsString();
                                        // The Base64 bytes become a String in the platform default
                                        // charset before the XOR passes. If pinNumber was absent,
                                        // it stays "" and is used as the first key.
                                        byte[] passwordDecoded = Base64.decodeToByteArray(base64password);
                                        String userPassword = new String(passwordDecoded);
                                        decryptPassword(pinNumber, userPassword);
                                    }


                                    listener.onSuccess("Success");
                                } else {
                                    listener.onFailed("Failed response");
                                }

                            }
                        } else {
                            listener.onFailed("Exception from server");
                        }


                    }
                });
    }


    /**
     * Same flow as loginRequest, but without user name or password in the body. When the reply
     * carries a data object, it also loads the profile.
     */
    public void autoLoginRequest(String versionName, RCellApiListener listener) {
        BASE_URL = com.solnetro.base.util.Util.getBaseURL(AppContext.getAccess().getContext());
        String uri = BASE_URL + LOGIN_ENDPOINT;

        JsonObject json = new JsonObject();
        json.addProperty("lang", "en");
        json.addProperty("imei", SIPProvider.getDeviceId(AppContext.getAccess().getContext()));
        json.addProperty("osType", "Android");
        json.addProperty("dialerVersion", versionName);
        json.addProperty("model", Build.MODEL.replaceAll("\\s", "_"));
        json.addProperty("vendor", Build.MANUFACTURER.replaceAll("\\s", "_"));


        Timber.i("auto Login Request: uri: " + uri + " \nbody: " + json);

        Ion.with(AppContext.getAccess().getContext())
                .load(uri)
                .setHeader("Content-Type", "application/json")
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (e != null) {
                            Timber.e("exception: %s", e.toString());

                        }

                        if (result != null) {
                            Timber.d("autoLogin response received");
                            if (result.has("statusCode")) {
                                int statusCode = result.get("statusCode").getAsInt();

                                if (statusCode == 0) { // success
                                    String pinNumber = "";
                                    if (result.has("pinNumber")) {
                                        pinNumber = result.get("pinNumber").getAsString();
                                        PreferenceDataManager.setUserName(pinNumber);
                                        PreferenceDataManager.setUserPhoneNo(pinNumber);
                                    }

                                    if (result.has("password")) {
                                        String base64password = result.get("password").getAsString();
                                        byte[] passwordDecoded = Base64.decodeToByteArray(base64password);
                                        String userPassword = new String(passwordDecoded);
                                        decryptPassword(pinNumber, userPassword);
                                    }

                                    if (result.has("data")) {
                                        try {
                                            GsonBuilder gsonBuilder = new GsonBuilder();
                                            Gson gson = gsonBuilder.create();
                                            JsonObject dataObj = result.getAsJsonObject("data");
                                            Timber.i("data Obj: %s", dataObj.toString());

                                            profileData = gson.fromJson(dataObj, ProfileData.class);
                                            PreferenceDataManager.quickPut("profileData", dataObj.toString());


                                            Timber.i("profileData msisdn: %s", profileData.getSubscriberDetails().getMsisdn());
                                            Timber.i("profileData name: %s", profileData.getSubscriberDetails().getName());
                                            Timber.i("profileData userName: %s", profileData.getSubscriberDetails().getUsername());
                                        } catch (Exception ex) {
                                            Timber.e("profileData exception: %s", ex.toString());
                                        }
                                    }
                                    listener.onSuccess("Success");
                                } else {
                                    listener.onFailed("Failed response");
                                }

                            }
                        } else {
                            listener.onFailed("Exception from server");
                        }


                    }
                });
    }

    /**
     * Applies xorEncrypt with the pin number and then with otherKey. Each character is XORed with
     * one character from each key, so the order of the two passes does not change the result.
     */
    private void decryptPassword(String number, String password) {
        String decodedPass = xorEncrypt(password, number);
        decodedPass = xorEncrypt(decodedPass, otherKey);
        PreferenceDataManager.setUserPassword(decodedPass);

    }


    /**
     * Key characters repeat by index modulo the key length. For a 7-character text and a
     * 5-character key, positions 5 and 6 reuse key characters 0 and 1. Empty text returns "",
     * while a non-empty text with an empty key throws ArithmeticException from the modulo.
     */
    String xorEncrypt(String text, String key) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append((char) (text.charAt(i) ^ key.charAt(i % key.length())));
        }
        return sb.toString();
    }


    /**
     * Returns the shared static profile, which is null until one of the loading paths has
     * succeeded.
     */
    public ProfileData getProfileData() {
        return profileData;
    }

    /**
     * Both methods receive a short status text: "Success", "Failed response" or an exception
     * description.
     */
    public interface RCellApiListener {
        void onSuccess(String response);

        void onFailed(String response);
    }
}
