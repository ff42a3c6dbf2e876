/*
 * Mutable holder for one NAL unit with id, timestamp and flags.
 */
package com.solnetro.base.video.encoding;

public class Frame {
    public byte[] frameData;
    public long timestamp;
    public boolean mark = false;
    public int id;
    public boolean ffmpeg = false;
    public Frame(int id) {
        this.id = id;
    }
}
