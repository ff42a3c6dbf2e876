/*
 * Holds one row of a query result, with no table of its own; the groupname, groupid and groupimage
 * columns map by name onto the private fields through the getters and setters.
 */
package com.solnetro.base.data.db.entities;

import androidx.room.ColumnInfo;

/**
 * Name, id and image of one group, as GroupDao.getNameNumberPair reads them.
 */
public class GroupNameNumber {
    @ColumnInfo(name = "groupname")
    private String groupName;

    /**
     * The groupid column is read into the field groupID.
     */
    @ColumnInfo(name = "groupid")
    private String groupID;

    @ColumnInfo(name = "groupimage")
    private String groupImage;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }
}
