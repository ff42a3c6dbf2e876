/*
 * Receives a caller-ID fetch result: an error, or a list that may be null.
 */
package com.solnetro.base.data.api.accessNumberCallerId;

import java.util.ArrayList;

public interface CallerIdFetchListener {
    void onFetchCallerId(Exception e, ArrayList<String> callerIds);
}
