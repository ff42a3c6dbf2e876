/*
 * Holds one Handler bound to the main Looper and posts runnables to it, so code on any thread can
 * hand work to the UI thread. get() builds the shared instance lazily with double-checked locking.
 */
package com.solnetro.base.data.db;

import android.os.Handler;
import android.os.Looper;

public class Gui {
    private static volatile Gui access = null;
    private Handler handler;

    private Gui() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public static Gui get() {
        if (access == null) {
            synchronized (Gui.class) {
                if (access == null) {
                    access = new Gui();
                }
            }
        }
        return access;
    }

    public void run(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * postAtTime reads timeMills as an absolute SystemClock.uptimeMillis() instant rather than a
     * delay, and a null Long throws on unboxing.
     */
    public void run(Runnable runnable, Long timeMills) {
        handler.postAtTime(runnable, timeMills);
    }

}
