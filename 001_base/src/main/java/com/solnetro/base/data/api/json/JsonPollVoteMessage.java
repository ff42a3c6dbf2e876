/*
 * Gson holder for a poll vote read from message-data by JsonMessageParser: the sender, the chosen
 * option index and the casting time, each bound from the JSON key of the same name.
 */
package com.solnetro.base.data.api.json;

import com.google.gson.annotations.SerializedName;

public class JsonPollVoteMessage extends JsonMessageData {
    @SerializedName("sender")
    String sender;
    @SerializedName("voteIndex")
    int voteIndex;
    @SerializedName("castingTime")
    long castingTime;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getVoteIndex() {
        return voteIndex;
    }

    public void setVoteIndex(int voteIndex) {
        this.voteIndex = voteIndex;
    }

    public long getCastingTime() {
        return castingTime;
    }

    public void setCastingTime(long castingTime) {
        this.castingTime = castingTime;
    }
}
