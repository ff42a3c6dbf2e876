/*
 * Hands each runnable to one shared cached thread pool, which reuses idle threads and starts new
 * ones when all are busy.
 */
package com.revesoft.itelmobiledialer.imbackend;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs messaging background work off the caller's thread.
 */
public class Executor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "im-executor");
        // Daemon threads do not keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    });

    public static void ex(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
