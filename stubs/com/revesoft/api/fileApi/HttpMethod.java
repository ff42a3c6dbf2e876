package com.revesoft.api.fileApi;

/**
 * Stands in for the maker's request library (com.revesoft.api.fileApi): how ApiRequestBuilder
 * sends its parameters. GET puts them in the query string, POST_JSON_BODY in a JSON object body.
 */
public enum HttpMethod {
    GET,
    POST_JSON_BODY
}
