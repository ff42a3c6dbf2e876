/*
 * Drives the voicemail calls of RoamingPackAPI against the stub telephony server. It covers
 * setting a condition, reading the setting, listing, deleting, and a list attempt with a wrong
 * stored password. The helpers wrap each listener so that it sets an AtomicReference, and await
 * then polls that reference until it is non-null.
 */
package com.solnetro.base.data.api.voicemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.db.entities.VoiceMail;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** The voicemail calls over GETs (nonce "abc" first, then the one issued): set, read, list, delete. */
@RunWith(RobolectricTestRunner.class)
public class RoamingPackAPITest extends TelephonyServerTest {

    /**
     * These calls go through AsyncTask.execute(), one serial queue for the whole sandbox: run them
     * on their own threads, so a task another test left sleeping there does not hold them up.
     */
    @Before
    public void ownExecutor() {
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
    }

    @Test
    public void settingIsReadBackAndAListedVoiceMailIsDeleted() throws Exception {
        // The condition ALWAYS must reach the server's stored voicemail settings.
        assertTrue(setting(RoamingPackAPI.EVOiceMailApi.VoiceMailSet, "ALWAYS"));
        assertEquals("ALWAYS", telephony().state(USER).voiceMailSettings.get("voiceMailCondition"));
        // With no condition given, the helper uses the listener-only form, and the test checks
        // only that the read succeeds.
        assertTrue(setting(RoamingPackAPI.EVOiceMailApi.VoiceSttingGet, null));

        telephony().addVoiceMail(USER, "vm-3", "8801711000001", "vm-3.wav", 1700000000000L);
        List<VoiceMail> list = list();
        assertEquals("vm-3", list.get(0).getVoiceMailID());
        // Deleting a listed mail succeeds and empties the server's list. Deleting the same mail
        // again goes to onFailed.
        assertEquals("deleted", delete(list.get(0)));
        assertTrue(telephony().state(USER).voiceMails.isEmpty());
        assertEquals("failed", delete(list.get(0)));
    }

    @Test
    public void wrongStoredPasswordFailsTheList() throws Exception {
        // The API signs its requests with the stored password, so a wrong one makes the list call
        // fail, and the helper returns null.
        PreferenceDataManager.setUserPassword("wrong");
        assertEquals(null, list());
    }

    private static boolean setting(RoamingPackAPI.EVOiceMailApi kind, String condition) throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        IVoiceMailSetting listener = result::set;
        // A non-null condition picks the form that takes a flag, the listener and the condition.
        // Null picks the plain form.
        if (condition != null) {
            RoamingPackAPI.getInstance().callApiForVoiceMail(kind, true, listener, condition);
        } else {
            RoamingPackAPI.getInstance().callApiForVoiceMail(kind, listener);
        }
        await(() -> result.get() != null);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    private static List<VoiceMail> list() throws Exception {
        // The reference is typed as Object so that it can hold either the list or the "failed"
        // marker. Both are non-null, so the wait ends in either case.
        AtomicReference<Object> result = new AtomicReference<>();
        RoamingPackAPI.getInstance().callApiForVoiceMail(RoamingPackAPI.EVOiceMailApi.VoiceMailList, new IVoiceMailResponse() {
            @Override
            public void onSuccess(List<VoiceMail> voiceMails) {
                result.set(voiceMails);
            }

            @Override
            public void onFail() {
                result.set("failed");
            }
        });
        await(() -> result.get() != null);
        // Anything other than a list, meaning the failure marker, is reported as null.
        return result.get() instanceof List ? (List<VoiceMail>) result.get() : null;
    }

    private static String delete(VoiceMail voiceMail) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        RoamingPackAPI.getInstance().callApiForVoiceMailDelete(voiceMail, new IVoiceMailDeleteResponse() {
            @Override
            public void onSuccess() {
                result.set("deleted");
            }

            @Override
            public void onFailed() {
                result.set("failed");
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }
}
