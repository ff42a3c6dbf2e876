/*
 * Plain holder of a chat group's fields for the screens, with no behaviour and no link back to the
 * stored row.
 */
package com.solnetro.base.data.model;

/**
 * A chat group as the screens use it, made from a group_table row by the entity's
 * convertGroupModel().
 */
public class Group {
    public String id;
    public String name;
    public String image;
    public String number;
    public String creatorNumber;
    public int groupType;
    public boolean isEncrypted;
    public boolean isBroadcast;
}
