/*
 * Collects intent extra keys, notification view ids and fixed video and audio settings for calls,
 * plus a few non-final static fields that act as process-wide call state. Any code can read or
 * overwrite these fields, and they keep their values only while the process lives.
 */
package com.solnetro.base.apputil.values;

public class CallConstants {

    public static final String EXTRA_SDP = "apprtc.SDP";
    public static final String EXTRA_CANDIDATE = "apprtc.ICE_CANDIDATE";
    public static final String EXTRA_CALLERID = "apprtc.CALLERID";
    public static final String WEBSOCKET_DATA = "org.appspot.apprtc.WEBSOCKET_DATA";
    public static final String WEBSOCKET_DATA_TYPE = "org.appspot.apprtc.WEBSOCKET_DATA_TYPE";
    public static final String WEBSOCKET_DATA_TYPE_MAKE_CALL = "makecall";
    public static final String CALL_USER_INFO_KEY = "CALL_USER_INFO_KEY";
    public static final String EXTRA_VIDEO_FILE_AS_CAMERA = "apprtc.VIDEO_FILE_AS_CAMERA";
    public static final String ROOMID = "roomid";
    public static final String IS_OUTGOING_CALL = "isoutgoingcall";
    public static final String IS_ME_SENDING_VIDEO = "isMeSendingVideo";
    public static final String IS_CAMERA_FACING_FRONT = "isCameraFacingFront";
    public static final String IS_MUTED = "isMuted";
    public static final String IS_GROUP_CALL = "isGroupCall";
    public static final String LOGIN_NUMBER = "login_number";
    public static final String VIDEO_STATUS = "video_status";
    public static final String SINGLE_CALL_CALLID = "single_call_callid";
    public static final String SINGLE_CALL_FROM_TAG = "single_call_from_tag";
    /**
     * Together with the height this fixes the requested capture size at 320 by 240, whatever the
     * constant names suggest.
     */
    public static final int HD_VIDEO_WIDTH = 320;
    public static final int HD_VIDEO_HEIGHT = 240;
    public static final int VIDEO_PREFERRED_FPS = 15;
    public static final int VIDEO_MAX_BITRATE = 512;
    public static final int AUDIO_MAX_BITRATE = 32;
    /**
     * These ids have distinct values, so any handler that switches on them can tell each element
     * apart.
     */
    public static final int ID_BACKGROUND = 65;
    public static final int ID_IMAGE = 10101;
    public static final int ID_VIDEO = 20202;
    public static final int ID_MIC_ON_OFF = 30303;
    public static final int ID_STATUS = 40404;
    public static final String DISMISS_VALUE = "dismiss";
    public static final String ACCEPT_VALUE = "accept";
    public static final String FROM_FULL_SCREEN_NOTIFICATION = "from_fullscreen_notification";
    /**
     * These fields start empty or false and are not final. Whatever one call stores stays visible
     * to the next reader until something resets it.
     */
    public static String activeCallIDToDrop = "";
    public static String activeFromTagToDrop = "";
    public static boolean readyToReceiveBroadcast = false;
    public static String remoteSDP = "";
    public static String localFinalSDP = "";
    public static boolean RUNNING;
    /**
     * As a static final boolean this is a compile-time constant. It is inlined into every class
     * that reads it, so changing it means recompiling those classes.
     */
    public static final boolean PRINT_FULL_WS_MESSAGE = false;
    public static final String PIP_END_CALL_BROADCAST_FILTER = "pip_endcall_broadcast_filter";
}
