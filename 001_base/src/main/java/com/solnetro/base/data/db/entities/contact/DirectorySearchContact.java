/*
 * Receives directory contact rows from Room by column name. Every flag, including isDeleted and
 * isSignedUp, arrives as text, so any test on them is a string comparison rather than a boolean
 * check.
 */
package com.solnetro.base.data.db.entities.contact;

import androidx.room.ColumnInfo;

/**
 * A directory (emergency) contact as the contact queries return it; every column is read as text.
 */
public class DirectorySearchContact {
    @ColumnInfo(name = "email")
    public String email;

    @ColumnInfo(name = "processedNumber")
    public String processedNumber;

    @ColumnInfo(name = "officeName")
    public String officeName;

    @ColumnInfo(name = "phoneNumber")
    public String phoneNumber;

    @ColumnInfo(name = "isDeleted")
    public String isDeleted;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "designation")
    public String designation;

    @ColumnInfo(name = "isSignedUp")
    public String isSignedUp;

    @ColumnInfo(name = "photoUri")
    public String photoUri;

    /**
     * Only the two number fields have getters; the other fields are read straight from the public
     * fields.
     */
    public String getProcessedNumber() {
        return processedNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
