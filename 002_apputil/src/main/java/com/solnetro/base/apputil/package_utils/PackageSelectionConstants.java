/*
 * Gathers integer codes and endpoint strings shared by package and billing requests. The codes
 * fall into three blocks: request outcomes, request types from 1 to 25, and auto-renew states.
 * Each code is meaningful only when compared within its own block. The endpoint strings are built
 * from the provisioned billing URL when the class is first initialized. checkIfpaymentAllowd reads
 * a plain-text status reply.
 */
package com.solnetro.base.apputil.package_utils;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.logger.Timber;

public class PackageSelectionConstants {

    public static final int SUBSCRIPTION_SUCCESS=31;
    public static final int PACKAGE_GROUP_LIST_SUCCESS=61;
    public static final int PACKAGE_LIST_SUCCESS=21;
    /**
     * This is zero, while every other code in this block ends in 1.
     */
    public static final int SUBSCRIPTION_DETAILS_SUCCESS=0;
    public static final int AUTO_RENEW_CHANGED=51;
    public static final int SHARE_PACKAGE_SUCCESS=71;
    public static final int SHARE_PACKAGE_FAILED=81;

    public static final int PAYMENT_GATEWAY_TYPE__SUCCESS=91;
    public static final int PAYMENT_GATEWAY_TYPE__FAILED=101;
    public static final int OUTGOING_CALL_HISTORY_SUCCESS=111;
    public static final int OUTGOING_CALL_HISTORY_FAILED=121;
    public static final int PACKAGE_HISTORY_SUCCESS=131;
    public static final int PACKAGE_HISTORY_FAILED=141;
    public static final int PACKAGE_SHARE_HISTORY_SUCCESS=151;
    public static final int PACKAGE_SHARE_HISTORY_FAILED=161;
    public static final int CREDIT_SHARE_HISTORY_SUCCESS=171;
    public static final int CREDIT_SHARE_HISTORY_FAILED=181;
    public static final int RECHARGE_HISTORY_SUCCESS=191;
    public static final int RECHARGE_HISTORY_FAILED=201;
    public static final int SMS_HISTORY_SUCCESS=211;
    public static final int SMS_HISTORY_FAILED=221;
    public static final int PAY_EC_WITH_MOBILE_PASS =221;
    public static final int ALLOWED_TO_PURCHASE =231;
    public static final int NOT_ALLOWED_TO_PURCHASE =241;
    public static final int PACKAGE_GLOBAL_CALLING_CREDITS_AMOUNTS_SUCCESS=251;
    public static final int PACKAGE_GLOBAL_CALLING_CREDITS_AMOUNTS_FAILED=261;
    public static final int PAYMENT_GATEWAY_TYPE__SUCCESS_JSON=271;

    /**
     * These values collide with the request types below: 3 is also GET_SUBSCRIBED_PACKAGE and 4 is
     * also UPDATE_AUTO_RENEW_STATUS. Keep outcome checks and request-type checks separate.
     */
    public static final int VALIDATION_FAILURE=3;
    public static final int SOCKET_TIMEOUT_EXCEPTION=4;
    public static final int SECOND_REQUEST_FAILURE=5;
    public static final int SOCKET_EXCEPTION=55;
    public static final int PARSE_FAILURE=6;
    public static final int SUBSCRIPTION_FAILED=32;
    public static final int SUBSCRIPTION_DETAILS_FAILED=33;

    /**
     * Types 21 to 25 reuse earlier names with a _JSON suffix. 21 also equals PACKAGE_LIST_SUCCESS
     * above.
     */
    public static final int GET_PACKAGES_LIST=1;
    public static final int SUBSCRIBE_PACKAGE=2;
    public static final int GET_SUBSCRIBED_PACKAGE=3;
    public static final int UPDATE_AUTO_RENEW_STATUS=4;
    public static final int GET_PACKAGES_GROUP_LIST=5;
    public static final int GET_PACKAGES_BY_GROUP=6;
    public static final int GET_PACKAGES_FOR_SHARE_CREDIT_WITH_CLIENTS=7;
    public static final int SUBSCRIBE_PACKAGE_BY_PAYPAL=8;
    public static final int SHARE_PACKAGE=9;
    public static final int GET_PAYMENT_GATEWAY=10;
    public static final int CHANGE_PARENT_NUMBER=11;
    public static final int GET_OUTGOING_CALL_HISTORY=12;
    public static final int GET_PACKAGE_HISTORY=13;
    public static final int GET_PACKAGE_SHARE_HISTORY=14;
    public static final int GET_CREDIT_SHARE_HISTORY=15;
    public static final int GET_RECHARGE_HISTORY=16;
    public static final int GET_SMS_HISTORY=17;
    public static final int PAY_WITH_EC_MOBILE =18;
    public static final int IS_ALLOWED_TO_RECHARGE =19;
    public static final int GET_GLOBAL_CALLING_CREDITS_AMOUNTS =20;
    public static final int GET_PACKAGES_LIST_JSON=21;
    public static final int GET_SUBSCRIBED_PACKAGE_JSON=22;
    public static final int GET_PACKAGES_FOR_SHARE_CREDIT_WITH_CLIENTS_JSON=23;
    public static final int SHARE_PACKAGE_JSON=24;
    public static final int GET_PAYMENT_GATEWAY_JSON=25;



    /**
     * Each endpoint is read from the provisioning info once, at class initialization. These fields
     * are public and non-final, so a later change to the billing URL is not picked up unless a
     * caller reassigns them. The billing URL is trimmed before the path is appended.
     */
    static public String packageUrl= SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+"/api/packageApi.jsp";
    static public String packageHandlerUrl= SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+"/api/v2/packageHandler.jsp";
    /**
     * Endpoints ending in "?" expect the query string to be appended directly; packageUrl and
     * packageHandlerUrl end without one.
     */
    static public String rechargeServerUri = SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/rechargeByAPI.jsp?";
    static public String addFundApi= SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/addFundAPI.jsp?";
    static public String parentChangeApi=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/parentChangeAPI.jsp?";
    static public String OutgoingCallHistoryApi=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/callHistoryApi.jsp?";
    static public String packageHistoryAPI=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/packageHistoryAPI.jsp?";
    static public String packageShareHistoryAPI=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/packageShareHistoryAPI.jsp?";
    static public String creditShareHistoryAPI=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/creditShareHistoryAPI.jsp?";
    static public String rechargeHistoryAPI=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/rechargeHistoryAPI.jsp?";
    static public String isAllowedToRechargeAPI=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/isAllowedToRecharge.jsp?";
    static public String smsHistoryAPI=SIPProvider.getProvisioningInfo().billingUrl.toString().trim()+ "/api/smsHistoryAPI.jsp?";


    /**
     * These reuse 0 to 2, which overlap the outcome and request codes, so compare them only
     * against auto-renew values.
     */
    public static final int AUTO_RENEW_NOT_CONFIGURED=0;
    public static final int AUTO_RENEW_ENABLED =1;
    public static final int AUTO_RENEW_DISABLED =2;

    /**
     * Logs the raw reply, then removes every "status=" and every comma anywhere in it and trims
     * the rest. Returns true only if exactly "0" remains, ignoring case. For example, "status=0,"
     * gives "0" and true, "status=1" gives false, and "status=0,5" becomes "05" and false. The
     * response must be non-null.
     */
    public static boolean checkIfpaymentAllowd(String response) {
        Timber.d("BundleManager Response Before Parsing: %s",response);
        Timber.e("BundleManager Response Before Parsing: %s",response);
        // replaceAll takes regular expressions, but neither pattern has special characters, so
        // both remove literal text.
        response = response.replaceAll("status=","").replaceAll(",","").trim();
        Timber.d("BundleManager Response After Parsing: %s",response);

        return response.trim().equalsIgnoreCase("0");
    }


}
