/*
 * Declares Room queries on the sos table: reading all rows, getting the largest id, inserting with
 * replace on conflict, and deleting a from/to/circle route's rows either entirely or up to a
 * serial number.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;

import java.util.ArrayList;

@Dao
public interface SosBeanDao {
    /**
     * The comparison is inclusive, so the row with the given serialNumber is deleted too.
     */
    @Query("Delete FROM sos where serialNumber <= :serialNumber AND fromId = :fromId AND toId = :toId AND circleId = :circleId")
    void deleteUpToSerial(int serialNumber, String fromId, String toId, String circleId);

    @Query("Delete FROM sos where fromId = :fromId AND toId = :toId AND circleId = :circleId")
    void deleteByRoute(String fromId, String toId, String circleId);

    @Query("SELECT * FROM sos")
    ArrayList<SosBean> getAll();

    /**
     * IFNULL turns the NULL that MAX returns on an empty table into 0.
     */
    @Query("SELECT IFNULL(MAX(id), 0) FROM sos")
    long getMaxId();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SosBean sosBean);
}
