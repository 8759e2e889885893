/*
 * Defines the Room entity for the message table, one row per chat message: its identifiers, type
 * codes, delivery flags, three timestamps, the talking user, the circle, a text body, a local path
 * and a remote URL. A foreign key requires each row's talker to name a userId in the user table,
 * and msgId must be unique across rows. Room reads rows through the eighteen-argument constructor.
 * The two shorter constructors and the no-argument one are hidden with @Ignore and leave missing
 * fields at their defaults.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The foreign key ties talker to UserBean.userId, which has its own unique index as SQLite
 * requires of a referenced column. No onDelete action is given, so a user row still referenced by
 * messages cannot be deleted while keys are enforced. The talker index serves lookups by talker
 * and the key checks. The unique msgId index turns a second insert with an existing msgId into a
 * conflict.
 */
@Entity(tableName = "message",
        foreignKeys = @ForeignKey(entity = UserBean.class, parentColumns = "userId", childColumns = "talker"),
        indices = {@Index(value = "talker"), @Index(value = "msgId", unique = true)})
public class MessageBean {

    // Room treats 0 as unset on insert, so a bean built with the first argument-taking
    // constructor, which never sets id, gets a new id from SQLite. A nonzero id is written as
    // given.
    @PrimaryKey (autoGenerate = true)
    @NonNull
    private long id;

    @NonNull
    private String msgId;

    // NOT NULL column that only the eighteen-argument constructor sets. Beans made with the other
    // constructors must receive it through setAccountUserId before they are inserted.
    @NonNull
    private String accountUserId;

    private int msgType;
    private int msgContentType;
    private int status;
    private int isSend;
    private int isReceived;
    private long createTime;
    private long serverTime;
    private long receiveTime;
    // Child side of the foreign key. A null talker passes the key check; a non-null one must match
    // an existing userId.
    @ColumnInfo(name = "talker")
    private String talker;

    private String circleId;

    private String content;
    private String path;
    private String url;

    private int messageStatus;

    private int unReadCount;

    @Override
    public String toString() {
        // Prints only a subset of the fields: accountUserId, isReceived, circleId, serverTime,
        // receiveTime, messageStatus and unReadCount are left out.
        return "MessageBean{" +
                "id=" + id +
                ", msgId='" + msgId + '\'' +
                ", msgType=" + msgType +
                ", MsgContentType=" + msgContentType +
                ", status=" + status +
                ", isSend=" + isSend +
                ", createTime=" + createTime +
                ", talker='" + talker + '\'' +
                ", content='" + content + '\'' +
                ", path='" + path + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Ignore
    public MessageBean() {
    }

    // Leaves id at 0 so the insert assigns one. isReceived, serverTime, circleId, messageStatus
    // and unReadCount stay 0 or null, and accountUserId stays null.
    @Ignore
    public MessageBean(@NonNull String msgId,
                       int msgType,
                       int msgContentType,
                       int status,
                       int isSend,
                       long createTime,
                       long receiveTime,
                       String talker,
                       String content,
                       String path,
                       String url) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.msgContentType = msgContentType;
        this.status = status;
        this.isSend = isSend;
        this.createTime = createTime;
        this.receiveTime = receiveTime;
        this.talker = talker;
        this.content = content;
        this.path = path;
        this.url = url;
    }

    // Takes an explicit id and circleId, but leaves accountUserId null and serverTime,
    // receiveTime, messageStatus and unReadCount at 0.
    @Ignore
    public MessageBean(long id,
                       @NonNull String msgId,
                       int msgType,
                       int msgContentType,
                       int status,
                       int isSend,
                       int isReceived,
                       long createTime,
                       String talker,
                       String circleId,
                       String content,
                       String path,
                       String url) {
        this.id = id;
        this.msgId = msgId;
        this.msgType = msgType;
        this.msgContentType = msgContentType;
        this.status = status;
        this.isSend = isSend;
        this.isReceived = isReceived;
        this.createTime = createTime;
        this.talker = talker;
        this.circleId = circleId;
        this.content = content;
        this.path = path;
        this.url = url;
    }

    // The only constructor visible to Room, mapping each parameter to the column of the same name;
    // it sets every persisted field.
    public MessageBean(long id,
                       @NonNull String msgId,
                       @NonNull String accountUserId,
                       int msgType,
                       int msgContentType,
                       int status,
                       int isSend,
                       int isReceived,
                       long createTime,
                       long serverTime,
                       long receiveTime,
                       String talker,
                       String circleId,
                       String content,
                       String path,
                       String url,
                       int messageStatus,
                       int unReadCount) {
        this.id = id;
        this.msgId = msgId;
        this.accountUserId = accountUserId;
        this.msgType = msgType;
        this.msgContentType = msgContentType;
        this.status = status;
        this.isSend = isSend;
        this.isReceived = isReceived;
        this.createTime = createTime;
        this.serverTime = serverTime;
        this.receiveTime = receiveTime;
        this.talker = talker;
        this.circleId = circleId;
        this.content = content;
        this.path = path;
        this.url = url;
        this.messageStatus = messageStatus;
        this.unReadCount = unReadCount;
    }

    @NonNull
    public String getAccountUserId() {
        return accountUserId;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public int getIsSend() {
        return isSend;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    @NonNull
    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPath() {
        return path;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTalker() {
        return talker;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUrl() {
        return url;
    }

    public void setAccountUserId(@NonNull String accountUserId) {
        this.accountUserId = accountUserId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    // Setting a msgId that another stored row already has makes the next insert or update conflict
    // with the unique index.
    public void setMsgId(@NonNull String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTalker(String talker) {
        this.talker = talker;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
