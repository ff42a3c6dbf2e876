package com.solnetro.base.data.api.processor.websocketBasedHistoryFetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;

import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * History over the engine's WebSocket: the caller registers the engine's request listener. The
 * timeout test runs first: every request's 30-second timer waits on AsyncTask's one serial executor.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WebSocketHistoryFetchTest {
    private final BlockingQueue<String> results = new ArrayBlockingQueue<>(4);
    private final ApiResponseListener listener = new ApiResponseListener() {
        @Override
        public void onSuccess(String s) {
            results.add("ok " + s);
        }

        @Override
        public void onFailed(String s) {
            results.add("failed " + s);
        }
    };
    private WebSocketHistoryFetchRequestListener engine;

    @After
    public void unregister() {
        if (engine != null) WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock().removeListener(engine);
    }

    /** The engine answers the request: the reply comes back in the HTTP history form and the timer stops. */
    @Test
    public void engineReplyReachesTheCaller() throws Exception {
        // The engine answers later, from its own thread, as a WebSocket reply comes in.
        engine = request -> new Thread(() -> {
            SystemClock.sleep(200);
            WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock().gotHistoryFetchResponse(engineReply(request));
        }).start();
        WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock().addListener(engine);

        new IMHistoryApiWebSocket(1000L, "-1", "8801711", listener).fetchIMHistory();

        String result = results.poll(5, TimeUnit.SECONDS);
        assertTrue(result, result.startsWith("ok "));
        JSONObject history = new JSONObject(result.substring(3));
        assertEquals(200, history.getInt("statusCode"));
        assertEquals(1, history.getInt("Total"));
        assertEquals("hi 8801711", history.getJSONArray("msg").getJSONObject(0).getString("content"));
    }

    private static JSONObject engineReply(WebSocketHistoryFetchRequestData request) {
        try {
            return new JSONObject().put("ts", request.getTimeStamp()).put("sts", 200).put("Total", 1)
                    .put("futureTotal", 0).put("futureMsg", new JSONArray())
                    .put("msg", new JSONArray().put(new JSONObject().put("callID", "c1").put("content", "hi " + request.getNumber())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A reply that never comes ends in the timeout after 30 seconds. */
    @Test
    public void aReplyThatNeverComesTimesOut() throws Exception {
        engine = request -> { };
        WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock().addListener(engine);

        new IMHistoryApiWebSocket(1000L, "-1", "8801711", listener).fetchIMHistory();

        assertEquals("failed timeout", results.poll(40, TimeUnit.SECONDS));
    }

    /** Two requests made in the same millisecond each get their own reply. */
    @Test
    public void requestsInTheSameMillisecondEachGetTheirOwnReply() throws Exception {
        List<WebSocketHistoryFetchRequestData> requests = new ArrayList<>();
        engine = requests::add;
        WebSocketHistoryEventHock hock = WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock();
        hock.addListener(engine);
        BlockingQueue<String> first = new ArrayBlockingQueue<>(2);
        BlockingQueue<String> second = new ArrayBlockingQueue<>(2);
        hock.requestToHistoryFetch(new WebSocketHistoryFetchRequestData(1000L, "-1", "8801711", 5L), (ok, response) -> first.add(response));
        hock.requestToHistoryFetch(new WebSocketHistoryFetchRequestData(1000L, "-1", "8801712", 5L), (ok, response) -> second.add(response));

        for (WebSocketHistoryFetchRequestData request : requests) hock.gotHistoryFetchResponse(engineReply(request));
        assertTrue(String.valueOf(first.peek()), first.poll(1, TimeUnit.SECONDS).contains("hi 8801711"));
        assertTrue(String.valueOf(second.peek()), second.poll(1, TimeUnit.SECONDS).contains("hi 8801712"));
    }

    /** Without a registered engine the request is refused, and the caller hears nothing. */
    @Test
    public void noRegisteredListener() throws Exception {
        try {
            WebSocketHistoryEventHock.Companion.getWebSocketHistoryEventHock().requestToHistoryFetch(
                    new WebSocketHistoryFetchRequestData(1000L, "-1", "8801711", 1L), (ok, response) -> { });
            throw new AssertionError("no exception");
        } catch (DialerServiceNotRegisteredAsWebSocketRequestListenerException expected) {
            assertFalse(WebSocketHistoryEventHock.Companion.getResponseListenerTimeStampHashMap().containsKey(1L));
        }
        new IMHistoryApiWebSocket(1000L, "-1", "8801711", listener).fetchIMHistory();
        assertEquals(null, results.poll(1, TimeUnit.SECONDS));
    }
}
