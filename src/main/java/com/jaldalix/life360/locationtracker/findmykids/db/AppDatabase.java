/*
 * Declares the app's single Room database of seven entity tables and exposes one DAO getter per
 * table, with Room supplying the implementations. getInstance builds the database the first time
 * it is called and hands the same object to every later caller. It uses double-checked locking on
 * a volatile field, so concurrent first calls still build only one database. userBeanDao and
 * trackBeanDao simply delegate to the matching getters.
 */
package com.jaldalix.life360.locationtracker.findmykids.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.FenceInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetyBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.FenceInfoBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.MessageBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetyBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SosBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.TrackBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao;

/**
 * Room finds the implementation by name: AppDatabase_Impl.
 */
@Database(entities = {MessageBean.class, UserBean.class, SafetyBean.class, TrackBean.class, FenceInfoBean.class, SosBean.class, SafetySettingsBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile is required by the double-checked locking below: a thread that sees a non-null
    // value also sees a fully built database.
    private static volatile AppDatabase instance;

    public abstract MessageBeanDao getMessageBeanDao();

    public abstract UserBeanDao getUserBeanDao();

    public abstract SafetyBeanDao getSafetyBeanDao();

    public abstract TrackBeanDao getTrackBeanDao();

    public abstract FenceInfoBeanDao getFenceInfoBeanDao();

    public abstract SosBeanDao getSosBeanDao();

    public abstract SafetySettingsBeanDao getSafetySettingsBeanDao();

    public UserBeanDao userBeanDao() {
        return getUserBeanDao();
    }

    public TrackBeanDao trackBeanDao() {
        return getTrackBeanDao();
    }

    // The context is used only on the first call; later calls ignore it and return the stored
    // instance.
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Locking on the class and then checking again inside the lock means two threads that
            // both saw null still build only one database.
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the long-lived singleton does not hold the
                    // caller's context. The builder does not allow main-thread queries, so Room
                    // rejects DAO calls made on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
                }
            }
        }
        return instance;
    }
}
