/*
 * Gives access to stored message reactions through one shared instance: it reads all reactions for
 * an OCID, inserts one, and updates an existing reaction's index and timestamp.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.Reaction;

import java.util.List;

public class ReactionRepo {
    private static final ReactionRepo ourInstance = new ReactionRepo();

    public static ReactionRepo get() {
        return ourInstance;
    }

    private ReactionRepo() {
    }

    public List<Reaction> getReactionsByOCID(String ocid) {
        return AppDatabase.get().reactionDao().getReactionsByOCID(ocid);
    }

    public void insert(Reaction reaction) {
        AppDatabase.get().reactionDao().insert(reaction);
    }

    /**
     * ocId and senderId are passed to the DAO to select the reaction, and index and timestamp are
     * its new values.
     */
    public void updateValues(String ocId, String senderId, int index, long timestamp) {
        AppDatabase.get().reactionDao().updateValues(ocId, senderId, index, timestamp);
    }
}
