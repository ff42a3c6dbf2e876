/*
 * The fields are public and filled by name. A missing members or admins key leaves null rather
 * than an empty list, and a missing statusCode reads as 0.
 */
package com.solnetro.base.data.api.group;

import java.util.List;

/**
 * The groupInfo reply, read by Gson: the group's name, image, members and admins.
 */
public class GroupDetailsResponse {
    public int statusCode;
    public String groupID;
    public String groupName;
    public String groupImage;
    public List<String> members;
    public List<String> admins;
}
