/*
 * Callback for the SIP registration state: true when registered, false otherwise.
 */
package com.solnetro.base.apputil.bridges.interfaces;

/**
 * Told by RegisterEventHook whether the SIP registration is up.
 */
public interface RegisterEventListener {
    void onRegisterEventChanged(boolean registered);
}
