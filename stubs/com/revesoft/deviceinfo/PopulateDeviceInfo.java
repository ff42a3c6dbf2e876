package com.revesoft.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.revesoft.deviceinfo.model.SIMInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app maker's device-info library's PopulateDeviceInfo: the SIMs in the device
 * with their MCC/MNC, read through SubscriptionManager (one entry per active subscription) and,
 * when that list can't be read (no READ_PHONE_STATE) or is empty, the default SIM's operator from
 * TelephonyManager. No SIM gives an empty list.
 */
public class PopulateDeviceInfo {

    public static List<SIMInfo> loadSimInfo(Context context) {
        List<SIMInfo> sims = new ArrayList<>();
        try {
            SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
            List<SubscriptionInfo> subscriptions = subscriptionManager == null ? null
                    : subscriptionManager.getActiveSubscriptionInfoList();
            if (subscriptions != null) {
                for (SubscriptionInfo info : subscriptions) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        sims.add(new SIMInfo(info.getMccString(), info.getMncString()));
                    } else {
                        sims.add(new SIMInfo(String.valueOf(info.getMcc()), String.format("%02d", info.getMnc())));
                    }
                }
            }
        } catch (SecurityException ignored) {
            // no READ_PHONE_STATE: fall back to the default SIM below
        }
        if (sims.isEmpty()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
            if (operator != null && operator.length() > 3) {
                sims.add(new SIMInfo(operator.substring(0, 3), operator.substring(3)));
            }
        }
        return sims;
    }
}
