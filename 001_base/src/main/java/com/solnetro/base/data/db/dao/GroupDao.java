/*
 * Room DAO over GROUP_TABLE, keyed by groupid, covering group membership, naming, admin, broadcast
 * and encryption state. Inserts come from BaseDao. The partial UPDATE methods below each change
 * only their named columns, so callers combine them as needed. The membership, creator and
 * encryption flags are stored as integer columns and are read back as int or boolean. Several
 * readers return LiveData, which Room re-emits after any write to GROUP_TABLE.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.GroupNameNumber;

import java.util.List;

/**
 * Chat group queries on group_table, keyed by groupid.
 */
@Dao
public interface GroupDao extends BaseDao<Group> {
    @Query("SELECT * FROM GROUP_TABLE")
    List<Group> getAll();

    @Query("SELECT * FROM GROUP_TABLE WHERE groupid=:groupid")
    LiveData<Group> getGroupLiveData(String groupid);

    /**
     * Reads the same column as checkIfEncrypted. An unknown groupid yields 0, the same result as
     * an unencrypted group.
     */
    @Query("SELECT is_encrypted_group FROM GROUP_TABLE WHERE groupid=:groupid")
    int getGroupE2EValue(String groupid);

    @Query("SELECT * FROM GROUP_TABLE WHERE groupid=:groupId")
    Group getGroupById(String groupId);

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM GROUP_TABLE WHERE groupid=:groupId")
    Cursor getGroupCursorById(String groupId);

    @Query("SELECT groupid FROM GROUP_TABLE")
    List<String> allUniqueGroupIds();

    @Query("SELECT groupname, groupid , groupimage from GROUP_TABLE")
    LiveData<List<GroupNameNumber>> getNameNumberPair();

    @Query("SELECT group_admins FROM GROUP_TABLE WHERE groupid=:groupId")
    String getGroupAdmins(String groupId);

    /**
     * Returns the raw member flag that changeGroupMemberShipStatus writes. A groupid with no row
     * also yields 0, so "no such group" and "not a member" look the same here.
     */
    @Query("SELECT member FROM GROUP_TABLE WHERE groupid=:groupId")
    int checkIfMember(String groupId);

    @Query("SELECT creator FROM GROUP_TABLE WHERE groupid=:groupId")
    int checkIfCreator(String groupId);

    @Query("SELECT groupname FROM GROUP_TABLE WHERE groupid=:groupId")
    String getGroupName(String groupId);

    @Query("SELECT number FROM GROUP_TABLE WHERE groupid=:groupId")
    String getGroupNumbers(String groupId);

    @Query("SELECT * FROM GROUP_TABLE")
    Cursor getAllGroupCursor();

    @Query("SELECT group_type FROM GROUP_TABLE WHERE groupid=:groupId")
    int getGroupTypeIbGroupId(String groupId);

    @Query("SELECT number from GROUP_TABLE")
    List<String> getAllGroupMemberNumber();

    @Query("SELECT * FROM GROUP_TABLE")
    LiveData<List<Group>> getAllGroupLive();

    /**
     * The argument is matched with LIKE against the whole number column. Without % wildcards in
     * the argument, only groups whose number value equals it are counted.
     */
    @Query("select count(*) from group_table where number like :number ")
    LiveData<Integer> getGroupInCommonCount(String number);

    @Query("SELECT is_broadcast_group from group_table where groupid=:groupID")
    boolean isBroadCastGroup(String groupID);

    @Query("SELECT is_encrypted_group from group_table where groupid=:groupId")
    int checkIfEncrypted(String groupId);

    @Query("SELECT groupimage from group_table where groupid=:groupId")
    LiveData<String> getLiveGroupImage(String groupId);

    /**
     * Selects groups that still have rows in messages while member is 0. This lets callers find
     * chats the user has left but whose history remains.
     */
    @Query("SELECT * from group_table where groupid in (SELECT DISTINCT groupid FROM messages WHERE groupid IS NOT NULL) AND member = 0")
    List<Group> getAllNonMemberGroupInfo();

    /**
     * Besides storing the key material, this sets is_encrypted_group to 1, so checkIfEncrypted and
     * getGroupE2EValue then report 1 for the group.
     */
    @Query("UPDATE GROUP_TABLE SET buddy_public_key=:key, buddy_seed=:seed, group_private_key=:assasVal, is_encrypted_group=1 WHERE groupid=:groupid")
    void updateE2EPublicKeySeedAndPrivateKeyForGroup(String groupid, String key, String seed, String assasVal);

    /**
     * Overwrites members, name, creator, member and encryption flags in one statement.
     * creatornumber, group_admins, group_type and the broadcast flag are left as they are.
     */
    @Query("UPDATE GROUP_TABLE SET number=:numbers, groupname=:groupName, creator=:isCreator, member=:isMember,is_encrypted_group=:e2e WHERE groupid=:groupId")
    void updateGroup(String groupId, String groupName, String numbers, int isCreator, int isMember, int e2e);

    @Query("UPDATE GROUP_TABLE SET creatornumber=:creator WHERE groupid=:groupId")
    void updateGroupCreator(String groupId, String creator);

    @Query("UPDATE GROUP_TABLE SET group_type=:grouptype WHERE groupid=:groupID")
    void updateGroupType(String groupID, String grouptype);

    /**
     * A value of 0 here makes the group appear in getAllNonMemberGroupInfo whenever it has
     * messages.
     */
    @Query("UPDATE GROUP_TABLE SET member=:exit_from_group WHERE groupid=:groupid")
    void changeGroupMemberShipStatus(String groupid, int exit_from_group);

    @Query("UPDATE GROUP_TABLE SET number=:numbers WHERE groupid=:groupId")
    void updateGroupMembers(String groupId, String numbers);

    @Query("UPDATE GROUP_TABLE SET groupname=:groupName WHERE groupid=:groupId")
    void updateGroupName(String groupId, String groupName);

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM GROUP_TABLE")
    int deleteAllGroups();

    /**
     * Only sets the flag to 1. No method in this DAO sets it back to 0.
     */
    @Query("UPDATE GROUP_TABLE SET is_broadcast_group=1 WHERE groupid=:groupId")
    void changeNormalGroupToBroadCastGroup(String groupId);

    /**
     * Replaces the whole admins string that getGroupAdmins returns; nothing is merged.
     */
    @Query("UPDATE group_table set group_admins=:admins where groupid=:groupId")
    void updateGroupAdmin(String groupId, String admins);
}
