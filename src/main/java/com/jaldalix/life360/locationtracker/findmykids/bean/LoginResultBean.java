/*
 * Holds the account answer as an ApiResultBean whose data is a DataBean with the user's identity,
 * session values, profile, plan and counters. The same DataBean type carries both the log-in
 * answer and later profile answers, so which fields are filled depends on the call that returned
 * it.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

/**
 * The answer to log-in and register (code 5306: no such user), and the profile after a profile
 * change or a personal order. salt and serverToken come with log-in and register only.
 */
public class LoginResultBean extends ApiResultBean<LoginResultBean.DataBean> {

    /**
     * Every field starts at its Java default (null or 0) and is changed only through its setter.
     */
    public static class DataBean {
        private String userId;
        private String userName;
        private String accountType;
        /**
         * A profile-change answer leaves salt and serverToken null, so copying a whole DataBean
         * over a stored one would erase the stored values.
         */
        private String salt;
        private String serverToken;
        private String nickName;
        private String filePath;
        private String languageCode;
        /** 1: lifetime premium. */
        private int userType;
        /**
         * An expiry time kept as an unparsed String, which may be null, so any date check must
         * parse it and handle null.
         */
        private String vipExpirTime;
        /**
         * These counts default to 0 when never set, so 0 can mean none or not reported.
         */
        private int createCirCn;
        private int joinCirCn;
        private int priFenceCn;
        /**
         * Kept as strings as received; they are not parsed here.
         */
        private String createTime;
        private String updateTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getServerToken() {
            return serverToken;
        }

        public void setServerToken(String serverToken) {
            this.serverToken = serverToken;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getVipExpirTime() {
            return vipExpirTime;
        }

        public void setVipExpirTime(String vipExpirTime) {
            this.vipExpirTime = vipExpirTime;
        }

        public int getCreateCirCn() {
            return createCirCn;
        }

        public void setCreateCirCn(int createCirCn) {
            this.createCirCn = createCirCn;
        }

        public int getJoinCirCn() {
            return joinCirCn;
        }

        public void setJoinCirCn(int joinCirCn) {
            this.joinCirCn = joinCirCn;
        }

        public int getPriFenceCn() {
            return priFenceCn;
        }

        public void setPriFenceCn(int priFenceCn) {
            this.priFenceCn = priFenceCn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
