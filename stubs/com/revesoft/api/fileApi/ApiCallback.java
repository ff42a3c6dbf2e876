package com.revesoft.api.fileApi;

/**
 * Stands in for the maker's request library (com.revesoft.api.fileApi): the callback of
 * ApiRequestBuilder, given the parsed reply or the exception that ended the request.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception e);
}
