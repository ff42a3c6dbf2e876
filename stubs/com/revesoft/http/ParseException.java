package com.revesoft.http;

/**
 * Stands in for the maker's copy of Apache HttpCore (com.revesoft.http.ParseException): thrown
 * where org.apache.http.ParseException is, when a reply's header cannot be parsed.
 */
public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
