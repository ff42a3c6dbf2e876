/*
 * Queued tasks run strictly one at a time on a single daemon thread named db-executor. The queue
 * has no bound, so a slow task delays every task behind it.
 */
package com.solnetro.base.data.db;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database and other background work off the caller's thread, one task after another in the
 * order they were queued.
 */
public class Executor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "db-executor");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Returns at once. The caller gets back neither a result nor any exception the runnable
     * throws.
     */
    public static void ex(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
