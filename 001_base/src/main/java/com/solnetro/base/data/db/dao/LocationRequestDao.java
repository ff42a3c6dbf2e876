/*
 * Room queries over location requests that list them all, read one number's expiry time and clear
 * the table.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.LocationRequest;

import java.util.List;

/**
 * Pending location requests, one per number.
 */
@Dao
public interface LocationRequestDao extends BaseDao<LocationRequest> {
    @Query("SELECT * FROM location_request_table")
    List<LocationRequest> getAll();

    /**
     * Returns 0 when the number has no row.
     */
    @Query("SELECT location_request_expire_time FROM LOCATION_REQUEST_TABLE WHERE number=:phoneNumber")
    long expireTime(String phoneNumber);

    @Query("DELETE FROM LOCATION_REQUEST_TABLE")
    int deleteAllLocationRequests();
}
