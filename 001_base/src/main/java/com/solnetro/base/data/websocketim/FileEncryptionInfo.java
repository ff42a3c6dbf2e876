/*
 * Plain mutable holder for two file paths, a key string, an initialization-vector string and a
 * boolean status. Setters store values as given with no checks, so any field stays null or false
 * until it is set.
 */
package com.solnetro.base.data.websocketim;

public class FileEncryptionInfo {
    private String encryptedFilePath;
    private String decryptedFilePath;
    private String encryptionKey;
    private String initializeVector;
    /**
     * Reads false on a fresh instance until setOperationStatus is called.
     */
    private boolean operationStatus;

    public void setEncryptedFilePath(String encryptedFilePath)   { this.encryptedFilePath = encryptedFilePath; }

    public String getEncryptedFilePath() {
        return encryptedFilePath;
    }

    public void setDecryptedFilePath(String decryptedFilePath) { this.decryptedFilePath = decryptedFilePath; }

    public String getDecryptedFilePath() { return decryptedFilePath; }

    public void setEncryptionKey(String encKey) { this.encryptionKey = encKey; }

    public String getEncryptionKey() { return encryptionKey; }

    public void setInitializeVector(String initializeVector) { this.initializeVector = initializeVector; }

    public String getInitializeVector() { return initializeVector; }

    public void setOperationStatus(boolean operationStatus) { this.operationStatus = operationStatus; }

    public boolean isOperationStatus() { return operationStatus; }

}
