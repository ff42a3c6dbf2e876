/*
 * Serializes chat payload objects into a common JSON envelope string and reads a few fields back
 * out. Each builder puts a fixed "content-type" and a per-kind "message-type" into a JSONObject,
 * turns the payload into JSON with Gson, and re-parses it so "message-data" nests as an object.
 * The group system-message helpers fill a JsonSystemMessage with a numeric type, a modifier and a
 * modification, then all go through getJsonSystemMessage; the admin-change overloads choose among
 * the generic, add and remove forms. Some builders throw JSONException, while the helpers catch it
 * and return an empty string. isE2EFileMessage and getFileName parse envelopes back.
 */
package com.solnetro.base.data.api.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.itelmobiledialer.imbackend.wsdto.models.ConcurrentMessageBody;
import com.revesoft.logger.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessageBuilder {

    /**
     * Builds the envelope for an event payload; the same steps repeat in every builder below,
     * changing only the message-type string. A JSONException propagates to the caller.
     */
    public static String getJsonEventMessage(JsonEventMessage eventMessageData) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "event");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(eventMessageData);
        // The Gson text is parsed back into a JSONObject before it is put, so message-data is a
        // nested object rather than an escaped string. A null payload serializes to "null", which
        // is not an object, so the build fails here with JSONException.
        JSONObject messageData = new JSONObject(jsonInString);
        jsonMessage.put("message-data", messageData);

        return jsonMessage.toString();
    }

    /**
     * The poll, vote and reaction builders differ from getJsonEventMessage only in their
     * message-type string, and they also throw JSONException to the caller.
     */
    public static String getJsonPollMessage(JsonPollMessage pollMessageData) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "poll-message");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(pollMessageData);
        JSONObject messageData = new JSONObject(jsonInString);
        jsonMessage.put("message-data", messageData);

        return jsonMessage.toString();
    }

    public static String getJsonPollVote(JsonPollVoteMessage pollVoteMessage) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "poll-vote");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(pollVoteMessage);
        JSONObject messageData = new JSONObject(jsonInString);
        jsonMessage.put("message-data", messageData);

        return jsonMessage.toString();
    }

    public static String getJsonReaction(JsonReactionMessage reactionMessage) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "reaction-message");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(reactionMessage);
        JSONObject messageData = new JSONObject(jsonInString);
        jsonMessage.put("message-data", messageData);

        return jsonMessage.toString();
    }

    /**
     * Unlike the builders above, this catches JSONException itself and returns an empty string, so
     * callers must treat "" as a failed build instead of catching anything.
     */
    public static String getJsonNumberChangeMessage(JsonNumberChangeMessage numberChangeMessageData) {
        JSONObject jsonMessage = new JSONObject();
        try {
            jsonMessage.put("content-type", "json");
            jsonMessage.put("message-type", "number-change-message");
            Gson gson = new Gson();
            String jsonInString = gson.toJson(numberChangeMessageData);
            JSONObject messageData = new JSONObject(jsonInString);
            jsonMessage.put("message-data", messageData);
            return jsonMessage.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Follows the same catch-and-return-empty pattern as getJsonNumberChangeMessage.
     */
    public static String getJsonUserDeleteMessage(JsonUserDeleteMessage jsonUserDeleteMessage) {
        JSONObject jsonMessage = new JSONObject();
        try {
            jsonMessage.put("content-type", "json");
            jsonMessage.put("message-type", "message-type-user-delete");
            Gson gson = new Gson();
            String jsonInString = gson.toJson(jsonUserDeleteMessage);
            JSONObject messageData = new JSONObject(jsonInString);
            jsonMessage.put("message-data", messageData);
            return jsonMessage.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Common sink for every group system-message helper below: each helper fills
     * systemMessageType, modifier and modification, and this wraps them as message-type
     * "system-message". It throws JSONException, which each helper turns into an empty string.
     */
    public static String getJsonSystemMessage(JsonSystemMessage systemMessageData) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "system-message");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(systemMessageData);
        JSONObject messageData = new JSONObject(jsonInString);
        jsonMessage.put("message-data", messageData);

        return jsonMessage.toString();
    }

    /**
     * groupCreator must be non-null, because equals is called on it. When someone else created the
     * group, the local user is reported as a member added by the creator (type 2). For example,
     * creator "alice" with stored user name "bob" yields modifier "alice" and a modification built
     * from ["bob"]. Only the creator's own device records type 1, with an empty modifier and
     * modification.
     */
    public static String getJsonSystemMessageOnGroupCreate(String groupCreator) {
        if (!groupCreator.equals(PreferenceDataManager.getUserName())) {
            return JsonMessageBuilder.getJsonSystemMessageOnGroupMemberAdd(groupCreator, Collections.singletonList(PreferenceDataManager.getUserName()));
        }

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = "";
        systemMessageData.systemMessageType = 1;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Emits type 11 with an empty modifier and modification, so the message names no actor.
     */
    public static String getJsonSystemMessageOnGroupInfoFetched(String additionPerformer) {
        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = "";
        systemMessageData.systemMessageType = 11;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 2: additionPerformer becomes the modifier, and the added names are passed through
     * Util.join with a ";" separator into modification, so one message covers a batch of members.
     * Member removal (3), admin add (12) and admin remove (13) use the same encoding.
     */
    public static String getJsonSystemMessageOnGroupMemberAdd(String additionPerformer, List<String> newlyAddedMember) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = additionPerformer;
        systemMessageData.systemMessageType = 2;
        systemMessageData.modification = Util.join(";", newlyAddedMember);

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getJsonSystemMessageOnGroupAdminAdd(String additionPerformer, List<String> newlyAddedMember) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = additionPerformer;
        systemMessageData.systemMessageType = 12;
        systemMessageData.modification = Util.join(";", newlyAddedMember);

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getJsonSystemMessageOnGroupMemberRemove(String removalPerformer, List<String> removedMemberList) {
        try {
            JsonSystemMessage systemMessageData = new JsonSystemMessage();
            systemMessageData.modifier = removalPerformer;
            systemMessageData.systemMessageType = 3;
            systemMessageData.modification = Util.join(";", removedMemberList);

            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getJsonSystemMessageOnGroupAdminRemove(String removalPerformer, List<String> removedMemberList) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = removalPerformer;
        systemMessageData.systemMessageType = 13;
        systemMessageData.modification = Util.join(";", removedMemberList);

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 4 carries the new group name itself as the modification.
     */
    public static String getJsonSystemMessageOnGroupNameChange(String groupChanger, String newGroupName) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = groupChanger;
        systemMessageData.systemMessageType = 4;
        systemMessageData.modification = newGroupName;

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 6 stores the duration as its decimal string, so 125 becomes "125"; the unit is whatever
     * the caller passes.
     */
    public static String getJsonSystemMessageOnGroupCall(long callDuration) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = "";
        systemMessageData.systemMessageType = 6;
        systemMessageData.modification = String.valueOf(callDuration);

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 7 is the generic admin-change record that carries only the actor. The overloads below
     * fall back to it when they cannot name the affected admins.
     */
    public static String getJsonSystemMessageOnGroupAdminChanged(String imageChanger) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = imageChanger;
        systemMessageData.systemMessageType = 7;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Picks the record by comparing list sizes only. A null or empty list, or equal sizes, gives
     * the generic type 7, so a swap such as old [a, b] to new [a, c] is not itemized. A longer new
     * list gives type 12 with the names in new but not in old: old [a, b] and new [a, b, c] give
     * [c]. Otherwise the result is type 13, with the names in old but not in new.
     */
    public static String getJsonSystemMessageOnGroupAdminChanged(String imageChanger, List<String> newAdminsList, List<String> oldAdminsList) {
        List<String> adminList = new ArrayList<>();
        if (newAdminsList == null || oldAdminsList == null || newAdminsList.size() == oldAdminsList.size()
                || newAdminsList.size() == 0 || oldAdminsList.size() == 0) {
            return JsonMessageBuilder.getJsonSystemMessageOnGroupAdminChanged(imageChanger);
        } else if (newAdminsList.size() > oldAdminsList.size()) {
            adminList = new ArrayList<>(newAdminsList);
            // removeAll drops every occurrence of each old name. It works on a copy, so the
            // caller's lists stay unchanged.
            adminList.removeAll(oldAdminsList);
            return JsonMessageBuilder.getJsonSystemMessageOnGroupAdminAdd(imageChanger, adminList);
        } else {
            adminList = new ArrayList<>(oldAdminsList);
            adminList.removeAll(newAdminsList);
            return JsonMessageBuilder.getJsonSystemMessageOnGroupAdminRemove(imageChanger, adminList);
        }
    }

    /**
     * Variant for callers that already know the affected admins. A null or empty actor, or a null
     * or empty list, falls back to type 7. Otherwise the flag picks add (true, type 12) or remove
     * (false, type 13), with no diffing.
     */
    public static String getJsonSystemMessageOnGroupAdminChanged(String adminChanger, List<String> adminList, boolean additionOrRemoval) {
        if (TextUtils.isEmpty(adminChanger) || adminList == null || adminList.size() == 0)
            return JsonMessageBuilder.getJsonSystemMessageOnGroupAdminChanged(adminChanger);
        else if (additionOrRemoval)
            return JsonMessageBuilder.getJsonSystemMessageOnGroupAdminAdd(adminChanger, adminList);
        else
            return JsonMessageBuilder.getJsonSystemMessageOnGroupAdminRemove(adminChanger, adminList);

    }

    /**
     * Type 9 has an empty modifier and modification, so the broadcast creation names no actor.
     */
    public static String getJsonSystemMessageOnBroadcastGroupCreated() {
        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = "";
        systemMessageData.systemMessageType = 9;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 5 records only the actor; the image itself is not part of the payload.
     */
    public static String getJsonSystemMessageOnGroupImageChange(String imageChanger) {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = imageChanger;
        systemMessageData.systemMessageType = 5;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 8 has no actor and no modification.
     */
    public static String getJsonSystemMessageOnGroupChatCleared() {

        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = "";
        systemMessageData.systemMessageType = 8;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 10 has no actor and no modification.
     */
    public static String getJsonSystemMessageOnVoiceMail() {
        JsonSystemMessage systemMessageData = new JsonSystemMessage();
        systemMessageData.modifier = "";
        systemMessageData.systemMessageType = 10;
        systemMessageData.modification = "";

        try {
            return getJsonSystemMessage(systemMessageData);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The secure-session and sender-key builders use the same envelope with their own message-type
     * strings, and they pass JSONException to the caller.
     */
    public static String getSecureSessionCreation(SecureSessionCreationMessage messageData) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "secure-session-created");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(messageData);
        JSONObject msgdata = new JSONObject(jsonInString);
        jsonMessage.put("message-data", msgdata);

        return jsonMessage.toString();
    }

    public static String getSecureSessionDeletion(SecureSessionDeleteMessage messageData) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "secure-session-deleted");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(messageData);
        JSONObject msgdata = new JSONObject(jsonInString);
        jsonMessage.put("message-data", msgdata);

        return jsonMessage.toString();
    }

    /**
     * The payload serializes to a single forUser key by Gson field reflection. A null forUser is
     * omitted by default Gson, which leaves message-data as an empty object.
     */
    public static String getGroupSenderKeyDistributionMessage(GroupSenderKeyDistributionMessage messageData) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "secure-group-sender-key-distribution");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(messageData);
        JSONObject msgdata = new JSONObject(jsonInString);
        jsonMessage.put("message-data", msgdata);

        return jsonMessage.toString();
    }

    /**
     * Serializes every non-null field of jsonFileMessage, including encryptionKey and
     * initializeVector. The device-local localFilePath, fileStatus and progress are sent too,
     * unless cutInfoForJsonMessage has already blanked them.
     */
    public static String getE2EFileMessage(JsonFileMessage jsonFileMessage) throws JSONException {
        JSONObject jsonMsg = new JSONObject();
        jsonMsg.put("content-type", "json");
        jsonMsg.put("message-type", "encrypted-file-message");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(jsonFileMessage);
        JSONObject msgdata = new JSONObject(jsonInString);
        jsonMsg.put("message-data", msgdata);
        // The message carries the file key and IV, so only a marker is logged
        Timber.tag("FileEncryption").d("encrypted file message built");
        return jsonMsg.toString();
    }

    /**
     * The body is identical to getE2EFileMessage, including the message-type. A broadcast differs
     * only in the payload's broadCast field, which the caller sets.
     */
    public static String getE2EFileMessageBroadCast(JsonFileMessage jsonFileMessage) throws JSONException {
        JSONObject jsonMsg = new JSONObject();
        jsonMsg.put("content-type", "json");
        jsonMsg.put("message-type", "encrypted-file-message");
        Gson gson = new Gson();
        String jsonInString = gson.toJson(jsonFileMessage);
        JSONObject msgdata = new JSONObject(jsonInString);
        jsonMsg.put("message-data", msgdata);
        // The message carries the file key and IV, so only a marker is logged
        Timber.tag("FileEncryption").d("encrypted file message built");
        return jsonMsg.toString();
    }

    /**
     * Both keys must be present and match exactly. Malformed JSON or a missing key throws inside
     * the try and yields false.
     */
    public static boolean isE2EFileMessage(String fileMessage) {
        try {
            JSONObject fileObj = new JSONObject(fileMessage);
            Boolean isJson = fileObj.getString("content-type").equals("json");
            Boolean isFileMessage = fileObj.getString("message-type").equals("encrypted-file-message");
            Timber.d("quoteData:5 %s", isJson);
            Timber.d("quoteData:6 %s", isFileMessage);

            if (isJson && isFileMessage)
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Reads originalFileName from an envelope built by getE2EFileMessage. On Android's org.json,
     * getString returns the nested message-data object as JSON text, which is parsed again. Any
     * missing key or bad JSON returns an empty string, so "" does not tell a failure apart from an
     * empty stored name.
     */
    public static String getFileName(String message) {
        try {
            JSONObject messageObject = new JSONObject(message);
            String implodedText = messageObject.getString("message-data");
            JSONObject messageObject2 = new JSONObject(implodedText);

            String FileName = messageObject2.getString("originalFileName");
            return FileName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Wraps a ConcurrentMessageBody with message-type "live_location" and passes JSONException to
     * the caller.
     */
    public static String getConcurrentMessage(ConcurrentMessageBody concurrentMessageBody) throws JSONException {
        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("content-type", "json");
        jsonMessage.put("message-type", "live_location");

        Gson gson = new Gson();
        String jsonInString = gson.toJson(concurrentMessageBody);
        JSONObject messageData = new JSONObject(jsonInString);
        jsonMessage.put("message-data", messageData);

        return jsonMessage.toString();
    }
}
