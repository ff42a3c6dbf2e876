/*
 * Plain mutable holder for one voicemail's sender, file name and received time, all kept as
 * strings with no parsing or checks.
 */
package com.solnetro.base.data.api.voicemail;

public class VoiceMailItem {
    /**
     * Package-private, so code in this package can read or write these fields directly without the
     * accessors.
     */
    String Sender, FileName, ReceivedTime;

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) { this.Sender=sender; }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) { this.FileName=fileName; }

    public String getReceivedTime() {
        return ReceivedTime;
    }

    public void setReceivedTime(String receivedTime) { this.ReceivedTime=receivedTime; }


}
