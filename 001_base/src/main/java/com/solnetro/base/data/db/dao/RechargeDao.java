/*
 * Reads every row of recharge_table as Recharge entities, alongside the members inherited from
 * BaseDao.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.recharge.Recharge;

import java.util.List;

/**
 * Recharges of the account.
 */
@Dao
public interface RechargeDao extends BaseDao<Recharge> {
    @Query("SELECT * FROM recharge_table")
    List<Recharge> getAll();
}
