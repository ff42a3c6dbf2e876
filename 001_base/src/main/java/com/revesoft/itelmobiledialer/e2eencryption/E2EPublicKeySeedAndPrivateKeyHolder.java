/*
 * A plain pair of strings that the constructor fills and callers read by field; DatabaseHook
 * returns one per chat, with both fields null when nothing is stored.
 */
package com.revesoft.itelmobiledialer.e2eencryption;

/**
 * The end-to-end key material stored for a chat: its private key and seed, null when none is
 * stored.
 */
public class E2EPublicKeySeedAndPrivateKeyHolder {
    public String privateKey;
    public String seed;

    public E2EPublicKeySeedAndPrivateKeyHolder(String privateKey, String seed) {
        this.privateKey = privateKey;
        this.seed = seed;
    }
}
