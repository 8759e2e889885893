/*
 * Serializable data holder for a logged-in account. It holds the user id, the registration email
 * kept in userName, nickname and avatar path, account and user type codes, and quota counts for
 * circles and fences. It also holds a language code, timestamps, a salt and the server-issued
 * token. Setters store values without checks, so int fields read 0 and string fields read null
 * until set.
 */
package com.jaldalix.life360.locationtracker.findmykids.api.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * 账号类型
     */
    private int accountType;
    /**
     * 可创建圈子数量
     */
    private int createCirCn;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 用户头像
     */
    private String filePath;
    /**
     * 已加入圈子数量
     */
    private int joinCirCn;
    /**
     * 语言代码
     */
    private String languageCode;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 可创建围栏数量
     */
    private int priFenceCn;
    /**
     * Salt string kept with the account. Nothing in this class reads or applies it; it is only
     * stored and returned.
     */
    private String salt;
    /**
     * 服务端生成用于与服务器交互的Token
     */
    private String serverToken;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 用户Id
     */
    private String userId;
    /**
     * 注册邮箱
     */
    private String userName;
    /**
     * 用户类型
     */
    private int userType;

    public int getAccountType() {
        return accountType;
    }

    /**
     * Returns the stored quota number only. Nothing here compares it with how many circles exist.
     */
    public int getCreateCirCn() {
        return createCirCn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getJoinCirCn() {
        return joinCirCn;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The fence quota is returned as received and is never checked against an actual fence count
     * in this class.
     */
    public int getPriFenceCn() {
        return priFenceCn;
    }

    public String getSalt() {
        return salt;
    }

    /**
     * Returns the token exactly as received. This class does not check whether it is empty.
     */
    public String getServerToken() {
        return serverToken;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Per its field comment this holds the registration email, not a display name; getNickName
     * gives the display name.
     */
    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCreateCirCn(int createCirCn) {
        this.createCirCn = createCirCn;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setJoinCirCn(int joinCirCn) {
        this.joinCirCn = joinCirCn;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPriFenceCn(int priFenceCn) {
        this.priFenceCn = priFenceCn;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
