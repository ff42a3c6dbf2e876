/*
 * Reconfigures the shared Ion client's SSL handling. It turns off Ion's Conscrypt middleware,
 * builds an SSLContext from the platform's default trust managers, and installs that context,
 * those trust managers and the default hostname verifier into Ion's SSL socket middleware.
 */
package com.solnetro.base.apputil.utils;

import android.content.Context;

import com.koushikdutta.async.http.AsyncSSLSocketMiddleware;
import com.koushikdutta.ion.Ion;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class IonUtil {

    public static void acceptAllHttpsCertificate(Context mContext) throws Exception {
        // This call sits outside the try, so an error here reaches the caller. Errors in the steps
        // below are only printed.
        Ion.getDefault(mContext).getConscryptMiddleware().enable(false);

        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            final TrustManager[] trustManagers = getDefaultTrustManagers();
            sslContext.init(null, trustManagers, new SecureRandom());

            AsyncSSLSocketMiddleware sslMiddleWare = Ion.getDefault(mContext).getHttpClient().getSSLSocketMiddleware();

            sslMiddleWare.setTrustManagers(trustManagers);
            sslMiddleWare.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            sslMiddleWare.setSSLContext(sslContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing a null KeyStore makes the factory load the platform's default trusted certificates.
     */
    private static TrustManager[] getDefaultTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        return trustManagerFactory.getTrustManagers();
    }

}
