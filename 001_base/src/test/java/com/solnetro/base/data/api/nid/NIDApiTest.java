/*
 * Checks NIDApi.getNIDDetailsInfo against a record held by the stub service. The record is keyed
 * by NID number, and the date of birth serves as the second check.
 */
package com.solnetro.base.data.api.nid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solnetro.base.data.api.BillingApiTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NIDApiTest extends BillingApiTestBase {

    /**
     * Runs before each test, so both tests see the same record.
     */
    @Before
    public void addRecord() {
        Map<String, String> record = new HashMap<>();
        record.put("dateOfBirth", "07 Mar 1990");
        record.put("name", "Card Holder");
        service.nidRecords.put("1990123456789012", record);
    }

    @Test
    public void detailsComeThroughUrlParameters() throws Exception {
        // A matching number and date of birth give a reply whose data object holds the record's
        // name.
        String reply = reply(l -> NIDApi.getInstance().getNIDDetailsInfo("1990123456789012", "07 Mar 1990", l));
        assertEquals("Card Holder", new JSONObject(reply).getJSONObject("data").getString("name"));
    }

    @Test
    public void anErrorStatusCodeReachesOnFailed() throws Exception {
        AtomicReference<String> success = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        // The date is one day off the stored one. The service therefore answers with statusCode 1,
        // onFailed receives the raw JSON, and onSuccess is never called.
        NIDApi.getInstance().getNIDDetailsInfo("1990123456789012", "08 Mar 1990", new NIDApi.NIDApiListener() {
            @Override
            public void onSuccess(String response) {
                success.set(response);
            }

            @Override
            public void onFailed(String errorMsg) {
                failed.set(errorMsg);
            }
        });
        assertEquals(1, new JSONObject(await(failed)).getInt("statusCode"));
        assertNull(success.get());
    }
}
