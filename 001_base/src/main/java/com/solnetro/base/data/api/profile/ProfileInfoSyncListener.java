/*
 * Single callback reporting that a profile sync finished, with an Exception argument.
 */
package com.solnetro.base.data.api.profile;

public interface ProfileInfoSyncListener {
    public void onDone(Exception e);
}
