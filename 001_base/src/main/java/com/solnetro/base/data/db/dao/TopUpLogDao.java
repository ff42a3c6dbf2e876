package com.solnetro.base.data.db.dao;

import androidx.room.Dao;

import com.solnetro.base.data.db.entities.topup.TopUpLog;

/**
 * All operations come from BaseDao, bound to the TopUpLog entity.
 */
@Dao
public interface TopUpLogDao extends BaseDao<TopUpLog> {
}
