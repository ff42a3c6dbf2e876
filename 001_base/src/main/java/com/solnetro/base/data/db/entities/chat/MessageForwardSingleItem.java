/*
 * Describes a forward target that is either an individual, identified by phone number, or a group,
 * identified by group id, and is filled by Room from the name, phone_number and groupid columns.
 * The other fields are marked @Ignore, so Room leaves them unset and callers must set them, yet
 * encryptMessage still counts toward equality.
 */
package com.solnetro.base.data.db.entities.chat;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

@SuppressWarnings("ALL")
public class MessageForwardSingleItem {
    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "phone_number")
    public String number;

    @ColumnInfo(name = "groupid")
    public String groupId;

    @Ignore
    @ColumnInfo(name = "email")
    String email;

    @Ignore
    @ColumnInfo(name = "is_encrypted")
    int encryptMessage;

    public int getEncryptMessage() {
        return encryptMessage;
    }

    public void setIsEncryptMessage(int encryptMessage) {
        this.encryptMessage = encryptMessage;
    }

    @Ignore
    public int positionInList = -1;

    @Ignore
    public boolean isInRecentList = false;

    public MessageForwardSingleItem() {
    }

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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Overloads equals rather than overriding it, so it is used only where the argument's static
     * type is this class. A null groupId marks an individual matched by number; otherwise groups
     * match by groupId. The encryption flag must also agree, and a group never equals an
     * individual.
     */
    public boolean equals(MessageForwardSingleItem messageForwardSingleItem) {
        if (messageForwardSingleItem == null) {
            return false;
        }

        if (this.groupId == null) { // Individual
            if (messageForwardSingleItem.groupId != null) {
                return false;
            }
            return this.number.equals(messageForwardSingleItem.number) && this.encryptMessage == messageForwardSingleItem.encryptMessage;
        } else { // Group
            return this.groupId.equals(messageForwardSingleItem.groupId) && this.encryptMessage == messageForwardSingleItem.encryptMessage;
        }
    }

    /**
     * Builds a key from both ids and prints a missing id as null, so a group 7 with no number
     * gives "g-7::n-null".
     */
    public String getHashString() {
        return "g-" + groupId + "::n-" + number;
    }

    public String getDisplayName() {
        if (this.groupId == null) {
            return this.name;
        }
        // Keeps the text before the first _:::*:::_ separator, so "Team_:::*:::_x" displays as
        // "Team"; a name without the separator is returned whole.
        String[] nameImage = this.name.split("_:::\\*:::_");
        return nameImage[0];
    }

    @Override
    public String toString() {
        return "MessageForwardSingleItem{" +
                "\nname='" + name + '\'' +
                ",\n number='" + number + '\'' +
                ",\n groupId='" + groupId + '\'' +
                ",\n email='" + email + '\'' +
                ",\n positionInList=" + positionInList +
                ",\n isInRecentList=" + isInRecentList +
                ",\n encryptMessage=" + encryptMessage +
                "}\n";
    }
}
