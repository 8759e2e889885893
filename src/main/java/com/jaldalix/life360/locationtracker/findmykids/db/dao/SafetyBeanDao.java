package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.Dao;

/**
 * Room DAO for the `safety` table. Nothing in the program reads or writes it yet.
 */
@Dao
public interface SafetyBeanDao {
}
