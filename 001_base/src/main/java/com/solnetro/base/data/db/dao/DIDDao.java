/*
 * Declares the Room data-access interface for the `did_table` rows mapped to `DIDV3`, with queries
 * to read all rows (as a list, a raw cursor or observable `LiveData`), delete all or selected
 * rows, and patch single columns by `did_id`. Insert, update and delete of whole entities come
 * from `BaseDao`.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.model.did.DIDV3;

import java.util.List;

@Dao
public interface DIDDao extends BaseDao<DIDV3> {
	@Query("SELECT * from did_table")
	List<DIDV3> getAll();

	/**
	 * Runs the same query as `getAll` but returns an open cursor that the caller must close.
	 */
	@Query("SELECT * from did_table")
	Cursor getUserDIDsCursor();

	/**
	 * Same delete as `deleteAll`, but returns the number of rows removed.
	 */
	@Query("DELETE FROM did_table")
	int deleteAllDIDs();

	@Query("DELETE FROM did_table")
	void deleteAll();

	/**
	 * Keeps only rows whose `didNumber` appears in `numbers` and removes every other row.
	 */
	@Query("DELETE FROM did_table WHERE didNumber NOT IN (:numbers)")
	void deleteAllExceptInList(List<String> numbers);

	@Query("SELECT * from did_table")
	LiveData<List<DIDV3>> getAllLive();

	/**
	 * Only rows whose status equals the literal 'Active' are emitted, and the list is re-emitted
	 * whenever the table changes.
	 */
	@Query("SELECT * from did_table where verificationStatus = 'Active'")
	LiveData<List<DIDV3>> getAllActive();

	@Query("DELETE FROM did_table WHERE did_id=:id")
	void deleteById(String id);

	/**
	 * The overloads of `updateById` differ only by parameter types, so the argument types a caller
	 * passes decide which column gets changed.
	 */
	@Query("UPDATE did_table SET isAutoRenew=:isAutoRenew WHERE did_id = :didId")
	void updateById(String didId, boolean isAutoRenew);

	@Query("UPDATE did_table SET forwardedNumber=:forwardedNumber WHERE did_id = :didId")
	void updateById(String didId, String forwardedNumber);

	/**
	 * Returns null when no row has this id.
	 */
	@Query("SELECT * FROM did_table WHERE did_id=:didID")
	DIDV3 getById(Integer didID);

	@Query("SELECT * FROM did_table WHERE did_id=:didID")
	LiveData<DIDV3> getLiveDidById(Integer didID);

	/**
	 * Overwrites the expiry, status, service-type, auto-renew and unsubscribe columns together for
	 * one row, with the `expireDate` parameter written to the `expiredDate` column.
	 */
	@Query("UPDATE did_table SET verificationStatus=:verificationStatus, expireAfterInSec=:expireAfterInSec, expireTimestamp=:expireTimestamp, expiredDate=:expireDate, didServiceType=:didServiceType, isAutoRenew=:autoRenew, unSubscribed=:isUnsubscribe WHERE did_id = :didId")
	void updateById(Integer didId, String verificationStatus, Long expireAfterInSec, Long expireTimestamp, String expireDate, String didServiceType, Integer autoRenew, Integer isUnsubscribe);

}
