package com.solnetro.base.apputil.values;

/**
 * Available custom event namings/labels for logging most important events  -
 * These events are mainly to capture conversion related investments and stats
 * We hold 2 lists here -
 * 1.Labels available
 * 2.Extra Data Fields available to be probably logged over the event label
 */
public class CustomEvents {

    /**
     * Labels Available
     */
    public static final String EVENT_CALL_PSTN = "call_paid";
    /**
     * The logged label is the string value, not the field name, so EVENT_CALL_PSTN above logs as
     * call_paid.
     */
    public static final String EVENT_CALL_FREE = "call_free";
    public static final String EVENT_CREDIT_RECHARGE_INITIATED = "credit_recharge_initiated";
    public static final String EVENT_CREDIT_SUCCESSFULLY_RECHARGED = "credit_successfully_recharged";
    public static final String EVENT_GROUP_CHAT_STARTED = "group_chat_started";
    public static final String EVENT_INSTALL = "install";
    public static final String EVENT_INVITE = "invite";
    public static final String EVENT_OPEN = "open";
    public static final String EVENT_RATE_APP = "rate_app";
    public static final String EVENT_SEND_MESSAGE_IM = "send_message_im";
    public static final String EVENT_SEND_MESSAGE_SMS = "send_message_sms";
    public static final String EVENT_UPDATE = "update";
    public static final String EVENT_SIGNUP_SUCEESFULL = "signup_sucesfull";
    public static final String EVENT_USER_REQUESTED_PASSWORD = "user_requested_password";

    /**
     * Extra Data Fields to be possibly set against the event
     */
    public static final String RECHARGE_TYPE_CREDIT_CARD = "braintree_credit_card";
    public static final String RECHARGE_TYPE_PAYPAL = "braintree_paypal";
    /**
     * This value is a prefix of the credit-card and PayPal values, so a startsWith("braintree")
     * test matches all three.
     */
    public static final String RECHARGE_TYPE_BRAINTREE = "braintree";
    public static final String RECHARGE_TYPE_GOOGLE_PLAY = "google_play_in_app_purchase";
    public static final String RECHARGE_TYPE_VOUCHER = "voucher";
    /**
     * Email uses invite_via while the others use invite_by, so matching on the invite_by prefix
     * leaves email out.
     */
    public static final String INVITE_TYPE_EMAIL = "invite_via_email";
    public static final String INVITE_TYPE_SMS = "invite_by_sms";
    public static final String INVITE_TYPE_GOOGLE_INVITE = "invite_by_google_invite";
    public static final String INVITE_TYPE_SOCIAL = "invite_by_social_media";
}
