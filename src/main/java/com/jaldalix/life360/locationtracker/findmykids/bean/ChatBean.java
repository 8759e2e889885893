/*
 * Holds one chat entry: an int viewType, a message, and an optional name and photo URL. Neither
 * constructor sets Name, so it stays null until setName is called.
 */
package com.jaldalix.life360.locationtracker.findmykids.bean;

public class ChatBean {
    private int viewType;
    private String message;
    private String Name;
    private String photoUrl;

    public ChatBean(int viewType, String message) {
        this.viewType = viewType;
        this.message = message;
    }

    /**
     * The two-argument constructor leaves photoUrl null; only this constructor or setPhotoUrl sets
     * it.
     */
    public ChatBean(int viewType, String message, String url) {
        this.viewType = viewType;
        this.message = message;
        this.photoUrl = url;
    }

    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.Name;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
