/*
 * Sends a forgotPassword request to the passwordApi route. It first fetches a nonce, then adds the
 * XOR-encoded new password, an MD5 value of the stored current password and the nonce to one
 * parameter map, and posts that map. Both steps run asynchronously through the shared API client,
 * and each callback shown ends in one onDone call: true only when the second call succeeds, false
 * on either failure.
 */
package com.solnetro.base.data.api.login;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.utils.inappbilling.Base64;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import java.util.HashMap;

public class PasswordResetApi {
    private static volatile PasswordResetApi instance;


    public static PasswordResetApi getInstance() {
        if (instance == null) {
            synchronized (PasswordResetApi.class) {
                if (instance == null) {
                    instance = new PasswordResetApi();
                }
            }
        }
        return instance;
    }

    private String getRoute() {

        return "/api/passwordApi.jsp";
    }

    /**
     * Sends only type and username to get the nonce; this map has no nonce key.
     */
    private HashMap<String, String> getNonceFetchParams() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "forgotPassword");
        parameters.put("username", PreferenceDataManager.getUserName());
        return parameters;
    }


    public void changePassword(final String newPassword, final PasswordListener listener) {
        Timber.i("changePassword called");
        // The callback captures this map and adds to it, so the request is built only after the
        // nonce has arrived.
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
                // The nonce is sent with the request, alongside the two values derived from it.
                parameters.put("nonce", s);
                API.getAccess().makeRequestWithoutNonce(getRoute(), parameters, new ApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        Timber.i("changePassword onSuccess " + response);
                        listener.onDone(null, true);
                    }

                    @Override
                    public void onFailed(String response) {
                        Timber.i("changePassword onFailed " + response);
                        listener.onDone(null, false);
                    }
                }, false);
            }

            @Override
            public void onFailed(String s) {
                Timber.e("nonce fetch failed for " + s);
                listener.onDone(null, false);
            }
        });

    }

    // XORs the password bytes with the repeated nonce bytes, then Base64-encodes the result.
    private String getXOREncryptedPassword(String newPassword, String nonce) {
        // The key index wraps as i % key.length, so a 2-byte nonce over a 4-byte password pairs
        // key bytes 0, 1, 0, 1. The nonce must not be empty, because a modulo by zero throws.
        byte[] pass = newPassword.getBytes();
        byte[] key = nonce.getBytes();
        byte[] result = new byte[pass.length];
        for (int i = 0; i < pass.length; i++) {
            result[i] = (byte) (pass[i] ^ key[i % key.length]);
        }
        return Base64.encode(result);
    }
}
