package com.solnetro.base.data.db;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database and other background work off the caller's thread.
 */
public class Executor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "db-executor");
        thread.setDaemon(true);
        return thread;
    });

    public static void ex(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
