/*
 * Holds the metadata of a file message, the payload that JsonMessageBuilder serializes with Gson
 * under message-data. Gson reads the public fields by reflection, so the field names are the JSON
 * keys; for example originalFileName is what getFileName reads back. Fields left null, such as
 * qcid, length or mgid when unset, are omitted by default Gson, while primitives like raw,
 * broadCast and fileStatus are always written. cutInfoForJsonMessage trims device-local state
 * before sending.
 */
package com.solnetro.base.data.api.json;

public class JsonFileMessage extends JsonMessageData{
    public String originalFileName;
    public String serverFilePath;
    public String encryptionKey;
    public String initializeVector;
    public String localFilePath;
    public int fileStatus;
    public int raw = 0;
    public int broadCast = 0;
    public double progress;
    /**
     * Boxed: when unset it stays null and default Gson leaves it out of the JSON, unlike the int
     * fields.
     */
    public Long length;
    public Long mgid;
    public String caption;
    public String qcid = null;
    public String quoteFromUser = null;
    public String qcid_data = null;

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getServerFilePath() {
        return serverFilePath;
    }

    public void setServerFilePath(String serverFilePath) {
        this.serverFilePath = serverFilePath;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getInitializeVector() {
        return initializeVector;
    }

    public void setInitializeVector(String initializeVector) {
        this.initializeVector = initializeVector;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public int getRaw() {
        return raw;
    }

    public void setRaw(int raw) {
        this.raw = raw;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getQcid() {
        return qcid;
    }

    public void setQcid(String qcid) {
        this.qcid = qcid;
    }

    public String getQuoteFromUser() {
        return quoteFromUser;
    }

    public void setQuoteFromUser(String quoteFromUser) {
        this.quoteFromUser = quoteFromUser;
    }

    public String getQcid_data() {
        return qcid_data;
    }

    public void setQcid_data(String qcid_data) {
        this.qcid_data = qcid_data;
    }

    public int getBroadCast() {
        return broadCast;
    }

    /**
     * Unlike the other setters this returns the instance, so it can be chained.
     */
    public JsonFileMessage setBroadCast(int broadCast) {
        this.broadCast = broadCast;
        return this;
    }

    //Clear unnecessary data for avoid size of json
    public void cutInfoForJsonMessage(){
        // These are set to empty and zero rather than null, so their keys still appear in the
        // serialized JSON, with blank values.
        localFilePath = "";
        fileStatus = 0;
        progress = 0.0;
    }

}
