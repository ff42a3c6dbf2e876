/*
 * Callback for a caller-ID add or remove; a null exception means success.
 */
package com.solnetro.base.data.api.accessNumberCallerId;

public interface CallerIdAddRemoveRequestListener {
    void onDone(Exception e);
}
