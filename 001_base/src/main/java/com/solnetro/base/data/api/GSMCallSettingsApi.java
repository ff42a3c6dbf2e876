/*
 * Turns GSM call forwarding on or off with one form request, sending service_type 1 when enabled
 * and 2 otherwise. If there is no connection, the listener gets the failure message and no request
 * is sent.
 */
package com.solnetro.base.data.api;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;

import java.util.HashMap;

public class GSMCallSettingsApi {

    private static final String route = "api/gsmCallForwardingAPI.jsp";

    public static void setGsmCallForwarding(boolean isEnabled, ApiResponseListener apiResponseListener) {

        HashMap<String, String> formDatas = new HashMap<>();
        // Any false value maps to "2"; no other values are sent.
        formDatas.put("service_type", isEnabled ? "1" : "2");
        if (Util.hasConnection(AppContext.getAccess().getContext())) {
            API.getAccess().makeRequest(route, formDatas, null, apiResponseListener);
        } else {
            apiResponseListener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server));
        }
    }

}
