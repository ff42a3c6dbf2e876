/*
 * Room DAO over subscribed_packages that reads every row, reads one row by package_id, and empties
 * the table, adding these queries to whatever BaseDao declares.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.subscribe.SubscribedPackage;

import java.util.List;

/**
 * Packages the account has subscribed to.
 */
@Dao
public interface SubscribedPackageDao extends BaseDao<SubscribedPackage> {
    @Query("SELECT * FROM subscribed_packages")
    List<SubscribedPackage> getAll();

    @Query("SELECT * FROM SUBSCRIBED_PACKAGES WHERE package_id=:id")
    SubscribedPackage getSubscribedPackageInfoByID(String id);

    @Query("DELETE FROM SUBSCRIBED_PACKAGES")
    void deleteAll();
}
