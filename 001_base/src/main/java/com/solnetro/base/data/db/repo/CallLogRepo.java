/*
 * Records calls as call log rows and keeps each row's consecutive_id group in step with the logs
 * dated just before and after it. createCallLog reads the nearest earlier log, inserts, then reads
 * the nearest later log and rewrites group ids where the new row joins or splits a run. The other
 * methods pass straight to CallLogDao, finding rows by call id.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.dao.CallLogDao;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.mapper.CallLogEntry;

import java.util.Date;
import java.util.Objects;

/**
 * Singleton over the call log DAO. Calls run on the calling thread.
 */
public class CallLogRepo {
    private static final CallLogRepo ourInstance = new CallLogRepo();

    public static CallLogRepo get() {
        return ourInstance;
    }

    private CallLogRepo() {
    }

    /**
     * Stores the entry as a new row; processed_number is the number translated with the user's
     * country code, as contacts store theirs. The row joins the group (consecutive_id) of the log
     * just before it when that call was with the same number, else starts its own with its date; a
     * following log of the same number joins it, and a group that it stands in the middle of splits.
     */
    public long createCallLog(CallLogEntry callLogEntry) {
        CallLog callLog = new CallLog();
        callLog.callId = callLogEntry.callID;
        callLog.number = callLogEntry.number;
        callLog.processedNumber = PhoneNumberUtil.translateNumberWithUserCountryCode(callLogEntry.number);
        callLog.callLogType = callLogEntry.type;
        callLog.callType = callLogEntry.callType;
        callLog.callRate = callLogEntry.callRate;
        callLog.isVideoCall = callLogEntry.isVideoCall;
        callLog.date = new Date(callLogEntry.time);
        callLog.duration = (int) callLogEntry.duration;
        CallLogDao callLogDao = AppDatabase.get().callLogDao();
        // Read before the insert, so the new row cannot come back as its own predecessor.
        CallLog before = callLogDao.getOneLogBeforeThisTime(callLogEntry.time);
        // Objects.equals treats two null processed numbers as equal, so such logs also share a
        // group. Example: an earlier log of the same number in group 100 gives this row 100. A
        // different number before it at time 200 gives this row 200.
        callLog.consecutiveId = before != null && Objects.equals(before.processedNumber, callLog.processedNumber)
                ? before.consecutiveId : callLogEntry.time;
        long id = callLogDao.insert(callLog);
        CallLog after = callLogDao.getOneLogAfterThisTime(callLogEntry.time);
        if (after != null && Objects.equals(after.processedNumber, callLog.processedNumber)) {
            // Every row carrying the later log's group id moves to this row's id, so the run that
            // follows merges into this one.
            callLogDao.bulkUpdateConsecutiveId(after.consecutiveId, callLog.consecutiveId);
        } else if (after != null && before != null && after.consecutiveId == before.consecutiveId) {
            // The row stands between two logs of one group: the later ones start their own group.
            long groupId = before.consecutiveId;
            for (CallLog next = after; next != null && next.consecutiveId == groupId;
                 next = callLogDao.getOneLogAfterThisTime(next.date.getTime())) {
                // The split-off run takes its first row's date as its id, the same rule a new
                // group follows above. Example: A at 100 and 300 in group 100, with B inserted at
                // 200. The A at 300, and the rows after it still in group 100, get 300.
                next.consecutiveId = after.date.getTime();
                callLogDao.update(next);
            }
        }
        return id;
    }

    /**
     * True when a stored callId is a prefix of callId.
     */
    public boolean isCallIDPresentInAllCallList(String callId) {
        return AppDatabase.get().callLogDao().isCallIDPresentInAllCallList(callId) > 0;
    }

    public void updateCallLogTypeCostAndDuration(String callId, int type, long duration, double callRate) {
        AppDatabase.get().callLogDao().updateCallLogTypeCostAndDuration(callId, type, duration, callRate);
    }

    public void replaceRecordingFile(String newFilePath, String oldFilePath) {
        AppDatabase.get().callLogDao().replaceRecordingFile(newFilePath, oldFilePath);
    }
}
