/*
 * Holds one row of a query result, with no table of its own; columns map by name onto the private
 * fields through the getters and setters. Two columns carry a number: getNumber returns
 * processed_number and getPhoneNumber returns phoneNumber.
 */
package com.solnetro.base.data.db.entities;

import androidx.room.ColumnInfo;

/**
 * Name, numbers and pictures of one contact, as ContactDao.getNameNumberPair reads them.
 */
public class ContactNameNumber {
    @ColumnInfo(name = "name")
    private String name;

    /**
     * The field called number holds the processed_number column, not phoneNumber.
     */
    @ColumnInfo(name = "processed_number")
    private String number;

    @ColumnInfo(name = "phoneNumber")
    private String phoneNumber;

    @ColumnInfo(name = "photo_uri")
    private String photo_uri;

    @ColumnInfo(name = "profilePicture")
    private String profilePicture;

    /**
     * The isBlocked column is read and written through getBlocked and setBlocked.
     */
    @ColumnInfo(name = "isBlocked")
    private boolean isBlocked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoto_uri() {
        return photo_uri;
    }

    public void setPhoto_uri(String photo_uri) {
        this.photo_uri = photo_uri;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public boolean getBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }
}
