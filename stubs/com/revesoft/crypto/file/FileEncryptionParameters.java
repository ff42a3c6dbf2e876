// Stands in for the maker's file-crypto library (com.revesoft.crypto.file): the key and IV of an
// encrypted chat file, as Base64 text (AES/CBC/PKCS5Padding), and the cipher that undoes it.
package com.revesoft.crypto.file;

import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileEncryptionParameters {
    private final String key;
    private final String iv;

    public FileEncryptionParameters(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    public String getKey() {
        return key;
    }

    public String getIv() {
        return iv;
    }

    /**
     * A cipher for this key and IV in the given mode (Cipher.DECRYPT_MODE / ENCRYPT_MODE).
     */
    public Cipher getCipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                new IvParameterSpec(Base64.getDecoder().decode(iv)));
        return cipher;
    }
}
