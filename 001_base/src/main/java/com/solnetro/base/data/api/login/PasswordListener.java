/*
 * Callback receiving an exception or null, and whether the operation succeeded.
 */
package com.solnetro.base.data.api.login;

public interface PasswordListener {
    void onDone(Exception e, boolean succeeded);
}
