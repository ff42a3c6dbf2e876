/*
 * Walks the directory organogram on the telephony stub. A path of levels picks the node: an empty
 * path gives the top levels, and a path ending at a last level gives that level's contacts.
 * addLevel takes the parent path with the new level as its final element. A path naming an unknown
 * level returns a result with status 1 instead of an error.
 */
package com.solnetro.base.data.api.contact.advanced_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solnetro.base.data.api.TelephonyServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Directory search: the organogram level by level, a level added, and an unknown level's error status. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedContactSearchApiTest extends TelephonyServerTest {

    @Test
    public void levelsAndContactsComeBackAndAnAddedLevelIsListed() throws Exception {
        // The empty parent ID puts Engineering at the top, with one contact under it.
        telephony().addLevel("", "eng", "Engineering").addDirectoryContact("eng", "Rahim", "8801711000001");

        AdvanceSearchResult top = get(Collections.emptyList());
        assertEquals("Engineering", top.getLevel().get(0).getLevelName());

        AdvanceSearchResult eng = get(Collections.singletonList(new Level("eng", "Engineering")));
        // Engineering has no sublevels, so it reports itself as the last level and carries the
        // contact.
        assertEquals(Long.valueOf(1), eng.getIsLastLevel());
        assertEquals("8801711000001", eng.getContact().get(0).getNumber());

        AtomicReference<AdvanceSearchResult> added = new AtomicReference<>();
        // The new level has no ID yet; the result lists it as the first level under Engineering.
        AdvancedContactSearchApi.getInstance().addLevel(Arrays.asList(new Level("eng", "Engineering"), new Level(null, "QA")),
                (e, result) -> added.set(result));
        await(() -> added.get() != null);
        assertEquals("QA", added.get().getLevel().get(0).getLevelName());
    }

    @Test
    public void unknownLevelGivesTheErrorStatus() throws Exception {
        AdvanceSearchResult result = get(Collections.singletonList(new Level("nowhere", "")));
        assertEquals(Long.valueOf(1), result.getStatus());
        assertNull(result.getContact());
    }

    private static AdvanceSearchResult get(List<Level> path) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Stores the error in place of a result, so the wait ends on either outcome.
        AdvancedContactSearchApi.getInstance().get(path, false, (e, r) -> result.set(e != null ? e : r));
        await(() -> result.get() != null);
        return (AdvanceSearchResult) result.get();
    }
}
