/*
 * Single-method callback with no arguments or result; implementers are told through notifyUri and
 * receive no data about what changed.
 */
package com.solnetro.base.data.db;

public interface UriNotifyEventListener {
    void notifyUri();
}
