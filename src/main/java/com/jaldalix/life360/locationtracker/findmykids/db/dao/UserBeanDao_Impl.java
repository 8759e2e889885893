/*
 * Reads and writes the user table through a Room database, and joins user with message to return
 * chat rows as ChatBean objects. Writes go through one shared insertion adapter inside a
 * transaction. Each read binds its arguments into a pooled RoomSQLiteQuery and runs it through
 * DBUtil.query. It then maps every cursor row column by column into a bean and, in a finally
 * block, closes the cursor and releases the statement. Two reads build their SQL per call so that
 * an IN list gets one placeholder per id.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldalix.life360.locationtracker.findmykids.db.AppDatabase;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.ChatBean;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserBeanDao over one database. Its only state is the database handle and the
 * insertion adapter, both set once in the constructor, so one instance can serve many calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBeanDao_Impl implements UserBeanDao {
  // The AppDatabase passed to the constructor, typed as RoomDatabase; every method uses it for
  // transactions and queries.
  public final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertAll; it owns the INSERT SQL and
  // the mapping from UserBean getters to statement positions.
  public final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  public UserBeanDao_Impl(AppDatabase __db) {
    this.__db = __db;
    // The anonymous adapter is created against the same database, so its compiled statement runs
    // on the connection this DAO uses.
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      // Room asks for this SQL when it first needs the compiled insert; the string must keep seven
      // placeholders to match the seven positions bound below.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a primary or unique key replace the old
        // row instead of failing. nullif(?, 0) turns an id of 0 into NULL, so a bean with id 0 is
        // written with a NULL id rather than a literal 0. A bean with id 7 keeps 7 and overwrites
        // any row already keyed 7.
        return "INSERT OR REPLACE INTO `user` (`id`,`userId`,`token`,`nickName`,`photoUrl`,`photoPath`,`remarkName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Positions 1 to 7 follow the column order in createQuery; adding or reordering a column
      // means changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // id is a primitive int, so it needs no null check; the value 0 becomes NULL through the
        // nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound with bindNull when absent, so the column stores SQL NULL;
        // the same pattern repeats for all six string columns.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotoUrl());
        }
        if (value.getPhotoPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoPath());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarkName());
        }
      }
    };
  }

  @Override
  public final void insert(final UserBean user) {
    // Throws if a suspending transaction is active, because this method opens its own blocking
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the bean and runs the INSERT OR REPLACE; an exception here skips
      // setTransactionSuccessful.
      __insertionAdapterOfUserBean.insert(user);
      // Marks the work for commit. endTransaction in the finally block commits only when this line
      // ran; otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element inside one transaction, so if any row throws, the rows already written
  // in this call are rolled back and none stay. An empty list commits an empty transaction.
  @Override
  public final void insertAll(final ArrayList users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs one insert per element, reusing its compiled statement. Elements are
      // bound as UserBean, so the list must hold only UserBean instances.
      __insertionAdapterOfUserBean.insert(users);
      // Reached only after every element was inserted, which makes the batch all or nothing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a user by the userId column, not the numeric id. It returns the first match, or null
  // when there is none.
  @Override
  public final UserBean getUserById(final String id) {
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    // Takes a statement with room for one argument from Room's pool; the finally block releases it
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Statement positions start at 1, as in SQLite.
    int _argIndex = 1;
    // A null id binds SQL NULL, and userId = NULL is never true, so a null id always yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory (false) and with no cancellation
    // signal (null). The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a column missing from
      // the result throws IllegalArgumentException instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final UserBean _result;
      // Only the first row is read: if several rows share a userId, the others are ignored, and
      // with no rows the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id is the one column read without a null check, because UserBean takes it as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        // Every string column is checked with isNull first, so SQL NULL maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        // Constructor arguments follow the same order as the INSERT columns, from id to
        // remarkName.
        _result = new UserBean(_tmpId,_tmpUserId,_tmpToken,_tmpNickName,_tmpPhotoUrl,_tmpPhotoPath,_tmpRemarkName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns messages of one type between the account and one talker from a given time onward, each
  // joined with that talker's user row. The time argument is compared with serverTime, not
  // createTime, and the bound is inclusive. For example, with firstItemCreateTime 1000 and
  // messages at serverTime 999, 1000 and 1005, the result holds the 1000 and 1005 messages in that
  // order.
  @Override
  public final ArrayList getMessagesForUserSince(final String accountUserId, final String id, final int msgType, final long firstItemCreateTime) {
    // The INNER JOIN drops any message whose talker has no row in user, so such messages never
    // reach the list. Columns are named without a table prefix, so each name must exist in only
    // one of the two tables, or SQLite rejects the query as ambiguous.
    final String _sql = "SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = ? AND user.userId = ? AND message.msgType = ? AND message.serverTime >= ? ORDER BY serverTime ASC";
    // Four placeholders, bound in order: account, talker id, message type, time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null account binds NULL, which equals no accountUserId, so the result is then empty.
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // msgType is an int widened to long for binding and compared numerically.
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, firstItemCreateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name in the join result, so renaming a column in the SELECT list
      // means renaming it here too.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // Sized to the row count so the list does not grow while rows are added.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor returns an empty list, never
      // null.
      while (_cursor.moveToNext()) {
        final ChatBean _item_1;
        // Each ChatBean is filled through setters, mixing the user's profile columns with the
        // message columns of one joined row.
        _item_1 = new ChatBean();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item_1.setToken(_tmpToken);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item_1.setNickName(_tmpNickName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item_1.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item_1.setPhotoPath(_tmpPhotoPath);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item_1.setRemarkName(_tmpRemarkName);
        // msgId is a string column and may be null in the bean.
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        // Numeric columns are read straight into primitives, with no isNull check.
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item_1.setMsgContentType(_tmpMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final int _tmpIsSend;
        // isSend and isReceived are stored and returned as ints, not booleans.
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_1.setIsSend(_tmpIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        _item_1.setIsReceived(_tmpIsReceived);
        // The three times are read as long; serverTime is the one that the WHERE and ORDER BY use.
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item_1.setReceiveTime(_tmpReceiveTime);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item_1.setMessageStatus(_tmpMessageStatus);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        // Because of the join condition, talker equals userId in every row, so both setters
        // receive the same value.
        _item_1.setTalker(_tmpTalker);
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        // circleId comes from the message row and may differ between messages from the same
        // talker.
        _item_1.setCircleId(_tmpCircleId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1.setUnReadCount(_tmpUnReadCount);
        // Rows are added in cursor order, which the SQL has already sorted by ascending
        // serverTime.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same arguments and mapping as the talker version, but the second argument filters
  // message.circleId instead of user.userId. It therefore returns the circle's messages from every
  // talker that has a user row. For example, with messages from talkers A and B in the circle at
  // serverTime 10 and 20 and a bound of 15, only B's message at 20 comes back.
  @Override
  public final ArrayList getMessagesForCircleSince(final String accountUserId, final String id, final int msgType, final long firstItemCreateTime) {
    // The user columns come from whichever talker sent each message, so one list can mix several
    // users' profiles.
    final String _sql = "SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE  message.accountUserId = ? AND message.circleId = ? AND message.msgType = ? AND message.serverTime >= ? ORDER BY serverTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    // Here id is a circle id; null matches no circle and gives an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 4;
    // The lower bound is inclusive, so a caller that passes the serverTime of a row it already
    // holds gets that row again.
    _statement.bindLong(_argIndex, firstItemCreateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // Capacity comes from the row count, which here spans every talker in the circle.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatBean _item_1;
        _item_1 = new ChatBean();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item_1.setToken(_tmpToken);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item_1.setNickName(_tmpNickName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item_1.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item_1.setPhotoPath(_tmpPhotoPath);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item_1.setRemarkName(_tmpRemarkName);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item_1.setMsgContentType(_tmpMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_1.setIsSend(_tmpIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        _item_1.setIsReceived(_tmpIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item_1.setReceiveTime(_tmpReceiveTime);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item_1.setMessageStatus(_tmpMessageStatus);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        _item_1.setTalker(_tmpTalker);
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        // Every row's circleId equals the bound argument, since the WHERE filters on it.
        _item_1.setCircleId(_tmpCircleId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1.setUnReadCount(_tmpUnReadCount);
        _result.add(_item_1);
      }
      // The list is never null; no match gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches one page of older messages with a talker: the pageCount newest messages strictly
  // before firstItemCreateTime, returned oldest first. For example, serverTimes 100, 200, 300 and
  // 400 with bound 400 and pageCount 2 give 300 and 200 from the inner query, which the outer
  // query reorders to 200, 300.
  @Override
  public final ArrayList getPreviousMessagesForUser(final long firstItemCreateTime, final String accountUserId, final int msgType, final String id, final int pageCount) {
    // The inner query sorts in descending order and applies LIMIT, so it keeps the rows nearest
    // the bound; the outer query only flips them back to ascending. The strict < here, against >=
    // in the forward reads, keeps the row at the bound out of the older page.
    final String _sql = "SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url , unReadCount FROM (SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount  from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = ? AND user.userId = ? AND message.msgType = ? AND message.serverTime < ?  ORDER BY serverTime DESC LIMIT ?) ORDER BY serverTime ASC";
    // Five arguments. The Java parameter order differs from the placeholder order, so binding
    // follows the SQL positions, not the parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // The type filter sits inside the subquery, so the page counts only messages of that type.
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 4;
    // firstItemCreateTime is the first parameter but goes to the fourth placeholder, the
    // serverTime bound.
    _statement.bindLong(_argIndex, firstItemCreateTime);
    _argIndex = 5;
    // pageCount feeds LIMIT: 0 yields an empty page, and a negative value means no limit in
    // SQLite, so every earlier message would come back.
    _statement.bindLong(_argIndex, pageCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // getCount is at most pageCount here, because the LIMIT applies inside the subquery.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatBean _item_1;
        _item_1 = new ChatBean();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item_1.setToken(_tmpToken);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item_1.setNickName(_tmpNickName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item_1.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item_1.setPhotoPath(_tmpPhotoPath);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item_1.setRemarkName(_tmpRemarkName);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item_1.setMsgContentType(_tmpMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_1.setIsSend(_tmpIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        _item_1.setIsReceived(_tmpIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        // The first element has the smallest serverTime in the page. Passing it as the next bound
        // returns the page before this one without overlap, because the bound is exclusive.
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item_1.setReceiveTime(_tmpReceiveTime);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item_1.setMessageStatus(_tmpMessageStatus);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        _item_1.setTalker(_tmpTalker);
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        _item_1.setCircleId(_tmpCircleId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1.setUnReadCount(_tmpUnReadCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Circle version of the backward page: the same descending LIMIT subquery and ascending outer
  // sort, but filtered by message.circleId instead of the talker's userId.
  @Override
  public final ArrayList getPreviousMessagesForCircle(final long firstItemCreateTime, final String accountUserId, final int msgType, final String id, final int pageCount) {
    // Rows whose serverTime equals the bound are excluded, the same exclusive bound the talker
    // version uses.
    final String _sql = "SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url , unReadCount FROM (SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount  from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = ? AND  message.circleId = ? AND message.msgType = ? AND message.serverTime < ? ORDER BY serverTime DESC LIMIT ?) ORDER BY serverTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    // The circle id goes into the second placeholder, the message.circleId test.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // msgType narrows the subquery before LIMIT, so pageCount counts only messages of that type.
    _statement.bindLong(_argIndex, msgType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, firstItemCreateTime);
    _argIndex = 5;
    // pageCount fills the last placeholder, the LIMIT at the end of the subquery.
    _statement.bindLong(_argIndex, pageCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatBean _item_1;
        _item_1 = new ChatBean();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item_1.setToken(_tmpToken);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item_1.setNickName(_tmpNickName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item_1.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item_1.setPhotoPath(_tmpPhotoPath);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item_1.setRemarkName(_tmpRemarkName);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item_1.setMsgContentType(_tmpMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_1.setIsSend(_tmpIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        _item_1.setIsReceived(_tmpIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item_1.setReceiveTime(_tmpReceiveTime);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item_1.setMessageStatus(_tmpMessageStatus);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        _item_1.setTalker(_tmpTalker);
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        _item_1.setCircleId(_tmpCircleId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1.setUnReadCount(_tmpUnReadCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, this returns ChatBean rows: the single newest message with msgType 2002 in
  // any of the given circles for the account, joined with its sender's user row. LIMIT 1 means the
  // list holds at most one element.
  @Override
  public final ArrayList getUsersInCircles(final String accountUserId, final List circleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the IN list needs one placeholder per circle id; the
    // prefix ends with an open parenthesis that appendPlaceholders fills.
    _stringBuilder.append("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = ? AND message.circleId in (");
    final int _inputSize = circleIds.size();
    // Writes comma-separated question marks; for example, three ids give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT 1 applies after ordering all circles together, not per circle, so one circle's newer
    // message hides the others.
    _stringBuilder.append(") AND msgType = 2002 ORDER BY message.serverTime DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One argument for the account plus one per id; for example, three circle ids give 4
    // arguments.
    final int _argCount = 1 + _inputSize;
    // The pooled statement is sized by the argument count, so every binding has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null account binds NULL, matching no rows, so the list is then empty.
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    // Ids are bound from position 2 in list order, so position 2 + i holds the i-th circle id.
    _argIndex = 2;
    for (Object _item : circleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Each element is cast to String; a non-String element throws ClassCastException before
        // the query runs.
        _statement.bindString(_argIndex, (String) _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // With LIMIT 1 this capacity is 0 or 1.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatBean _item_1;
        _item_1 = new ChatBean();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item_1.setToken(_tmpToken);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item_1.setNickName(_tmpNickName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item_1.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item_1.setPhotoPath(_tmpPhotoPath);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item_1.setRemarkName(_tmpRemarkName);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        // msgType in the returned bean is always 2002, since the WHERE clause fixes it.
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item_1.setMsgContentType(_tmpMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_1.setIsSend(_tmpIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        _item_1.setIsReceived(_tmpIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item_1.setReceiveTime(_tmpReceiveTime);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item_1.setMessageStatus(_tmpMessageStatus);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        _item_1.setTalker(_tmpTalker);
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        _item_1.setCircleId(_tmpCircleId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1.setUnReadCount(_tmpUnReadCount);
        _result.add(_item_1);
      }
      // An empty list means the account has no message of that type in those circles.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, for each given talker, its latest msgType 2001 message with the account, joined with
  // the talker's user row, newest conversations first. For example, talker A with createTime 10
  // and 30 and talker B with 20 give A's row at 30, then B's row at 20.
  @Override
  public final ArrayList getLatestChatsByTalkers(final String accountUserId, final List ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // max(createTime) with GROUP BY talker relies on SQLite's rule that, with a single max()
    // aggregate, the other bare columns come from the row holding that maximum. So content, msgId
    // and the rest belong to the latest message, and adding a second aggregate would break that
    // pairing. accountUserId and talker are unqualified, so their names must stay unique to one
    // table.
    _stringBuilder.append("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,max(createTime) as createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE accountUserId = ? AND  talker in (");
    // An empty id list yields IN (), which SQLite accepts and which matches nothing, so the result
    // is empty.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY createTime resolves to the max alias, so the talker with the most recent message
    // comes first.
    _stringBuilder.append(") AND msgType = 2001 GROUP BY talker ORDER BY createTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (accountUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountUserId);
    }
    _argIndex = 2;
    // Talker ids are bound from position 2 in list order. A duplicate id only adds a placeholder,
    // because GROUP BY still returns one row per talker.
    for (Object _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, (String) _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContentType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      // Here createTime is the max(createTime) alias, so it holds the group's latest time.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfTalker = CursorUtil.getColumnIndexOrThrow(_cursor, "talker");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      // One element per talker that has at least one matching message; talkers without one are
      // absent from the list, not returned empty.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatBean _item_1;
        _item_1 = new ChatBean();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item_1.setToken(_tmpToken);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item_1.setNickName(_tmpNickName);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item_1.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item_1.setPhotoPath(_tmpPhotoPath);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item_1.setRemarkName(_tmpRemarkName);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item_1.setMsgId(_tmpMsgId);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        // msgType is always 2001 here, fixed by the WHERE clause.
        _item_1.setMsgType(_tmpMsgType);
        final int _tmpMsgContentType;
        _tmpMsgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item_1.setMsgContentType(_tmpMsgContentType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_1.setIsSend(_tmpIsSend);
        final int _tmpIsReceived;
        _tmpIsReceived = _cursor.getInt(_cursorIndexOfIsReceived);
        _item_1.setIsReceived(_tmpIsReceived);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _item_1.setServerTime(_tmpServerTime);
        final long _tmpReceiveTime;
        _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
        _item_1.setReceiveTime(_tmpReceiveTime);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item_1.setMessageStatus(_tmpMessageStatus);
        final String _tmpTalker;
        if (_cursor.isNull(_cursorIndexOfTalker)) {
          _tmpTalker = null;
        } else {
          _tmpTalker = _cursor.getString(_cursorIndexOfTalker);
        }
        _item_1.setTalker(_tmpTalker);
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        _item_1.setCircleId(_tmpCircleId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final int _tmpUnReadCount;
        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
        _item_1.setUnReadCount(_tmpUnReadCount);
        _result.add(_item_1);
      }
      // The order follows the SQL ORDER BY: newest createTime first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
