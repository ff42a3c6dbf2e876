/*
 * Declares the Room DAO for Persistent, taking all its methods from BaseDao.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;

import com.solnetro.base.data.db.entities.Persistent;

@Dao
public interface PersistentDao extends BaseDao<Persistent> {
}
