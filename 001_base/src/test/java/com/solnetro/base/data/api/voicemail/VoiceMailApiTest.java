/*
 * Runs VoiceMailApi against the stub telephony server: setting the no-answer condition, reading
 * the status back into preferences, listing, and deleting by id. Results from the setting and
 * status calls are caught in AtomicReferences and polled with await. The list and delete calls go
 * through call, which returns the raw JSON reply text.
 */
package com.solnetro.base.data.api.voicemail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Voicemail: settings set then read back, the list, and a delete (of a known and an unknown id). */
@RunWith(RobolectricTestRunner.class)
public class VoiceMailApiTest extends TelephonyServerTest {

    @Test
    public void settingSetIsReadBackAndStored() throws Exception {
        AtomicReference<Boolean> set = new AtomicReference<>();
        // The server must store NO_ANSWER as the voicemail condition.
        VoiceMailApi.getInstance().setVoiceMailNoAnswer(set::set);
        await(() -> set.get() != null);
        assertTrue(set.get());
        assertEquals("NO_ANSWER", telephony().state(USER).voiceMailSettings.get("voiceMailCondition"));

        // Clearing the local flag first means the final assert can only pass if the status call
        // writes it back from the server.
        PreferenceDataManager.setVoicemailEnabled(false);
        AtomicReference<boolean[]> status = new AtomicReference<>();
        VoiceMailApi.getInstance().getCurrentVoiceMailStatus((ok, enabled, toEmail) -> status.set(new boolean[]{ok, enabled, toEmail}));
        await(() -> status.get() != null);
        // The three flags are success, voicemail enabled and forwarding to email. Here they are
        // true, true and false.
        assertArrayEquals(new boolean[]{true, true, false}, status.get());
        assertTrue(PreferenceDataManager.isVoicemailEnabled());
    }

    @Test
    public void listedVoiceMailIsDeletedAndAnUnknownIdIsRefused() throws Exception {
        telephony().addVoiceMail(USER, "vm-1", "8801711000001", "vm-1.wav", 1700000000000L);
        // The raw reply holds the mails under voiceMails, each with its voiceMailID.
        JSONArray list = new JSONObject(call(l -> VoiceMailApi.getInstance().getVoicemailDetails(l))).getJSONArray("voiceMails");
        assertEquals("vm-1", list.getJSONObject(0).getString("voiceMailID"));

        // statusCode 0 means deleted. The same id then gets 1 because it no longer exists.
        assertEquals(0, new JSONObject(call(l -> VoiceMailApi.getInstance().deleteVoicemail("vm-1", l))).getInt("statusCode"));
        assertTrue(telephony().state(USER).voiceMails.isEmpty());
        assertEquals(1, new JSONObject(call(l -> VoiceMailApi.getInstance().deleteVoicemail("vm-1", l))).getInt("statusCode"));
    }

    /**
     * Lets call take any voicemail request as a lambda that is handed the listener.
     */
    interface Request {
        void send(VoiceMailApi.VoicemailApiListener listener);
    }

    private static String call(Request request) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        request.send(new VoiceMailApi.VoicemailApiListener() {
            @Override
            public void onSuccess(String successResponse) {
                reply.set(successResponse);
            }

            @Override
            public void onFailed(String failResponse) {
                // A failure comes back prefixed with "failed: ", so parsing it as JSON throws and
                // the test fails there.
                reply.set("failed: " + failResponse);
            }
        });
        await(() -> reply.get() != null);
        return reply.get();
    }
}
