package com.revesoft.api.fileApi;

/**
 * Stands in for the maker's request library (com.revesoft.api.fileApi): where API puts the form
 * fields of a request. FORM_BODY (the default) posts them url-encoded in the body, URL_PARAM
 * posts them in the query string.
 */
public enum FormDataType {
    FORM_BODY,
    URL_PARAM
}
