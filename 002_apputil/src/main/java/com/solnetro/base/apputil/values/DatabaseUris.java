package com.solnetro.base.apputil.values;

import android.net.Uri;

import com.solnetro.base.apputil.arch.AppContext;

/**
 * Contains the URI's in a static way
 */
public class DatabaseUris {

    /**
     * If any of these initialisers throws, class initialisation fails as a whole, and later
     * accesses to this class fail as well.
     */
    public static final Uri CALL_LOG_URI = Uri.parse("content://"
            + AppContext.getAccess().getContext().getPackageName() + "/" + "log");
    public static final Uri SMS_LOG_URI = Uri.parse("content://"
            + AppContext.getAccess().getContext().getPackageName() + "/" + "sms_log");
    /**
     * The reference back to DatabaseConstants is not circular at run time, because the table name
     * is a compile-time constant inlined here.
     */
    public static final Uri SUBSCRIBER_URI = Uri.parse("content://"
            + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.SUBSCRIBER_TABLE);
    public static final Uri MESSAGE_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.MESSAGE_TABLE);
    public static final Uri MESSAGE_HISTORY_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + "messages_history");
    public static final Uri TOP_UP_LOG_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.TOP_UP_LOG_TABLE);
    public static final Uri RECHARGE_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.RECHARGE_TABLE);
    public static final Uri CONTACTS_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.CONTACTS_TABLE);
    /**
     * Paths written as literals, such as "block", "message_status" and "burn_message_info", have
     * no matching constant in DatabaseConstants, so renaming a table means editing them here by
     * hand.
     */
    public static final Uri BLOCK_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/" + "block");
    public static final Uri MESSAGE_STATUS_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + "message_status");

    public static final Uri RATE_TABLE_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + "rate_table");
    public static final Uri GROUP_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.GROUP_TABLE);
    public static final Uri DID_TABLE_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + DatabaseConstants.DID_TABLE);
    public static final Uri BURN_MESSAGE_INFO_URI = Uri.parse("content://" + AppContext.getAccess().getContext().getPackageName() + "/"
            + "burn_message_info");


}
