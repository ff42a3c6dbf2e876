package com.revesoft.http;

/**
 * Stands in for the maker's copy of Apache HttpCore (com.revesoft.http.ParseException): an
 * unchecked exception for a reply that cannot be parsed.
 */
public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
