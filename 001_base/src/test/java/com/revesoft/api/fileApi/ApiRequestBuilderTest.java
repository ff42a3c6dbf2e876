/*
 * Tests ApiRequestBuilder against a local stub server. A POST with a JSON body must come back
 * parsed into CommonResponse. An unknown path must reach onFailure with an HTTP 404 message. Each
 * test waits on a CompletableFuture that the callback completes with either the result or the
 * exception.
 */
package com.revesoft.api.fileApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.api.kloudtalk.CommonResponse;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** A PBX REST call: JSON body out, the reply parsed by Gson into the model the caller names. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestBuilderTest {
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        server = new BillingServer().start();
        server.route("/app/resetPassword", call -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            // status is true only when the body arrived as JSON and lastID read back as "-1",
            // which shows the int -1 was sent. data echoes accountID.
            reply.put("status", call.json != null && call.param("lastID").equals("-1"));
            reply.put("description", "ok");
            reply.put("data", call.param("accountID"));
            return BillingServer.Reply.json(reply);
        });
    }

    @After
    public void tearDown() {
        // Closing stops the stub, so each test starts its own server.
        server.close();
    }

    @Test
    public void postJsonBodyReplyIsParsedIntoTheModel() throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        new ApiRequestBuilder().setUrl(server.url() + "app/resetPassword")
                .addParam("accountID", "acc-7").addParam("lastID", -1)
                .setHttpMethod(HttpMethod.POST_JSON_BODY)
                .setCallback(callback(done))
                .execute(CommonResponse.class);
        // Waits at most 10 seconds; a callback that never fires ends in TimeoutException, and a
        // delivered exception makes the cast throw.
        CommonResponse result = (CommonResponse) done.get(10, TimeUnit.SECONDS);
        assertTrue(result.getStatus());
        assertEquals("acc-7", result.getData());
    }

    @Test
    public void anHttpErrorStatusReachesOnFailure() throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        new ApiRequestBuilder().setUrl(server.url() + "app/noSuchEndpoint")
                .setCallback(callback(done))
                .execute(CommonResponse.class);
        Object result = done.get(10, TimeUnit.SECONDS);
        // Only /app/resetPassword is routed, so this path gets 404. The result is put in the
        // assertion message to show what came back.
        assertTrue(String.valueOf(result), result instanceof Exception && ((Exception) result).getMessage().startsWith("HTTP 404"));
    }

    private static ApiCallback<Object> callback(CompletableFuture<Object> done) {
        return new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                done.complete(result);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure completes the future normally with the exception as its value, so the
                // test inspects it instead of catching it.
                done.complete(e);
            }
        };
    }
}
