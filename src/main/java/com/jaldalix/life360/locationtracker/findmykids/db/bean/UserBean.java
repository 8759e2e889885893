/*
 * Defines the Room entity for the user table, one row per user: a generated numeric id, a required
 * and unique userId, and nullable token, nickname, photo URL, local photo path and remark name.
 * userId is the column that the message table's foreign key points at through talker. Room reads
 * rows through the seven-argument constructor; the @Ignore six-argument one leaves id at 0 for new
 * users.
 */
package com.jaldalix.life360.locationtracker.findmykids.db.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on userId lets it serve as a foreign-key parent, and it makes a second user
 * with the same userId a conflict on insert.
 */
@Entity(tableName = "user", indices = {@Index(value = "userId", unique = true)})
public class UserBean {

    // Room treats 0 as unset, so a user built without an id gets one from SQLite on insert.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;

    private String token;
    private String nickName;
    private String photoUrl;
    private String photoPath;
    private String remarkName;

    @Ignore
    public UserBean(@NonNull String userId,
                    String token,
                    String nickName,
                    String photoUrl,
                    String photoPath,
                    String remarkName) {

        this.userId = userId;
        this.token = token;
        this.nickName = nickName;
        this.photoUrl = photoUrl;
        this.photoPath = photoPath;
        this.remarkName = remarkName;

    }

    public UserBean(int id,
                    @NonNull String userId,
                    String token,
                    String nickName,
                    String photoUrl,
                    String photoPath,
                    String remarkName) {
        this.id = id;
        this.userId = userId;
        this.token = token;
        this.nickName = nickName;
        this.photoUrl = photoUrl;
        this.photoPath = photoPath;
        this.remarkName = remarkName;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getToken() {
        return token;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setToken(String token) {
        this.token = token;
    }


    // Changing userId on a stored user whose messages still reference it breaks their talker link,
    // which the foreign key rejects on update.
    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }
}
