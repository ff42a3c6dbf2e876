/*
 * Sends one request with no parameters to the permanent-delete route, and fails at once when there
 * is no connection.
 */
package com.solnetro.base.data.api.account;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;

public class DeleteAccountApi {

    private static final String route = "api/v2/pinPermanentDeleteAPI.jsp";

    public static void deleteAccount(ApiResponseListener apiResponseListener) {

        // When offline no request is sent, and the listener gets the could-not-communicate text
        // right away on the calling thread.
        if (Util.hasConnection(AppContext.getAccess().getContext())) {
            API.getAccess().makeRequest(route, null, null, apiResponseListener, false);
        } else {
            apiResponseListener.onFailed(Supplier.getString(R.string.could_not_communicate_with_server));
        }
    }

}
