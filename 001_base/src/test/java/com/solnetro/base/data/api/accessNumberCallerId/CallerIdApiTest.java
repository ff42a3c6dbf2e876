/*
 * Checks the version-one caller ID API against the telephony stub: an ID added through the API
 * shows up after the pre-seeded one in the next fetch, a removed ID drops out, and removing an ID
 * the server does not hold comes back as an error. Every call is asynchronous. Both helpers
 * therefore park the callback's value in an AtomicReference and wait for it before the test reads
 * it.
 */
package com.solnetro.base.data.api.accessNumberCallerId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solnetro.base.data.api.TelephonyServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Caller IDs (v1): what is added is listed next, what is removed is gone; a refused remove is an error. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdApiTest extends TelephonyServerTest {

    @Test
    public void addedIdIsListedAndRemovedIdIsGone() throws Exception {
        // Seeded directly in the server state, so the later list shows it ahead of the one added
        // through the API.
        telephony().state(USER).callerIds.add("8801711000001");
        assertNull(addOrRemove(true, "8801711000002"));
        assertEquals(Arrays.asList("8801711000001", "8801711000002"), fetch());

        assertNull(addOrRemove(false, "8801711000001"));
        assertEquals(Arrays.asList("8801711000002"), fetch());
    }

    @Test
    public void removingAnUnknownIdIsUnsuccessful() throws Exception {
        assertNotNull(addOrRemove(false, "8801711999999"));
    }

    private static Exception addOrRemove(boolean add, String id) throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        // A null error becomes "ok", so the reference is non-null on success too and the wait
        // below ends either way.
        CallerIdAddRemoveRequestListener listener = e -> done.set(e == null ? "ok" : e);
        if (add) CallerIdApi.getInstance().add(id, listener);
        else CallerIdApi.getInstance().remove(id, listener);
        await(() -> done.get() != null);
        // Returns null for "ok" and the exception otherwise, so assertNull means the call
        // succeeded.
        return done.get() instanceof Exception ? (Exception) done.get() : null;
    }

    private static List<String> fetch() throws Exception {
        AtomicReference<ArrayList<String>> ids = new AtomicReference<>();
        CallerIdApi.getInstance().get((e, callerIds) -> ids.set(callerIds));
        await(() -> ids.get() != null);
        return ids.get();
    }
}
