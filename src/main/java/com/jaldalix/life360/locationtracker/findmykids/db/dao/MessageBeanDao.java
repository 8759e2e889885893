package com.jaldalix.life360.locationtracker.findmykids.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jaldalix.life360.locationtracker.findmykids.db.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `message` table. A conversation is a circle (msgType 2002, keyed by circleId)
 * or a member (msgType 2001, keyed by talker). The newest row of a conversation carries its
 * unread count.
 */
@Dao
public interface MessageBeanDao {
    /**
     * A msgId that is already stored is skipped, so a message delivered twice is kept and counted
     * once. Returns -1 when skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(MessageBean message);

    @Query("SELECT * FROM message WHERE accountUserId = :accountUserId AND msgType = :msgType AND ((msgType = 2002 AND circleId = :id) OR (msgType = 2001 AND talker = :id)) ORDER BY id DESC LIMIT 1")
    MessageBean getLast(String accountUserId, int msgType, String id);

    @Query("UPDATE message SET unReadCount = 0 WHERE accountUserId = :accountUserId AND msgType = :msgType AND ((msgType = 2002 AND circleId = :id) OR (msgType = 2001 AND talker = :id))")
    void clearUnreadCount(String accountUserId, int msgType, String id);

    /**
     * One row per listed circle that has unread messages: the row with the highest count, which
     * is the newest one.
     */
    @Query("SELECT *, max(unReadCount) FROM message WHERE accountUserId = :accountUserId AND msgType = 2002 AND unReadCount > 0 AND circleId IN (:circleIds) GROUP BY circleId")
    ArrayList<MessageBean> getCircleUnread(String accountUserId, List<String> circleIds);

    @Query("SELECT *, max(unReadCount) FROM message WHERE accountUserId = :accountUserId AND msgType = 2001 AND unReadCount > 0 AND talker IN (:userIds) GROUP BY talker")
    ArrayList<MessageBean> getUserUnread(String accountUserId, List<String> userIds);
}
