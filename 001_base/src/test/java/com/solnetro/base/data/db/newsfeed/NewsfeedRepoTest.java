/*
 * Checks NewsfeedRepo's category seeding and saved status on a fresh database. Calling insertAll
 * twice must not double the list. Setting, clearing and updating a category's status must show in
 * getAllSavedCategories and in the live getAll list.
 */
package com.solnetro.base.data.db.newsfeed;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.db.DbTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsfeedRepoTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void categoriesAreSeededOnceAndSavedByName() throws Exception {
        DbTestSupport.offMain(() -> {
            NewsfeedRepo.get().insertAll();
            // The second seed must change nothing; with duplicates the later size check of 9 would
            // see 18.
            NewsfeedRepo.get().insertAll();
            NewsfeedRepo.get().setStatusForCategory("Sports");
            NewsfeedRepo.get().setStatusForCategory("Health");
            // Only Sports stays saved once Health's status is removed.
            NewsfeedRepo.get().removeStatusForCategory("Health");
            assertEquals(Collections.singletonList("Sports"), NewsfeedRepo.get().getAllSavedCategories());

            // Sets status 1 on the row with id 4 directly, so two categories are saved afterwards.
            NewsfeedRepo.get().update(new Newsfeed(4, "Technology", 1));
            // Waits for the LiveData value that already reflects the update, that is, one with two
            // rows at status 1.
            List<Newsfeed> live = DbTestSupport.await(NewsfeedRepo.get().getAll(),
                    all -> all.stream().filter(n -> n.status == 1).count() == 2);
            assertEquals(9, live.size());
            assertEquals(2, NewsfeedRepo.get().getAllSavedCategories().size());
        });
    }
}
