/*
 * Client for the PBX contact organogram endpoint. get and addLevel each build an
 * AdvanceSearchRequest that differs only in its type and profile-update flag. Both send it to the
 * same route with null where a nonce-fetch map can go, and parse a successful reply into
 * AdvanceSearchResult with Gson. Every outcome reaches AdvancedSearchListener with exactly one of
 * its two arguments non-null.
 */
package com.solnetro.base.data.api.contact.advanced_search;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;

import java.lang.reflect.Type;
import java.util.List;

public class AdvancedContactSearchApi {
  private static volatile AdvancedContactSearchApi instance = null;
  /**
   * Captured once at class load; requests read the current user name instead.
   */
  private final static String userName = PreferenceDataManager.getUserName();

  /**
   * Same double-checked lazy singleton as the other API classes: volatile field plus a class lock.
   */
  public static AdvancedContactSearchApi getInstance() {
    if (instance == null) {
      synchronized (AdvancedContactSearchApi.class) {
        if (instance == null) {
          instance = new AdvancedContactSearchApi();
        }
      }
    }
    return instance;
  }

  private String getRoute() {
    return "/api/v2/pbxContact.jsp";
  }

  /**
   * isForProfileUpdate is unboxed by the ternary, so passing null throws NullPointerException
   * before any request is made.
   */
  public void get(List<Level> level, Boolean isForProfileUpdate, AdvancedSearchListener listener) {
    AdvanceSearchRequest request = AdvanceSearchRequest.newBuilder().withType("GetOrganogram")
      .withUserName(PreferenceDataManager.getUserName()).withLevel(level)
      .withIsProfileUpdate(isForProfileUpdate ? "1" : "0").build();

    API.getAccess().makeRequest(getRoute(), request, null, new ApiResponseListener() {
      @Override
      public void onSuccess(String s) {
        try {
          // The type has no generics, so this token is equivalent to AdvanceSearchResult.class.
          Type type = new TypeToken<AdvanceSearchResult>() {
          }.getType();
          final Gson gson = new Gson();
          AdvanceSearchResult advanceSearchResult = gson.fromJson(s, type);
          // A null exception signals success. JSON that Gson cannot parse is caught below and
          // reported as the exception instead.
          listener.onResultReceived(null, advanceSearchResult);
        } catch (Exception exception) {
          exception.printStackTrace();
          listener.onResultReceived(exception, null);
        }
      }

      @Override
      public void onFailed(String s) {
        // A null failure message is replaced by the localized "no response" string, so the
        // listener always receives an exception that carries a message.
        if (s == null) {
          listener.onResultReceived(new Exception(Supplier.getString(R.string.noResponseFromServer)), null);
        } else {
          listener.onResultReceived(new Exception(s), null);
        }
      }
    });
  }

  /**
   * Same flow as get, but the type is "createNewLabel" and the profile-update flag is always "1".
   */
  public void addLevel(List<Level> levels, AdvancedSearchListener listener) {
    AdvanceSearchRequest request = AdvanceSearchRequest.newBuilder().withType("createNewLabel")
      .withUserName(PreferenceDataManager.getUserName()).withLevel(levels).withIsProfileUpdate("1").build();
    API.getAccess().makeRequest(getRoute(), request, null, new ApiResponseListener() {
      @Override
      public void onSuccess(String s) {
        try {
          Type type = new TypeToken<AdvanceSearchResult>() {
          }.getType();

          Gson gson = new Gson();
          AdvanceSearchResult advanceSearchResult = gson.fromJson(s, type);
          listener.onResultReceived(null, advanceSearchResult);
        } catch (Exception exception) {
          exception.printStackTrace();
          listener.onResultReceived(exception, null);
        }
      }

      @Override
      public void onFailed(String s) {
        if (s == null) {
          listener.onResultReceived(new Exception(Supplier.getString(R.string.noResponseFromServer)), null);
        } else {
          listener.onResultReceived(new Exception(s), null);
        }
      }
    });
  }
}
