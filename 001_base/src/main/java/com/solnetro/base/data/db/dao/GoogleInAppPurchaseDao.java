/*
 * Declares the Room access methods for the `GOOGLEINAPPPURCHASE` table of `GoogleInAppPurchaseLog`
 * rows, used to check for, list and remove entries one token at a time or all at once.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog;

import java.util.List;

@Dao
public interface GoogleInAppPurchaseDao extends BaseDao<GoogleInAppPurchaseLog> {
	/**
	 * The row count is turned into a boolean by the implementation, so an empty table reads as
	 * false.
	 */
	@Query("select count(*) from GOOGLEINAPPPURCHASE")
	boolean hasGoogleInAppPurchase();

	@Query("SELECT * FROM GOOGLEINAPPPURCHASE")
	List<GoogleInAppPurchaseLog> getAllGoogleInAppPurchase();

	@Query("DELETE FROM GOOGLEINAPPPURCHASE WHERE token =:token")
	void deleteGoogleInAppPurchase(String token);

	@Query("DELETE FROM GOOGLEINAPPPURCHASE")
	int deleteAllGoogleInAppPurchases();
}
