/*
 * Exercises two small repositories on a fresh database. ShortcutEntityRepo keys each entry either
 * as a group id or as a number, depending on the boolean passed at insert. ScheduleRoamingItemRepo
 * removes rows by a time cutoff. Each test runs its steps inside DbTestSupport.offMain.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.ScheduleRoamingItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Stores behind the launcher shortcuts and the scheduled roaming switches.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStoresTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void shortcutIsFoundOnlyUnderItsKindOfTarget() throws Exception {
        DbTestSupport.offMain(() -> {
            // true marks the key as a group id, so the same key must then not be found through the
            // number lookup.
            ShortcutEntityRepo.get().insertShortcutInfo("group-1", true, "s1");
            ShortcutEntityRepo.get().insertShortcutInfo("8801711000001", false, "s2");

            assertTrue(ShortcutEntityRepo.get().hasShortcutEntityForGroupId("group-1"));
            assertFalse(ShortcutEntityRepo.get().hasShortcutEntityForNumber("group-1"));
            assertEquals("s2", ShortcutEntityRepo.get().getShortcutEntityByNumber("8801711000001").getShortcutId());

            // Deleting by shortcut id removes the group entry, so the group lookup yields null.
            ShortcutEntityRepo.get().deleteShortcutEntityByShortcutId("s1");
            assertNull(ShortcutEntityRepo.get().getShortcutEntityByGroupId("group-1"));
        });
    }

    @Test
    public void roamingItemsUpToTheCutoffAreDeleted() throws Exception {
        DbTestSupport.offMain(() -> {
            Long early = ScheduleRoamingItemRepo.get().insert(new ScheduleRoamingItem(1_000L));
            Long late = ScheduleRoamingItemRepo.get().insert(new ScheduleRoamingItem(5_000L));

            // A cutoff of 1000 removes the row stamped 1000 itself, so the bound is inclusive,
            // while the row at 5000 stays.
            ScheduleRoamingItemRepo.get().deleteAllRates(1_000L);

            assertNull(ScheduleRoamingItemRepo.get().getParticularItem(early));
            List<ScheduleRoamingItem> live = DbTestSupport.await(ScheduleRoamingItemRepo.get().getAllScheduleRoamingItems());
            assertEquals(1, live.size());
            // The remaining item keeps the id its insert returned.
            assertEquals(late, live.get(0).getId());
        });
    }
}
