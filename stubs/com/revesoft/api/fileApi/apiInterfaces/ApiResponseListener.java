package com.revesoft.api.fileApi.apiInterfaces;

/**
 * Stands in for the maker's request library (com.revesoft.api.fileApi): the listener that API
 * calls with the reply body, or with the reason a request failed. A Java interface, so Kotlin
 * callers may override with String or String?.
 */
public interface ApiResponseListener {
    void onSuccess(String response);

    void onFailed(String reason);
}
