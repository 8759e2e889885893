/*
 * Declares Room queries that store users and read chat messages joined to their senders. Every
 * read joins user to message on user.userId = message.talker and is limited to one accountUserId,
 * so each row carries the talker's profile columns next to one message's columns. The paging
 * queries work on serverTime. One pair fetches everything from a point onward; the other pair
 * fetches one page from before that point.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract interface UserBeanDao
{
  /**
   * onConflict=1 is Room's REPLACE strategy, so a conflicting user row is overwritten rather than
   * causing a failure.
   */
  @Insert(onConflict=1)
  public abstract void insert(UserBean user);
  
  @Query("SELECT * FROM user WHERE userId = :id")
  public abstract UserBean getUserById(String id);
  
  /**
   * Returns the account's messages of one msgType from talker id with serverTime at or after the
   * given value, oldest first. The circle variant below filters on message.circleId instead.
   */
  @Query("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = :accountUserId AND user.userId = :id AND message.msgType = :msgType AND message.serverTime >= :firstItemCreateTime ORDER BY serverTime ASC")
  public abstract ArrayList getMessagesForUserSince(String accountUserId, String id, int msgType, long firstItemCreateTime);
  
  @Query("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE  message.accountUserId = :accountUserId AND message.circleId = :id AND message.msgType = :msgType AND message.serverTime >= :firstItemCreateTime ORDER BY serverTime ASC")
  public abstract ArrayList getMessagesForCircleSince(String accountUserId, String id, int msgType, long firstItemCreateTime);
  
  /**
   * The inner query takes the pageCount newest messages strictly older than firstItemCreateTime,
   * and the outer query puts them back in ascending order. Example: with pageCount 20 and 50 older
   * messages, it returns the 20 most recent of those 50, oldest first.
   */
  @Query("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url , unReadCount FROM (SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount  from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = :accountUserId AND user.userId = :id AND message.msgType = :msgType AND message.serverTime < :firstItemCreateTime  ORDER BY serverTime DESC LIMIT :pageCount) ORDER BY serverTime ASC")
  public abstract ArrayList getPreviousMessagesForUser(long firstItemCreateTime, String accountUserId, int msgType, String id, int pageCount);
  
  @Query("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url , unReadCount FROM (SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount  from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = :accountUserId AND  message.circleId = :id AND message.msgType = :msgType AND message.serverTime < :firstItemCreateTime ORDER BY serverTime DESC LIMIT :pageCount) ORDER BY serverTime ASC")
  public abstract ArrayList getPreviousMessagesForCircle(long firstItemCreateTime, String accountUserId, int msgType, String id, int pageCount);
  
  @Insert(onConflict=1)
  public abstract void insertAll(ArrayList users);
  
  /**
   * ORDER BY serverTime DESC LIMIT 1 keeps only the single newest type-2002 message across all
   * listed circles, so the list holds at most one row. An empty circleIds list matches nothing.
   */
  @Query("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE message.accountUserId = :accountUserId AND message.circleId in (:circleIds) AND msgType = 2002 ORDER BY message.serverTime DESC LIMIT 1")
  public abstract ArrayList getUsersInCircles(String accountUserId, List circleIds);
  
  /**
   * Groups by talker. With max(createTime) as the only aggregate, SQLite takes the other columns
   * from each talker's row that holds that maximum. The result is one row per talker with its
   * latest type-2001 message, newest chat first.
   */
  @Query("SELECT userId,token,nickName,photoUrl,photoPath,remarkName,msgId,msgType,msgContentType,status, isSend,isReceived,max(createTime) as createTime,serverTime,receiveTime,messageStatus,talker,circleId,content, path, url,unReadCount from user INNER JOIN message ON user.userId = message.talker WHERE accountUserId = :accountUserId AND  talker in (:ids) AND msgType = 2001 GROUP BY talker ORDER BY createTime DESC")
  public abstract ArrayList getLatestChatsByTalkers(String accountUserId, List ids);
}
