/*
 * Declares Room queries for the safetySettings table: single and batch inserts, an update of
 * value, deletes and reads keyed by event type and circle, and one read also keyed by the
 * receiving user.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `safetySettings` table: which member (toUserId) alerts whom (fromUserId) for an
 * event type in a circle.
 */
@Dao
public interface SafetySettingsBeanDao {
    /**
     * Uses Room's default conflict strategy, so inserting a row whose primary key already exists
     * throws instead of replacing it.
     */
    @Insert
    void insert(SafetySettingsBean safetySettingsBean);

    @Insert
    void insertAll(List<SafetySettingsBean> safetySettingsBeans);

    /**
     * Sets value on every row for that event and circle, whichever users those rows link, so one
     * user's value cannot be changed on its own here.
     */
    @Query("UPDATE safetySettings SET value = :value  WHERE eventType = :eventType AND circleId = :circleId")
    void updateValue(int value, String eventType, String circleId);

    @Query("Delete FROM safetySettings where circleId = :circleId AND eventType = :eventType")
    void deleteByCircleAndEvent(String circleId, String eventType);

    @Query("DELETE FROM safetySettings")
    void deleteAll();

    @Query("SELECT * FROM safetySettings")
    ArrayList<SafetySettingsBean> getAll();

    @Query("SELECT * FROM safetySettings WHERE eventType = :eventType AND circleId = :circleId")
    ArrayList<SafetySettingsBean> getByEventAndCircle(String eventType, String circleId);

    @Query("SELECT * FROM safetySettings WHERE eventType = NULL AND circleId = NULL")
    ArrayList<SafetySettingsBean> getByNullEventAndCircle();

    @Query("SELECT * FROM safetySettings WHERE eventType = :eventType AND circleId = :circleId AND toUserId = :toUserId")
    ArrayList<SafetySettingsBean> getByEventCircleAndTo(String eventType, String circleId, String toUserId);
}
