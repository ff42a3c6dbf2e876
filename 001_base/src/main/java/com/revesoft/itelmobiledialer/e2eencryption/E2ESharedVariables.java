/*
 * Two static volatile fields, so a value written by one thread is seen by the other threads
 * without locking.
 */
package com.revesoft.itelmobiledialer.e2eencryption;

/**
 * This user's end-to-end key pair material, set by the engine once the keys are loaded; null
 * until then.
 */
public class E2ESharedVariables {
    public static volatile String privateKey;
    public static volatile String seed;
}
