/*
 * Implements the safety-settings DAO on top of Room. The constructor prepares an insert adapter
 * and reusable update and delete statements against the given database. Each write binds its
 * arguments and runs inside a database transaction that commits only if the statement finishes
 * without throwing. Each read runs a SELECT on safetySettings and maps every returned row into a
 * new SafetySettingsBean in a fresh ArrayList. Every method first checks that it is not being
 * called inside a suspending transaction.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;

import java.util.ArrayList;
import java.util.List;

public final class SafetySettingsBeanDao_Impl implements SafetySettingsBeanDao {
    /**
     * Database that every statement here is compiled against and whose transactions wrap each
     * write.
     */
    public final RoomDatabase __db;
    /**
     * Builds and binds the INSERT defined below, writing all eight columns of a bean in the
     * table's column order.
     */
    public final EntityInsertionAdapter<SafetySettingsBean> __insertionAdapterOfSafetySettingsBean;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared statements are compiled once and reused across calls instead of recompiling the SQL
     * on every delete or update.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByCircleAndEvent;
    public final SharedSQLiteStatement __preparedStmtOfUpdateValue;

    public SafetySettingsBeanDao_Impl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfSafetySettingsBean = new EntityInsertionAdapter<SafetySettingsBean>(appDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of an id of 0, so a bean whose id is still 0
                // does not insert a literal 0 key. OR ABORT makes a constraint violation throw,
                // which rolls back the enclosing transaction.
                return "INSERT OR ABORT INTO `safetySettings` (`id`,`fromUserId`,`toUserId`,`eventType`,`circleId`,`value`,`unitType`,`lastTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Positions 1 to 8 must stay in step with the column list above. Nullable string
            // fields go through bindNull because bindString does not take null.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SafetySettingsBean safetySettingsBean) {
                supportSQLiteStatement.bindLong(1, safetySettingsBean.getId());
                if (safetySettingsBean.getFromUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, safetySettingsBean.getFromUserId());
                }
                if (safetySettingsBean.getToUserId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, safetySettingsBean.getToUserId());
                }
                if (safetySettingsBean.getEventType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, safetySettingsBean.getEventType());
                }
                if (safetySettingsBean.getCircleId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, safetySettingsBean.getCircleId());
                }
                // The numeric fields are bound as they are, so they are never NULL in a row
                // written by this adapter.
                supportSQLiteStatement.bindLong(6, safetySettingsBean.getValue());
                supportSQLiteStatement.bindLong(7, safetySettingsBean.getUnitType());
                supportSQLiteStatement.bindLong(8, safetySettingsBean.getLastTimestamp());
            }
        };
        this.__preparedStmtOfUpdateValue = new SharedSQLiteStatement(appDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The parameter order is new value, then eventType, then circleId, matching
                // updateValue(i, str, str2). For example, updateValue(5, "x", "c1") sets value to
                // 5 on every row whose eventType is "x" and whose circleId is "c1".
                return "UPDATE safetySettings SET value = ?  WHERE eventType = ? AND circleId = ?";
            }
        };
        new SharedSQLiteStatement(appDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE safetySettings SET lastTimestamp = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteByCircleAndEvent = new SharedSQLiteStatement(appDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Here circleId is the first parameter and eventType the second, the reverse of
                // the update above. Callers of deleteByCircleAndEvent pass the circle first.
                return "Delete FROM safetySettings where circleId = ? AND eventType = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(appDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so this empties the whole table.
                return "DELETE FROM safetySettings";
            }
        };
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public void insert(SafetySettingsBean safetySettingsBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSafetySettingsBean.insert(safetySettingsBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public void insertAll(List<SafetySettingsBean> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSafetySettingsBean.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public void updateValue(int i, String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, or a fresh one if another call is holding it. It
        // must be released in the finally below, or later calls cannot reuse it.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateValue.acquire();
        acquire.bindLong(1, i);
        // A null argument binds SQL NULL, and "=" never matches NULL, so a null eventType or
        // circleId updates no rows.
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        if (str2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str2);
        }
        // Binding happens before the transaction starts; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction in finally, so the statement is handed back even when
            // the update throws.
            this.__preparedStmtOfUpdateValue.release(acquire);
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public void deleteByCircleAndEvent(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        // str is bound to circleId and str2 to eventType, following the placeholder order of the
        // DELETE.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByCircleAndEvent.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // Same commit-or-roll-back pattern as updateValue. A null argument matches no rows for the
        // same reason.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByCircleAndEvent.release(acquire);
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // There is nothing to bind, so the statement runs as acquired and removes every row.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public ArrayList getAll() {
        // A pooled query object with zero arguments. It is returned to the pool in the finally
        // block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM safetySettings", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name once before the loop, so the column order of SELECT *
            // does not matter. A missing column throws here instead of reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fromUserId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "toUserId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventType");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "circleId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "unitType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "lastTimestamp");
            // Presized to the row count. An empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                // Text columns are checked with isNull so that SQL NULL becomes Java null. Numeric
                // columns are read directly.
                String fromUserId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String toUserId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String eventType = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String circleId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                int value = query.getInt(columnIndexOrThrow6);
                int unitType = query.getInt(columnIndexOrThrow7);
                long lastTimestamp = query.getLong(columnIndexOrThrow8);
                arrayList.add(new SafetySettingsBean(id, fromUserId, toUserId, eventType, circleId, value, unitType, lastTimestamp));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released on both the normal and the
            // exceptional path.
            query.close();
            acquire.release();
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public ArrayList getByEventAndCircle(String str, String str2) {
        // The placeholders are bound in order: eventType from str, then circleId from str2. Two
        // slots are reserved in the acquired query.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM safetySettings WHERE eventType = ? AND circleId = ?", 2);
        // A null argument binds SQL NULL, which "=" never matches, so the result is an empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query and maps rows exactly as getAll does, so a change to the bean's columns
        // must be made in all four readers.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fromUserId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "toUserId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventType");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "circleId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "unitType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "lastTimestamp");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                String fromUserId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String toUserId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String eventType = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String circleId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                int value = query.getInt(columnIndexOrThrow6);
                int unitType = query.getInt(columnIndexOrThrow7);
                long lastTimestamp = query.getLong(columnIndexOrThrow8);
                arrayList.add(new SafetySettingsBean(id, fromUserId, toUserId, eventType, circleId, value, unitType, lastTimestamp));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public ArrayList getByNullEventAndCircle() {
        // Uses the same query text as getByEventAndCircle, with both placeholders bound to SQL
        // NULL. It shares the same row mapping.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM safetySettings WHERE eventType = ? AND circleId = ?", 2);
        acquire.bindNull(1);
        acquire.bindNull(2);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fromUserId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "toUserId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventType");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "circleId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "unitType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "lastTimestamp");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                String fromUserId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String toUserId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String eventType = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String circleId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                int value = query.getInt(columnIndexOrThrow6);
                int unitType = query.getInt(columnIndexOrThrow7);
                long lastTimestamp = query.getLong(columnIndexOrThrow8);
                arrayList.add(new SafetySettingsBean(id, fromUserId, toUserId, eventType, circleId, value, unitType, lastTimestamp));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.jaldalix.life360.locationtracker.findmykids.db.dao.SafetySettingsBeanDao
    public ArrayList getByEventCircleAndTo(String str, String str2, String str3) {
        // Adds toUserId as a third filter. The placeholders are bound from str, str2 and str3 in
        // order, with three slots reserved.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM safetySettings WHERE eventType = ? AND circleId = ? AND toUserId = ?", 3);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // A null toUserId, like the other null arguments, binds SQL NULL and matches no rows.
        if (str3 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str3);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fromUserId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "toUserId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "eventType");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "circleId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "unitType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "lastTimestamp");
            ArrayList arrayList = new ArrayList(query.getCount());
            // The row-to-bean mapping is identical to getAll: nullable text columns become Java
            // null, and numeric columns are read directly.
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                String fromUserId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String toUserId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String eventType = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String circleId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                int value = query.getInt(columnIndexOrThrow6);
                int unitType = query.getInt(columnIndexOrThrow7);
                long lastTimestamp = query.getLong(columnIndexOrThrow8);
                arrayList.add(new SafetySettingsBean(id, fromUserId, toUserId, eventType, circleId, value, unitType, lastTimestamp));
            }
            return arrayList;
        } finally {
            // Cleanup runs whether the mapping returns normally or throws.
            query.close();
            acquire.release();
        }
    }
}
