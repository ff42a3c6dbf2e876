package com.solnetro.base.data.db.dao;

import androidx.room.Dao;

import com.solnetro.base.data.db.entities.Block;

/**
 * All operations come from BaseDao, bound to the Block entity.
 */
@Dao
public interface BlockDao extends BaseDao<Block> {
}
