/*
 * Gathers the app's shared preference keys, broadcast and intent action names, message-format
 * markers, request codes and default values as fields of one interface. Java makes every field
 * here implicitly public, static and final. Most are compile-time constants, and the compiler
 * copies those into each class that reads them, so changing one requires rebuilding its readers.
 * SIMPLE_DATE_FORMAT, TEXT_LABEL, MINIMUM_RECHARGE_AMOUNT, VIDEO_QUALITIES and
 * COUNTRY_LIST_DISTINCT_FLAG are instead built once, when the interface is first initialised.
 * Nested interfaces and classes group keys by area. Many markers come as prefix, separator and
 * suffix sets that are joined around a payload to build a message body and later split apart to
 * read it.
 */
package com.solnetro.base.apputil.values;

import com.revesoft.itelmobiledialer.config.RechargeConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Code can implement this interface to use the names unqualified, or refer to them as
 * Constants.NAME; both forms read the same single set of values.
 */
public interface Constants {
    /**
     * Valid list positions start at 0, so -1 can mark "nothing selected" without clashing with the
     * first entry.
     */
    int NO_ITEM_SELECTED = -1;
    String TOKEN = "kloud_talk_token";
    String X_AUTH_TOKEN = "x-auth-token";
    String GOT_STUN_RESPONSE = "gotstunresponse";
    String NOTE = "NOTE";
    String LOGIN_PASS = "kloud_talk_login_password";
    String OWN_BRAND_LOGO_PATH = "OWN_BRAND_LOGO_PATH";
    String OWN_SPECIAL_THEME = "OWN_SPECIAL_THEME";
    String OWN_BRAND_LOGO_URL = "OWN_BRAND_LOGO_URL";
    String DID_CALLER_ID_UPDATED = "DID_CALLER_ID_UPDATED";
    String BACKUP_INTENT_FILTER = "com.revesoft.itelmobiledialer.backup";
    String CONTACTS_LAST_SYNC_TIME = "CONTACTS_LAST_SYNC_TIME";

    /**
     * Both page sizes stay positive; a zero page size would let a paging loop request empty pages
     * without advancing.
     */
    int PAGE_SIZE_20 = 20;
    int PAGE_SIZE_10 = 10;
    int MAX_MEDIA_SIZE_SHOWN = 10;

    /**
     * The two payment request codes differ, so a single onActivityResult can tell a Google Play
     * purchase result from a PayPal one by the code alone.
     */
    int REQUEST_CODE_GOOGLE_PLAY_IN_APP = 10001;
    int REQUEST_CODE_PAYPAL_PAYMENT = 10002;

    /**
     * One formatter built at interface initialisation: the default Locale is read only then, so a
     * later locale change does not alter month names here. The pattern gives a two-digit day, the
     * full month name, a comma and a four-digit year.
     */
    SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());

    String MALE = "Male";
    String FEMALE = "Female";
    String CHAT_TEXT_SIZE = "chatTextSize";
    String IS_PROFILE_UPDATED = "is_profile_updated";

    /**
     * The Z is quoted, so it prints as a literal letter; the pattern itself applies no time zone,
     * so output is UTC only if the formatter using it is set to UTC.
     */
    String ISO_LOCAL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    String DEVICE_ID_INT_KEY = "device_id_int_key";

    String IS_ENCRYPTED_GROUP = "is_encrypted_group";
    String GROUP_AVATAR = "group_avatar";
    String FRAGMENT_NAME = "fragment_class_name";
    String GOOGLE_DRIVE_AUTO_BACKUP_PREODIC_WORK_TAG = "GOOGLE_DRIVE_AUTO_BACKUP_PREODIC_WORK_TAG";
    //NID
    String NID_DOB = "nid_dob";
    String NID_DIGITS = "nid_digits";
    String HAS_ACTIVE_CALL = "has_active_call";
    String GPS_NOT_AVAILABLE = "gps_not_available";
    String NID_APPLICANT_NAME = "nid_applicant_name";
    String NID_APPLICANT_NAME_BANGLA = "nid_applicant_name_bangla";
    String NID_APPLICANT_FATHER_NAME = "nid_applicant_father_name";
    String NID_APPLICANT_MOTHER_NAME = "nid_applicant_mother_name";
    String MEDIA_AUTO_DOWNLOAD_DATA = "media_auto_download_data";
    String IS_MEDIA_AUTO_DOWNLOAD_ENABLE = "is_media_auto_download_enable";
    String NID_PERMANENT_ADDRESS = "nid_permanent_address";
    String IS_NID_VERIFIED = "isNIDVerified";

    String CLIENT_SIGNUP_STATUS = "client_signup_status";

    String GOOGLE_ACCOUNT_EMAIL_ADDRESS = "GOOGLE_ACCOUNT_EMAIL_ADDRESS";

    String DASHBOARD_TYPE_KEY = "DASHBOARD_TYPE_KEY";
    String ACCOUNT_VIEW_TYPE_KEY = "ACCOUNT_VIEW_TYPE_KEY";

    String DASHBOARD_TYPE_DEFAULT = "DASHBOARD_TYPE_DEFAULT";
    String ACCOUNT_VIEW_TYPE_DEFAULT = "ACCOUNT_VIEW_TYPE_DEFAULT";

    String ACCOUNT_TYPE_MINI = "ACCOUNT_TYPE_MINI";
    String ACCOUNT_TYPE_MAXI = "ACCOUNT_TYPE_MAXI";

    String CONTACT_LOADED_TO_LOCALDB_INTENT_FILTER = "com.revesoft.itelmobiledialer.contactloadedtolocaldb";

    String tag = "MobileDialer";
    String BURN_TIMER_CHANGE_ACTION = "BURN_TIMER_CHANGE_ACTION";
    /**
     * Initialised through a method call rather than a literal, so this is not a compile-time
     * constant: readers fetch it from this interface at run time instead of having the text copied
     * into their own class.
     */
    CharSequence TEXT_LABEL = beginTextLabel();

    /**
     * Private static methods in interfaces need Java 9 or later; this one returns the same literal
     * on every call and only feeds TEXT_LABEL.
     */
    private static CharSequence beginTextLabel() {
        return "TEXT_LABEL";
    }

    String CHECK_SINGTEL = "check_signtel";
    String SEND_REGISTRATION = "SEND_REGISTRATION";
    String SEND_REGISTRATION_FORCED = "SEND_REGISTRATION_FORCED";
    String SEND_PUBLISH = "SEND_PUBLISH";
    String SHOW_RATE_APP_DIALOG = "SHOW_RATE_APP_DIALOG";
    String RELOAD_CONTACT_DATA = "RELOAD_CONTACT_DATA";
    String RELOAD_BLOCKED_CONTACT_DATA = "RELOAD_BLOCKED_CONTACT_DATA";
    String SIGNUP_STATUS = "SIGNUP_STATUS";
    String FIRST_REQUEST_MADE = "first_request_made";
    /**
     * Starts with an underscore, so a key built by putting an identifier in front, such as "42" +
     * this, gives "42_chat_background" and keeps one background key per chat.
     */
    String CHAT_BACKGROUND = "_chat_background";
    String KEY_LOCATION_RECEIVER = "KEY_LOCATION_RECEIVER";
    String TRANSFER_CALL = "transfercall";
    String GET_CONTACT_SEARCH_LIST_ACTION = "GET_CONTACT_SEARCH_LIST_ACTION";
    String CONTACT_SEARCH_QUERY_NAME = "CONTACT_SEARCH_QUERY_NAME";
    String BROADCAST_MESSAGE_UPDATE_LOCATION = "update_location";
    String SHOW_SINGLE_IM_NOTIFICATION = "show_single_im_notification";
    String SHOW_GROUP_IM_NOTIFICATION = "show_group_im_notification";
    String FULL_APP_CALL_SOUND = "show_call_notification";
    String FULL_APP_SHOW_NOTIFICATION = "SHOW_NOTIFICATION";
    String SUBSCRIPTION_SENT = "SUBSCRIPTION_SENT";
    String USER_READY_FOR_NOTIFICATION = "USER_READY_FOR_NOTIFICATION";
    String SHARE_LOCATION = "share_location";
    String BROADCAST_MESSAGE_IDENTITY = "identity";
    String BROADCAST_MESSAGE_P2P_INFO = "p2p_info";
    String BROADCAST_MESSAGE_CALLID = "callid";
    String BROADCAST_MESSAGE_FROM_TAG = "ftag";
    String BROADCAST_MESSAGE_CONFERENCE_STARTED = "conference_started";
    String BROADCAST_MESSAGE_PAID_CALL = "is_paid_call";

    String SELECTED_DID_ID = "did_id";
    /**
     * These prefix keys end with an underscore so an appended identifier stays readable:
     * "did_forwarding_last_change_" + "7" gives one key per forwarding target.
     */
    String DID_FORWARDING_LAST_CHANGE_PREFIX = "did_forwarding_last_change_";
    String GSM_CALL_FORWARDING_LAST_CHANGE_PREFIX = "gsm_call_forwarding_last_change_";
    String GSM_CALL_FORWARDING_LAST_NUMBER_PREFIX = "gsm_call_forwarding_last_number_";
    String UNKNOWN_CALLER_ID = "unknown_caller_id";
    String BROADCAST_MESSAGE_UPDATE_NUMBER = "update_number";
    String BROADCAST_MESSAGE_CALL_FINISH_REMOVE_VIEW = "call_finish_remove_view";
    String BROADCAST_MESSAGE_DISPLAY_DURATION_CALLID = "display_duration_callid";
    String DIALPAD_SET_NUMBER_ACTION = "dialpad_set_number_action";
    /**
     * Holds the same "}}}" as SEND_FILE_SUFFIX, so both sender and plain file markers close
     * identically and one parser can find the end of either.
     */
    String SEND_FILE_SUFFIX_SENDER = "}}}";
    String UNTITLED_GROUP_CALL_GROUP_NAME = "{{:Untitled:}}";
    String FORWARD_FILE_SUFFIX = "FORWARD";

    //DELETE MESSAHE
    String DELETED_MESSAGE_CONTENT = "This message is deleted...";
    String SEEN_DELIVERED_STATUS_UPDATED = "SEEN_DELIVERED_STATUS_UPDATED";
    String VISUALIZATION_OF_BURNING_MESSAGES = "visualization_of_burning_messages";
    String MESSAGE_TYPE = "MESSAGE_TYPE";
    String LAST_CONTACT_SYNC_TIME = "last_contact_sync_time";
    String LAST_CONTACT_API_SYNC_TIME = "last_contact_api_sync_time";
    String MAIN_HISTORY_OLDEST_TIMESTAMP = "MAIN_HISTORY_OLDEST_TIMESTAMP";

    String FILE_RETRY_CHANGE_ACTION = "FILE_RETRY_CHANGE_ACTION";
    String NATIVE_SMS_DELETE_FAILED_ACTION = "NATIVE_SMS_DELETE_FAILED_ACTION";
    String PROCESS_UN_DOWNLOAD_FILE_LACK_OF_STORAGE_PERMISSION = "process_un_downlad_file_lack_of_storage_permission";
    String UPDATE_INFO_STATUS = "com.revesoft.itelmobiledialer.message.update_info_status";
    String GSM_FORWARDING_STATUS_STATE_KEY = "gsm_forwarding_status_state_key";
    String GSM_FORWARDING = "gsm_forwarding";
    String BTCL_CALL_FORWARDING_STATUS = "btcl_call_forwarding_status";
    String BTCL_CALL_FORWARDING_CONDITION = "btcl_call_forwarding_condition";

    String NO_NETWORK_CONNECTION = "no_network_connection";
    String CONNECTED_ON_MOBILE_DATA = "connected_on_mobile_data";
    String CONNECTED_ON_WIFI = "connected_on_wifi";
    String CONNECTED_ON_ROAMING = "connected_on_roaming";
    /**
     * With DEFAULT_AUTO_DOWNLOAD_LIMIT at 5, a check of the form count < limit lets items 0 to 4
     * download and stops at the fifth.
     */
    int DEFAULT_AUTO_DOWNLOAD_LIMIT = 5;
    boolean SHARE_LOCATION_DEF = true;
    /**
     * Not a compile-time constant: RechargeConfig.minRechargeAmount() runs once when this
     * interface is initialised, and the result is fixed for the rest of the process.
     */
    int MINIMUM_RECHARGE_AMOUNT = RechargeConfig.minRechargeAmount();
    /**
     * With MINIMUM_RECHARGE_AMOUNT as the lower bound, an amount is in range when it lies between
     * that minimum and 1000 inclusive; 1000 itself is a compile-time constant copied into readers.
     */
    int MAXMUM_RECHARGE_AMOUNT = 1000;

    String LAST_BACKUP_DATE = "last_backup_date";
    String LAST_BACKUP_SIZE = "last_backup_size";
    String AUTO_BACKUP_SELECTION_POSITION = "AUTO_BACKUP_SELECTION_POSITION";
    /**
     * Positions count from 0, so the default 3 selects the fourth option of whatever list this
     * indexes.
     */
    int AUTO_BACKUP_POSITION_DEF = 3;
    String KEY_GOOGLE_ACCOUNT_LINKED_FAILED_ONCE = "KEY_GOOGLE_ACCOUNT_LINKED_FAILED_ONCE";

    String LOCATION_REQUEST = "LOCATION_REQUEST";
    String AUDIO_STOP_REQUEST = "AUDIO_STOP_REQUEST";
    String E2E = "e2e";
    String E2E_INDICATOR_MESASGE = "__e2e__indicator_s";
    String E2E_FAILED_MESASGE = "__e2e__failed_s";
    String E2E_INDICATOR_MESASGE_GROUP = "__e2e__indicator_g";
    String STOP_SERVICE = "STOP_SERVICE";
    String PAUSE_REGISTER_UNREGISTER_DIALER = "PAUSE_REGISTER_UNREGISTER_DIALER";
    String RESUME_REGISTER_UNREGISTER_DIALER = "RESUME_REGISTER_UNREGISTER_DIALER";
    /**
     * MAX_QUOTE_LIMIT is a plain count of 230; a quote longer than that has to be cut to fit.
     */
    int MAX_QUOTE_LIMIT = 230;
    String DATABASE_CREATED = "DATABASE_CREATED";
    /**
     * A message that itself contains "AAAAA" would split in the wrong place, so text joined with
     * this separator must not include that run.
     */
    String BURN_MESSAGE_SEPARATOR = "AAAAA";
    String MUTE_CHAT = "mute_chat";
    String CONTACT_BLOCK_ACTION = "CONTACT_BLOCK_ACTION";
    String CONTACT_UNBLOCK_ACTION = "CONTACT_UNBLOCK_ACTION";
    String GET_BLOCK_CONTACT_LIST_ACTION = "GET_BLOCK_CONTACT_LIST_ACTION";
    String BLOCK_CONTACT_NUMBER = "BLOCK_CONTACT_NUMBER";
    String UNBLOCK_CONTACT_NUMBER = "UNBLOCK_CONTACT_NUMBER";
    String VISUALIZATION_OF_INCOMING_MESSAGES = "visualization_of_incoming_messages";
    String GENERIC_HISTORY_RECEIVED_ACTION = "GENERIC_HISTORY_RECEIVED_ACTION";
    String PIN_CODE_FOR_HIDE_CHAT = "pin_code_for_hide_chat";
    /**
     * Pairs with BURN_TIMER_SUFFIX: "sendBurnTimer:{{{" + "30" + "}}}" gives
     * "sendBurnTimer:{{{30}}}", and a reader takes the text between the two markers.
     */
    String BURN_TIMER_PREFIX = "sendBurnTimer:{{{";
    String CONTACT_MESSAGE_PREFIX = "contact:{{";
    String ASK_LOCATION_MESSAGE_IDENTIFIER = "askLocation";
    /**
     * A group SMS body is built as prefix, first part, GROUP_SMS_SEPARATOR, second part,
     * GROUP_SMS_SUFFIX, for example "_SMS_INFO_{{a}:::{b}}".
     */
    String GROUP_SMS_PREFIX = "_SMS_INFO_{{";
    String GROUP_SMS_SEPARATOR = "}:::{";
    String GROUP_SMS_SUFFIX = "}}";
    int BURN_ANIMATION_DURATION = 1500;
    //permissions
    String TakenTermConditionPermission = "taken_termcondition_permission";
    String IS_READY_TO_CREATE_DB = "isReadyToCreateDB";
    String PREPARE_DIALER_ACTIVITY_DONE = "prepare_dialer_activity_done";
    // Last request times for the call history API
    String LAST_REQUEST_TIME_IN = "last_call_history_req_time_in";
    String LAST_REQUEST_TIME_OUT = "last_call_history_req_time_out";
    String LAST_REQUEST_TIME_MISSED = "last_call_history_req_time_missed";
    String NID_REGISTRATION_SKIP = "nid_registration_skip";
    String SHOW_NOTIFICATION = "SHOW_NOTIFICATION";
    String IS_ENABLED_VOICE_MAIL_CALL_FORWARDING = "is_voice_mail_call_forwarding_enabled";
    /**
     * 20000 milliseconds is 20 seconds between subscribe messages sent to fetch status.
     */
    long SUBSCRIBE_SENDING_INTERVAL_FOR_STATUS_FETCHING_IN_MS = 20000;
    String FROM_ACCOUNT_ACTIVITY = "FROM_ACCOUNT_ACTIVITY";
    String KEY_TO_SHOW_MEDIA = "KEY_TO_SHOW_MEDIA";
    String SHOW_ALL_MEDIA = "SHOW_ALL_MEDIA";

    String paymentType = "paymentType";
    String paymentTitle = "paymentTitle";

    String success = "success";
    String failed = "failed";

    String KEY_PROTECTED_APPS_FLAGS = "key_protected_apps_flag";
    String KEY_IS_FIRST_RUN_PROTECTED_FLAG = "key_is_first_run_protected";
    String KEY_PROTECTED_ROOT_IS_DESTROYED = "key_protected_is_destroyed";
    /**
     * Five colons join a file URI to its caption; a caption that itself contains ":::::" would
     * split in the wrong place.
     */
    String SEND_FILE_URI_CAPTION_SEPARATOR = ":::::";
    /**
     * ON_CREATE 101, ON_DESTROY 100 and ROOT_CREATED 200 are all different, so a stored flag value
     * tells these states apart.
     */
    int KEY_PROTECTED_ROOT_CREATED_VALUE = 200;
    int DEFAULT_FALG_VALUE_ON_DESTROY = 100;
    int DEFAULT_FALG_VALUE_ON_CREATE = 101;
    String CALL_PROGRESSING_PAGE_FINISH_INTENT = "CALL_PROGRESSING_PAGE_FINISH_INTENT";

    /**
     * COMMON_PREFERENCE_NAME_OLD keeps the earlier file name "DialerPref", so both preference
     * files can still be opened by name.
     */
    String COMMON_PREFERENCE_NAME = "DialerPreference";
    String BRAND_NULL = "BRAND_NULL";

    // Fields
    String USERNAME = "username";
    /**
     * Defaults of "" let a preference read return an empty string instead of null when the key is
     * absent.
     */
    String USERNAME_DEF = "";

    String PASSWORD = "password";
    String PASSWORD_DEF = "";

    String GOOGLE_DRIVE_BACKUP_ERROR = "google_drive_backup_log";
    String REFERRAL_ID = "referral_id";
    String REFERRAL_SENDER = "referral_sender";
    String REFERRAL_BENEFIT = "referral_benefit";
    String GOOGLE_DRIVE_BACKUP_ERROR_DEF = "on_error";

    String PIN = "PIN";
    String TEMP_PIN = "TEMP_PIN";
    String PASS = "pass";
    String AUTH_USER = "auth_user";
    String E2E_CONFIG = "e2e_config";
    String LANGUAGE = "language";
    String THEME = "theme";
    String VIDEO_QUALITY = "VIDEO_QUALITY";
    String ACCESS = "access";
    String BROADCAST_MESSAGE_STUN_PROCESSED = "broadcast_message_stun_processed";
    String CALLTHROUGH_PASSWORD = "callthrough_password";
    String FIRST_LAUNCH = "first_launch";
    /**
     * The trailing underscore makes FIRST_LAUNCH_ a prefix for per-item first-launch keys,
     * distinct from the plain FIRST_LAUNCH key.
     */
    String FIRST_LAUNCH_ = "first_launch_";
    String DTMF_DELAY = "dtmfdelay";
    /**
     * Stored as the string "3", so readers must parse it as a number; a non-numeric stored value
     * would make that parse throw.
     */
    String DTMF_DELAY_DEF = "3";
    String WIFI_ON = "wifion";
    String G_ON = "gon";
    String GPS_STATE = "gps_state";
    String ALWAYS_ASK = "alwaysask";
    String INTEGRATE_WITH_DIALER = "integratewithdialer";
    String INTEGRATE_WITH_SMS = "integratewithsms";
    String RATE_CALL_ENABLED = "rate_call_enabled";
    String PHONE = "phone";
    String PHONE_DEF = "";
    String AUTOSTART = "autostart";
    String IM_POPUP = "im_popup";
    String DIALER_OPEN = "DIALER_OPEN";
    String USER_COUNTRY_CODE = "user_country_code";
    String USER_COUNTRY_CODE_DEF = "";
    String OP_CODE = "op_code";
    String OP_CODE_DEF = "";

    String NUMBER = "number";
    String ID = "id";
    String TYPE = "type";
    String SEND_UNREGISTER = "send_unregister";


    String TIME = "time";
    String DURATION = "duration";

    String to1 = "to1";
    String to2 = "to2";
    String to3 = "to3";
    String compose = "compose";
    String TOPUP_PORT = "topupPort";
    String TOPUP_IP = "topupIP";

    String COUNTRY = "country";
    String COUNTRY_DEF = "";

    String OPERATOR = "operator";
    String OPERATOR_DEF = "";

    String TOPUP_TYPE = "topup_type";
    String TOPUP_TYPE_DEF = "";

    String DASHBOARD_INTENT_FILTER = "com.revesoft.itelmobiledialer.dashboardintent";
    String DATA_USAGE_SETTINGS_CHANGED_INTENT_FILTER = "com.revesoft.itelmobiledialer.datausageintent";
    String EXIT_INTENT_FILTER = "com.revesoft.itelmobiledialer.exitintent";
    String DIALER_INTENT_FILTER = "com.revesoft.itelmobiledialer.dialerguiintent";
    String SIGNAL_INTENT_FILTER = "com.revesoft.itelmobiledialer.signal";
    String X_DATABASE_INTENT_FILTER = "com.revesoft.itelmobiledialer.xdatabase";
    String SIGNUP_INTENT_FILTER = "com.revesoft.itelmobiledialer.signupintent";
    String PRESENCE_INTENT_FILTER = "com.revesoft.itelmobiledialer.messageintent";
    String PROGRESS_INTENT_FILTER = "com.revesoft.itelmobiledialer.progressintent";
    String MESSAGE_INTENT_FILTER = "com.revesoft.itelmobiledialer.messageintent";
    String GPS_INTENT_FILTER = "com.revesoft.itelmobiledialer.gpsintent";

    String SWITCH_IP = "switch_ip";
    String SWITCH_PORT = "switch_port";
    String SWITCH_IP_DEF = "0.0.0.0";
    String SWITCH_PORT_DEF = "0";

    String IVR = "ivr";
    String IVR_DEF = "";

    String GCM_REGISTRATION_ID = "gcm_registration_id";
    String GCM_REGISTRATION_TYPE = "gcm_registration_type";

    String HMS_REGISTRATION_ID = "hms_registration_id";
    String HMS_REGISTRATION_TYPE = "hms_registration_type";

    String PRESENCE_STATUS = "presence_status";
    String PRESENCE_STATUS_UI = "presence_status_ui";
    String PRESENCE_STATUS_DURATION = "presence_status_duration";
    String PRESENCE_NOTE = "presence__note";

    String START_CALL = "startcall";
    String START_PAID_CALL = "startpaidcall";
    String START_UNDEFINED_CALL = "startundefinedcall";
    String START_VIDEO_CALL = "startvideocall";
    String START_CALL_THROUGH_ACCESS_NUMBER_CALL = "startCallThroughAccessNumberCall";

    String LOGIN_REQUEST = "login_request";
    String START_SMS = "startsms";
    String START_IMS = "startims";
    String START_GROUP_IMS = "startgroupims";
    String START_RETRY_HANDLER = "start_retry_handler";
    String SHOW_IM_HISTORY_PAGE = "show_im_history_page";
    String EXIT = "exit";
    String STOP_SIPPROVIDER = "stop_sipprovider";
    String RESULTFILEPATH = "resultFilePath";
    String CAPTION = "caption";
    String LOCATION = "location";

    String DELETE_ACCOUNT_INTENT_FILTER = "com.revesoft.itelmobiledialer.deleteaccount";
    String CLEAR_NOTIFICATIONS_FOR_NUMBER = "CLEAR_NOTIFICATIONS_FOR_NUMBER";


    String NUMBER_CHANGED = "number_changed";
    String OLD_NUMBER = "old_number";
    String IS_USER_EMERGENCY_CONTACT = "IS_USER_EMERGENCY_CONTACT";

    String UPDATE_TABS = "update_tabs";

    String DATA = "data";

    String MY_PROFILE_PIC_HASH = "mypichash";
    String MY_PROFILE_FULL_NAME = "fullname";
    String MY_PROFILE_FIRST_NAME = "firstName";
    String MY_PROFILE_LAST_NAME = "lastName";
    String MY_PROFILE_DOB = "dateofbirth";
    String MY_PROFILE_DOB_STR = "dateOfbirthStr";
    String MY_PROFILE_EMAIL = "emailaddress";
    String MY_PROFILE_CONTACT_NUMBER = "contactNumber";
    String MY_PROFILE_STATE = "state";
    String MY_PROFILE_ADDRESS = "address";
    String MY_PROFILE_NATIONALITY = "nationality";
    String MY_PROFILE_NATIONALITY_ID = "nationalityid";
    String MY_PROFILE_NATIONALITY_ID_IMAGE = "nationalityidimage";
    String MY_PROFILE_NATIONALITY_ID_BACK_IMAGE = "nationalityidbackimage";

    String MY_PROFILE_LOCATION = "location";
    String STATUS_CHANGED_ACTION = "changestatus";
    String SHOW_NEW_VERSION = "shownewversion";
    String IS_IM_ENABLED = "IS_IM_ENABLED";
    String IS_FILE_TRANSFER_ENABLED = "IS_FILE_TRANSFER_ENABLED";
    String IS_FLASH_ENABLED = "IS_FLASH_ENABLED";
    String IS_SALAM_NUMBER_ACTIVATED = "IS_SALAM_NUMBER_ACTIVATED";
    String SALAM_NUMBER = "SALAM_NUMBER";
    String REQUEST_CODE_FOR_SALAM_NUMBER = "REQUEST_CODE_FOR_SALAM_NUMBER";
    String ERROR_DESCRIPTION = "ERROR_DESCRIPTION";
    String COUNTRY_SERVICE_DATA = "iP2CountryServiceData";
    String CALL_RECORD_FAILED_DRIVE_LIST_KEY = "CALL_RECORD_FAILED_DRIVE_LIST_KEY";
    String CALL_RECORD_DRIVE_FOLDER_ID_KEY = "CALL_RECORD_DRIVE_FOLDER_ID_KEY";

    String LNAGUAGE_ISO_POSITION = "language_iso";

    String KEY_SEND_WAKEUP_NUMBER = "wakeup";
    String KEY_ADDITIONAL_NUMBERS = "additional_to_numbers";

    String KEY_SEND_SUBSCRIBE_FOR_NUMBER = "KEY_SEND_SUBSCRIBE_FOR_NUMBER";
    String KEY_IS_GROUP = "isGroup";


    /*
    List of defaults
     */
    boolean AUTOSTART_B_DEF = false;
    boolean INTEGRATE_WITH_DIALER_B_DEF = false;
    boolean INTEGRATE_WITH_SMS_B_DEF = false;
    boolean IM_POPUP_B_DEF = true;
    boolean RATE_CALL_ENABLED_DEF = true;
    boolean SHOW_NEW_VERSION_DEF = true;
    boolean IS_IM_ENABLED_DEF = true;
    boolean IS_FILE_TRANSFER_ENABLED_DEF = true;

    int PROXIMITY_SCREEN_OFF_WAKE_LOCK = 32;
    // To avoid null
    String TYPE_INCOMING = "incoming";
    String TYPE_INCOMING_DEF = "";

    String TYPE_OUTGOING = "outgoing";
    String TYPE_CONNECTED = "connected";
    String TYPE_OUTGOING_DEF = "";

    String BROADCAST_MESSAGE_FROM_DIALER = "from_dialer";
    String BROADCAST_MESSAGE_FROM_CALL = "from_call";
    String BROADCAST_MESSAGE_NUMBER = "number";
    String BROADCAST_MESSAGE_ADD_CALL = "addcall";
    String BROADCAST_MESSAGE_CALL_SWITCH = "callswitch";
    String BROADCAST_MESSAGE_CALL_MERGE = "callmerge";
    String BROADCAST_MESSAGE_NAME = "name";

    // To avoid null
    String BROADCAST_MESSAGE_NUMBER_DEF = "";

    /**
     * The two actions carry traffic in opposite directions, from the in-call screen and from the
     * dialer, so each receiver registers only for the side it listens to.
     */
    String INTENT_FROM_INCALL = "com.revesoft.dialer.broadcastfromcall";
    String INTENT_FROM_DIALER = "com.revesoft.dialer.broadcastfromdialer";
    String INTENT_FROM_WS_VIDEO = "INTENT_FROM_WS_VIDEO";
    String EXTRA_WS_MESSAGE = "apprtc.WS_MESSAGE";
    String SEND_WS_MESSAGE = "apprtc.SEND_WS_MESSAGE";
    String SEND_INTER_TERMINAL_MESSAGE = "sendinterterminalmessage";
    String FETCH_BUDDY_INFO = "fetch_buddy_info";
    String STOP_RTP_THREAD_FOR_CALL = "stop_rtp_for_call";
    String SEND_STUN_REQUEST = "sendstunrequest";
    String UPDATE_BILLING_URLS = "updateBillingURLS";
    String STOP_LCOAL_RTP_THREAD_FOR_CALL = "stop_local_rtp_for_call";
    String INTENT_FROM_DIALER_FOR_VIDEO_CONFERENCE = "com.revesoft.dialer.broadcastfromdialer.video.conference";
    String BROADCAST_MESSAGE_DISPLAY_STATUS = "display_status";
    String BROADCAST_MESSAGE_SEND_DTMF = "send_dtmf";
    String BROADCAST_MESSAGE_FINISH = "call_finish";
    String BROADCAST_MESSAGE_STOP_DIALOGUE = "stop_dialogue";
    String BROADCAST_MESSAGE_DISPLAY_DURATION = "display_duration";
    String BROADCAST_MESSAGE_DISPLAY_RATE_DURING_CALL = "display_rate_during_call";
    String BROADCAST_MESSAGE_DISPLAY_PACKAGE_DURING_CALL = "display_package_during_call";
    String BROADCAST_MESSAGE_VIDEO_CALL_ACCEPTED = "video_accept";
    String BROADCAST_MESSAGE_ACCEPT = "acceptcall";
    String BROADCAST_MESSAGE_REJECT = "reject";
    String BROADCAST_MESSAGE_REJECT_WHEN_HOLD = "reject_when_hold";
    String HOME_KEY_EXIT = "homekeyexit";
    String BROADCAST_MESSAGE_START_SPEAKER = "start_speaker";
    String BROADCAST_MESSAGE_STOP_SPEAKER = "stop_speaker";
    String BROADCAST_MESSAGE_START_CALL_PAUSE = "start_hold";
    String BROADCAST_MESSAGE_STOP_CALL_PAUSE = "stop_hold";
    String BROADCAST_MESSAGE_START_SOUND = "start_sound";
    String BROADCAST_MESSAGE_STOP_SOUND = "stop_sound";
    String BROADCAST_MESSAGE_SEND_CANDIDATE_CALLID = "send_candidate_callid";
    String BROADCAST_MESSAGE_DISPLAY_STATUS_CALLID = "display_status_callid";
    String BROADCAST_MESSAGE_START_BLUETOOTH = "start_bluetooth";
    String BROADCAST_MESSAGE_STOP_BLUETOOTH = "stop_bluetooth";
    String BROADCAST_MESSAGE_START_MUTE = "start_mute";
    String BROADCAST_MESSAGE_STOP_MUTE = "stop_mute";
    String BROADCAST_MESSAGE_PAUSE_CALL = "pause_call";
    String BROADCAST_MESSAGE_EXIT = "exit";
    String BROADCAST_MESSAGE_FINISH_GROUP_CALL = "call_finish_conf";

    String RATE_INTENT = "rate_intent";
    String HOME_INTENT = "home_intent";
    String SPLASH_INTENT = "splash_intent";
    String OPCODE_INTENT = "opcode_intent";
    String RESTART_SIP_PROVIDER = "restart_sip_provider";
    String START_REGISTRATION = "start_registration";
    String RESUME_OR_RESTART_REGISTRATION = "resumeOrRestartRegistration";
    String PAUSE_REGISTRATION = "pause_registration";
    String CREATE_CONTACT_DIRECTORY = "create_contact_directory";
    String SEND_MANUAL_SUBSCRIPTION = "manual_subscription";
    String BROADCAST_MESSAGE_VIDEO_STATUS = "video_status";
    // Broadcast message key
    String BROADCAST_MESSAGE_VIDEO_STATUS_NUMBER = "video_status_number";
    String BROADCAST_MESSAGE_CALL_CONNECTED_FROM = "callConnectedFrom";
    /**
     * Values for the BROADCAST_MESSAGE_CALL_CONNECTED_FROM extra; "accept" here and "200ok" in
     * CALL_CONNECTED_FROM_200OK mark the two ways a call can become connected.
     */
    String CALL_CONNECTED_FROM_ACCEPT = "accept";
    String BROADCAST_MESSAGE_CALL_TRANSFER = "broadcast_message_update_name";
    String NOTIFICATION_GENERAL = "NOTIFICATION_GENERAL";
    String NOTIFICATION_IMPORTANT = "NOTIFICATION_IMPORTANT";
    String NOTIFICATION_SUPPORT = "NOTIFICATION_SUPPORT";
    String SPEED_DIALER = "SPEED_DIALER";

    String EXTRA_LIVE_LOC_MSG_ID = "EXTRA_LIVE_LOC_MSG_ID";


    // Extra keys
    String CALL_CONNECTED_FROM_200OK = "200ok";
    String CALLER_ID = "CALLER_ID";
    String PROGRESS = "PROGRESS";

    String REVE_CALL_ACTION = "com.revesoft.dialer.call_action";
    String REVE_CALL_EXTRA_PACKAGE = "com.revesoft.dialer.call_extra_package";
    String REVE_CALL_EXTRA_CAPTURE = "com.revesoft.dialer.call_extra_capture";
    String DIALPAD_INTENT_FILTER = "com.revesoft.dialer.dialpad_intent_filter";

    // SIPProvider states
    int PINLESS = 0;
    int PIN_ONLY = 1;
    int PIN_N_PASS = 2;

    // Video Qualities

    String[] VIDEO_QUALITIES = new String[]{
            "HD",
            "High",
            "Medium",
            "Low"
    };
    /**
     * Indexes VIDEO_QUALITIES from 0, so 2 selects "Medium"; "HD" is 0 and "Low" is 3.
     */
    int VIDEO_QUALITY_DEF = 2;

    String INTENT_OPEN_MEDIA_CODEC_DECODER = "open_media_codec_decoder";
    String INTENT_KILL_VIDEO_ACTIVITY = "kill_video_activity";
    String INTENT_OPEN_FFMPEG_DECODER = "open_ffmpeg_decoder";
    String INTENT_OPEN_FFMPEG_ENCODER = "open_ffmpeg_encoder";
    String INTENT_RESIZE_VIDEO_PLAYER = "resize_video_player";
    String INTENT_VIDEO_CRASHED_BROADCAST_MESSAGE = "video_crashed";
    String CODECTYPE = "codec_type";

    String VIDEO_AVAILABLE_MEDIACODEC_H264_DECODER = "video_available_mediacodec_h264_decoder";
    String VIDEO_AVAILABLE_MEDIACODEC_H263_DECODER = "video_available_mediacodec_h263_decoder";

    String VIDEO_SELECTED_CODEC_LIBRARY_FOR_NEXT_RUN_FOR_H263 = "video_selected_codec_for_next_run_for_h263";
    String VIDEO_CODEC_LIBRARY_ANDROID_MEDIACODEC = "video_codec_library_android_mediacodec";
    String VIDEO_CODEC_LIBRARY_UNDEFINED = "video_codec_library_undefined";

    String MUSIC_PAUSE_REQUEST_FLAG = "music_pause_request_flag";
    String DEFAULT_CAMERA_FOR_VIDEO_CALL = "default_camera_for_video_call";

    boolean SHOW_LOG = true;
    String BRODCAST_CONTACT_LOADED = "BRODCAST_CONTACT_LOADED";
    String RELOAD_CONTACTS = "reload_contacts";
    String KEY_DONE = "done";
    String APPSALAR_KEY = "YOUR_APPSALAR_KEY";
    String APPSALAR_SECRET = "YOUR_APPSALAR_SECRET";


//    Signup Info


    int SIGN_UP_OTP_LENGTH = 6;
    boolean AUTO_SEND_ACTIVATION_REQUEST = true;
    /**
     * A file message is wrapped as "sendFILE:{{{" + payload + "}}}" using SEND_FILE_SUFFIX; the
     * sender form uses SEND_FILE_PREFIX_SENDER with the same suffix.
     */
    String SEND_FILE_PREFIX = "sendFILE:{{{";
    String SEND_FILE_PREFIX_SENDER = "senderSendFILESender:{{{";
    String SEND_FILE_SUFFIX = "}}}";
    String MULTIPART_INDICATOR = "{{text/plain}},zipped{{true}}";
    String CID_AND_FALSE_MULTIPART_CID_INDICATOR = "aYWtSeBeHtToNsIhT";
    String MSG_TIMESTAMP_SEPERATOR_IN_MULTIPART_INDICATOR = "MTSIMI";
    /**
     * Location and sticker markers both close with LS_SUFIX, so "sticker:{{" + "id" + "}}" gives
     * "sticker:{{id}}".
     */
    String LOCATION_PREFIX = "location:{{";
    String STICKER_PREFIX = "sticker:{{";
    String LS_SUFIX = "}}";
    String KEY_IS_GROUP_CHAT = "KEY_IS_GROUP_CHAT";
    String CALL_FORWARDING_QUERY_ACTION = "CALL_FORWARDING_QUERY_ACTION";
    String CALL_FORWARDING_ADD_OR_CHANGE_ACTION = "call_forwarding_add_or_change_request";
    String CALL_FORWARDING_DISABLE_ACTION = "call_forwarding_disable_request";
    String CALL_FORWARDING_NUMBER = "call_forwarding_number";
    String CALL_FORWARDING_DISABLE_STATUS = "call_forwarding_disable_status";

    // File recording
    String CALL_RECORDING_SEND_ACTION = "CALL_RECORDING_SEND_ACTION";
    String CALL_RECORDING_IMMEDIATE_STOP_ACTION = "CALL_RECORDING_IMMEDIATE_STOP_ACTION";
    String QUERY_GROUP_INFO = "QUERY_GROUP_INFO";
    String CALL_RECORDING_IMMEDIATE_START_ACTION = "CALL_RECORDING_IMMEDIATE_START_ACTION";

    // User Status
    String CURRENT_STATUS = "CURRENT_STATUS";
    String MY_CURRENT_STATUS = "MY_CURRENT_STATUS";

    String SYSTEM_E2E_KEY_RESOLVE = "system-e2e-key-resolve";

    long MIN_VALUE_FOR_LARGER_MEDIA = 5;

    /**
     * 5 * 1000 is 5000 milliseconds, a five-second gap.
     */
    int ALARM_TIME_DIFF_IN_MILIS = 5 * 1000;
    String KEY_ALARM_TIME = "key_alarm_time";

    String CALL_SWITCH_ACTION = "call_switch_action";

    String IS_VIDEO_CALL = "is_video_call";
    String CALL_TYPE = "call_type";
    String IS_INCOMING_CALL = "is_incoming_call";

    String KEY_PROFILE_INFO_UPDATED = "KEY_PROFILE_INFO_UPDATED";
    String KEY_TIME_ADJUSTMENT = "time_adjustment";
    String KEY_TIME_ADJUSTMENT_SERVER = "time_adjustment_server";
    String USER_HAS_DELETED_PHOTO = "deleted_photo";
    String READY_TO_SEND_SUBSCRIBE = "READY_TO_SEND_SUBSCRIBE";

    String MULTIPART_FILE_MESSAGE_PREFIX = "p_file";
    String VOICEMAIL_ENABLED = "voicemail_enabled";
    String VOICEMAIL_TO_EMAIL_ENABLED = "voicemail_to_email_enabled";

    /**
     * Group types are GROUP_TYPE_PRIVATE 0, GROUP_TYPE_PUBLIC 1 and GROUP_TYPE_SMS 2, declared
     * further down, so a stored type can be checked against the range 0 to 2.
     */
    int GROUP_TYPE_PUBLIC = 1;

    String FIRST_RUN = "FIRST_RUN";
    String GROUP_NAME = "groupname";
    String SELECTED_NUMBERS = "selectednumbers";

    String CHECK_UPDATE_AUTOMATICALLY = "check_update_automatically";

    /**
     * <p/>
     * New In App Permissions
     */

    String CallLogPermission = "callLogPermission";
    String SMSPermission = "smsPermission";
    String ContactsPermission = "contactsPermission";
    String GIVEN_ALL_PERMISSIONS = "GIVEN_ALL_PERMISSIONS";


    String VIDEO_CODEC = "videocodec";

    String BASE_ACTIVITY_INTENT = "splash_intent";
    String MY_PROFILE_NAME_INITIAL = "NAME_INITIAL";
    String MY_PROFILE_DESIGNATION = "DESIGNATION";
    String MY_PROFILE_GENDER = "gender";

    String NOTIFICATION_EMAIL = "notification_email";
    String MY_PROFILE_EMAIL_VERIFICATION_STATUS = "emailaddress_status";
    String MY_PROFILE_PHONE_NUMBER = "phone_number";
    String MY_PROFILE_PHONE_NUMBER_VERIFICATION_STATUS = "phone_number_status";
    String MY_PROFILE_EMAIL_ALTERNATIVE = "emailaddress_alternative";
    String MY_PROFILE_EMAIL_ALTERNATIVE_VERIFICATION_STATUS = "emailaddress_alternative_status";

    //for policy
    String TYPE_OF_CALL_PROCESSING = "type_of_call_processing";
    String AUTRORUN = "autorun";
    String INTEGRATE_WITH_NATIVE_DIALER = "integrate_with_native_dialer";
    String RECORDING_OF_ALL_CALLS = "recording_of_all_calls";
    String KEY_UPLOAD_CALL_RECORDS = "automatic_call_to_email_for_all_calls";
    String MUSIC_IN_CALLS = "MUSIC_IN_CALLS";
    String VISUALIZATION_OF_VOICE_MESSAGES = "VISUALIZATION_OF_VOICE_MESSAGES";
    String CALLS_AND_DATA_ONLY_IN_WIFI_NETWORK = "calls_and_data_only_in_wifi_networks";
    String VOICE_GAIN_VALUE = "voice_gain_value";

    String NOTIFY_ENABLED = "NOTIFY_ENABLED";

    String BURN_TIMER_INDEX_KEY = "BURN_TIMER_INDEX_KEY";
    String KEY_SELECTED_MESSAGES = "KEY_SELECTED_MESSAGES";
    String KEY_NUMBER = "KEY_NUMBER";
    String KEY_GROUP_ID = "KEY_GROUP_ID";
    String KEY_MESSAGE_SECURITY_MODE = "KEY_MESSAGE_SECURITY_MODE";
    /**
     * Joining "111", "222" with ";" gives "111;222"; an element that itself contains a semicolon
     * would break the split back into parts.
     */
    String SEPARATOR = ";";
    String LANGUAGE_ISO_POSITION = "LANGUAGE_ISO_POSITION";
    String APPLICATION_THEME_INDEX = "APPLICATION_THEME_INDEX";

    /**
     * FILE_MESSAGE_PREFIX has no matching suffix, so the file part runs from the prefix to the end
     * of the message.
     */
    String FILE_MESSAGE_PREFIX = "[file]:";


    int LANGUAGE_ISO_POSITION_DEF = 2;

    String IM_BROADCAST_FILE_RECEIVED = "broadcast_received";

    String INITIATE_IM_MAIN_HISTORY_REQUEST_ACTION = "INITIATE_IM_MAIN_HISTORY_REQUEST_ACTION";
    String SEND_IM_MAIN_HISTORY_REQUEST_ACTION = "SEND_IM_MAIN_HISTORY_REQUEST_ACTION";

    String MAIN_HISTORY_REQUEST_END_TIME = "MAIN_HISTORY_END_TIME";
    String SEND_IM_USER_HISTORY_REQUEST_ACTION = "SEND_IM_USER_HISTORY_REQUEST_ACTION";
    String SEND_IM_USER_HISTORY_SYNCE_REQUEST_ACTION = "SEND_IM_USER_HISTORY_SYNC_REQUEST_ACTION";
    String USER_HISTORY_REQUEST_END_TIME = "USER_HISTORY_REQUEST_END_TIME";
    String USER_HISTORY_OLDEST_TIMESTAMP = "USER_HISTORY_OLDEST_TIMESTAMP";

    /**
     * Members of a nested interface are also implicitly public, static and final, so these read as
     * Constants.IMS.GROUP_ID and so on.
     */
    interface IMS {
        String SELECTED_CONTACTS = "SELECTED_CONTACTS";
        String GROUP_NAME = "GROUP_NAME";
        String SELECTED_NUMBERS = "SELECTED_NUMBERS";
        String GROUP_ID = "GROUP_ID";
        String EXISTING_GROUP_MEMBER_NUMBERS = "EXISTING_GROUP_MEMBER_NUMBERS";
        String KEY_GROUP_LEFT = "group_left";
        String KEY_GROUP_MEMBER_ADDED = "update_group_members";
        String GROUP_CONTENT = "GROUP_CONTENT";
        String GROUP_CONTENT_TYPE = "GROUP_CONTENT_TYPE";
        String KEY_GROUP_ID = "KEY_GROUP_ID";
        String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";
        String KEY_BURN_ENABLED = "KEY_BURN_ENABLED";
        String KEY_GROUP_NAME_UPDATED = "update_group_name";
        String ALREADY_PICKED_MEMBER_BEFORE_CREATION = "ALREADY_PICKED_MEMBER_BEFORE_CREATION";
        String CHAT_BACKGROUND_PICK_FOR = "KEY_CHAT_BACKGROUND_PICK_FOR";
        String DEFAULT_BACKGROUND_KEY = "ALL_CHAT_DEFAULT_BACKGROUND_KEY";
        String GROUP_PROFILE_PICTURE_INDICATOR = "GROUP_PROFILE_PICTURE_INDICATOR";
        String GROUP_CHAT_GROUP_IMAGE_PATH = "GROUP_CHAT_GROUP_IMAGE_PATH";
        String FAILED = "FAILED";
        /**
         * The plain form is for building strings; the SPLITTER form escapes the asterisk because
         * String.split takes a regular expression, so splitting "Team_:::*:::_/p.jpg" with it
         * gives "Team" and "/p.jpg".
         */
        String GROUP_NAME_IMAGE_PATH_SEPARATOR = "_:::*:::_";
        String GROUP_NAME_IMAGE_PATH_SEPARATOR_SPLITTER = "_:::\\*:::_";
        String IS_GROUP_INFO_UPDATED = "IS_GROUP_INFO_UPDATED";
        String QUOTE_MESSAGE_CALL_ID = "QUOTE_MESSAGE_CALL_ID";
        String KEY_LAST_STICKER_SEARCH = "KEY_LAST_STICKER_SEARCH";
        String KEY_LAST_GIF_SEARCH = "KEY_LAST_GIF_SEARCH";
        String MESSAGE_DELETED_INDICATION = "HEH_HEH_DELETED_{{}}_DEVILISH_WORK";
        String STATIC_STICKER_FROM_KEYBOARD = "__STATIC_STICKER_FROM_KEYBOARD__";
    }

    /**
     * REQUEST_CODE_CAPTURE_IMAGE shares 100 with SIGNUP_REQUEST, so a screen starting both kinds
     * of request cannot tell their results apart by code alone.
     */
    interface Camera {
        int REQUEST_CODE_CAPTURE_IMAGE = 100;
        int REQUEST_CODE_CAPTURE_VIDEO = 200;
        int MEDIA_TYPE_IMAGE = 1;
        int MEDIA_TYPE_VIDEO = 2;
        String IMAGE_DIRECTORY_NAME = "Alaap";
        String KEY_IMAGE_FILE_URI = "file_uri";
    }

    /**
     * Vibration modes run 0 to 3, with 0 meaning off, so a stored mode can be range-checked.
     */
    interface Vibration {
        int VIBRATION_OFF = 0;
        int VIBRATION_DEFAULT = 1;
        int VIBRATION_SHORT = 2;
        int VIBRATION_LONG = 3;
    }

    /**
     * REGISTRATION_VERIFICATION_REQUEST and PERMISSION_REQUEST_CODE are both 101, so one screen
     * handling both must separate them by callback rather than by code.
     */
    int REGISTRATION_VERIFICATION_REQUEST = 101;
    int SIGNUP_REQUEST = 100;
    int VOICE_CALL_REQUEST = 102;
    String STATUS_CHANGED = "status_changed";
    String HISTORY_FETCH_COMPLETE = "history_fetch_complete";
    String WSS_STATE_CHANGED = "wss_state_changed";
    String NETWORK_CHANGED = "network_changed";

    int MAX_CAPTION_LENGTH = 100;
    /**
     * 52428800 bytes is 50 * 1024 * 1024, so a file of exactly that size is at the threshold and
     * one byte more is above it.
     */
    long FILE_SIZE_THRESHOLD = 52428800;        // 50mb
    /**
     * EDIT_ONLY_MESSAGE 1 and EDIT_ONLY_TIME 0 are short values chosen to differ, so one field can
     * record which part of a message an edit touches.
     */
    short EDIT_ONLY_MESSAGE = 1;
    short EDIT_ONLY_TIME = 0;

    String IS_ENCRYPTED = "is_encrypted";
    String DECRYPTING = "Decrypting";

    int PERMISSION_REQUEST_CODE = 101;

    String SMOKE_ANIMATION_INDICATION = "SMOKE_ANIMATION_INDICATION";

    String CHANNEL_NEW_MESSAGE = "CHANNEL_NEW_MESSAGE";
    String CHANNEL_NEW_FRIEND = "CHANNEL_NEW_FRIEND";
    String CHANNEL_CALL = "CHANNEL_CALL";
    String CHANNEL_MISSED_CALL = "CHANNEL_MISSED_CALL";
    String CHANNEL_LP = "CHANNEL_LP";

    /**
     * Each setting key has a matching _DEF default, so reads of an absent key return true, true
     * and false respectively.
     */
    interface Settings {
        String USE_MOBILE_DATA = "use_mobile_data";
        String SYNC_ADDRESS_BOOK = "sync_address_book";
        String DEACTIVIATE_DEVICE = "deactivate_device";

        boolean USE_MOBILE_DATA_DEF = true;
        boolean SYNC_ADDRESS_BOOK_DEF = true;
        boolean DEACTIVIATE_DEVICE_DEF = false;
    }

    /**
     * CONTACT_MESSAGE_PREFIX and CONTACT_MESSAGE_SUFFIX repeat the top-level "contact:{{" and
     * "}}", so messages built through either name read back the same.
     */
    interface Contact {
        String CONTACT_MESSAGE_PREFIX = "contact:{{";
        String CONTACT_MESSAGE_SUFFIX = "}}";
        String CONTACT_NAME = "CONTACT_NAME";
        String CONTACT_NUMBER = "CONTACT_NUMBER";
        String KEY_LOOKUP_KEY = "KEY_LOOKUP_KEY";
        String KEY_NUMBER = "KEY_NUMBER";
        String CONTACT_IMAGE_PATH = "CONTACT_IMAGE_PATH";
        String CALL_TIME = "CALL_TIME";
        String CALL_TYPE = "CALL_TYPE";
        String IS_VIDEO_CALL = "IS_VIDEO_CALL";
        String FROM_MESSAGE_WINDOW = "FROM_MESSAGE_WINDOW";
    }

    /**
     * Feature names are lower-case strings, and String.equals is case-sensitive, so "VOIP" would
     * not match VOIP here.
     */
    interface Feature {
        String VOIP = "voip";
        String SMS = "sms";
        String TOPUP = "topup";
        String IM = "im";
        String CALLTHROUGH = "callthrough";
        String AUTO_PROVISION = "auto_provision";
        String CALLBACK = "call_back";
        String LOCATION = "location";
        String ADVERTISEMENT = "advertisement";
        String VAS = "vas";
        String FAX = "fax";
    }

    String BROADCAST_MESSAGE_BLUETOOTH_CALL_ACCEPT_REQUEST = "bluetooth_call_accept_reqst";
    String UPDATE_SEARCH_RESULT = "update_search_result";
    String DIRECTORY_SEARCH_INTENT_FILTER = "DIRECTORY_SEARCH_INTENT_FILTER";
    String GET_REGISTRATION_STATUS = "GET_REGISTRATION_STATUS";

    int MAX_RANDOM_INCOMING_MEDIA = 200;
    String CONTACT_MESSAGE_SUFFIX = "}}";
    /**
     * An ask-location body reads "askLocation:{{{" + a + "||" + b + "}}}"; the Location class
     * below holds the same three strings.
     */
    String ASK_LOCATION_MESSAGE_PREFIX = "askLocation:{{{";
    String ASK_LOCATION_MESSAGE_SUFFIX = "}}}";
    /**
     * "|" is alternation in a regular expression, so String.split("||") would not cut on this
     * literal; it must be passed through Pattern.quote or escaped first.
     */
    String ASK_LOCATION_MESSAGE_SEPARATOR = "||";
    String BURN_TIMER_SUFFIX = "}}}";
    String IS_FILE = "isFile";
    /**
     * Wrapping a call ID "abc" gives "_remoteFile_remoteCallID{{abc}}", and a reader strips the
     * prefix and suffix to get the ID back.
     */
    String FILE_SEEN_MESSAGE_PREFIX = "_remoteFile_remoteCallID{{";
    String FILE_SEEN_MESSAGE_SUFFIX = "}}";

    String FAILED_SMS_RESEND_ACTION = "FAILED_SMS_RESEND_ACTION";

    String BURN_MESSAGE_TIME = "BURN_MESSAGE_TIME";
    /**
     * A burn time of -1 is below any real duration, so it can mean no burn timer set.
     */
    int BURN_TIME_DEFAULT = -1;

    String GIF_PREFIX = "animated_gif:{{";

    String GIF_SUFFIX = "}}";
    /**
     * Made from GIF_SUFFIX, a constant expression, so STICKER_SUFFIX is still a compile-time
     * constant equal to "}}".
     */
    String STICKER_SUFFIX = GIF_SUFFIX;
    /**
     * Key-value markers: "w=" + 320 gives "w=320", and a reader takes the text after the marker as
     * the value.
     */
    String WIDTH = "w=";
    String HEIGHT = "h=";
    String LINK = "LINK=";

    String CALL_REJECT_STICKER_PREFIX = "sticker_file{{";
    String CALL_REJECT_STICKER_SUFFIX = "}}";
    String STATIC_STICKER_PREFIX = "static_sticker:{{";
    String STATIC_STICKER_SUFFIX = "}}";

    String KEY_RECORDER_FILE = "KEY_RECORDER_FILE";
    String KEY_RECORDER_FILE_PATH = "KEY_RECORDER_FILE_PATH";
    String KEY_CALL_RECORD_GOOGLE_DRIVE_RESOURCE_ID = "KEY_CALL_RECORD_GOOGLE_DRIVE_RESOURCE_ID";

    String NEED_MIME_TYPE_UPDATE = "NEED_MIME_TYPE_UPDATE";

    String VIDEO_AVAILABLE_MEDIACODEC_H264_ENCODER_NAME = "video_available_mediacodec_h264_encoder_name";
    String VIDEO_AVAILABLE_MEDIACODEC_H263_ENCODER_NAME = "video_available_mediacodec_h263_encoder_name";
    String VIDEO_AVAILABLE_MEDIACODEC_COLORFORMAT_FOR_H264 = "video_available_mediacodec_colorformat_for_h264";
    String VIDEO_AVAILABLE_MEDIACODEC_COLORFORMAT_FOR_H263 = "video_available_mediacodec_colorformat_for_h263";
    String VIDEO_SELECTED_CODEC_LIBRARY_FOR_NEXT_RUN_FOR_H264 = "video_selected_codec_for_next_run_for_h264";
    String VIDEO_CODEC_LIBRARY_FFMPEG = "video_codec_library_ffmpeg";
    String NOT_FOUND = "not_found";

    /**
     * Reverify code
     */

    String FAILED_ACTION = "FAILED_ACTION";

    String PHONE_OR_EMAIL_VERIFICATION_FIRST_ACTION = "PHONE_OR_EMAIL_VERIFICATION_FIRST_ACTION";
    String PHONE_OR_EMAIL_VERIFICATION_SECOND_ACTION = "PHONE_OR_EMAIL_VERIFICATION_SECOND_ACTION";

    String PHONE_TO_VERIFY = "PHONE_TO_VERIFY";
    String EMAIL_TO_VERIFY = "EMAIL_TO_VERIFY";

    String PHONE_OR_EMAIL_VERIFICATION_FIRST_STATUS_ACTION = "PHONE_OR_EMAIL_VERIFICATION_FIRST_STATUS_ACTION";
    String PHONE_OR_EMAIL_VERIFICATION_SECOND_STATUS_ACTION = "PHONE_OR_EMAIL_VERIFICATION_SECOND_STATUS_ACTION";

    String PHONE_OR_EMAIL_VERIFICATION_FIRST_STATUS = "PHONE_OR_EMAIL_VERIFICATION_FIRST_STATUS";
    String PHONE_OR_EMAIL_VERIFICATION_SECOND_STATUS = "PHONE_OR_EMAIL_VERIFICATION_SECOND_STATUS";

    String PHONE_OR_EMAIL_VERIFICATION_NONCE = "PHONE_OR_EMAIL_VERIFICATION_NONCE";
    String PHONE_OR_EMAIL_VERIFICATION_CODE = "PHONE_OR_EMAIL_VERIFICATION_CODE";
    String PHONE_OR_EMAIL_VERIFICATION_REQUEST_TYPE = "PHONE_OR_EMAIL_VERIFICATION_REQUEST_TYPE";


    String groupCreated = "web_socket_group_created";
    /**
     * These group update names end with an underscore, so an appended group ID forms one distinct
     * string per group.
     */
    String groupMembersUpdated = "member_update_";
    String adminUpdated = "admin_update_";
    String nameImageUpdated = "name_image_update_";
    /**
     * REQUEST_GET_SMS_NUMBER 199 and DELETE_GROUP_RESULT_CODE 6565 differ from the other codes in
     * this interface, so results for them can be matched by value.
     */
    int REQUEST_GET_SMS_NUMBER = 199;
    int DELETE_GROUP_RESULT_CODE = 6565;

    int GROUP_TYPE_PRIVATE = 0;
    int GROUP_TYPE_SMS = 2;

    String DID_NUMBER = "DID_NUMBER";
    String DID_NUMBER_DEF = "";

    String DID_FOUND_ACTION = "DID_FOUND_ACTION";
    String DID_NOT_FOUND_ACTION = "DID_NOT_FOUND_ACTION";

    String SYSTEM_DEFAULT_SMS_APP_PACKAGE_NAME = "SYSTEM_DEFAULT_SMS_APP_PACKAGE_NAME";
    int MAXIMUM_FILE_RETRY_VALUE = 5;
    /**
     * 300 seconds is five minutes.
     */
    int BURN_TIME_DELAY_IN_SECS = 300;
    String COMMAND_FILE_UPLOARD = "fileupload";
    String COMMAND_FILE_UPLOARD_RETRY = "fileuploadretry";
    String COMMAND_FILE_REDOWNLOAD_UPLOADED = "fileredownloaduploaded";
    String COMMAND_GROUP_PROFILE_PIC_UPLOAD = "group_profile_pic_upload";
    String COMMAND_GROUP_PROFILE_PIC_UPLOAD_CALLERD_ID = "group_profile_pic_caller_id";
    String IS_ALL_CALLS_IN_BUBBLETONE_ENABLED = "IS_ALL_CALLS_IN_BUBBLETONE_ENABLED";
    String ALL_CALLS_IN_BUBBLETONE_ENABLED_RESPONSE_RECEIVED_ACTION = "ALL_CALLS_IN_BUBBLETONE_ENABLED_RESPONSE_RECEIVED_ACTION";
    /**
     * The plain delimiter builds strings and the FORMATTED form, with the asterisk escaped, is the
     * one to hand to String.split, which takes a regular expression.
     */
    String GROUP_CHAT_PROFILE_PIC_LINK_DELIMITER = "_:::*:::_";
    String GROUP_CHAT_PROFILE_PIC_LINK_DELIMITER_FORMATTED = "_:::\\*:::_";
    String IS_FIRST_TIME_LANGUAGE_SET = "is_first_time_language_set";
    String CONTACT_MANAGER_SERVICE_STOP_ACTION = "contact_manager_service_stop_action";
    String REVE_CHAT_ACCOUNT_ID = "YOUR_REVE_CHAT_ACCOUNT_ID";
    String EXTRA_INVITE_BY_BUBBLETONE = "extra_invite_by_bubbletone";
    String LAST_ONLINE_TIME = "LAST_ONLINE_TIME";
    String LAST_BALANCE = "LAST_BALANCE";
    String LAST_CURRENCY = "LAST_CURRENCY";

    String CREDIT_CARD_INTENT_FILTER = "credit_card_intent_filter";
    String PAYMENT_RESULT = "payment_result";

    String MUTE_ON_BROADCAST = "web_socket_group_created";
    String PAYMENT_STRIPE = "payment_stripe";

    String KEY_DID_NUMBER_ACTIVATED = "KEY_DID_NUMBER_ACTIVATED";
    String KEY_DID_NUMBER = "KEY_DID_NUMBER";
    String IS_CURRENT_CALLER_ID_ENABLED = "is_current_caller_id_enabled";
    String DID_FORWARD_SUCCESS_FAILURE = "DID_FORWARD_SUCCESS_FAILURE";
    String DID_FORWARD_SHOW_CONFIRM_BUTTON = "DID_FORWARD_SHOW_CONFIRM_BUTTON";

    String TERMS_AND_CONDITION = "https://www.brand.example/terms-and-conditions";
    String TERMS_AND_CONDITION_GLOBAL_NUMBER = "https://www.brand.example/global-number-subscription/terms-and-conditions";

    /**
     * Double-brace initialisation creates an anonymous ArrayList subclass filled once at interface
     * initialisation. The field is final but the list is not, so adds or removes anywhere are seen
     * app-wide, and since contains() is case-sensitive, a name must be lower-cased before lookup.
     */
    ArrayList<String> COUNTRY_LIST_DISTINCT_FLAG = new ArrayList<String>() {{
        add("abkhazia");
        add("azerbaijan");
        add("georgia");
        add("guadeloupe");
        add("pridnestrovie (transnistria");
        add("northern cyprus");
        add("sain5r4t barthelemy");
        add("somalia");
    }};

    /**
     * A class nested in an interface is implicitly public and static, but its fields are not
     * implied final, so each one spells out public static final.
     */
    class Broadcast {
        public static final String TYPE_MISSED_CALL_COUNT_SIGNAL = "TYPE_MISSED_CALL_COUNT_SIGNAL";
        public static final String TYPE_UNSEEN_IMS_COUNT_SIGNAL = "TYPE_UNSEEN_IMS_COUNT_SIGNAL";
        public static final String TYPE_SUBSCRIBER_INFO_LOADED_SIGNAL = "TYPE_SUBSCRIBER_INFO_LOADED_SIGNAL";
        public static final String TYPE_CONTACT_INFO_LOADED_SIGNAL = "TYPE_CONTACT_INFO_LOADED_SIGNAL";
        public static final String TYPE_SHOW_LOADER_IN_PACKAGE = "TYPE_SHOW_LOADER_IN_PACKAGE";
        public static final String TYPE_HIDE_LOADER_IN_PACKAGE = "TYPE_HIDE_LOADER_IN_PACKAGE";
        public static final String TYPE_SOMEONE_HAS_CHANGED_PROFILE_PICTURE = "TYPE_SOMEONE_HAS_CHANGED_PROFILE_PICTURE";
        public static final String TYPE_CHAT_BACKGROUND_CHANGED = "TYPE_CHAT_BACKGROUND_CHANGED";
        /**
         * Same string as STATUS_CHANGED_ACTION, so a receiver registered with either name gets the
         * same broadcasts.
         */
        public static final String TYPE_STATUS_CHANGED = "changestatus";
        public static final String TYPE_NETWORK_STATE_CHANGED = "TYPE_NETWORK_STATE_CHANGED";
        public static final String TYPE_FORCE_LOAD_GROUP_INFO = "TYPE_FORCE_LOAD_GROUP_INFO";
        public static final String TYPE_LAST_ACTIVITY_TO_SHARE = "last_activity_share";
    }


    class ProfileUpdate {
        public static final int PICK_IMAGE_REQUEST = 52;
        public static final int REQUEST_IMAGE_CAPTURE = 50;
    }

    long _1000 = 1000;
    long _2000 = 2000;
    long _3000 = 3000;
    long _5000 = 5000;
    /**
     * 60 * 60 * 1000 gives 3,600,000 milliseconds.
     */
    long _1Hr = 60 * 60 * 1000;
    /**
     * The product is computed in int, giving 86,400,000, which fits, and then widened to long;
     * spans past about 24.8 days would overflow int and need a long literal such as 1000L.
     */
    long _24Hr = 24 * 60 * 60 * 1000;
    String DID_FORWARD_CALL_RUNNABLE = "didForwardCallRunnable";

    //contact limit
    int MAX_PHONE_NUMBER_LENGTH = 15;

    String COMMON_PREFERENCE_NAME_OLD = "DialerPref";
    String FROM = "from";

    String ChangeLanguage = "ChangeLanguage";
    String StabilityUpdate = "StabilityUpdate";

    String RECENT_VERSION = "RECENT_VERSION";

    String LAST_LATITUDE = "last_latitude";
    String LAST_LONGITUDE = "last_longitude";
    String LAST_LOCATION_TIME = "last_location_time";
    long MILLISECONDS_500 = 500;
    int DID_FROM_DIDWW = 99;

    String End_Caption_Setter_Activity = "End_Caption_Setter_Activity";
    String TYPING_MESSAGE = "typing_message";

    String MUTE_UNMUTE_CHANGE = "mute_unmute_change";

    /**
     * Message Backup
     */

    String CHAT_BACKUP_REPEAT_INTERVAL = "CHAT_BACKUP_REPEAT_INTERVAL";
    /**
     * An interval of 0 stands for no repeating chat backup.
     */
    long CHAT_BACKUP_REPEAT_NO_INTERVAL = 0;

    class GroupChat {
        public static final String KEY_SELECTED_MEMBERS = "KEY_SELECTED_MEMBERS";
        public static final String KEY_BROADCAST_GROUP = "KEY_BROADCAST_GROUP";
    }

    class Message {
        public static final String KEY_IS_SINGLE_CHAT = "KEY_IS_SINGLE_CHAT";
    }

    class User {
        public static final String KEY_IS_SINGTEL_USER = "is_singtel_user";
        public static final boolean KEY_IS_SINGTEL_USER_DEF = false;
    }

    class SignUp {
        public static final String KEY_FIRST_TIME_SIGN_UP_FLAG = "KEY_FIRST_TIME_SIGN_UP_FLAG";
        public static final String KEY_ACCEPT_TERMS_AND_CONDITION = "KEY_ACCEPT_TERMS_AND_CONDITION";
        public static final String KEY_SIGNUP_RETRY_COUNT = "retry_count";
        public static final String KEY_SIGNUP_RETRY_TIME = "retry_time";
    }

    class Display {
        public static final String KEY_DISPLAY_WIDTH = "KEY_DISPLAY_WIDTH";
        public static final String KEY_DISPLAY_HEIGHT = "KEY_DISPLAY_HEIGHT";
    }

    /**
     * CALL_MESSAGE_PREFIX and MISSED_CALL_MESSAGE_PREFIX hold the same text, so a body starting
     * with "MISSED_CALL:{{{" matches both names.
     */
    class Call {
        public static final String CALL_MESSAGE_PREFIX = "MISSED_CALL:{{{";
        public static final String CALL_MESSAGE_SUFFIX = "}}}";
        /**
         * Audio call => "a"
         * Video call => "v"
         */
        public static final String VIDEO_CALL_TYPE = "v";
        public static final String AUDIO_CALL_TYPE = "a";
        public static final String CALL_TYPE_SEPARATORS_IN_MESSAGE = ":::";
        public static final String MISSED_CALL_MESSAGE_PREFIX = "MISSED_CALL:{{{";
        public static final String MISSED_CALL_MESSAGE_SUFFIX = "}}}";
        /**
         * Each holds a whole key=value pair, so a single equality check reads the recording state.
         */
        public static final String RECORDING_ON = "recording=1";
        public static final String RECORDING_OFF = "recording=0";

        public static final String VIDEO_CONFERNECE_PREFIX = "{{:VID_CONF:}}";

    }

    class Profile {
        public static final String IS_FOR_EDIT = "IS_FOR_EDIT";
    }

    /**
     * These three repeat ASK_LOCATION_MESSAGE_PREFIX, ASK_LOCATION_MESSAGE_SUFFIX and
     * ASK_LOCATION_MESSAGE_SEPARATOR, so building with one set and parsing with the other still
     * matches.
     */
    class Location {
        public static final String LOCATION_REQUEST_PREFIX = "askLocation:{{{";
        public static final String LOCATION_REQUEST_SUFFIX = "}}}";
        public static final String LOCATION_REQUEST_DATA_SEPARATOR = "||";
    }

    /**
     * Each constant names a sending command, with single and group variants kept as separate
     * strings so a handler can pick the path from the command alone.
     */
    class SendingConstants {
        public static final String OUT_GOING_TEXT_SINGLE = "outgoingmessage";
        public static final String OUT_GOING_TEXT_GROUP = "outgoinggroupmessage";
        public static final String OUT_GOING_QUOTE_TEXT_MESSAGE_SINGLE = "outgoingmessagequote";
        public static final String OUT_GOING_QUOTE_TEXT_MESSAGE_GROUP = "outgoinggroupmessagequote";
        public static final String FUTURE_OUT_GOING_TEXT_SINGLE = "outgoingfuturemessage";
        public static final String FUTURE_OUT_GOING_TEXT_GROUP = "outgoingfuturegroupmessage";
        public static final String FUTURE_FILE_UPLOAD = "outgoingfuturemessage";
        public static final String FUTURE_EDITED_TEXT_SINGLE = "editfuturemessage";
        public static final String FUTURE_EDITED_TEXT_GROUP = "editfuturegroupmessage";
        public static final String SMS = "sendsms";
        public static final String SMS_FROM_GROUP = "sendsmsfromgroup";
        public static final String FUTURE_SMS = "sendfuturesms";

        public static final String EDITED_TEXT_SINGLE = "editoutgoingmessage";
        public static final String EDITED_TEXT_GROUP = "editoutgoinggroupmessage";

        /**
         * MAX_IM_LENGTH is 10000 characters, the cap on one message's text.
         */
        public static final int MAX_IM_LENGTH = 10000;
    }

    class BalanceTransferConstants {
        /**
         * Equal to NUMBER and BROADCAST_MESSAGE_NUMBER, so an extra put under any of them is read
         * back under the others.
         */
        public static final String EXTRA_NUMBER = "number";
    }

    class DID {

        public static final int INFO_ACTIVITY = 100001;

        public static final int REQUEST_CODE_ADD_DID = 28488;
        public static final int REQUEST_CODE_DID_ITEM_CLICK = 259385;

        /**
         * Status strings are compared as exact text, so "Waiting for Approval" must match its
         * capitals and spaces.
         */
        public static final String STATUS_ACTIVE = "Active";
        public static final String STATUS_WAITING_FOR_APPROVAL = "Waiting for Approval";
        public static final String STATUS_PENDING = "Pending";
        public static final String STATUS_REJECTED = "Rejected";
        public static final String STATUS_EXPIRED = "Expired";

        public static final String purchaseType = "purchaseType";

        /**
         * Intent extra keys; sender and receiver must use these same strings for putExtra and the
         * matching get call.
         */
        public static final String intent_string_did = "did";
        public static final String intent_extra_flagId = "flag";
        public static final String intent_extra_cityCode = "cityCode";
        public static final String intent_extra_countryID = "countryID";
        public static final String intent_extra_countryISO2 = "countryISO2";
        public static final String intent_extra_countryDialingCode = "countryDialingCode";
        public static final String intent_extra_isAddressverificationNeeded = "addressVerification";
    }
}
