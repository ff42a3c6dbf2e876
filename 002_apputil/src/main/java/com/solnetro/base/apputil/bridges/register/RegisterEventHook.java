/*
 * Keeps one process-wide registration flag and passes each change to its listeners. observe adds a
 * listener and at once hands it the current flag on the calling thread. postValue stores a new
 * flag and then, on the main looper, calls every listener registered when the task runs. The
 * listener list is guarded by synchronizing on the list itself.
 */
package com.solnetro.base.apputil.bridges.register;

import android.os.Handler;
import android.os.Looper;

import com.solnetro.base.apputil.bridges.interfaces.RegisterEventListener;
import com.revesoft.logger.Timber;

import java.util.ArrayList;

public class RegisterEventHook {
    private static String TAG = "DIDRegisterEventHook";
    private static boolean registrationFlag = false;
    private static ArrayList<RegisterEventListener> registerEventListeners = new ArrayList<>();

    public static void observe(final RegisterEventListener registerEventListener) {
        synchronized (registerEventListeners) {
            registerEventListeners.add(registerEventListener);
        }
        // This call runs outside the lock and on the caller's thread. A new listener therefore
        // gets the current value at once, which is false if postValue has never run.
        registerEventListener.onRegisterEventChanged(registrationFlag);
    }

    public static void unregisterListener(final RegisterEventListener registerEventListener) {
        synchronized (registerEventListeners) {
            registerEventListeners.remove(registerEventListener);
        }
    }

    public static void postValue(final boolean flag) {
        Timber.i(TAG, "Value Posted : " + flag + "");
        // The field is set before the task is posted, and the task reads the field rather than the
        // argument. Two quick posts can therefore both deliver the later value.
        registrationFlag = flag;

        final Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {
            final ArrayList<RegisterEventListener> snapshot;
            synchronized (registerEventListeners) {
                // Copying under the lock lets listeners register or unregister during the
                // callbacks without changing the list being iterated.
                snapshot = new ArrayList<>(registerEventListeners);
            }
            for (final RegisterEventListener registerEventListener : snapshot) {
                try {
                    registerEventListener.onRegisterEventChanged(registrationFlag);
                    Timber.i(TAG, "Posted to listener");
                } catch (final Exception e) {
                    Timber.i(TAG, "error in posting", e);
                }
            }
        });
    }
}
