/*
 * Room entity for group_table, with many single-column and paired indices that serve lookups by
 * id, name, number, admins and membership. getProcessedGroupName removes a stored image suffix
 * from the name. convertGroupModel uses it to build the screen model, so the suffix never leaves
 * this class. Keys, admins and membership stay in the entity and are not copied into the model.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One chat group and its keys; groupid is the key.
 */
@Entity(tableName = "group_table",
        indices = {@Index(value = {"groupid"}), @Index(value = {"groupname"}), @Index(value = {"number"}), @Index(value = {"group_admins"}), @Index(value = {"is_encrypted_group"}), @Index(value = {"groupid", "number"}), @Index(value = {"groupid", "member"})})
public class Group {
    @ColumnInfo(name = "_id")
    public int _id;

    // groupid is the primary key, while _id is only a plain int column.
    @PrimaryKey
    @ColumnInfo(name = "groupid")
    @NonNull
    public String groupId;

    @ColumnInfo(name = "groupname")
    public String groupName;

    @ColumnInfo(name = "groupimage")
    public String groupImage;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "creator")
    public boolean isCreator;

    @ColumnInfo(name = "member")
    public boolean isMember;

    @ColumnInfo(name = "creatorNumber")
    @NonNull
    public String creatorNumber;

    @ColumnInfo(name = "group_type")
    public int groupType;

    @ColumnInfo(name = "buddy_public_key")
    public String buddyPublicKey;

    @ColumnInfo(name = "buddy_seed")
    public String buddySeed;

    @ColumnInfo(name = "group_private_key")
    public String groupPrivateKey;

    @ColumnInfo(name = "is_encrypted_group")
    public boolean isEncryptedGroup;

    @ColumnInfo(name = "is_broadcast_group")
    public int isBroadcastGroup;

    @ColumnInfo(name = "group_admins")
    public String groupAdmins;

    /**
     * The group name without the image file name that older versions stored after "_:::*:::_".
     */
    public String getProcessedGroupName() {
        // The contains check runs before the split. split takes a regex, so the asterisk is
        // escaped; for example "Team_:::*:::_pic.jpg" gives "Team".
        if (groupName != null && groupName.contains("_:::*:::_")) {
            return groupName.split("_:::\\*:::_")[0];
        }
        return groupName;
    }

    /**
     * The screens' form of this group.
     */
    public com.solnetro.base.data.model.Group convertGroupModel() {
        com.solnetro.base.data.model.Group group = new com.solnetro.base.data.model.Group();
        group.id = groupId;
        // Uses the processed name, so the screen model never shows the stored suffix.
        group.name = getProcessedGroupName();
        group.image = groupImage;
        group.number = number;
        group.creatorNumber = creatorNumber;
        group.groupType = groupType;
        group.isEncrypted = isEncryptedGroup;
        // isBroadcastGroup is an int, and only the value 1 counts as broadcast; every other value
        // maps to false.
        group.isBroadcast = isBroadcastGroup == 1;
        return group;
    }
}
