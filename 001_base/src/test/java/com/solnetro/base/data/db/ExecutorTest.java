/*
 * Checks that Executor.ex runs submitted tasks one after another, in submission order.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ExecutorTest {

    @Test
    public void tasksRunInTheOrderTheyWereQueued() throws Exception {
        List<Integer> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        // The first task sleeps 200 ms. If the tasks ran in parallel, 2 and 3 would finish first
        // and the list would not read 1, 2, 3.
        Executor.ex(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            ran.add(1);
            done.countDown();
        });
        Executor.ex(() -> {
            ran.add(2);
            done.countDown();
        });
        Executor.ex(() -> {
            ran.add(3);
            done.countDown();
        });
        // All three tasks must finish within 5 s before the order is compared.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(1, 2, 3), ran);
    }
}
