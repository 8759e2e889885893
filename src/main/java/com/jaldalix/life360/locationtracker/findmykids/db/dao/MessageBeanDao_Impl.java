/*
 * Implements the message-table DAO against SQLite: one insert, one update that zeroes unread
 * counts, and three reads that turn cursor rows back into MessageBean objects. The insert and the
 * update each run inside their own transaction, while each read runs a single query without one.
 * The insertion adapter and the update statement are built once in the constructor and reused.
 * Read statements are taken from Room's query pool on every call and returned, with the cursor
 * closed in a finally block, so an exception while mapping still releases both. The SQL here must
 * match the interface's queries and MessageBean's fields column for column.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked suppression covers the raw ArrayList that the two unread queries build and return.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageBeanDao_Impl implements MessageBeanDao {
  // The one database handle that every method checks against and opens its transactions on.
  public final RoomDatabase __db;

  // Built once, so the compiled INSERT statement is reused for every insert call.
  public final EntityInsertionAdapter<MessageBean> __insertionAdapterOfMessageBean;

  // A single prepared UPDATE shared by all calls; acquire hands it out and release returns it, so
  // every acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfClearUnreadCount;

  public MessageBeanDao_Impl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE matches the IGNORE conflict strategy: a row that breaks a unique
        // constraint is dropped without an error. nullif(?, 0) turns an id of 0 into NULL so
        // SQLite assigns a fresh key. For example, a new MessageBean with id 0 gets the next
        // rowid, while one with id 57 is inserted under 57.
        return "INSERT OR IGNORE INTO `message` (`id`,`msgId`,`accountUserId`,`msgType`,`msgContentType`,`status`,`isSend`,`isReceived`,`createTime`,`serverTime`,`receiveTime`,`talker`,`circleId`,`content`,`path`,`url`,`messageStatus`,`unReadCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        stmt.bindLong(1, value.getId());
        // Nullable text fields bind NULL explicitly, because binding a null String through
        // bindString throws.
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.getAccountUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountUserId());
        }
        // Numeric fields are primitives and cannot be null, so they bind directly, and an unset
        // field binds as 0.
        stmt.bindLong(4, value.getMsgType());
        stmt.bindLong(5, value.getMsgContentType());
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getIsSend());
        stmt.bindLong(8, value.getIsReceived());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getReceiveTime());
        if (value.getTalker() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTalker());
        }
        if (value.getCircleId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCircleId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrl());
        }
        stmt.bindLong(17, value.getMessageStatus());
        stmt.bindLong(18, value.getUnReadCount());
      }
    };
    this.__preparedStmtOfClearUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message SET unReadCount = 0 WHERE accountUserId = ? AND msgType = ? AND ((msgType = 2002 AND circleId = ?) OR (msgType = 2001 AND talker = ?))";
        return _query;
      }
    };
  }

  @Override
  public final long insert(final MessageBean message) {
    // Room's guard that throws instead of letting this blocking call run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the row was ignored because of a conflict.
      final long _result = __insertionAdapterOfMessageBean.insertAndReturnId(message);
      // Marked successful only after the insert returns, so if the insert throws, endTransaction
      // rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Example: clearUnreadCount(acc, 2002, c1) sets unReadCount to 0 on every row for account acc
  // with msgType 2002 and circleId c1. The talker branch cannot also match those rows, because it
  // requires msgType 2001.
  @Override
  public final void clearUnreadCount(final String accountUserId, final int msgType, final String id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared prepared statement; the finally block below returns it even if the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnreadCount.acquire();
    int _argIndex = 1;
    if (accountUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgType);
    // id is bound twice, at positions 3 and 4, because the SQL compares it once with circleId and
    // once with talker; msgType decides which comparison can match.
    _argIndex = 3;
    // A null id binds NULL, and a comparison with NULL never matches in SQL, so no rows are
    // changed.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows returned here is discarded, so callers cannot tell whether any
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to the pool whether or not the
      // update succeeded.
      __preparedStmtOfClearUnreadCount.release(_stmt);
    }
  }

  // Returns the conversation's row with the largest id, which is not necessarily the one with the
  // largest createTime, or null when the conversation has no rows.
  @Override
  public final MessageBean getLast(final String accountUserId, final int msgType, final String id) {
    final String _sql = "SELECT * FROM message WHERE accountUserId = ? AND msgType = ? AND ((msgType = 2002 AND circleId = ?) OR (msgType = 2001 AND talker = ?)) ORDER BY id DESC LIMIT 1";
    // Takes a pooled query sized for four arguments; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 4;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned instead of copying it into memory first, and null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and a missing column
      // throws IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUserId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final MessageBean _result;
      // LIMIT 1 returns at most one row, so only the first row is read; an empty result leaves
      // _result null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMsgId;
        // Each nullable text column is checked with isNull first, so an SQL NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpAccountUserId;
        if (_cursor.isNull(_cursorIndexOfAccountUserId)) {
          _tmpAccountUserId = null;
        } else {
          _tmpAccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
        }
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        // Arguments go in the order of MessageBean's constructor parameters.
        _result = new MessageBean(_tmpId,_tmpMsgId,_tmpAccountUserId,_tmpMsgType,_tmpMsgContentType,_tmpStatus,_tmpIsSend,_tmpIsReceived,_tmpCreateTime,_tmpServerTime,_tmpReceiveTime,_tmpTalker,_tmpCircleId,_tmpContent,_tmpPath,_tmpUrl,_tmpMessageStatus,_tmpUnReadCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The IN list is built at call time because its length depends on circleIds. With three ids the
  // SQL ends in circleId IN (?,?,?) GROUP BY circleId. An empty list gives an empty IN list, which
  // SQLite accepts and which matches no rows. A null list throws NullPointerException at size()
  // before any query runs.
  @Override
  public final ArrayList getCircleUnread(final String accountUserId, final List<String> circleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // In SQLite, a lone max() in a grouped query makes the other selected columns come from the
    // row that holds the maximum, which is how each circle yields its highest-count row. The extra
    // max column is never read, because columns are fetched by name.
    _stringBuilder.append("SELECT *, max(unReadCount) FROM message WHERE accountUserId = ? AND msgType = 2002 AND unReadCount > 0 AND circleId IN (");
    final int _inputSize = circleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY circleId");
    final String _sql = _stringBuilder.toString();
    // One slot for accountUserId plus one for each listed id; for example, two circle ids need
    // three arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    // List items bind from position 2 onward in list order, and a null item binds NULL, which
    // matches no circle.
    _argIndex = 2;
    for (String _item : circleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUserId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // Sized to the row count in advance; each row becomes one MessageBean, in cursor order.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once; with no rows the list is
      // returned empty, never null.
      while (_cursor.moveToNext()) {
        final MessageBean _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpAccountUserId;
        if (_cursor.isNull(_cursorIndexOfAccountUserId)) {
          _tmpAccountUserId = null;
        } else {
          _tmpAccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
        }
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1 = new MessageBean(_tmpId,_tmpMsgId,_tmpAccountUserId,_tmpMsgType,_tmpMsgContentType,_tmpStatus,_tmpIsSend,_tmpIsReceived,_tmpCreateTime,_tmpServerTime,_tmpReceiveTime,_tmpTalker,_tmpCircleId,_tmpContent,_tmpPath,_tmpUrl,_tmpMessageStatus,_tmpUnReadCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Follows the same steps as getCircleUnread but filters on msgType 2001 and groups by talker.
  // The result therefore has at most one row per listed user who has unread messages. An id
  // repeated in the list still gives only one row, because grouping is over table rows, not over
  // list entries.
  @Override
  public final ArrayList getUserUnread(final String accountUserId, final List<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, max(unReadCount) FROM message WHERE accountUserId = ? AND msgType = 2001 AND unReadCount > 0 AND talker IN (");
    // A null userIds list throws NullPointerException here, before any query runs.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY talker");
    final String _sql = _stringBuilder.toString();
    // One slot for accountUserId plus one per user; for example, four users give SQL ending in
    // talker IN (?,?,?,?) with five arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfAccountUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUserId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // A raw ArrayList that only ever receives MessageBean objects.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpAccountUserId;
        if (_cursor.isNull(_cursorIndexOfAccountUserId)) {
          _tmpAccountUserId = null;
        } else {
          _tmpAccountUserId = _cursor.getString(_cursorIndexOfAccountUserId);
        }
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1 = new MessageBean(_tmpId,_tmpMsgId,_tmpAccountUserId,_tmpMsgType,_tmpMsgContentType,_tmpStatus,_tmpIsSend,_tmpIsReceived,_tmpCreateTime,_tmpServerTime,_tmpReceiveTime,_tmpTalker,_tmpCircleId,_tmpContent,_tmpPath,_tmpUrl,_tmpMessageStatus,_tmpUnReadCount);
        _result.add(_item_1);
      }
      // Returned even when empty; the finally block closes the cursor and releases the pooled
      // statement either way.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
