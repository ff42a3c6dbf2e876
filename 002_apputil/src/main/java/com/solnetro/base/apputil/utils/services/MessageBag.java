/*
 * Carries the fields of one outgoing message, to one number or to a group, between Android
 * components as a Parcelable. Instances are made either by Builder, which copies every builder
 * field and stamps a new messageBagId, or by the Parcel constructor. That constructor reads the
 * fields back in the exact order writeToParcel wrote them, including the stored id. Once built, a
 * bag exposes only getters, so its content stays as built. isGoodBag checks that a bag has a
 * destination at all.
 */
package com.solnetro.base.apputil.utils.services;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MessageBag implements Parcelable {

    /**
     * CREATOR is the static field Android looks up to rebuild bags from a Parcel.
     */
    public static final Creator<MessageBag> CREATOR = new Creator<MessageBag>() {
        @Override
        public MessageBag createFromParcel(Parcel in) {
            return new MessageBag(in);
        }

        @Override
        public MessageBag[] newArray(int size) {
            // Required by Parcelable for creating arrays; every slot starts null.
            return new MessageBag[size];
        }
    };
    /**
     * number and groupId are the two possible destinations; isGoodBag needs at least one of them.
     */
    private String number;
    private String groupId;
    private String messageData;
    private String filePath;
    private String fileName;
    private String caption;
    private boolean isGroup;
    private boolean isEncrypted = false;
    private int e2e;
    private String quoteFromUser;
    private String quoteMessageData;
    private String qcid;
    private String callId;
    private long timeStamp;
    private int editCount;
    /**
     * Both constructors assign every field, so these initial values never survive: a bag built
     * without groupType(...) has a null groupType and, without burnTimeInMillies(...), a burn time
     * of 0, since the builder's own fields start at null and 0.
     */
    private String groupType = "1";
    /**
     * True only when e2e was set through the builder (or this flag was set directly), letting
     * readers tell an explicit e2e of 0 from an unset one.
     */
    private boolean isE2ESettedByCode = false;
    private long burnTimeInMillies = -1;
    private long futureMessageTimeMillis;
    private boolean isSendingCurrentTimeStamp;
    private int isMulticast = 0;
    private String messageBagId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other misaligns every later read. Booleans travel as a
     * byte, nonzero meaning true.
     */
    protected MessageBag(Parcel in) {
        number = in.readString();
        groupId = in.readString();
        messageData = in.readString();
        filePath = in.readString();
        fileName = in.readString();
        caption = in.readString();
        isGroup = in.readByte() != 0;
        isEncrypted = in.readByte() != 0;
        e2e = in.readInt();
        quoteFromUser = in.readString();
        quoteMessageData = in.readString();
        qcid = in.readString();
        callId = in.readString();
        timeStamp = in.readLong();
        editCount = in.readInt();
        groupType = in.readString();
        isE2ESettedByCode = in.readByte() != 0;
        burnTimeInMillies = in.readLong();
        futureMessageTimeMillis = in.readLong();
        isSendingCurrentTimeStamp = in.readByte() != 0;
        isMulticast = in.readInt();
        // The id is read back rather than regenerated, so a bag keeps the same id after crossing a
        // Parcel.
        messageBagId = in.readString();

    }

    private MessageBag(Builder builder) {
        this.number = builder.number;
        this.groupId = builder.groupId;
        this.messageData = builder.messageData;
        this.filePath = builder.filePath;
        this.fileName = builder.fileName;
        this.caption = builder.caption;
        this.isGroup = builder.isGroup;
        this.isEncrypted = builder.isEncrypted;
        this.e2e = builder.e2e;
        this.quoteFromUser = builder.quoteFromUser;
        this.quoteMessageData = builder.quoteMessageData;
        this.qcid = builder.qcid;
        this.callId = builder.callId;
        this.timeStamp = builder.timeStamp;
        this.editCount = builder.editCount;
        this.groupType = builder.groupType;
        this.isE2ESettedByCode = builder.isE2ESettedByCode;
        this.burnTimeInMillies = builder.burnTimeInMillies;
        this.futureMessageTimeMillis = builder.futureMessageTimeMillis;
        this.isSendingCurrentTimeStamp = builder.isSendingCurrentTimeStamp;
        this.isMulticast = builder.isMulticast;
        // The id joins the build time in milliseconds with timeStamp, number, groupId and
        // messageData; e.g. built at 1000 with timeStamp 5, number "123", no groupId and
        // messageData "hi", it is "1000__5__123__null___hi", with a triple underscore before
        // messageData. Two bags with equal fields built in the same millisecond get the same id.
        this.messageBagId = System.currentTimeMillis() + "__" + this.timeStamp + "__" + this.number + "__" + this.groupId + "___" + this.messageData;
    }

    /**
     * The only way to start a Builder, since its constructor is private.
     */
    public static MessageBag.Builder newBuilder() {
        return new Builder();
    }

    /**
     * 0 because the bag holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessageBagId() {
        return messageBagId;
    }

    /**
     * Field order must match the Parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(groupId);
        dest.writeString(messageData);
        dest.writeString(filePath);
        dest.writeString(fileName);
        dest.writeString(caption);
        dest.writeByte((byte) (isGroup ? 1 : 0));
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
        dest.writeInt(e2e);
        dest.writeString(quoteFromUser);
        dest.writeString(quoteMessageData);
        dest.writeString(qcid);
        dest.writeString(callId);
        dest.writeLong(timeStamp);
        dest.writeInt(editCount);
        dest.writeString(groupType);
        dest.writeByte((byte) (isE2ESettedByCode ? 1 : 0));
        dest.writeLong(burnTimeInMillies);
        dest.writeLong(futureMessageTimeMillis);
        dest.writeByte((byte) (isSendingCurrentTimeStamp ? 1 : 0));
        dest.writeInt(isMulticast);
        dest.writeString(messageBagId);
    }

    /**
     * Returns false only when both number and groupId are null or empty; either one is enough,
     * regardless of isGroup.
     */
    public synchronized boolean isGoodBag() {
        if (TextUtils.isEmpty(number) && TextUtils.isEmpty(groupId)) {
            return false;
        }
        return true;
    }

    /**
     * Reports whether e2e was set explicitly, not the e2e value itself.
     */
    public boolean gotE2EInBag() {
        return isE2ESettedByCode;
    }

    public String getNumber() {
        return number;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessageData() {
        return messageData;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public int getE2e() {
        return e2e;
    }

    public String getQuoteFromUser() {
        return quoteFromUser;
    }

    public String getQuoteMessageData() {
        return quoteMessageData;
    }

    public String getQcid() {
        return qcid;
    }

    public String getCallId() {
        return callId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getEditCount() {
        return editCount;
    }

    public int getIsMulticast() {
        return isMulticast;
    }

    public String getGroupType() {
        return groupType;
    }

    public long getBurnTimeInMillies() {
        return burnTimeInMillies;
    }

    public long getFutureMessageTimeMillis() {
        return futureMessageTimeMillis;
    }

    public boolean isSendingCurrentTimeStamp() {
        return isSendingCurrentTimeStamp;
    }

    /**
     * Fluent builder; every setter returns this, and unset fields keep Java defaults (null, 0,
     * false).
     */
    public static final class Builder {
        private String number;
        private String groupId;
        private String messageData;
        private String filePath;
        private String fileName;
        private String caption;
        private boolean isGroup;
        private boolean isEncrypted;
        private int e2e;
        private String quoteFromUser;
        private String quoteMessageData;
        private String qcid;
        private String callId;
        private long timeStamp;
        private int editCount;
        private String groupType;
        private boolean isE2ESettedByCode;
        private long burnTimeInMillies;
        private long futureMessageTimeMillis;
        private boolean isSendingCurrentTimeStamp;
        private int isMulticast;

        private Builder() {
        }

        public Builder number(String number) {
            this.number = number;
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder messageData(String messageData) {
            this.messageData = messageData;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder isGroup(boolean isGroup) {
            this.isGroup = isGroup;
            return this;
        }

        public Builder isMulticast(int isMulticast) {
            this.isMulticast = isMulticast;
            return this;
        }

        public Builder isEncrypted(boolean isEncrypted) {
            this.isEncrypted = isEncrypted;
            return this;
        }

        /**
         * Setting e2e also raises isE2ESettedByCode; a later isE2ESettedByCode(false) call clears
         * it again, so call order matters.
         */
        public Builder e2e(int e2e) {
            this.e2e = e2e;
            isE2ESettedByCode(true);
            return this;
        }

        public Builder quoteFromUser(String quoteFromUser) {
            this.quoteFromUser = quoteFromUser;
            return this;
        }

        public Builder quoteMessageData(String quoteMessageData) {
            this.quoteMessageData = quoteMessageData;
            return this;
        }

        public Builder qcid(String qcid) {
            this.qcid = qcid;
            return this;
        }

        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        public Builder timeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder editCount(int editCount) {
            this.editCount = editCount;
            return this;
        }

        public Builder groupType(String groupType) {
            this.groupType = groupType;
            return this;
        }

        public Builder isE2ESettedByCode(boolean isE2ESettedByCode) {
            this.isE2ESettedByCode = isE2ESettedByCode;
            return this;
        }

        public Builder burnTimeInMillies(long burnTimeInMillies) {
            this.burnTimeInMillies = burnTimeInMillies;
            return this;
        }

        public Builder futureMessageTimeMillis(long futureMessageTimeMillis) {
            this.futureMessageTimeMillis = futureMessageTimeMillis;
            return this;
        }

        public Builder isSendingCurrentTimeStamp(boolean isSendingCurrentTimeStamp) {
            this.isSendingCurrentTimeStamp = isSendingCurrentTimeStamp;
            return this;
        }

        /**
         * Each build() makes a new bag with a new id, even when called again on the same builder.
         */
        public MessageBag build() {
            return new MessageBag(this);
        }
    }

    /**
     * Multi-line dump of every field, message text and file path included, with null fields
     * printed as "null".
     */
    @Override
    public String toString() {
        return "MessageBag{" +
                "\nnumber='" + number + '\'' +
                ",\n groupId='" + groupId + '\'' +
                ",\n messageData='" + messageData + '\'' +
                ",\n filePath='" + filePath + '\'' +
                ",\n fileName='" + fileName + '\'' +
                ",\n caption='" + caption + '\'' +
                ",\n isGroup=" + isGroup +
                ",\n isEncrypted=" + isEncrypted +
                ",\n e2e=" + e2e +
                ",\n quoteFromUser='" + quoteFromUser + '\'' +
                ",\n quoteMessageData='" + quoteMessageData + '\'' +
                ",\n qcid='" + qcid + '\'' +
                ",\n callId='" + callId + '\'' +
                ",\n timeStamp=" + timeStamp +
                ",\n editCount=" + editCount +
                ",\n groupType='" + groupType + '\'' +
                ",\n isE2ESettedByCode=" + isE2ESettedByCode +
                ",\n burnTimeInMillies=" + burnTimeInMillies +
                ",\n futureMessageTimeMillis=" + futureMessageTimeMillis +
                ",\n isSendingCurrentTimeStamp=" + isSendingCurrentTimeStamp +
                ",\n isMulticast=" + isMulticast +
                ",\n messageBagId='" + messageBagId + '\'' +
                '}';
    }
}
