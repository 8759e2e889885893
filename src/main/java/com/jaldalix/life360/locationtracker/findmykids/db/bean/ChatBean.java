/*
 * A plain holder with a getter and setter for every field and no logic, so every value, including
 * null strings and zero numbers, is kept exactly as set. It pairs the user columns (id, token,
 * names, photo) with the message columns (ids, type codes, status flags, timestamps, content and
 * unread count), so one object describes one entry in a chat list.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

/**
 * One row of the user-message join: the talker's user columns and the message columns.
 */
public class ChatBean {

    /**
     * Unlike TrackBean, this class has no Room annotations and is not among AppDatabase's
     * entities, so it does not have a table of its own.
     */
    private String userId;
    private String token;
    private String nickName;
    private String photoUrl;
    private String photoPath;
    private String remarkName;
    private String msgId;
    /**
     * Kept as a raw int; the message table's queries use 2001 for member conversations and 2002
     * for circle conversations.
     */
    private int msgType;
    private int msgContentType;
    private int status;
    /**
     * isSend and isReceived are ints, not booleans, and nothing in this class limits them to 0 or
     * 1.
     */
    private int isSend;
    private int isReceived;
    /**
     * The three timestamps are independent longs; this class does not relate them to each other or
     * fix their unit.
     */
    private long createTime;
    private long serverTime;
    private long receiveTime;
    private int messageStatus;
    /**
     * Whether talker or circleId identifies the conversation depends on msgType: the message
     * queries match circleId when msgType is 2002 and talker when it is 2001.
     */
    private String talker;
    private String circleId;
    private String content;
    private String path;
    private String url;
    /**
     * Stays 0 unless it is set; the unread queries count only values above zero.
     */
    private int unReadCount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getTalker() {
        return talker;
    }

    public void setTalker(String talker) {
        this.talker = talker;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
