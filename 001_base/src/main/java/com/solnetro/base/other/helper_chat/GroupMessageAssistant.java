/*
 * Looks up a group entity by id through GroupRepo and converts it to the model Group.
 */
package com.solnetro.base.other.helper_chat;

import com.solnetro.base.data.db.repo.GroupRepo;

public class GroupMessageAssistant {

    public static com.solnetro.base.data.model.Group getGroupById(String id) {
        return GroupRepo.get().getGroupById(id).convertGroupModel();
    }
}
