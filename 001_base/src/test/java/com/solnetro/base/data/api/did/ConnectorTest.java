/*
 * Drives Connector and TopUpEngine over a socket to a local TopUpServer through the whole top-up
 * exchange. Each request goes out on the connector's socket. The reply is parsed into a field on
 * the connector and announced by a broadcast, so the test waits for the broadcast on the main
 * looper before reading that field. The setup registers one receiver for every TopUpEngine action
 * and records the action names in order, which also lets the failed-login test prove that no other
 * broadcast was sent. After a top-up the connection closes, so the status check needs a new
 * connection.
 */
package com.solnetro.base.data.api.did;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.solnetro.base.data.api.topup.DialerTopUpResponse;
import com.solnetro.base.data.api.topup.NameID;
import com.solnetro.base.data.api.topup.TopUpEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.TopUpServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectorTest {

    private static final String USER = "8801711000001";
    private static final String PASSWORD = "secret";

    /**
     * Filled on the main looper by the receiver and read by await between idles on the same
     * thread.
     */
    private final List<String> received = new ArrayList<>();
    private Application app;
    private TopUpServer server;
    private Connector connector;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{TopUpEngine.LOGIN_FAILED_ACTION, TopUpEngine.TOP_UP_COUNTRY_LIST_ACTION,
                TopUpEngine.TOP_UP_OPERATOR_LIST_ACTION, TopUpEngine.TOP_UP_AMOUNT_LIST_ACTION,
                TopUpEngine.TOP_UP_AMOUNT_ACTION, TopUpEngine.TOP_UP_ACTION, TopUpEngine.TOP_UP_CHECK_STATUS_ACTION,
                TopUpEngine.TOP_UP_REQUEST_FAILED_ACTION}) {
            filter.addAction(action);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);

        // USER starts with 10.0 in USD, and the later top-up cost comes out of this balance.
        server = new TopUpServer(USER, PASSWORD, 10.0, "USD");
        server.addCountry(880, "Bangladesh", "BDT");
        server.addCountry(91, "India", "INR");
        server.addOperator(880, 17, "Grameenphone", 0.012, "50", "100", "500");
        server.addTopUpType(17, 1, "Prepaid");
        server.addTopUpType(17, 2, "Postpaid");
        server.addOperator(880, 18, "Robi", 0.011, "100");
        server.addOperator(91, 40, "Airtel", 0.015, "100");
        // Credentials are set per test before createConnection, so the setup only obtains the
        // connector.
        connector = Connector.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        connector.closeConnection();
        server.close();
    }

    @Test
    public void topUpExchangeFromLoginToStatusCheck() {
        // setCredential must come before createConnection, which logs in with these values; the
        // wrong-password test shows the login happening on connect.
        Connector.setCredential(USER, PASSWORD, "127.0.0.1", server.getPort());
        connector.createConnection();

        TopUpEngine.sendTopupCountryListRequest(connector.getSocket(), USER);
        await(TopUpEngine.TOP_UP_COUNTRY_LIST_ACTION);
        assertEquals("[880 Bangladesh, 91 India]", names(connector.countryListResponse.getCountryList()));

        TopUpEngine.sendTopupOperatorListRequest(connector.getSocket(), PASSWORD, 880, USER);
        await(TopUpEngine.TOP_UP_OPERATOR_LIST_ACTION);
        assertEquals("BDT", connector.operatorListResponse.getCurrency());
        assertEquals("[17 Grameenphone, 18 Robi]", names(connector.operatorListResponse.getOperatorList()));
        assertEquals("[1 Prepaid, 2 Postpaid]", names(connector.operatorListResponse.getTopupTypeList().get(0)));
        // Type lists follow the operator order: 17 has two types and 18 has none, which gives an
        // empty list.
        assertEquals("[]", names(connector.operatorListResponse.getTopupTypeList().get(1)));

        TopUpEngine.sendAmountListRequest(connector.getSocket(), 17, USER, PASSWORD);
        await(TopUpEngine.TOP_UP_AMOUNT_LIST_ACTION);
        assertEquals(List.of("50", "100", "500"), connector.amountListResponse.getAmountList());

        TopUpEngine.sendTopUpAmountRequest(connector.getSocket(), "500", 17, 1, USER, PASSWORD);
        await(TopUpEngine.TOP_UP_AMOUNT_ACTION);
        assertEquals("500", connector.getTopupAmount());
        // 500 at operator 17's 0.012 costs 6.00 in the system currency, which the 10.0 balance
        // covers.
        assertEquals("6.00", connector.amountResponse.getOrgCost());
        assertEquals("USD", connector.amountResponse.getSystemCurrency());
        assertEquals(TopUpEngine.BALANCE_AVAILABLE, connector.amountResponse.getBalanceStatus());

        TopUpEngine.sendDialerTopupRequest(connector.getSocket(), 17, "01711222333", "500", USER, PASSWORD);
        await(TopUpEngine.TOP_UP_ACTION);
        assertEquals("1", connector.getTopupId());
        assertEquals(String.valueOf(TopUpEngine.STATUS_SUCCESS), connector.getStatusID());
        assertEquals("500 BDT sent to 01711222333", connector.getStatusMessage());
        // The balance falls from 10.0 to 4.0 by that 6.00 cost.
        assertEquals(4.0, server.getBalance(), 1e-9);

        // after a top-up the client logs out and hangs up; the status check comes on a new connection
        awaitClosed();
        connector.createConnection();
        // The top-up ID 1 returned above is sent in a list; the reply carries the same success
        // status and message.
        TopUpEngine.sendCheckTopUpStatusRequest(connector.getSocket(), List.of(1), USER);
        await(TopUpEngine.TOP_UP_CHECK_STATUS_ACTION);
        assertEquals(1, connector.topupStatusResponse.size());
        DialerTopUpResponse status = connector.topupStatusResponse.get(0);
        assertEquals("1", status.getTopUpID());
        assertEquals("1", status.getStatusID());
        assertEquals("500 BDT sent to 01711222333", status.getStatusMessage());
    }

    @Test
    public void wrongPasswordBroadcastsLoginFailed() {
        Connector.setCredential(USER, "wrong", "127.0.0.1", server.getPort());
        connector.createConnection();

        await(TopUpEngine.LOGIN_FAILED_ACTION);
        awaitClosed();
        // The received list holds exactly one action, so the failed login sent no other broadcast
        // before the connection closed.
        assertEquals(List.of(TopUpEngine.LOGIN_FAILED_ACTION), received);
    }

    /** Runs the main looper until the broadcast arrives, at most 10 seconds. */
    private void await(String action) {
        long deadline = System.currentTimeMillis() + 10_000;
        // Broadcasts are delivered on the main looper, which the test thread must idle itself; the
        // short sleep between rounds gives the reply time to arrive.
        while (!received.contains(action)) {
            if (System.currentTimeMillis() > deadline) fail("no " + action + " broadcast; got " + received);
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /**
     * Waits up to 10 seconds for the connector to drop its socket, without idling the looper,
     * since no broadcast is expected here.
     */
    private void awaitClosed() {
        long deadline = System.currentTimeMillis() + 10_000;
        while (connector.getSocket() != null) {
            assertTrue("connection still open", System.currentTimeMillis() < deadline);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Rethrown as an AssertionError, so the helpers need no checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Formats each entry as "id name" in list form, for example "[880 Bangladesh, 91 India]", so a
     * whole list is compared in one assertion.
     */
    private static String names(List<NameID> list) {
        List<String> out = new ArrayList<>();
        for (NameID n : list) out.add(n.getId() + " " + n.getName());
        return out.toString();
    }
}
