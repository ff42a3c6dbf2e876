/*
 * Lists the JSON field names and message-type values that mark and classify structured message
 * payloads.
 */
package com.solnetro.base.apputil.values;

public class JsonMessageKeyword {
    public static final String CONTENT_TYPE = "content-type";
    /**
     * The content type is the short value "json", not a full media type such as application/json.
     */
    public static final String CONTENT_TYPE_APPLICATION_JSON = "json";

    public static final String MESSAGE_TYPE = "message-type";
    public static final String MESSAGE_DATA = "message-data";

    public static final String MESSAGE_TYPE_EVENT = "event";
    public static final String MESSAGE_TYPE_POLL_MESSAGE = "poll-message";
    public static final String MESSAGE_TYPE_POLL_VOTE = "poll-vote";
    public static final String MESSAGE_TYPE_REACTION_MESSAGE = "reaction-message";
    public static final String MESSAGE_TYPE_NUMBER_CHANGE_MESSAGE = "number-change-message";
    public static final String MESSAGE_TYPE_USER_DELETE_MESSAGE = "message-type-user-delete";
    public static final String MESSAGE_TYPE_SYSTEM_MESSAGE = "system-message";

}
