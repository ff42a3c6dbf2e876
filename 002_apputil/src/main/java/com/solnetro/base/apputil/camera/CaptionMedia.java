/*
 * Pairs a media file path with a caption and gives each distinct path a sequence number from a
 * static counter. A repeated path keeps its first number, so instances sort in first-seen order of
 * their paths.
 */
package com.solnetro.base.apputil.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class CaptionMedia implements Comparable<CaptionMedia> {
    public static int currentSequenceNumber = 0;
    public static Bundle sequenceNumberBundle = new Bundle();
    public String filePath;
    public String caption;
    public int sequenceNumber;

    public CaptionMedia(String filePath, String caption) {
        this.filePath = filePath;
        this.caption = caption;
        // The static bundle maps path to number. For a new path the counter's value is used: with
        // the counter at 0, this item gets 0, the counter moves to 1, and 0 is stored under the
        // path.
        if (sequenceNumberBundle.containsKey(filePath))
            sequenceNumber = sequenceNumberBundle.getInt(filePath);
        else {
            sequenceNumber = currentSequenceNumber++;
            sequenceNumberBundle.putInt(filePath, currentSequenceNumber - 1);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "\nCaptionMedia{" +
                "filePath='" + filePath + '\'' +
                ", caption='" + caption + '\'' +
                ", sequenceNumber=" + sequenceNumber +
                '}';
    }

    @Override
    public int compareTo(CaptionMedia captionMedia) {
        // A null argument returns this item's own number rather than a plain sign. The result is
        // positive whenever that number is above zero.
        if (captionMedia == null)
            return sequenceNumber;
        return Integer.compare(sequenceNumber, captionMedia.sequenceNumber);
    }
}
