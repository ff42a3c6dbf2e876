/*
 * Keeps one shared socket session to the top-up server named by the static credentials.
 * createConnection opens the socket and starts ReadThread, which reads framed messages and passes
 * each to responseReceived. responseReceived stores the parsed reply in a public field, then sends
 * a broadcast, so receivers read the result from getInstance. The challenge password saved from
 * the first messages is hashed with the credentials for the challenge reply and for every logout.
 * A final top-up reply, an unknown message type or a read error ends the session with a logout and
 * closeConnection.
 */
package com.solnetro.base.data.api.did;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.solnetro.base.data.api.topup.AmountListResponse;
import com.solnetro.base.data.api.topup.AmountResponse;
import com.solnetro.base.data.api.topup.CMessage;
import com.solnetro.base.data.api.topup.CountryListResponse;
import com.solnetro.base.data.api.topup.DialerTopUpResponse;
import com.solnetro.base.data.api.topup.OperatorListResponse;
import com.solnetro.base.data.api.topup.TopUpEngine;
import com.revesoft.itelmobiledialer.signalling.sipUtil.Voldemort;
import com.revesoft.logger.Timber;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;

public class Connector {

    /**
     * Set to true only by setCredential.
     */
    public static boolean IS_AVAILABLE = false;

    public static boolean FLAG = true;
    
	private String Tag = "Connector";
	
	/**
	 * One shared instance; each getInstance call replaces its context with the caller's.
	 */
	private static Connector connector = null;
	private Socket mtuSocket = null;
	private Context context = null;
	
	public static String userID = "";
	public static String password = "";
	private static String serverIP = "";
	private static int serverPort = 0;
	/**
	 * Created only on the first getInstance call, with that first context; later calls keep the
	 * same dialog.
	 */
	public static  ProgressDialog dialog;

	public CountryListResponse countryListResponse = null;

	public OperatorListResponse operatorListResponse = null;

	public AmountResponse amountResponse = null;

	public DialerTopUpResponse dialerTopupResponse = null;

	/**
	 * First set from the login challenge message, then replaced by the password in the country
	 * list reply; md5_1 of it plus userID and password authenticates the challenge reply and the
	 * logout.
	 */
	public String loginChallengePassword = null;

	public ArrayList<DialerTopUpResponse> topupStatusResponse = null;

	public AmountListResponse amountListResponse = null;
	
	public static final int MAX_RESPONSE_SIZE = 8192; 

	/**
	 * Loop flag for ReadThread; createConnection sets it to true before starting the thread, and
	 * closeConnection, the default message case and a read error clear it.
	 */
	private boolean readResponse = true;

    private Connector () {}

	public static Connector getInstance (Context context) {
		if (connector == null) {
			connector =  new Connector();
            dialog = new ProgressDialog (context);
		}
		connector.context = context;
		return connector;
	}
	
	/**
	 * Must run before createConnection, because the socket is opened with serverIP and serverPort.
	 */
	public static void setCredential (String user, String pass, String IP, int port) {
		userID = user;
		password = pass;
		serverIP = IP;
		serverPort = port;
		IS_AVAILABLE = true;
	}
	
	/**
	 * Counts as connected only while the socket exists, is connected, is not closed, and neither
	 * of its directions is shut down.
	 */
	public boolean isConnected () {
		return connector != null  && mtuSocket != null && mtuSocket.isConnected()
				&& !mtuSocket.isClosed() && !mtuSocket.isInputShutdown() && !mtuSocket.isOutputShutdown ();
	}

    /**
     * The Socket constructor connects synchronously, so this blocks the calling thread; on
     * IOException mtuSocket is left as it was and no read thread starts.
     */
    public void createConnection() {
    	try {
    	    if (isConnected ()) {
    	    	Timber.w("Already connected.. Doing nothing..");
    	    	return;
    	    }
    		Timber.i("Connecting to " + serverIP + " on " + serverPort + "...");
    		mtuSocket = new Socket(serverIP, serverPort);
			readResponse = true;
			readThread = new ReadThread();
			readThread.start();
    		Timber.v("Connected");
    	} catch (IOException e) {
    		Timber.e("Not Connected");
    		Timber.w(e);
    	} 
    }

    /**
     * Can run on the read thread itself, through responseReceived or the read-error path; clearing
     * readResponse first ensures the loop exits even if the interrupt has no effect.
     */
    public void closeConnection () {
    	if (mtuSocket != null && !mtuSocket.isClosed()) {
    		Timber.i("Clossing Connection " + serverIP + " on " + serverPort + "...");
    		try {
    			readResponse = false;
    			readThread.interrupt();
    			mtuSocket.close();
    			mtuSocket = null;
    			Timber.v("Connection Closed");
    		} catch (Exception e) {
    			Timber.e("Connection not Closed");
        		Timber.w(e);
			}
    	} else {
			Timber.w("Connection already closed.. Nothing to do..");
		}
    }

    ReadThread readThread = null;

	private class ReadThread extends Thread {
		public ReadThread() {

		}

		@Override
		public void run() {
			// Each pass blocks in read until a whole frame arrives, then handles it on this
			// thread.
			while (readResponse && isConnected ()) {
				try {
					Timber.d("waiting");
					responseReceived(connector.read());
				} catch (Exception e) {
					Timber.w(e);
					readResponse = false;
					if (isConnected ()) {
						TopUpEngine
								.sendLogoutRequest(mtuSocket, userID,
										TopUpEngine.md5_1(loginChallengePassword
												+ userID + password));
					}
					closeConnection();
					break;
				}
			}
		}
	}
	    
	
    /**
     * Frame layout: 2-byte type, 2-byte length, then a body of length minus
     * CMessage.MINIMUM_PACKET_LEN bytes; the length field counts the header as well.
     */
    public byte[] read() throws Exception {
    	byte[] type = new byte[2];
    	mtuSocket.getInputStream ().read(type, 0, type.length);
    	int messageType = CMessage.twoBytesToInt(type, 0);
    	Timber.d("ReadData: Type : %s", messageType);
    	
    	byte[] length = new byte[2];
    	mtuSocket.getInputStream ().read(length, 0, length.length);
    	int messageLength = CMessage.twoBytesToInt(length, 0) - CMessage.MINIMUM_PACKET_LEN;
    	
    	byte[] value = new byte[messageLength];
    	int haveBeenRead = 0;
    	
    	// One read may return fewer bytes than asked, so reads repeat at the running offset until
    	// the body is complete.
    	while (haveBeenRead < messageLength) {
    		haveBeenRead += mtuSocket.getInputStream ().read(value, haveBeenRead, messageLength - haveBeenRead);
    	}
    	
    	// The header is put back in front of the body at offsets 0 and 2, and the body starts at
    	// 4, because CMessage.getMessageType and the TopUpEngine parsers expect the whole packet.
    	byte[] buffer = new byte[type.length+length.length+value.length];
    	System.arraycopy(type, 0, buffer, 0, type.length);
    	System.arraycopy(length, 0, buffer, 2, length.length);
    	System.arraycopy(value, 0, buffer, 4, value.length);
    	Timber.d("ReadData: Returning : %s", new String(buffer));
    	return buffer;
    }

	public String mobileNo;

	/**
	 * Clears only these four replies; topupStatusResponse, amountListResponse and
	 * loginChallengePassword are kept.
	 */
	public void resetAllData () {
		countryListResponse = null;
		operatorListResponse = null;
		amountResponse = null;
		dialerTopupResponse = null;
	}
	
	public Socket getSocket() {
		return mtuSocket;
	}

	/**
	 * These getters read the stored replies directly and throw NullPointerException if that reply
	 * has not arrived yet or was cleared by resetAllData.
	 */
	public String getStatusMessage () {
		return dialerTopupResponse.getStatusMessage();
	}
	
	public String getTopupAmount () {
		return amountResponse.getTopUpAmount();
	}

	public String getTopupId() {
		return dialerTopupResponse.getTopUpID();
	}

	public String getStatusID() {
		return dialerTopupResponse.getStatusID();
	}

	public void responseReceived(byte[] message) {
		int messageType;
		messageType = CMessage.getMessageType(message);
		Intent broadcast = new Intent ();
		Timber.i("Message Type: %s", Integer.toHexString(messageType));

		switch (messageType) {
		// Login challenge: the value is kept for later hashing and answered at once with
		// md5_1(challenge + userID + password).
		case 0x010f:
			loginChallengePassword = TopUpEngine
					.processLoginChallengeRequest(message);
			Timber.d("Login challenge password: %s", loginChallengePassword);
			TopUpEngine.sendLoginChallengeResponse(
					mtuSocket,
					TopUpEngine.md5_1(loginChallengePassword
							+ Connector.userID + Connector.password));
			break;
		// The failure is reported and the dialog dismissed, but the connection stays open and
		// reading continues.
		case 0x0202:
			dialog.dismiss();
			Timber.i("Login Failed");
			Voldemort.avrakaDavra();
			broadcast.setAction("com.revesoft.itelmobiledialer.topup.LOGIN_FAILED");
			context.getApplicationContext().sendBroadcast(broadcast);
			Timber.i("Login Failed broadcast Message Sent");
			break;
		case 0x020a:
			countryListResponse = TopUpEngine
					.processTopupCountryListResponse(message);
			// The country list carries a new password, which replaces the challenge value in every
			// later hash.
			loginChallengePassword = countryListResponse.getPassword();

			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP_COUNTRY_LIST");
			context.getApplicationContext().sendBroadcast(broadcast);

			break;
		case 0x020b:
			operatorListResponse = TopUpEngine
					.processTopupOperatorListResponse(message);

			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP_OPERATOR_LIST");
			context.getApplicationContext().sendBroadcast(broadcast);

			break;
		case 0x020c:
			amountResponse = TopUpEngine.processTopUpAmountResponse(message);

			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP_AMOUNT");
			context.getApplicationContext().sendBroadcast(broadcast);

			break;
		// The top-up result is final: after the broadcast, the session logs out and closes, so the
		// read loop stops.
		case 0x020d:
			dialerTopupResponse = TopUpEngine
					.processDialerTopupResponse(message);
			
			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP");
			context.getApplicationContext().sendBroadcast(broadcast);
			
			if (isConnected ()) {
				TopUpEngine
						.sendLogoutRequest(mtuSocket, userID,
								TopUpEngine.md5_1(loginChallengePassword
										+ userID + password));
			}
			closeConnection();
			break;

		case 0x020e:

			topupStatusResponse = TopUpEngine
					.processCheckTopupStatusResponse(message);
			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP_CHECK_STATUS");
			context.getApplicationContext().sendBroadcast(broadcast);
			break;
			
		case 0x0212:
			dialog.dismiss();
			amountListResponse = TopUpEngine
					.processAmountListResponse(message);

			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP_AMOUNT_LIST");
			context.getApplicationContext().sendBroadcast(broadcast);
			Timber.i("Broadcasting amount list");
			break;

		// Unknown type: reading stops, the session logs out and closes, and only then are the
		// failure broadcast sent and the dialog dismissed.
		default:
			Timber.w("TopUpEngine default response : %s", Integer.toHexString(messageType));
			readResponse = false;
			if (isConnected ()) {
				TopUpEngine
						.sendLogoutRequest(mtuSocket, userID,
								TopUpEngine.md5_1(loginChallengePassword
										+ userID + password));
			}
			closeConnection();

			broadcast.setAction("com.revesoft.itelmobiledialer.topup.TOP_UP_REQUEST_FAILED");
			context.getApplicationContext().sendBroadcast(broadcast);
			dialog.dismiss();
			break;

		}
	}
}
