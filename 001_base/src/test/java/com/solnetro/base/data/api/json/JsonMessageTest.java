/*
 * Round-trips each kind of chat JSON message. JsonMessageBuilder turns a message object into an
 * envelope string, and JsonMessageParser.parse turns the string back into the matching class. The
 * tests check that the fields survive and that the mime-type and file-message checks agree with
 * the built string. They also check that JsonMessageContentProvider renders system messages as
 * text from the signed-in user's point of view. As the raw JSONObject reads show, the envelope
 * keeps its kind under message-type and its payload under message-data.
 */
package com.solnetro.base.data.api.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.mime.MimeType;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JsonMessageTest {

    /** A file message built is parsed back to the same fields, and read as a file message. */
    @Test
    public void fileMessageBuiltIsParsedBack() throws JSONException {
        JsonFileMessage file = new JsonFileMessage();
        file.originalFileName = "photo.jpg";
        file.serverFilePath = "srv/abc.jpg";
        file.encryptionKey = "k";
        file.initializeVector = "iv";
        file.fileStatus = JsonFileStatus.Companion.getSUCCESSFUL();
        file.length = 1234L;
        file.mgid = 42L;
        String json = JsonMessageBuilder.getE2EFileMessage(file);

        JsonFileMessage back = (JsonFileMessage) JsonMessageParser.parse(json);
        assertEquals("photo.jpg", back.originalFileName);
        assertEquals("srv/abc.jpg", back.serverFilePath);
        assertEquals("k", back.encryptionKey);
        assertEquals("iv", back.initializeVector);
        assertEquals(file.fileStatus, back.fileStatus);
        // length and mgid are boxed Long fields, so the expected values are boxed too for
        // assertEquals to match.
        assertEquals(Long.valueOf(1234), back.length);
        assertEquals(Long.valueOf(42), back.mgid);
        assertTrue(JsonMessageBuilder.isE2EFileMessage(json));
        assertTrue(JsonMessageParser.checkIfJsonFileMessage(json));
        // getFileName takes the raw JSON string and returns the originalFileName stored in it.
        assertEquals("photo.jpg", JsonMessageBuilder.getFileName(json));
    }

    /** Reactions, poll votes, system, number-change and user-delete messages come back with their type and fields. */
    @Test
    public void otherMessagesParseBackWithTheirType() throws JSONException {
        JsonReactionMessage reaction = (JsonReactionMessage) JsonMessageParser.parse(
                JsonMessageBuilder.getJsonReaction(new JsonReactionMessage("amy", 3, 99L)));
        assertEquals("amy", reaction.getSender());
        assertEquals(3, reaction.getReactionIndex());
        assertEquals(99L, reaction.getReactionTime());

        JsonPollVoteMessage vote = new JsonPollVoteMessage();
        vote.setSender("bob");
        vote.setVoteIndex(2);
        vote.setCastingTime(7L);
        String voteJson = JsonMessageBuilder.getJsonPollVote(vote);
        JsonPollVoteMessage voteBack = (JsonPollVoteMessage) JsonMessageParser.parse(voteJson);
        assertEquals("bob", voteBack.getSender());
        assertEquals(2, voteBack.getVoteIndex());
        assertEquals(7L, voteBack.getCastingTime());
        // The raw string of a vote is classified as MimeType.PollVote.
        assertEquals(MimeType.PollVote, JsonMessageParser.getMessageMimeType(voteJson));

        String system = JsonMessageBuilder.getJsonSystemMessageOnGroupMemberAdd("amy", Arrays.asList("bob", "cid"));
        JsonSystemMessage systemBack = (JsonSystemMessage) JsonMessageParser.parse(system);
        // A member-add system message has type 2. The adder becomes the modifier, and the added
        // numbers are joined with semicolons into modification.
        assertEquals(2, systemBack.systemMessageType);
        assertEquals("amy", systemBack.modifier);
        assertEquals("bob;cid", systemBack.modification);
        assertEquals(MimeType.System, JsonMessageParser.getMessageMimeType(system));

        String change = JsonMessageBuilder.getJsonNumberChangeMessage(new JsonNumberChangeMessage("222", "111"));
        // The constructor takes the new number first and the old one second.
        JsonNumberChangeMessage changeBack = (JsonNumberChangeMessage) JsonMessageParser.parse(change);
        assertEquals("222", changeBack.getNewNumber());
        assertEquals("111", changeBack.getOldNumber());

        String delete = JsonMessageBuilder.getJsonUserDeleteMessage(new JsonUserDeleteMessage("333"));
        assertEquals(MimeType.UserDeleted, JsonMessageParser.getMessageMimeType(delete));
        // Delete messages are checked through the raw envelope, where the number sits under
        // message-data.
        assertEquals("333", new JSONObject(delete).getJSONObject("message-data").getString("number"));
        // Empty event and poll messages still parse back into their own classes.
        assertTrue(JsonMessageParser.parse(JsonMessageBuilder.getJsonEventMessage(new JsonEventMessage())) instanceof JsonEventMessage);
        assertTrue(JsonMessageParser.parse(JsonMessageBuilder.getJsonPollMessage(new JsonPollMessage())) instanceof JsonPollMessage);
    }

    /** Secure-session and sender-key messages carry their payload as a nested object; the parser knows no such type. */
    @Test
    public void secureSessionAndSenderKeyMessages() throws JSONException {
        String created = JsonMessageBuilder.getSecureSessionCreation(SecureSessionCreationMessage.newBuilder()
                .setUser("amy").setSessionId("s1").setDeviceId(4).build());
        JSONObject createdObject = new JSONObject(created);
        assertEquals("secure-session-created", createdObject.getString("message-type"));
        assertEquals("s1", createdObject.getJSONObject("message-data").getString("sessionId"));
        assertEquals(4, createdObject.getJSONObject("message-data").getInt("deviceId"));

        String senderKey = JsonMessageBuilder.getGroupSenderKeyDistributionMessage(
                GroupSenderKeyDistributionMessage.newBuilder().withForUser("bob").build());
        assertEquals("bob", new JSONObject(senderKey).getJSONObject("message-data").getString("forUser"));
        // parse answers null here instead of throwing, and the file-message check answers false
        // for the same string.
        assertNull(JsonMessageParser.parse(senderKey));
        assertFalse(JsonMessageParser.checkIfJsonFileMessage(senderKey));
    }

    /** System messages read as text for this user; other content comes back unchanged. */
    @Test
    public void readableSystemMessages() {
        // The readable text depends on the signed-in user, so the app context and the user name
        // are set first.
        AppContext.init(RuntimeEnvironment.getApplication());
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        // When another number adds this user, the text says you. When this user renames the group,
        // the text begins with You.
        assertEquals("8801712 added you to this group", JsonMessageContentProvider.getReadableMessage(
                JsonMessageBuilder.getJsonSystemMessageOnGroupMemberAdd("8801712", Arrays.asList("8801711"))));
        assertEquals("You changed the group name to Friends", JsonMessageContentProvider.getReadableMessage(
                JsonMessageBuilder.getJsonSystemMessageOnGroupNameChange("8801711", "Friends")));
        // Text that is not a JSON message comes back unchanged.
        assertEquals("hello", JsonMessageContentProvider.getReadableMessage("hello"));
    }

    /** Text that is not a JSON envelope is no file message, and parse refuses it. */
    @Test(expected = JSONException.class)
    public void plainTextIsNoJsonMessage() throws JSONException {
        // These checks answer false or empty text instead of throwing. Only the final parse is
        // expected to throw JSONException, which the annotation counts as a pass.
        assertFalse(JsonMessageBuilder.isE2EFileMessage("hello"));
        assertFalse(JsonMessageParser.checkIfJsonFileMessage("content-type json hello"));
        assertEquals("", JsonMessageBuilder.getFileName("hello"));
        JsonMessageParser.parse("hello");
    }
}
