/*
 * Keeps chat groups in the database. createGroup builds a Group entity from the values it is
 * handed, and the getters read rows or LiveData. convertOldGroupNamesToNew rewrites rows still in
 * the older name format. Every call fetches GroupDao afresh through AppDatabase.get().
 */
package com.solnetro.base.data.db.repo;

import androidx.lifecycle.LiveData;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.dao.GroupDao;
import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.GroupNameNumber;
import com.solnetro.base.data.preference.PreferenceDataManager;

import java.util.List;

/**
 * Chat groups in group_table, over AppDatabase's GroupDao.
 */
public class GroupRepo {
    private static final GroupRepo groupRepo = new GroupRepo();
    /**
     * Matched literally by contains. The split below uses the same text as a regex, with the *
     * escaped.
     */
    private static final String OLD_NAME_IMAGE_SEPARATOR = "_:::*:::_";

    private GroupRepo() {
    }

    public static GroupRepo get() {
        return groupRepo;
    }

    private GroupDao dao() {
        return AppDatabase.get().groupDao();
    }

    public LiveData<List<Group>> getAllGroupLive() {
        return dao().getAllGroupLive();
    }

    public LiveData<List<GroupNameNumber>> getNameNumberPair() {
        return dao().getNameNumberPair();
    }

    /**
     * null when no group has this id.
     */
    public Group getGroupById(String groupId) {
        return dao().getGroupById(groupId);
    }

    public List<String> allUniqueGroupIds() {
        return dao().allUniqueGroupIds();
    }

    /**
     * Stores a group; members are the numbers joined as the number column keeps them, creatorNumber
     * the creator's number (this user is creator when it is theirs), member 1 when this user is a
     * member.
     */
    public void createGroup(String groupId, String groupName, String groupImage, String members, int groupType,
                            String creatorNumber, int member) {
        Group group = new Group();
        group.groupId = groupId;
        group.groupName = groupName;
        group.groupImage = groupImage;
        group.number = members;
        group.groupType = groupType;
        group.creatorNumber = creatorNumber;
        // creatorNumber must not be null, since equals is called on it. The match is exact, so the
        // same number written in another form than the stored user name leaves isCreator false.
        group.isCreator = creatorNumber.equals(PreferenceDataManager.getUserName());
        // Any value other than 1, such as 0 or 2, marks the user as not a member.
        group.isMember = member == 1;
        dao().insert(group);
    }

    /**
     * Older versions kept the image's file name in the name after "_:::*:::_"; it moves to the
     * image column and the name keeps its first part.
     */
    public void convertOldGroupNamesToNew() {
        for (Group group : dao().getAll()) {
            if (group.groupName == null || !group.groupName.contains(OLD_NAME_IMAGE_SEPARATOR)) continue;
            // Example: "Friends_:::*:::_pic.jpg" splits into "Friends" and "pic.jpg". A name
            // ending in the separator yields one part, since split drops trailing empty strings.
            String[] parts = group.groupName.split("_:::\\*:::_");
            // An image already stored wins over the one kept in the name.
            if ((group.groupImage == null || group.groupImage.isEmpty()) && parts.length > 1) {
                group.groupImage = parts[1];
            }
            group.groupName = group.getProcessedGroupName();
            dao().update(group);
        }
    }
}
