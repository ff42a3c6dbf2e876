/*
 * Reads the top-level "message-type" field of a JSON envelope. It either maps that type to a
 * MimeType or has Gson turn the "message-data" object into the matching JsonMessageData subclass.
 * Both methods return null for an unrecognized type and pass malformed JSON or missing keys to the
 * caller as JSONException. checkIfJsonFileMessage is the one method that catches parse errors
 * itself, answering false instead.
 */
package com.solnetro.base.data.api.json;

import com.google.gson.Gson;
import com.solnetro.base.data.mime.MimeType;
import com.revesoft.logger.Timber;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessageParser {

    /**
     * Both "message-type" and "message-data" must be present, or getString or getJSONObject
     * throws. The data object is serialized back to a string so Gson can bind it. The type sets
     * differ from getMessageMimeType: "encrypted-file-message" is parsed here but has no MimeType,
     * and "message-type-user-delete" has a MimeType but parses to null here.
     */
    public static JsonMessageData parse(String message) throws JSONException {
        JSONObject mainObject = new JSONObject(message);
        String messageType = mainObject.getString("message-type");
        JSONObject messageData = mainObject.getJSONObject("message-data");

        Gson gson = new Gson();
        switch (messageType) {
            case "number-change-message":
                return gson.fromJson(messageData.toString(), JsonNumberChangeMessage.class);

            case "system-message":
                return gson.fromJson(messageData.toString(), JsonSystemMessage.class);

            case "encrypted-file-message":
                return gson.fromJson(messageData.toString(), JsonFileMessage.class);

            case "event":
                return gson.fromJson(messageData.toString(), JsonEventMessage.class);

            case "reaction-message":
                return gson.fromJson(messageData.toString(), JsonReactionMessage.class);

            case "poll-message":
                return gson.fromJson(messageData.toString(), JsonPollMessage.class);

            case "poll-vote":
                return gson.fromJson(messageData.toString(), JsonPollVoteMessage.class);

        }
        return null;
    }

    public static MimeType getMessageMimeType(String message) throws JSONException {
        JSONObject mainObject = new JSONObject(message);
        String messageType = mainObject.getString("message-type");

        switch (messageType) {
            case "number-change-message":
                return MimeType.NumberChange;

            case "system-message":
                return MimeType.System;

            case "message-type-user-delete":
                return MimeType.UserDeleted;

            case "event":
                return MimeType.Event;

            case "reaction-message":
                return MimeType.Reaction;

            case "poll-message":
                return MimeType.Poll;

            case "poll-vote":
                return MimeType.PollVote;

        }
        return null;
    }

    /**
     * A substring check runs first, so text lacking either "content-type" or "json" returns false
     * without being parsed. Otherwise it is true only when message-type is
     * "encrypted-file-message", and any JSON error gives false.
     */
    public static boolean checkIfJsonFileMessage(String message) {
        Timber.d("Wss content %s", message);
        if (!message.contains("content-type") || (!message.contains("json"))) {
            return false;
        }

        JSONObject mainObject = null;
        try {
            mainObject = new JSONObject(message);
            String messageType = mainObject.getString("message-type");

            return messageType.equals("encrypted-file-message");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
