/*
 * Holds process-wide video settings as mutable statics and sends app-internal broadcasts for named
 * video events. Each sender builds an action-only intent, with an optional extra, and limits
 * delivery to this app's package.
 */
package com.solnetro.base.video.utility;

import android.content.Context;
import android.content.Intent;
import android.view.Surface;

import com.revesoft.logger.Timber;

public class VideoParameters {
    public static final boolean PREVIEW_SIZE_SMALL = true;
    public static final boolean PLAYER_SURFACE_SIZE_SMALL = false;
    private static final boolean DEBUG = true;
    /**
     * These statics are shared globals with no locking; any writer changes them for every reader
     * in the process.
     */
    public static int CURRENT_DISPLAY_ROTATION = Surface.ROTATION_0;
    public static int CURRENT_CAMERA = 1;
    public static int CURRENT_ORIENTATION = 1;
    public static boolean receiveVideo = false;
    public static long videoStartTime = 0;
    /**
     * Volatile so that a write from one thread is visible to other threads reading this flag.
     */
    public static volatile boolean sendVideoData = false;

    public static void sendVideoKillBroadcast(Context context, String message) {
        Intent intent = new Intent("kill_video_activity");
        intent.putExtra("video_crashed", message);
        // Setting the package keeps the broadcast inside this app, so only receivers registered by
        // this package get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcastToOpenFFMPEGEncoder(Context context) {
        Intent intent = new Intent("open_ffmpeg_encoder");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcastToOpenFFMPEGDecoder(Context context, String message) {
        // The caller's label is logged at error level only; it is not put in the intent.
        Timber.e("sendBroadcastToOpenFFMPEGDecoder: called from : %s", message);
        Intent intent = new Intent("open_ffmpeg_decoder");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcastToOpenMediaCodecDecoder(Context context, String message) {
        Timber.e("sendBroadcastToOpenMediaCodecDecoder: called from : %s", message);
        Intent intent = new Intent("open_media_codec_decoder");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

}
