/*
 * Fetches one group's details from the server and hands them to a caller-supplied listener
 * asynchronously. getInstance lazily creates one shared instance with double-checked locking on a
 * volatile field. get builds a request carrying the group id, the stored user name and type
 * "groupInfo", and sends it through the shared API access object to the fixed groupInfo route. A
 * successful body is parsed by Gson into GroupDetailsResponse. Each outcome ends in a call to
 * listener.onDone with either an exception or a result.
 */
package com.solnetro.base.data.api.group;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;

import java.lang.reflect.Type;

public class GroupDetailsApi {
    private static final String userName = PreferenceDataManager.getUserName();
    private static volatile GroupDetailsApi instance;

    public static GroupDetailsApi getInstance() {
        if (instance == null) {
            synchronized (GroupDetailsApi.class) {
                if (instance == null) {
                    instance = new GroupDetailsApi();
                }
            }
        }
        return instance;
    }

    private String getRoute() {
        return "/api/v2/groupInfo.jsp";
    }

    public void get(String groupId, GroupDetailsFetchListener listener) {
        GroupDetailsFetchRequest request = GroupDetailsFetchRequest.newBuilder()
                .withGroupID(groupId)
                .withUserName(PreferenceDataManager.getUserName())
                .withType("groupInfo")
                .build();

        API.getAccess().makeRequest(getRoute(), request, null, new ApiResponseListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    Type groupDetailsResponseType = new TypeToken<GroupDetailsResponse>() {
                    }.getType();
                    Gson gson = new Gson();
                    GroupDetailsResponse result = gson.fromJson(s, groupDetailsResponseType);
                    listener.onDone(null, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onDone(e, null);
                }
            }

            @Override
            public void onFailed(String s) {
                // A failure with no text is replaced by the localized no-response string, so the
                // exception passed on always carries a message.
                if (s == null)
                    listener.onDone(new Exception(Supplier.getString(R.string.noResponseFromServer)), null);
                else
                    listener.onDone(new Exception(s), null);
            }
        });
    }
}
