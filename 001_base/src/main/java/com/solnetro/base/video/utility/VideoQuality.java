/*
 * Maps the stored "VIDEO_QUALITY" preference index to encoder settings and to a display label. The
 * get method refreshes one shared instance from the preference on every call, save writes the
 * index and posts the new label, and the LiveData getter pushes the current label before returning
 * the shared LiveData.
 */
package com.solnetro.base.video.utility;

import androidx.lifecycle.MutableLiveData;

import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.dialer.appdata.R;

public class VideoQuality {
    private static VideoQuality videoQuality = null;
    private static MutableLiveData<String> data = new MutableLiveData<>();

    private int height = 720;
    private int width = 1280;
    private int fps = 20;
    private int bitRate = 1700;

    private enum Quality {
        High,
        Medium,
        Low;

        /**
         * Equals the ordinal, so High, Medium and Low match stored indexes 0, 1 and 2.
         */
        private final int value = ordinal();
    }


    private VideoQuality() {

    }

    public static String getCurrentVideoQuality() {
        String[] qualities = Supplier.getResources().getStringArray(R.array.videoQuality);
        // The stored index is used directly as an array position; a value past the last entry
        // throws ArrayIndexOutOfBoundsException.
        int qualityPosition = PreferenceDataManager.quickGet("VIDEO_QUALITY", 0);
        return qualities[qualityPosition];
    }


    /**
     * Overwrites the shared instance each call, so earlier holders see the new values too.
     * Example: index 1 selects Medium, giving 640x480, 17 fps, bit rate 1000.
     */
    public static VideoQuality get() {
        if (videoQuality == null) {
            videoQuality = new VideoQuality();
        }
        int qualityPosition = PreferenceDataManager.quickGet("VIDEO_QUALITY", 0);
        Quality quality = Quality.values()[qualityPosition];
        switch (quality) {
            case High:
                videoQuality.height = 720;
                videoQuality.width = 1280;
                videoQuality.fps = 20;
                videoQuality.bitRate = 1700;
                break;
            case Medium:
                videoQuality.height = 480;
                videoQuality.width = 640;
                videoQuality.fps = 17;
                videoQuality.bitRate = 1000;
                break;
            case Low:
                videoQuality.height = 480;
                videoQuality.width = 640;
                videoQuality.fps = 10;
                videoQuality.bitRate = 100;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + qualityPosition);
        }
        return videoQuality;
    }

    /**
     * The argument must be a valid index into both the string array and the enum.
     */
    public static void save(int which) {
        PreferenceDataManager.quickPut("VIDEO_QUALITY", which);
        String[] qualities = Supplier.getResources().getStringArray(R.array.videoQuality);
        // postValue may run from any thread; the change reaches observers later on the main
        // thread.
        data.postValue(qualities[which]);
    }


    public static MutableLiveData<String> getLiveCurrentVideoQuality() {
        String currentVideoQuality = getCurrentVideoQuality();
        // setValue requires the main thread and updates the value at once.
        data.setValue(currentVideoQuality);
        return data;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
