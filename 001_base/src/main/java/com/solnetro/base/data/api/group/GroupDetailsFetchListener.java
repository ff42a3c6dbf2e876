/*
 * Callback for a group-details fetch, given either an exception or the parsed response.
 */
package com.solnetro.base.data.api.group;

public interface GroupDetailsFetchListener {
    void onDone(Exception e, GroupDetailsResponse fetchedDetails);
}
