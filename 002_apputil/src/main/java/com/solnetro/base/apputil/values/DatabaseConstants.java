/*
 * Names the SQLite database, its tables and columns, and re-exports the content URIs from
 * DatabaseUris. Interface fields are implicitly public static final. The String and int fields are
 * compile-time constants inlined at each use, so reading them does not load this interface or
 * DatabaseUris. Reading any Uri field here forces DatabaseUris to initialise, and that in turn
 * needs an application context.
 */
package com.solnetro.base.apputil.values;

import android.net.Uri;

/**
 * All the SQL specific tags are contained in this class.
 */
public interface DatabaseConstants {
    /**
     * These Uri fields are not compile-time constants. The first access to one runs the interface
     * initialiser, which loads DatabaseUris.
     */
    Uri CALL_LOG_URI = DatabaseUris.CALL_LOG_URI;
    Uri SUBSCRIBER_URI = DatabaseUris.SUBSCRIBER_URI;
    Uri MESSAGE_URI = DatabaseUris.MESSAGE_URI;
    String KEY_THREAD_ID = "key_thread_id";
    Uri MESSAGE_HISTORY_URI = DatabaseUris.MESSAGE_HISTORY_URI;
    Uri TOP_UP_LOG_URI = DatabaseUris.TOP_UP_LOG_URI;
    Uri RECHARGE_URI = DatabaseUris.RECHARGE_URI;
    Uri CONTACTS_URI = DatabaseUris.CONTACTS_URI;
    Uri BLOCK_URI = DatabaseUris.BLOCK_URI;
    /**
     * The name differs from its source: RATE_URI points to DatabaseUris.RATE_TABLE_URI.
     */
    Uri RATE_URI = DatabaseUris.RATE_TABLE_URI;
    Uri DID_TABLE_URI = DatabaseUris.DID_TABLE_URI;
    Uri BURN_MESSAGE_INFO_URI = DatabaseUris.BURN_MESSAGE_INFO_URI;
    String KEY_SERVER_FILE_PATH = "server_file_path";
    /**
     * The leading " AND " means this must be appended to an existing WHERE clause. For example,
     * "number=?" plus this gives "number=? AND is_im_ready_for_view=1 ". The column name is
     * written out literally and must stay equal to KEY_IS_IM_READY_FOR_VIEW.
     */
    String READY_CONDITION = " AND is_im_ready_for_view=1 ";
    String CONTACTS_TABLE_TEMP = "contacts_temp";
    String KEY_ENTRY_TYPE = "entry_type";

    /*These params will be used to point to the DB*/
    String DATABASE_NAME = "reveSoftApp.db";
    /**
     * Both database file names are plain constants. Renaming either changes which file is opened
     * or backed up.
     */
    String BACKUP_DATABASE_NAME = "backup-reveSoftApp.db";

    /*LEAVE THE DATABASE VERSION AS IS*/
    int DATABASE_VERSION = 1;

    /*SUBSCRIBER pulled and local DB Sychnonized with server*/
    String SUBSCRIBER_TABLE = "subscriber";
    String MESSAGE_TABLE = "messages";
    String MULTIPART_MESSAGE_TABLE = "multipartmessages";
    /**
     * This has the same value as MESSAGE_TABLE, so one-to-one and group message queries address
     * the same "messages" table.
     */
    String GROUP_MESSAGE_TABLE = "messages";
    String GROUP_TABLE = "group_table";
    /**
     * dont alter them
     */
    String TOP_UP_LOG_TABLE = "topuplog";
    String RECHARGE_TABLE = "recharge_table";
    String CONTACTS_TABLE = "contacts";
    String SUBSCRIBED_PACKAGES_TABLE = "subscribed_packages";
    String KEY_LINK_PREVIEW_INFO = "link_preview_info";
    String LOCATION_REQUEST_TABLE = "location_request_table";
    String MESSAGE_HISTORY_TIME_TABLE = "message_history_time_table";
    String MESSAGE_STATUS_TABLE = "message_status_table";
    String GROUP_MESSAGE_ELIGIBLE_TABLE = "group_message_eligible_table";
    /**
     * The literal "rate_table" here must match the path hard-coded in DatabaseUris.RATE_TABLE_URI.
     */
    String CALL_RATE_TABLE = "rate_table";
    String DID_TABLE = "did_table";

    /**
     * "_id" is the column name Android cursor adapters expect for row ids.
     */
    String KEY_ID = "_id";
    String KEY_NAME = "name";
    String KEY_NUMBER = "number";
    String KEY_TYPE = "type";
    String KEY_TIME = "date";
    String KEY_RECV_TIME = "received";
    String KEY_NOTIFICATION = "notification";
    String KEY_DURATION = "duration";
    String KEY_CONTENT = "content";
    String KEY_SUBSCRIPTION_STATE = "subscriptionstate";
    String KEY_PRESENCE_STATE = "presencestate";
    String KEY_PRESENCE_NOTE = "presencenote";
    String KEY_PHONE_LOOKUP = "lookup_key";

    String KEY_MESSAGE_TYPE = "messagetype";
    /**
     * KEY_MESSAGE_CALL_ID and KEY_CALLER_ID both name the column "callerid", so either constant
     * addresses the same data.
     */
    String KEY_MESSAGE_CALL_ID = "callerid";
    String KEY_MESSAGE_CONTENT = "messagecontent";
    String KEY_MESSAGE_DELIVERY_STATUS = "deliverystatus";
    String KEY_TOP_UP_ID = "topupid";
    String KEY_STATUS = "status";
    String KEY_AMOUNT = "amount";

    String KEY_CALLER_ID = "callerid";
    String KEY_SUBSCRIBER_IMAGE = "subscriberimagehash";

    String KEY_GROUP_ID = "groupid";
    String KEY_GROUP_NAME = "groupname";
    String KEY_IS_CREATOR = "creator";
    String KEY_IS_MEMBER = "member";

    String KEY_CURRENCY_CODE = "currency_code";
    String KEY_TRANSACTION_ID = "transaction_id";
    String KEY_PAYMENT_METHOD = "payment_method";
    String KEY_REFUND_TEXT = "refund_text";

    String KEY_FILE_PATH = "filepath";
    String KEY_IS_EMO_ONLY = "is_emo_only";
    String KEY_LONG_MESSAGE = "long_message";
    String KEY_IS_IM_READY_FOR_VIEW = "is_im_ready_for_view";

    //retry related
    String FILE_RETRY_DELAY = "retry_time_gap";
    String FILE_RETRY_EXACT_TIME = "retry_time";
    String FILE_RETRY_ATTEMPT_COUNT = "retry_count";
    String FILE__RETRY_MESSAGE_TYPE = "message_type";        //1 upload, 2 download

    //edit
    String KEY_EDIT_COUNT = "editcount";
    String KEY_FUTURE_SEND_TIME = "futuresendtime";

    String KEY_SEEN_TIME = "seentime";
    String KEY_CREATOR = "creatorNumber";

    String KEY_GROUP_TYPE = "group_type";
    String KEY_LAST_ONLINE_TIME = "last_online_time";

    String KEY_IS_VIDEO_CALL = "is_video_call";
    String KEY_CALL_TYPE = "call_type";
    String KEY_CALL_RATE = "call_rate";

    String KEY_PHOTO_URI = "photo_uri";
    String KEY_IS_FAVOURITE = "is_favourite";
    String KEY_CONTACT_ID = "contact_id";

    String KEY_PROCESSED_NUMBER = "processed_number";
    String KEY_SUBSCRIBED_NUMBER = "subscribed_number";
    String KEY_QUERY_ID = "query_id";
    String KEY_RECORDED_FILE_PATH = "record_file_path";

    String KEY_MIME_TYPE = "mime_type";

    String KEY_IS_ENCRYPTED = "is_encrypted";
    String KEY_IS_DECRYPTED = "is_decrypted";
    String KEY_BUDDY_PUBLIC_KEY = "buddy_public_key";
    String KEY_BUDDY_SEED = "buddy_seed";
    String KEY_GROUP_PRIVATE_KEY = "group_private_key";
    String KEY_IS_ENCRYPTED_GROUP = "is_encrypted_group";

    /**
     * KEY_OCID ("ocid") and KEY_QCID ("qcid") differ by one letter and name different columns.
     * Check which one a query needs.
     */
    String KEY_OCID = "ocid";
    String KEY_QUOTE_DATA = "quote_preview_content";
    String KEY_QUOTE_FROM_USER = "quote_from_user";
    String KEY_QCID = "qcid";
    String KEY_QUOTE_FILE_PATH = "quote_file_path";

    String KEY_MESSAGE_DISPLAY_TIME = "display_time";
    String KEY_COUNTRY = "country";
    String KEY_OPERATOR = "operator";

    String KEY_ORIGINAL_FILE_PATH = "original_file_path";

    // burn messages
    String KEY_BURN_TIME = "burn_time";
    String KEY_TRUE_TIMESTAMP = "true_timestamp";
    String KEY_SEND_ORIGINAL_TIMESTAMP_FLAG = "send_original_timestamp_flag";

    // broadcast related key
    String KEY_IS_CONFIDE = "is_confide";
    String KEY_QUOTE_MIME_TYPE = "quote_mime_type";

    String KEY_BROADCAST_ID = "broadcast_id";

    // Burn Message key
    String KEY_BURN_ENTRY_TIME = "burn_entry_time";
    String KEY_BURN_TIMER_INDEX = "burn_timer_index";

    // message id for sms message
    String KEY_SMS_MESSAGE_ID = "query_id";
}
