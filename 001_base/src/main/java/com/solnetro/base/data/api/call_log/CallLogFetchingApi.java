/*
 * Pulls call records from the server's call-history endpoint and merges them into the local call
 * log. fetchCallLog chooses which requests to send from two feature flags. Each fetch method
 * throttles itself through a static send time, builds a time window from a checkpoint kept in
 * preferences, and posts through API.getAccess(). A successful response goes to processResponse
 * with a direction code (0 outgoing, 1 incoming, 2 missed). processResponse moves the checkpoint
 * to the matching static send time, which each fetch method sets just before its request, then
 * inserts unseen call IDs or updates known ones in CallLogRepo.
 */
package com.solnetro.base.data.api.call_log;

import com.solnetro.base.data.db.Executor;
import com.solnetro.base.data.db.mapper.CallLogEntry;
import com.solnetro.base.data.db.repo.CallLogRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.itelmobiledialer.config.Features;
import com.revesoft.logger.Timber;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallLogFetchingApi {

    public static final String TAG = "CallLogFetchingApi";

    static final String callLogApiEndPoint = "api/v2/clientCallHistory.jsp";
    public static final String LAST_REQUEST_TIME_IN = "last_call_history_req_time_in";
    public static final String LAST_REQUEST_TIME_OUT = "last_call_history_req_time_out";
    public static final String LAST_REQUEST_TIME_MISSED = "last_call_history_req_time_missed";


    /**
     * Send time in ms of the latest incoming request in this process. It starts at 0, so the first
     * call always passes the throttle, and processResponse later stores it as the incoming
     * checkpoint.
     */
    public static long finalLastReqTimeIn = 0;
    public static long finalLastReqTimeOut = 0;
    public static long finalLastReqTimeMissed = 0;

    /**
     * Codes matched against each record's numeric callType field; only the paid and free-video
     * values are checked below.
     */
    public static final int CALL_ACCT_TYPE_PAID_CALL = 0;
    public  static final int CALL_ACCT_TYPE_FREE_AUDIO_CALL = 1;
    public  static final int CALL_ACCT_TYPE_FREE_VIDEO_CALL = 2;
    public  static final int CALL_ACCT_TYPE_CALLBACK_CALL = 3;
    public  static final int CALL_ACCT_TYPE_CALLING_CARD_CALL = 4;

    /**
     * In milliseconds: a request of the same kind made within 5000 ms of the previous send returns
     * without any network call.
     */
    public static final int MINIMUM_REQUEST_INTERVAL = 5000;

    public static void fetchCallLog() {

        // With full sync enabled, missed calls come through the incoming request instead:
        // zero-duration incoming records become missed entries, and an incoming success also
        // advances the missed checkpoint.
        if (!Features.hasCallLogSync()) {
            if (Features.hasMissedCallLogSync()) {
                Timber.d("fetch only missed call log called");
                fetchMissedCallLog();
            } else {
                Timber.w("call log fetch called but feature not enabled");
            }
            return;
        }
        Timber.d("fetch all call log called");
        fetchCallLogIncoming();
        fetchCallLogOutgoing();


    }

    public static void fetchCallLogIncoming() {
        if (System.currentTimeMillis() - finalLastReqTimeIn < MINIMUM_REQUEST_INTERVAL) {
            return;
        }
        long lastReqTime = PreferenceDataManager.getLastCallHistoryReqTimeIncoming();
        // No stored checkpoint, so the window falls back to 2629746 × 2 × 1000 = 5,259,492,000 ms
        // before now.
        if (lastReqTime <= 0) {
            //if no previous request found look back about 2 months
            lastReqTime = System.currentTimeMillis() - (2629746L*2*1000);
        }
        // Set before the request so that both the throttle and the checkpoint written in
        // processResponse use the send time, not the response time.
        finalLastReqTimeIn = System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<>();

        params.put("service_type", "1");
        // The window starts 120,000 ms before the checkpoint, so records near the boundary are
        // fetched twice; the callID check in processResponse turns repeats into updates. For a
        // checkpoint of 10,000,000 this gives 9,880,000, and the end is the send time plus
        // 3,600,000 ms.
        params.put("fromTimeStamp", (lastReqTime - (120 * 1000)) + ""); //Minus 120 seconds
        params.put("toTimeStamp", (finalLastReqTimeIn + 3600*1000) + "");
        params.put("currentTimeStamp", (System.currentTimeMillis()) + "");
        params.put("callType", "INCOMING");
        params.put("callStatus", "ALL");
        HashMap<String, String> nonceParams = new HashMap<>();
        nonceParams.put("user", PreferenceDataManager.getUserName());
        nonceParams.put("nonce", "");

        Timber.d("CallLogFetchingApi URL: %s", callLogApiEndPoint);
        Timber.d("CallLogFetchingApi INCOMING params: %s", params);

        API.getAccess().makeRequest(callLogApiEndPoint, params, nonceParams, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("CallLogFetchingApi incoming onSuccess: %s", response);
                // A plain substring test: any body containing "errorCode" is ignored and the
                // checkpoint is not moved, so the next request asks for the same window again.
                if (!response.contains("errorCode")) {
                    processResponse(response, (short) 1);
                }
            }

            @Override
            public void onFailed(String reason) {
                // Only logged; the stored checkpoint stays unchanged.
                Timber.e("CallLogFetchingApi onFailed");
            }
        }, false);

    }

    /**
     * Same flow as the incoming fetch, with its own throttle time and checkpoint, callType
     * OUTGOING and direction code 0.
     */
    public static void fetchCallLogOutgoing() {
        if (System.currentTimeMillis() - finalLastReqTimeOut < MINIMUM_REQUEST_INTERVAL) {
            return;
        }
        long lastReqTime = PreferenceDataManager.getLastCallHistoryReqTimeOutgoing();
        if (lastReqTime <= 0) {
            //if no previous request found look back about 2 months
            lastReqTime = System.currentTimeMillis() - (2629746L*2*1000);
        }

        finalLastReqTimeOut = System.currentTimeMillis();
        HashMap<String, String> nonceParams = new HashMap<>();
        nonceParams.put("user", PreferenceDataManager.getUserName());
        nonceParams.put("nonce", "");

        HashMap<String, String> paramOut = new HashMap<>();
        paramOut.put("service_type", "1");
        paramOut.put("fromTimeStamp", (lastReqTime - (120 * 1000)) + ""); //Minus 120 seconds
        paramOut.put("toTimeStamp", (finalLastReqTimeOut + 3600*1000) + "");
        paramOut.put("currentTimeStamp", (System.currentTimeMillis()) + "");
        paramOut.put("callType", "OUTGOING");
        paramOut.put("callStatus", "ALL");

        Timber.d("CallLogFetchingApi OUTGOING params: %s", paramOut);

        API.getAccess().makeRequest(callLogApiEndPoint, paramOut, nonceParams, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("CallLogFetchingApi outgoing onSuccess: %s", response);
                if (!response.contains("errorCode")) {
                    processResponse(response, (short) 0);
                }
            }

            @Override
            public void onFailed(String reason) {
                Timber.e("CallLogFetchingApi  onFailed");
            }
        }, false);

    }

    /**
     * Asks only for incoming calls with status FAILED, with its own throttle and checkpoint; it
     * runs only when full sync is off.
     */
    public static void fetchMissedCallLog() {


        if (System.currentTimeMillis() - finalLastReqTimeMissed < MINIMUM_REQUEST_INTERVAL) {
            return;
        }
        long lastReqTime = PreferenceDataManager.getLastCallHistoryReqTimeMissed();
        // The first-run lookback here is 3,600,000 ms, one hour, far shorter than the two-month
        // fallback of the other fetches.
        if (lastReqTime <= 0) {
            //if no previous request found look back 1 hour
            lastReqTime = System.currentTimeMillis() - (3600 * 1000);
        } 
        finalLastReqTimeMissed = System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<>();
        params.put("service_type", "1");
        params.put("fromTimeStamp", (lastReqTime - (120 * 1000)) + "");
        params.put("toTimeStamp", (finalLastReqTimeMissed + 3600*1000) + "");
        params.put("currentTimeStamp", (System.currentTimeMillis()) + "");
        params.put("callType", "INCOMING");
        params.put("callStatus", "FAILED");
        HashMap<String, String> nonceParams = new HashMap<>();
        nonceParams.put("user", PreferenceDataManager.getUserName());
        nonceParams.put("nonce", "");
        Timber.d("CallLogFetchingApi URL: %s", callLogApiEndPoint);
        Timber.d("CallLogFetchingApi MISSED CALL params: %s", params);

        API.getAccess().makeRequest(callLogApiEndPoint, params, nonceParams, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Timber.d("CallLogFetchingApi missed call onSuccess: %s", response);
                if (!response.contains("errorCode")) {
                    processResponse(response, (short) 2);
                }
            }

            @Override
            public void onFailed(String reason) {
                Timber.e("CallLogFetchingApi onFailed");
            }
        }, false);
    }

    // callLogType: 0 = outgoing, 1 = incoming, 2 = missed
    private static void processResponse(String response, short callLogType) {
        // A body that is not a JSON object, or whose "cdrs" is not an array, ends up in the outer
        // catch with nothing stored.
        try {

            JSONObject jsonObj = new JSONObject(response);
            // The checkpoint advances as soon as a "cdrs" key exists, before any record is
            // handled, so records that fail later are not asked for again except through the
            // 120-second overlap.
            if (jsonObj.has("cdrs")) {
                if (callLogType == 0) {
                    PreferenceDataManager.setLastCallHistoryReqTimeOutgoing(finalLastReqTimeOut);
                } else if (callLogType == 1) {
                    PreferenceDataManager.setLastCallHistoryReqTimeIncoming(finalLastReqTimeIn);
                    PreferenceDataManager.setLastCallHistoryReqTimeMissed(finalLastReqTimeIn);
                } else {
                    PreferenceDataManager.setLastCallHistoryReqTimeMissed(finalLastReqTimeMissed);
                }
                JSONArray cdrs = jsonObj.getJSONArray("cdrs");

                for (int i = 0; i < cdrs.length(); i++) {
                    // Per-record catch: a missing required key throws JSONException here and skips
                    // only that record.
                    try {
                        JSONObject c = cdrs.getJSONObject(i);

                        ServerCallLogInfo serverCallLogInfo = new ServerCallLogInfo();
                        serverCallLogInfo.setDuration(c.getString("duration"));
                        serverCallLogInfo.setCall_cost(c.getString("call_cost"));
                        serverCallLogInfo.setConnectTimestamp(c.getString("connectTimestamp"));
                        serverCallLogInfo.setSi(c.getString("si"));
                        serverCallLogInfo.setCallerID(c.getString("callerID"));
                        serverCallLogInfo.setRegion(c.getString("region"));
                        serverCallLogInfo.setDialed_no(c.getString("dialed_no"));
                        serverCallLogInfo.setCdrID(c.getString("cdrID"));
                        serverCallLogInfo.setCallType(c.getString("callType"));
                        // Records without a callID are parsed but never written.
                        if (c.has("callID")) {
                            serverCallLogInfo.setCallID(c.getString("callID"));
                            // The repository lookup and the insert or update run inside the lambda
                            // handed to Executor.ex.
                            Executor.ex(() -> {
                                if (!CallLogRepo.get().isCallIDPresentInAllCallList(serverCallLogInfo.getCallID())) {
                                    CallLogEntry cle = new CallLogEntry();
                                    cle.callID = serverCallLogInfo.getCallID();
                                    cle.callRate = 0;
                                    cle.callStarted = false;
                                    cle.callType = 0;
                                    // Server duration is in seconds; for example "45" becomes
                                    // 45000 ms.
                                    cle.duration = Integer.parseInt(serverCallLogInfo.getDuration()) * 1000;
                                    cle.isVideoCall = false;
                                    cle.time = Long.parseLong(serverCallLogInfo.getConnectTimestamp());
                                    // Outgoing records get type 0 and the dialed number. Other
                                    // records use the caller ID and get type 2 when the duration
                                    // is zero, else type 1; for example an incoming record with
                                    // duration "0" is stored as type 2.
                                    if (callLogType == 0) {
                                        cle.type = 0;
                                        cle.number = serverCallLogInfo.getDialed_no();
                                    } else if (cle.duration == 0) {
                                        cle.type = 2;
                                        cle.number = serverCallLogInfo.getCallerID();
                                    } else {
                                        cle.type = 1;
                                        cle.number = serverCallLogInfo.getCallerID();
                                    }

                                    try {
                                        int callType = Integer.parseInt(serverCallLogInfo.callType);
                                        // Example: callType "0" on a non-missed call sets callType
                                        // 1, and "2" sets isVideoCall. An unparseable value leaves
                                        // callType 0 and isVideoCall false and is only logged.
                                        if (callType == CALL_ACCT_TYPE_PAID_CALL && cle.type != 2) {
                                            cle.callType = 1;
                                        } else {
                                            cle.isVideoCall = callType == CALL_ACCT_TYPE_FREE_VIDEO_CALL;
                                        }
                                    } catch (Exception e) {
                                        Timber.w(e);
                                    }
                                    try {
                                        double callCost = Double.parseDouble(serverCallLogInfo.call_cost);
                                        // The rate is cost per millisecond: cost "0.6" over 60000
                                        // ms gives 0.00001. A zero or negative cost, or a zero
                                        // duration, gives 0.
                                        if (callCost > 0 && cle.duration > 0) {
                                            cle.callRate = callCost/cle.duration;
                                        } else {
                                            cle.callRate = 0;
                                        }
                                    } catch (Exception e) {
                                        Timber.w(e);
                                    }

                                    CallLogRepo.get().createCallLog(cle);
                                } else {
                                    // A known callID keeps its existing callType, video flag and
                                    // time; only type, duration and rate are rewritten, using the
                                    // same rules as for a new entry.
                                    long duration = Integer.parseInt(serverCallLogInfo.getDuration()) * 1000L;

                                    int type;
                                    if (callLogType == 0) {
                                        type = 0;
                                    } else if (duration == 0) {
                                        type = 2;
                                    } else {
                                        type = 1;
                                    }

                                    double callRate;
                                    try {
                                        double callCost = Double.parseDouble(serverCallLogInfo.call_cost);
                                        if (callCost > 0 && duration > 0) {
                                            callRate =  callCost/duration;
                                        } else {
                                            callRate = 0;
                                        }
                                    } catch (Exception e) {
                                        Timber.w(e);
                                        callRate = 0;
                                    }

                                    CallLogRepo.get().updateCallLogTypeCostAndDuration(serverCallLogInfo.getCallID(), type, duration, callRate);
                                }
                                
                            });

                        }
                    } catch (Exception e) {
                        Timber.w(e);
                    }
                }
            }
        } catch (JSONException e) {
            Timber.w(e);
        }

    }

}
