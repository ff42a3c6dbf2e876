/*
 * Changes the logged-in user's password through the passwordApi route in two asynchronous calls on
 * the shared API client. changePassword first asks for a nonce, then
 * changePasswordRequestWithNonce sends the user name, the nonce, the new password XORed with the
 * nonce and Base64-encoded, and the stored current password as an MD5 value built from the nonce,
 * user name and password. A failure at either step ends with onDone(null, false), and success of
 * the second call ends with onDone(null, true). The user name and current password are read from
 * PreferenceDataManager at call time.
 */
package com.solnetro.base.data.api.login;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.utils.inappbilling.Base64;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.HashMap;

public class PasswordChangeApi {
    private static volatile PasswordChangeApi instance;


    /**
     * Double-checked locking on the volatile field creates a single shared instance, even when the
     * first calls run at the same time.
     */
    public static PasswordChangeApi getInstance() {
        if (instance == null) {
            synchronized (PasswordChangeApi.class) {
                if (instance == null) {
                    instance = new PasswordChangeApi();
                }
            }
        }
        return instance;
    }

    /**
     * A relative route ending in '?', passed unchanged to both API calls.
     */
    private String getRoute() {

        return "api/v2/passwordApi.jsp?";
    }

    /**
     * Builds a fresh map on each call, so the second step builds its own parameters without
     * sharing this one.
     */
    private HashMap<String, String> getNonceFetchParams() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "changePassword");
        parameters.put("username", PreferenceDataManager.getUserName());
        parameters.put("nonce", "");
        return parameters;
    }


    public void changePassword(final String newPassword, final PasswordListener listener) {
        Timber.i("changePassword called");

        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams(), new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.i("got nonce success = " + s);
                // The second request is started only from here, so it always runs after a nonce
                // has arrived.
                changePasswordRequestWithNonce(newPassword, s, listener);
            }

            @Override
            public void onFailed(String s) {
                Timber.i("got nonce failed s= " + s);
                listener.onDone(null, false);
            }
        });
    }

    /**
     * Runs inside the nonce success callback. The same nonce string keys both the XOR of the new
     * password and the MD5 of the current one, so both values depend on the one nonce sent with
     * them.
     */
    private void changePasswordRequestWithNonce(final String newPassword, final String nonce, final PasswordListener listener) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "changePassword");
        parameters.put("username", PreferenceDataManager.getUserName());
        parameters.put("nonce", nonce);
        parameters.put("newPassword", getXOREncryptedPassword(newPassword, nonce));
        parameters.put("currentPassword", Util.createMD5Password(nonce, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));

        API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.i("changePasswordRequestWithNonce onSuccess " + s);
                listener.onDone(null, true);

            }

            @Override
            public void onFailed(String s) {
                Timber.i("changePasswordRequestWithNonce onFailed " + s);
                listener.onDone(null, false);
            }
        }, false);

    }

    public void changePasswordOld(final String newPassword, final PasswordListener listener) {
        Timber.i("changePassword called");
        final HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "forgotPassword");
        parameters.put("username", PreferenceDataManager.getUserName());
        Timber.i("getting nonce");
        API.getAccess().getNonceAsync(getRoute(), getNonceFetchParams(), new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                Timber.i("got nonce = " + s);
                parameters.put("newPassword", getXOREncryptedPassword(newPassword, s));
                parameters.put("currentPassword", Util.createMD5Password(s, PreferenceDataManager.getUserName(), PreferenceDataManager.getUserPassword()));
            }

            @Override
            public void onFailed(String s) {
                Timber.e("nonce fetch failed for " + s);
            }
        });

    }

    // XORs the password bytes with the repeated nonce bytes, then Base64-encodes the result.
    private String getXOREncryptedPassword(String newPassword, String nonce) {
        // Uses the default-charset bytes of both strings. The key index wraps as i % key.length:
        // with a 5-byte password and a 3-byte nonce, bytes 0 to 4 use key bytes 0, 1, 2, 0, 1. The
        // nonce must not be empty, since a zero key length makes the modulo throw. The output
        // keeps the password's byte length before Base64.
        byte[] pass = newPassword.getBytes();
        byte[] key = nonce.getBytes();
        byte[] result = new byte[pass.length];
        for (int i = 0; i < pass.length; i++) {
            result[i] = (byte) (pass[i] ^ key[i % key.length]);
        }
        return Base64.encode(result);
    }
}
