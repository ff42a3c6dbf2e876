/*
 * Room queries on the reaction table, added to BaseDao's operations.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.Reaction;

import java.util.List;

@Dao
public interface ReactionDao extends BaseDao<Reaction> {
    /**
     * Highest reaction_time first.
     */
    @Query("SELECT * FROM REACTION WHERE ocid=:ocid order by reaction_time desc")
    List<Reaction> getReactionsByOCID(String ocid);

    /**
     * Updates every row matching both ocid and sender. The void return hides whether any row
     * matched.
     */
    @Query("UPDATE reaction SET reaction_index=:reactionIndex,reaction_time=:time WHERE ocid=:ocid and sender=:sender")
    void updateValues(String ocid, String sender, int reactionIndex, long time);

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM reaction")
    int deleteAllReactions();
}
