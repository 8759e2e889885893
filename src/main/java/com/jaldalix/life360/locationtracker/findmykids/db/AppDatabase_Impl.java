/*
 * Implements the Room database behind AppDatabase for seven tables: message, user, safety, track,
 * fenceInfo, sos and safetySettings. Callers get one lazily built DAO per table from the getters.
 * Room calls createOpenHelper while building the database, and the delegate inside it creates or
 * drops the tables, runs registered callbacks and compares the live schema with the expected one.
 * onOpen records the connection, turns on foreign keys and starts the invalidation tracker that
 * the DAOs' observable queries depend on.
 */
package com.jaldalix.life360.locationtracker.findmykids.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jaldalix.life360.locationtracker.findmykids.db.dao.FenceInfoBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.FenceInfoBeanDao_Impl;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.MessageBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.MessageBeanDao_Impl;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetyBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetyBeanDao_Impl;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao_Impl;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SosBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.SosBeanDao_Impl;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.TrackBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.TrackBeanDao_Impl;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao;
import com.jaldalix.life360.locationtracker.findmykids.db.dao.UserBeanDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that supplies the abstract DAO getters declared by AppDatabase plus the
 * RoomDatabase hooks; every DAO it builds receives this instance as its database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is filled by its getter under the instance lock; volatile
     * lets the unlocked fast-path read in the getter see a fully constructed DAO published by
     * another thread.
     */
    public volatile FenceInfoBeanDao_Impl fenceInfoDao;
    public volatile MessageBeanDao_Impl messageDao;
    public volatile SafetyBeanDao_Impl safetyDao;
    public volatile SafetySettingsBeanDao_Impl safetySettingsDao;
    public volatile SosBeanDao_Impl sosDao;
    public volatile TrackBeanDao_Impl trackDao;
    public volatile UserBeanDao_Impl userDao;

    /**
     * No auto-migrations are declared, so Room always receives an empty list and the supplied spec
     * map is not consulted.
     */
    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty Migration array wrapped by Arrays.asList gives a fixed-size, zero-length list.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Double-checked lazy creation: the first call builds one MessageBeanDao_Impl, and every later
     * call on any thread returns that same object.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final MessageBeanDao getMessageBeanDao() {
        // Local copy read inside the lock so the value returned is the one seen while holding it.
        MessageBeanDao_Impl messageBeanDao_Impl;
        // Fast path with no locking: once the field is set, callers skip the synchronized block
        // entirely.
        if (this.messageDao != null) {
            return this.messageDao;
        }
        // Locks on the database instance itself, so all seven getters share one lock and DAO
        // creation is serialized across them.
        synchronized (this) {
            // Rechecked under the lock because two threads can both see null at the fast path;
            // without this second check each would build its own DAO.
            if (this.messageDao == null) {
                this.messageDao = new MessageBeanDao_Impl(this);
            }
            // Read before leaving the block so the method returns a non-null DAO even on the slow
            // path.
            messageBeanDao_Impl = this.messageDao;
        }
        return messageBeanDao_Impl;
    }

    /**
     * Same double-checked lazy creation as getMessageBeanDao, caching a single UserBeanDao_Impl in
     * userDao.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final UserBeanDao getUserBeanDao() {
        UserBeanDao_Impl userBeanDao_Impl;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            // Second null check under the shared lock prevents two concurrent first callers from
            // each creating a user DAO.
            if (this.userDao == null) {
                this.userDao = new UserBeanDao_Impl(this);
            }
            userBeanDao_Impl = this.userDao;
        }
        return userBeanDao_Impl;
    }

    /**
     * Same double-checked lazy creation, caching a single SafetyBeanDao_Impl in safetyDao.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final SafetyBeanDao getSafetyBeanDao() {
        SafetyBeanDao_Impl safetyBeanDao_Impl;
        if (this.safetyDao != null) {
            return this.safetyDao;
        }
        synchronized (this) {
            // Rechecked under the lock; a thread that lost the race reuses the DAO built by the
            // winner.
            if (this.safetyDao == null) {
                this.safetyDao = new SafetyBeanDao_Impl(this);
            }
            safetyBeanDao_Impl = this.safetyDao;
        }
        return safetyBeanDao_Impl;
    }

    /**
     * Same double-checked lazy creation, caching a single TrackBeanDao_Impl in trackDao.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final TrackBeanDao getTrackBeanDao() {
        TrackBeanDao_Impl trackBeanDao_Impl;
        if (this.trackDao != null) {
            return this.trackDao;
        }
        synchronized (this) {
            // Rechecked under the lock so only one track DAO is ever constructed through this
            // getter.
            if (this.trackDao == null) {
                this.trackDao = new TrackBeanDao_Impl(this);
            }
            trackBeanDao_Impl = this.trackDao;
        }
        return trackBeanDao_Impl;
    }

    /**
     * Same double-checked lazy creation, caching a single FenceInfoBeanDao_Impl in fenceInfoDao.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final FenceInfoBeanDao getFenceInfoBeanDao() {
        FenceInfoBeanDao_Impl fenceInfoBeanDao_Impl;
        if (this.fenceInfoDao != null) {
            return this.fenceInfoDao;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls share one fence DAO.
            if (this.fenceInfoDao == null) {
                this.fenceInfoDao = new FenceInfoBeanDao_Impl(this);
            }
            fenceInfoBeanDao_Impl = this.fenceInfoDao;
        }
        return fenceInfoBeanDao_Impl;
    }

    /**
     * Same double-checked lazy creation, caching a single SosBeanDao_Impl in sosDao.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final SosBeanDao getSosBeanDao() {
        SosBeanDao_Impl sosBeanDao_Impl;
        if (this.sosDao != null) {
            return this.sosDao;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls share one sos DAO.
            if (this.sosDao == null) {
                this.sosDao = new SosBeanDao_Impl(this);
            }
            sosBeanDao_Impl = this.sosDao;
        }
        return sosBeanDao_Impl;
    }

    /**
     * Same double-checked lazy creation, caching a single SafetySettingsBeanDao_Impl in
     * safetySettingsDao.
     */
    @Override // com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase
    public final SafetySettingsBeanDao getSafetySettingsBeanDao() {
        SafetySettingsBeanDao_Impl safetySettingsBeanDao_Impl;
        if (this.safetySettingsDao != null) {
            return this.safetySettingsDao;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls share one safety-settings DAO.
            if (this.safetySettingsDao == null) {
                this.safetySettingsDao = new SafetySettingsBeanDao_Impl(this);
            }
            safetySettingsBeanDao_Impl = this.safetySettingsDao;
        }
        return safetySettingsBeanDao_Impl;
    }

    /**
     * Deletes every row from all seven tables in one transaction, then checkpoints and compacts
     * the file; the table definitions themselves are kept.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room's main-thread check, which throws when called on the main thread unless main-thread
        // queries were allowed, because the deletes and VACUUM below can be slow.
        assertNotMainThread();
        // Opens or reuses the writable connection before the transaction starts, so a failure to
        // open surfaces before any delete runs.
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction is the RoomDatabase wrapper, so invalidation bookkeeping and the
            // open transaction stay consistent with the DAOs.
            beginTransaction();
            // Defers foreign key checks until commit so rows can be deleted in any order;
            // message.talker references user.userId, and the check passes at commit once both
            // tables are empty.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Deleting message before user also keeps each intermediate state valid for the talker
            // reference.
            _db.execSQL("DELETE FROM `message`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `safety`");
            _db.execSQL("DELETE FROM `track`");
            _db.execSQL("DELETE FROM `fenceInfo`");
            _db.execSQL("DELETE FROM `sos`");
            _db.execSQL("DELETE FROM `safetySettings`");
            // Marks success only after all seven deletes ran; if any throws, endTransaction rolls
            // back and no table is partially cleared.
            setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing only when setTransactionSuccessful was
            // reached.
            endTransaction();
            // A full WAL checkpoint writes committed pages back to the main database file; the
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer transaction and the file is then not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that notices writes to the listed tables and notifies observers of
     * queries on them.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow (full-text) tables or views are declared; initial
        // capacity 0 matches that.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // The seven names must match the CREATE TABLE names exactly; a table missing here would
        // never trigger invalidation for queries that read it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "message", "user", "safety", "track", "fenceInfo", "sos", "safetySettings");
    }

    /**
     * Assembles the SQLite open helper: the database name and context come from config, and the
     * callback is a RoomOpenHelper that wraps the delegate below.
     */
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the stored
        // version to decide between creating, migrating or just opening.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs on a brand-new database file; IF NOT EXISTS keeps each statement harmless if a
            // table or index is already there.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // id is an autoincrement key, so rows inserted with id 0 get the next id; talker
                // may be null, but a non-null talker must match an existing user.userId once
                // foreign keys are enabled in onOpen.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `accountUserId` TEXT NOT NULL, `msgType` INTEGER NOT NULL, `msgContentType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isSend` INTEGER NOT NULL, `isReceived` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `serverTime` INTEGER NOT NULL, `receiveTime` INTEGER NOT NULL, `talker` TEXT, `circleId` TEXT, `content` TEXT, `path` TEXT, `url` TEXT, `messageStatus` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, FOREIGN KEY(`talker`) REFERENCES `user`(`userId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Non-unique index on talker, which also speeds the foreign key check on user
                // deletes and lookups of a conversation by talker.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_talker` ON `message` (`talker`)");
                // Unique index on msgId, so a second row with the same msgId is rejected or
                // handled by whatever conflict strategy the DAO insert uses.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_msgId` ON `message` (`msgId`)");
                // user rows carry a required userId; the nullable columns allow a user known only
                // by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `token` TEXT, `nickName` TEXT, `photoUrl` TEXT, `photoPath` TEXT, `remarkName` TEXT)");
                // Unique userId is what lets message.talker reference it as a foreign key parent;
                // SQLite requires a unique parent key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_userId` ON `user` (`userId`)");
                // Unlike message and user, id here has no AUTOINCREMENT, so callers supply it and
                // an equal id collides with the existing row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `safety` (`id` INTEGER NOT NULL, `fromUserId` TEXT NOT NULL, `toUserId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `circleId` TEXT NOT NULL, `value` INTEGER NOT NULL, `unitType` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // track stores one point per row with non-null coordinates; startTime and endTime
                // are TEXT, so their format is decided by the callers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointType` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `startTime` TEXT, `endTime` TEXT, `userId` TEXT)");
                // fenceId is the caller-supplied primary key; onArriving and onLeaving are stored
                // as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fenceInfo` (`fenceId` INTEGER NOT NULL, `fenceType` INTEGER NOT NULL, `fenceName` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `createId` TEXT, `createTime` TEXT, `joinTime` TEXT, `circleId` TEXT, `onArriving` INTEGER NOT NULL, `onLeaving` INTEGER NOT NULL, `fenceState` INTEGER NOT NULL, PRIMARY KEY(`fenceId`))");
                // sos rows are keyed by a caller-supplied id, with serialNumber kept as a separate
                // required column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sos` (`id` INTEGER NOT NULL, `serialNumber` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fromName` TEXT, `fromId` TEXT, `toId` TEXT, `fromToken` TEXT, `toToken` TEXT, `circleId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same columns as safety, but here id is AUTOINCREMENT, so the two tables differ
                // in how ids are assigned.
                db.execSQL("CREATE TABLE IF NOT EXISTS `safetySettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromUserId` TEXT NOT NULL, `toUserId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `circleId` TEXT NOT NULL, `value` INTEGER NOT NULL, `unitType` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL)");
                // Bookkeeping table that RoomOpenHelper reads to compare the stored identity hash
                // with the one passed to its constructor.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed row id keeps exactly one hash row even if this
                // runs again; the hash must equal the first hash string passed to RoomOpenHelper
                // below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bff1108ab97089eed4f0143961e5415')");
            }

            // Used by destructive migration: drops every table, then tells each registered
            // callback so it can react before createAllTables rebuilds them.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS keeps the drop from failing on a partially created database.
                db.execSQL("DROP TABLE IF EXISTS `message`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `safety`");
                db.execSQL("DROP TABLE IF EXISTS `track`");
                db.execSQL("DROP TABLE IF EXISTS `fenceInfo`");
                db.execSQL("DROP TABLE IF EXISTS `sos`");
                db.execSQL("DROP TABLE IF EXISTS `safetySettings`");
                // mCallbacks is null when no callbacks were added at build time, so the loop is
                // guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    // Size read once before iterating; callbacks run in registration order.
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only forwards to the registered
            // callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            // Runs on every open after creation or migration; the order matters because the
            // tracker and callbacks need mDatabase and foreign keys in place.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the live connection in RoomDatabase so later queries and the tracker use
                // it.
                AppDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker's bookkeeping on this connection before any
                // callback can write.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                // User onOpen callbacks run last, once the database is fully usable.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            // Removes any full-text sync triggers before a migration so that schema changes to
            // their tables do not trip them.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after a migration because no triggers or views are declared here.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares each expected table with what is on disk, in the order message, user,
            // safety, track, fenceInfo, sos, safetySettings, and stops at the first mismatch.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 18 matches the 18 message columns; each Column takes name, type,
                // not-null flag, primary key position (1 for id, 0 otherwise), default value and a
                // source flag.
                HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<>(18);
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, 1));
                _columnsMessage.put("accountUserId", new TableInfo.Column("accountUserId", "TEXT", true, 0, null, 1));
                _columnsMessage.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("msgContentType", new TableInfo.Column("msgContentType", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("isReceived", new TableInfo.Column("isReceived", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", true, 0, null, 1));
                // talker is declared not-null false here, matching the nullable TEXT column in
                // createAllTables; both sides must agree or validation fails.
                _columnsMessage.put("talker", new TableInfo.Column("talker", "TEXT", false, 0, null, 1));
                _columnsMessage.put("circleId", new TableInfo.Column("circleId", "TEXT", false, 0, null, 1));
                _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsMessage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<>(1);
                // Expected foreign key on talker referencing user.userId with NO ACTION on update
                // and delete; it must match the live table exactly.
                _foreignKeysMessage.add(new TableInfo.ForeignKey("user", "NO ACTION", "NO ACTION", Arrays.asList("talker"), Arrays.asList("userId")));
                HashSet<TableInfo.Index> _indicesMessage = new HashSet<>(2);
                // Both indexes are listed with ascending order; the unique flag on
                // index_message_msgId must match the UNIQUE INDEX in createAllTables.
                _indicesMessage.add(new TableInfo.Index("index_message_talker", false, Arrays.asList("talker"), Arrays.asList("ASC")));
                _indicesMessage.add(new TableInfo.Index("index_message_msgId", true, Arrays.asList("msgId"), Arrays.asList("ASC")));
                TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                // TableInfo.read inspects the live table's columns, foreign keys and indexes.
                TableInfo _existingMessage = TableInfo.read(db, "message");
                // Any difference, including a missing table, fails validation; RoomOpenHelper then
                // reports the returned message as an error while opening.
                if (!_infoMessage.equals(_existingMessage)) {
                    // The message shows the expected and found descriptions side by side to locate
                    // the mismatching column, key or index.
                    return new RoomOpenHelper.ValidationResult(false, "message(com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean).\n Expected:\n" + _infoMessage + "\n Found:\n" + _existingMessage);
                }
                // user has 7 columns and no foreign keys, but must still carry the unique userId
                // index.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(7);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
                _columnsUser.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0, null, 1));
                _columnsUser.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(1);
                // Expected unique index that backs the message.talker reference.
                _indicesUser.add(new TableInfo.Index("index_user_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
                TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                TableInfo _existingUser = TableInfo.read(db, "user");
                // A mismatch here fails validation before safety or later tables are checked.
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                // safety has 8 columns with id as primary key position 1, no foreign keys and no
                // indexes.
                HashMap<String, TableInfo.Column> _columnsSafety = new HashMap<>(8);
                _columnsSafety.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSafety.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", true, 0, null, 1));
                _columnsSafety.put("toUserId", new TableInfo.Column("toUserId", "TEXT", true, 0, null, 1));
                _columnsSafety.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
                _columnsSafety.put("circleId", new TableInfo.Column("circleId", "TEXT", true, 0, null, 1));
                _columnsSafety.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                _columnsSafety.put("unitType", new TableInfo.Column("unitType", "INTEGER", true, 0, null, 1));
                _columnsSafety.put("lastTimestamp", new TableInfo.Column("lastTimestamp", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSafety = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSafety = new HashSet<>(0);
                TableInfo _infoSafety = new TableInfo("safety", _columnsSafety, _foreignKeysSafety, _indicesSafety);
                TableInfo _existingSafety = TableInfo.read(db, "safety");
                // Returns a failure naming the safety table when its structure differs.
                if (!_infoSafety.equals(_existingSafety)) {
                    return new RoomOpenHelper.ValidationResult(false, "safety(com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetyBean).\n Expected:\n" + _infoSafety + "\n Found:\n" + _existingSafety);
                }
                // track expects 7 columns; nullable startTime, endTime and userId must stay
                // nullable on disk.
                HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<>(7);
                _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTrack.put("pointType", new TableInfo.Column("pointType", "INTEGER", true, 0, null, 1));
                _columnsTrack.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsTrack.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsTrack.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
                _columnsTrack.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
                _columnsTrack.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTrack = new HashSet<>(0);
                TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
                TableInfo _existingTrack = TableInfo.read(db, "track");
                // Returns a failure naming the track table when its structure differs.
                if (!_infoTrack.equals(_existingTrack)) {
                    return new RoomOpenHelper.ValidationResult(false, "track(com.jaldalix.life360.locationtracker.findmykids.db.bean.TrackBean).\n Expected:\n" + _infoTrack + "\n Found:\n" + _existingTrack);
                }
                // fenceInfo expects 13 columns with fenceId as its only primary key column.
                HashMap<String, TableInfo.Column> _columnsFenceInfo = new HashMap<>(13);
                _columnsFenceInfo.put("fenceId", new TableInfo.Column("fenceId", "INTEGER", true, 1, null, 1));
                _columnsFenceInfo.put("fenceType", new TableInfo.Column("fenceType", "INTEGER", true, 0, null, 1));
                _columnsFenceInfo.put("fenceName", new TableInfo.Column("fenceName", "TEXT", false, 0, null, 1));
                _columnsFenceInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsFenceInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsFenceInfo.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
                _columnsFenceInfo.put("createId", new TableInfo.Column("createId", "TEXT", false, 0, null, 1));
                _columnsFenceInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                _columnsFenceInfo.put("joinTime", new TableInfo.Column("joinTime", "TEXT", false, 0, null, 1));
                _columnsFenceInfo.put("circleId", new TableInfo.Column("circleId", "TEXT", false, 0, null, 1));
                _columnsFenceInfo.put("onArriving", new TableInfo.Column("onArriving", "INTEGER", true, 0, null, 1));
                _columnsFenceInfo.put("onLeaving", new TableInfo.Column("onLeaving", "INTEGER", true, 0, null, 1));
                _columnsFenceInfo.put("fenceState", new TableInfo.Column("fenceState", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFenceInfo = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFenceInfo = new HashSet<>(0);
                TableInfo _infoFenceInfo = new TableInfo("fenceInfo", _columnsFenceInfo, _foreignKeysFenceInfo, _indicesFenceInfo);
                TableInfo _existingFenceInfo = TableInfo.read(db, "fenceInfo");
                // Returns a failure naming the fenceInfo table when its structure differs.
                if (!_infoFenceInfo.equals(_existingFenceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "fenceInfo(com.jaldalix.life360.locationtracker.findmykids.db.bean.FenceInfoBean).\n Expected:\n" + _infoFenceInfo + "\n Found:\n" + _existingFenceInfo);
                }
                // sos expects 13 columns with id as primary key and nullable text fields for
                // names, ids, tokens and time.
                HashMap<String, TableInfo.Column> _columnsSos = new HashMap<>(13);
                _columnsSos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSos.put("serialNumber", new TableInfo.Column("serialNumber", "INTEGER", true, 0, null, 1));
                _columnsSos.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsSos.put("fromName", new TableInfo.Column("fromName", "TEXT", false, 0, null, 1));
                _columnsSos.put("fromId", new TableInfo.Column("fromId", "TEXT", false, 0, null, 1));
                _columnsSos.put("toId", new TableInfo.Column("toId", "TEXT", false, 0, null, 1));
                _columnsSos.put("fromToken", new TableInfo.Column("fromToken", "TEXT", false, 0, null, 1));
                _columnsSos.put("toToken", new TableInfo.Column("toToken", "TEXT", false, 0, null, 1));
                _columnsSos.put("circleId", new TableInfo.Column("circleId", "TEXT", false, 0, null, 1));
                _columnsSos.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsSos.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsSos.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                _columnsSos.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSos = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSos = new HashSet<>(0);
                TableInfo _infoSos = new TableInfo("sos", _columnsSos, _foreignKeysSos, _indicesSos);
                TableInfo _existingSos = TableInfo.read(db, "sos");
                // Returns a failure naming the sos table when its structure differs.
                if (!_infoSos.equals(_existingSos)) {
                    return new RoomOpenHelper.ValidationResult(false, "sos(com.jaldalix.life360.locationtracker.findmykids.db.bean.SosBean).\n Expected:\n" + _infoSos + "\n Found:\n" + _existingSos);
                }
                // safetySettings expects the same 8 columns as safety; autoincrement is not part
                // of this comparison, so both tables validate the same way.
                HashMap<String, TableInfo.Column> _columnsSafetySettings = new HashMap<>(8);
                _columnsSafetySettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSafetySettings.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", true, 0, null, 1));
                _columnsSafetySettings.put("toUserId", new TableInfo.Column("toUserId", "TEXT", true, 0, null, 1));
                _columnsSafetySettings.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
                _columnsSafetySettings.put("circleId", new TableInfo.Column("circleId", "TEXT", true, 0, null, 1));
                _columnsSafetySettings.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
                _columnsSafetySettings.put("unitType", new TableInfo.Column("unitType", "INTEGER", true, 0, null, 1));
                _columnsSafetySettings.put("lastTimestamp", new TableInfo.Column("lastTimestamp", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSafetySettings = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSafetySettings = new HashSet<>(0);
                TableInfo _infoSafetySettings = new TableInfo("safetySettings", _columnsSafetySettings, _foreignKeysSafetySettings, _indicesSafetySettings);
                TableInfo _existingSafetySettings = TableInfo.read(db, "safetySettings");
                // Returns a failure naming the safetySettings table when its structure differs.
                if (!_infoSafetySettings.equals(_existingSafetySettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "safetySettings(com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean).\n Expected:\n" + _infoSafetySettings + "\n Found:\n" + _existingSafetySettings);
                }
                // Reached only when all seven tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2bff1108ab97089eed4f0143961e5415", "8f33aad05db8ad560fddbbddf6f525b9")).build();
        // The factory from the builder configuration creates the actual helper, so the SQLite
        // implementation is chosen outside this class.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No auto-migration specs are required, so an empty mutable set is returned.
     */
    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Lists each DAO interface with the type converters it needs; every list is empty, so no
     * converter classes have to be supplied to the builder.
     */
    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MessageBeanDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserBeanDao.class, Collections.emptyList());
        _typeConvertersMap.put(SafetyBeanDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackBeanDao.class, Collections.emptyList());
        _typeConvertersMap.put(FenceInfoBeanDao.class, Collections.emptyList());
        _typeConvertersMap.put(SosBeanDao.class, Collections.emptyList());
        _typeConvertersMap.put(SafetySettingsBeanDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
