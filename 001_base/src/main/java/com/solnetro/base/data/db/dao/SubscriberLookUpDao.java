package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp;

import java.util.List;

/**
 * Numbers looked up on the server and the lookup keys of their contacts.
 */
@Dao
public interface SubscriberLookUpDao extends BaseDao<SubscriberLookUp> {
    @Query("SELECT * FROM SUBSCRIBER_LOOKUP_TABLE")
    List<SubscriberLookUp> getAll();

    @Query("SELECT COUNT(*) FROM SUBSCRIBER_LOOKUP_TABLE WHERE lookup_key=:lookup")
    boolean checkIfSubscriberLookExists(String lookup);

    @Query("SELECT * FROM SUBSCRIBER_LOOKUP_TABLE")
    Cursor getSubscriberLookUpCursor();

    @Query("DELETE FROM SUBSCRIBER_LOOKUP_TABLE")
    void deleteAllSubscribers();

    @Query("DELETE FROM SUBSCRIBER_LOOKUP_TABLE WHERE number=:number")
    void deleteSubscriberLookup(String number);
}
