/*
 * Reaction payload that JsonMessageParser builds from message-data with Gson. The constructor also
 * lets code create one directly with all three values.
 */
package com.solnetro.base.data.api.json;

import com.google.gson.annotations.SerializedName;

public class JsonReactionMessage extends JsonMessageData {
    @SerializedName("sender")
    private String sender;
    @SerializedName("")
    private int reactionIndex;

    /**
     * Having no annotation, this field is bound by Gson under its own name, "reactionTime".
     */
    private long reactionTime;

    public JsonReactionMessage(String sender, int reactionIndex, long reactionTime) {
        this.sender = sender;
        this.reactionIndex = reactionIndex;
        this.reactionTime = reactionTime;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getReactionIndex() {
        return reactionIndex;
    }

    public void setReactionIndex(int reactionIndex) {
        this.reactionIndex = reactionIndex;
    }

    public long getReactionTime() {
        return reactionTime;
    }

    public void setReactionTime(long reactionTime) {
        this.reactionTime = reactionTime;
    }
}
