/*
 * Builds and parses the binary messages of a top-up exchange carried over a plain socket. Each
 * send method creates a CMessage with a request code, calls prepareMessage, appends typed
 * attributes and writes the trimmed message bytes to the socket's output stream. Write failures
 * are only logged, so callers get no error back. Each process method takes a received byte array,
 * skips its first four bytes and walks type-length-value attributes up to the length CMessage
 * reports, filling a plain result object. Passwords sent with list, amount and top-up requests go
 * through md5 first, while the login challenge reply and the logout request send theirs as given.
 */
package com.solnetro.base.data.api.topup;

import com.revesoft.logger.Timber;

import java.math.BigInteger;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class TopUpEngine {

	private static String TAG = "TopUpEngine";

	public final static int PHONEBOOK_REQUEST = 12321;
	public final static int CONFIRM_REQUEST = 12322;

	public final static int STATUS_SUCCESS = 1;
	public final static int STATUS_FAILED = 0;
	public final static int STATUS_ONGOING = 2;
	public final static int STATUS_PENDING = 3;

	public static final String TOP_UP_COUNTRY_LIST_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_COUNTRY_LIST";
	public static final String TOP_UP_OPERATOR_LIST_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_OPERATOR_LIST";
	public static final String TOP_UP_AMOUNT_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_AMOUNT";
	public static final String TOP_UP_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP";
	public static final String LOGIN_FAILED_ACTION = "com.revesoft.itelmobiledialer.topup.LOGIN_FAILED";
	public static final String TOP_UP_CHECK_STATUS_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_CHECK_STATUS";
	public static final String TOP_UP_LOGIN_CHALLENGE_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_LOGIN_CHALLENGE";
	public static final String TOP_UP_AMOUNT_LIST_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_AMOUNT_LIST";
	public static final String TOP_UP_REQUEST_FAILED_ACTION = "com.revesoft.itelmobiledialer.topup.TOP_UP_REQUEST_FAILED";

	/**
	 * Request codes have 0x01 in the high byte and the matching response has 0x02 with the same
	 * low byte, so COUNTRY_LIST_REQUEST 0x010A pairs with COUNTRY_LIST_RESPONSE 0x020A.
	 */
	public static final int COUNTRY_LIST_REQUEST = 0x010A;
	public static final int COUNTRY_LIST_RESPONSE = 0x020A;

	public static final int OPERATOR_LIST_REQUEST = 0x010B;
	public static final int OPERATOR_LIST_RESPONSE = 0x020B;

	public static final int AMOUNT_REQUEST = 0x010C;
	public static final int AMOUNT_RESPONSE = 0x020C;

	public static final int DIALER_TOPUP_REQUEST = 0x010D;
	public static final int DIALER_TOPUP_RESPONSE = 0x020D;

	public static final int CHECK_STATUS_REQUEST = 0x010E;
	public static final int CHECK_STATUS_RESPONSE = 0x020E;

	public static final int LOGIN_CHALLENGE_REQUEST = 0x010F;
	public static final int LOGIN_CHALLENGE_RESPONSE = 0x020F;

	/**
	 * These two follow the same split, sharing the low byte 0x02.
	 */
	public static final int LOGIN_RESPONSE_FAILED = 0x0202;
	public static final int LOGOUT_REQUEST = 0x0102;

	// Attributes
	public static final int USERNAME = 0x0301;
	/**
	 * Attribute type codes are written as the two-byte type field in front of each value and are
	 * what the process methods compare attrType against.
	 */
	public static final int PASSWORD = 0x0302;

	public static final int COUNTRY_ID_NAME = 0x0307;
	public static final int CURRENCY = 0x0308;

	public static final int OPERATOR_ID_NAME = 0x0304;
	public static final int TOPUP_TYPE_ID_NAME = 0x0313;

	public static final int TOP_UP_AMOUNT = 0x0306;
	public static final int ORG_COST = 0x030A;

	public static final int STATUS_MESSAGE = 0x031B;
	public static final int STATUS_ID = 0x0317;

	public static final int MOBILE_NUMBER = 0x0305;
	public static final int TOPUP_ID = 0x0310;

	public static final int SYSTEM_CURRENCY = 0x0324;
	
	public static final int COUNTRY_ID = 0x031f;
	public static final int OPERATOR_ID = 0x0322;
	
	public static final int TOPUP_TYPE_ID = 0x0323;
	public static final int STATUS_TYPE = 0x031E;

	// Error codes
	public static final int BALANCE_STATUS = 0x0320;
	/**
	 * Kept as strings because processTopUpAmountResponse stores the BALANCE_STATUS value as text;
	 * "0" is the only non-negative value and every other one is negative.
	 */
	public static final String BALANCE_AVAILABLE = "0";
	public static final String SERVER_EXCEPTION = "-1";
	public static final String ORIGINATOR_LOW_BALANCE = "-2";
	public static final String ORIGINATOR_RATE_NOT_FOUND = "-3";
	public static final String RESELLER_LOW_BALANCE = "-4";
	public static final String RESELLER_RATE_NOT_FOUND = "-5";


	/**
	 * Unlike the pairs above, both amount-list codes carry 0x02 in the high byte, and they are
	 * declared short rather than int.
	 */
	public static final short GET_POSSIBLE_AMOUNT_LIST = 0x0211;
	public static final short POSSIBLE_VALUE_LIST_RESPONSE = 0x0212;
	/**
	 * Each amount in an amount-list response arrives as a separate attribute of this type.
	 */
	public static final short POSSIBLE_VALUE_ID = 0x0300;


	/**
	 * The pin is sent as USERNAME, and no password attribute is added to this request.
	 */
	public static void sendTopupCountryListRequest(Socket soc, String pinNo) {
		Timber.d("sendTopupCountryListRequest ");
		CMessage counListReq = new CMessage(COUNTRY_LIST_REQUEST);
		counListReq.prepareMessage();

		counListReq.addAttribute(USERNAME, pinNo);

		try {
			Timber.d(new String(CMessage.trimMessage(counListReq.getMessage())));
			// Any exception here, such as one from a closed socket, is caught below and only
			// logged, so the caller cannot tell whether the request went out.
			soc.getOutputStream().write(CMessage.trimMessage(counListReq.getMessage()));

		} catch (Exception e) {
            Timber.w(e);
			Timber.e("while writing socket closed!!");
		}

	}

	/**
	 * Collects the PASSWORD value and every COUNTRY_ID_NAME entry in the order received; if
	 * PASSWORD appears twice, the later value wins.
	 */
	public static CountryListResponse processTopupCountryListResponse(byte[] message) {
		Timber.d("processTopupCountryListResponse");
		CountryListResponse countryListRes = new CountryListResponse();
		int length = CMessage.getMessageLength(message);

		// Each attribute is a two-byte type, a two-byte length and a value of that length. For
		// example, the first attribute at i = 4 with length 8 moves i to 8 after its header and to
		// 16 after its value.
		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			if (attrType == PASSWORD) {
				countryListRes.setPassword(new String(
						parseAttribute(message, i, attrLen)));
				Timber.i("Password received");

			} else if (attrType == COUNTRY_ID_NAME) {
				// A COUNTRY_ID_NAME value is a two-byte id followed by the name, so the name spans
				// attrLen - 2 bytes; with attrLen 8 at i = 8, the id comes from bytes 8–9 and the
				// name from bytes 10–15.
				int countryID = CMessage.twoBytesToInt(message, i);
				String countryName = new String(parseAttribute(message,
						i + 2, attrLen - 2));
				Timber.i("Country id : " + countryID 
						+ " <-> Country Name : " + countryName);
				countryListRes.getCountryList().add(new NameID(countryID,
						countryName));
			}
			// The skip by attrLen runs for every type, so attributes this method ignores are
			// stepped over instead of being read as headers.
			i += attrLen;
		}
		return countryListRes;
	}

	/**
	 * The country id goes in as an int attribute, and the password is sent as its md5 hex string.
	 */
	public static void sendTopupOperatorListRequest(Socket soc, String password, int countryID, String pinNo) {
        Timber.d("sendTopupOperatorListRequest ");
        CMessage opListReq = new CMessage(OPERATOR_LIST_REQUEST);
        opListReq.prepareMessage();

        opListReq.addAttribute(TopUpEngine.USERNAME, pinNo);
        opListReq.addAttribute(TopUpEngine.PASSWORD, md5(password));
        opListReq.addAttribute(TopUpEngine.COUNTRY_ID, countryID);

        try {
            soc.getOutputStream().write(CMessage.trimMessage(opListReq.getMessage()));

        } catch (Exception e) {
            Timber.w(e);
            Timber.e("while writing socket closed!!");
        }
    }

	/**
	 * Fills two parallel lists: operator k in getOperatorList matches entry k in getTopupTypeList,
	 * which holds the top-up types that followed that operator in the message.
	 */
	public static OperatorListResponse processTopupOperatorListResponse(byte[] message) {
		Timber.d("processTopupOperatorListResponse");
		OperatorListResponse operatorListRes = new OperatorListResponse();
		// Top-up types that arrive before any operator are added to this first list, which is
		// never added to the response, so they are lost.
		ArrayList<NameID> topUpTypeList = new ArrayList<NameID>();
		int length = CMessage.getMessageLength(message);

		int count= -1;
		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			if (attrType == CURRENCY) {
				operatorListRes.setCurrency(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Currency : %s", operatorListRes.getCurrency());

			} else if (attrType == OPERATOR_ID_NAME) {
				// each operator starts a new list for the top-up types that follow it
				topUpTypeList = new ArrayList<NameID>();
				count ++;
				int opid = CMessage.twoBytesToInt(message, i);
				String opName = new String(parseAttribute(message, i + 2,
						attrLen - 2));
				Timber.d("Operator Name : %s", opName);
				operatorListRes.getOperatorList().add(new NameID(opid, opName));
				// The list is added before its types are read; the TOPUP_TYPE_ID_NAME entries that
				// come later still reach the response through this shared reference.
				operatorListRes.getTopupTypeList().add(topUpTypeList);
			} else if (attrType == TOPUP_TYPE_ID_NAME) {
				int topupid = CMessage.twoBytesToInt(message, i);
				String topupName = new String(parseAttribute(message, i + 2,
						attrLen - 2));
				Timber.d("TopUp Name : %s", topupName);
				topUpTypeList.add(new NameID(topupid, topupName));
			}
			i += attrLen;
		}
		return operatorListRes;
	
	}
	
	/**
	 * The amount is sent as text and the operator and top-up type ids as ints, in the order the
	 * attributes are added.
	 */
	public static void sendTopUpAmountRequest(Socket soc, String topupAmount, int operatorID, int topupTypeID, String userName, String password) {
		Timber.d("sendAmountListRequest: "+topupAmount+" : "
				+operatorID +" : "+topupTypeID+" : "+userName);

		CMessage amountReq = new CMessage(AMOUNT_REQUEST);
		amountReq.prepareMessage();

		amountReq.addAttribute(TOP_UP_AMOUNT, topupAmount);
		amountReq.addAttribute(OPERATOR_ID, operatorID);
		amountReq.addAttribute(TOPUP_TYPE_ID, topupTypeID);
		amountReq.addAttribute(USERNAME, userName);
		amountReq.addAttribute(PASSWORD, md5(password));

		try {
			Timber.d("Sending request %s", new String(amountReq.getMessage()));
			soc.getOutputStream().write(
					CMessage.trimMessage(amountReq.getMessage()));

		} catch (Exception e) {
            Timber.w(e);
			Timber.e("while writing socket closed!!");
		}

	}
	
	/**
	 * Every value is kept as text; when an attribute type repeats, the later value overwrites the
	 * earlier one.
	 */
	public static AmountResponse processTopUpAmountResponse(byte[] message) {
		Timber.d("processTopupAmountResponse");
		AmountResponse amountRes = new AmountResponse();
		int length = CMessage.getMessageLength(message);

		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			if (attrType == BALANCE_STATUS) {
				amountRes.setBalanceStatus(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Balance Status : %s",
						amountRes.getBalanceStatus());

			} else if (attrType == STATUS_MESSAGE) {
				amountRes.setStatusMessage(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status Message : %s", amountRes.getStatusMessage());

			} else if (attrType == ORG_COST) {
				amountRes.setOrgCost(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Org cost : %s", amountRes.getOrgCost());

			} else if (attrType == TOP_UP_AMOUNT) {
				amountRes.setTopUpAmount(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Top up Amount : %s", amountRes.getTopUpAmount());

			} else if (attrType == SYSTEM_CURRENCY) {
				amountRes.setSystemCurrency(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("System Currency : %s", amountRes.getSystemCurrency());

			}
			i += attrLen;
		}
		return amountRes;
	}

	/**
	 * Sends the top-up itself; unlike sendTopUpAmountRequest, no top-up type id is included.
	 */
	public static void sendDialerTopupRequest(Socket soc, int operatorID, String mobileNO, String topupAmount, String userName, String password) {
		Timber.d("sendDialerTopupRequest ");
		CMessage topupReq = new CMessage(DIALER_TOPUP_REQUEST);
		topupReq.prepareMessage();

		topupReq.addAttribute(OPERATOR_ID, operatorID);
		topupReq.addAttribute(MOBILE_NUMBER, mobileNO);
		topupReq.addAttribute(TOP_UP_AMOUNT, topupAmount);
		topupReq.addAttribute(USERNAME, userName);
		topupReq.addAttribute(PASSWORD, md5(password));

		try {
			Timber.d("Sending request %s" , new String(topupReq.getMessage()));
			soc.getOutputStream().write(
					CMessage.trimMessage(topupReq.getMessage()));

		} catch (Exception e) {
            Timber.w(e);
			Timber.e("while writing socket closed!!");
		}
	}
	
	/**
	 * Reads a single top-up result, so repeated attributes overwrite earlier ones.
	 * processCheckTopupStatusResponse handles messages that hold several results.
	 */
	public static DialerTopUpResponse processDialerTopupResponse(byte[] message) {
		Timber.d("processDialerTopupResponse");
		DialerTopUpResponse topupRes = new DialerTopUpResponse();
		int length = CMessage.getMessageLength(message);

		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			if (attrType == TOPUP_ID) {
				topupRes.setTopUpID(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Top up ID : %s", topupRes.getTopUpID());

			} else if (attrType == STATUS_ID) {
				topupRes.setStatusID(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status id :  %s" , topupRes.getStatusID());

			} else if (attrType == STATUS_TYPE) {
				topupRes.setStatusType(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status Type : %s", topupRes.getStatusType());

			} else if (attrType == STATUS_MESSAGE) {
				topupRes.setStatusMessage(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status Message : %s", topupRes.getStatusMessage());

			}
			i += attrLen;
		}
		return topupRes;
	}
	
	/**
	 * Splits the message into one DialerTopUpResponse per top-up. For example, TOPUP_ID,
	 * STATUS_ID, STATUS_MESSAGE, TOPUP_ID, STATUS_MESSAGE yields two entries.
	 */
	public static ArrayList<DialerTopUpResponse> processCheckTopupStatusResponse(byte[] message) {
		Timber.d("processCheckTopupStatusResponse");
		ArrayList<DialerTopUpResponse> topupStatusRes = new ArrayList<DialerTopUpResponse>();
		// This initial object takes any status attributes that come before the first TOPUP_ID; it
		// is returned only if a STATUS_MESSAGE follows them.
		DialerTopUpResponse topupRes = new DialerTopUpResponse();
		int length = CMessage.getMessageLength(message);

		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			if (attrType == TOPUP_ID) {
				// A TOPUP_ID starts a fresh object; an earlier entry that never got its
				// STATUS_MESSAGE is dropped at this point.
				topupRes = new DialerTopUpResponse();
				topupRes.setTopUpID(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Top up ID : %s", topupRes.getTopUpID());

			} else if (attrType == STATUS_ID) {
				topupRes.setStatusID(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status id : %s" , topupRes.getStatusID());

			} else if (attrType == STATUS_TYPE) {
				topupRes.setStatusType(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status Type : %s", topupRes.getStatusType());

			} else if (attrType == STATUS_MESSAGE) {
				// the status message closes one top-up entry
				topupRes.setStatusMessage(new String(parseAttribute(message,
						i, attrLen)));
				Timber.d("Status Message : %s", topupRes.getStatusMessage());
				// Adding the entry here, rather than at TOPUP_ID, means an entry whose
				// STATUS_MESSAGE never arrives is missing from the result.
				topupStatusRes.add(topupRes);

			}
			i += attrLen;
		}
		return topupStatusRes;
	}

	/**
	 * Returns the PASSWORD value of a login challenge, the last one if several appear, or the
	 * empty string when none is present.
	 */
	public static String processLoginChallengeRequest(byte[] message) {
		Timber.d("processLoginChallengeRequest");
		String password = "";
		int length = CMessage.getMessageLength(message);

		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			if (attrType == PASSWORD) {
				password = new String(parseAttribute(message, i, attrLen));
				Timber.d("Password received");

			}
			i += attrLen;
		}
		return password;
	}
	
	/**
	 * The given string is written unchanged without md5, so any hashing of the challenge must be
	 * done by the caller.
	 */
	public static void sendLoginChallengeResponse(Socket soc,String password) {
		Timber.d("sendLoginChallengeResponse ");
		CMessage loginChallRes = new CMessage(LOGIN_CHALLENGE_RESPONSE);
		loginChallRes.prepareMessage();

		loginChallRes.addAttribute(PASSWORD, password);
		try {
			soc.getOutputStream().write(
					CMessage.trimMessage(loginChallRes.getMessage()));

		} catch (Exception e) {
            Timber.w(e);
			Timber.e("while writing socket closed!!");
		}

	}
	
	

	/**
	 * Sends the user name and password as given; unlike the list and top-up requests, the password
	 * is not passed through md5.
	 */
	public static void sendLogoutRequest(Socket soc,String userName,String password) {
		Timber.d("sendLogoutRequest ");
		CMessage loginChallRes = new CMessage(LOGOUT_REQUEST);
		loginChallRes.prepareMessage();

		loginChallRes.addAttribute(USERNAME, userName);
		loginChallRes.addAttribute(PASSWORD, password);
		try {
			soc.getOutputStream().write(
					CMessage.trimMessage(loginChallRes.getMessage()));

		} catch (Exception e) {
            Timber.w(e);
			Timber.e("while writing socket closed!!");
		}

	}
		
	/**
	 * Copies attrLen bytes starting at offset into a new array; if offset + attrLen runs past the
	 * end of message, the index throws ArrayIndexOutOfBoundsException.
	 */
	public static byte[] parseAttribute(final byte[] message, final int offset,
			final int attrLen) {
		int location = offset;
		final byte[] attribute = new byte[attrLen];
		for (int i = 0; i < attrLen; i++) {
			attribute[i] = message[location++];
		}
		return attribute;
	}
	
	/**
	 * Returns the lowercase 32-character hex MD5 of the input's bytes in the platform default
	 * charset. A null input is returned as null, and null is also returned if MD5 is unavailable.
	 */
	public static String md5(String input) {
		String result = input;
		if (input != null) {
			MessageDigest md;
			try {
				md = MessageDigest.getInstance("MD5");
				md.update(input.getBytes());
				// Signum 1 keeps the value positive, so the high bit of the digest does not yield
				// a minus sign. Leading zero bytes are lost in toString, though.
				BigInteger hash = new BigInteger(1, md.digest());
				result = hash.toString(16);
				// Restores the zeros that toString dropped; for example, a digest starting with
				// 0x0a gives 31 hex digits, and one "0" is prepended.
				while (result.length() < 32) {
					result = "0" + result;

				}
			} catch (NoSuchAlgorithmException e) {
                Timber.w(e);
				return null;
			}
		}
		return result;
	}
	
	/**
	 * Gives the same hex text as md5 but builds it digit by digit, so no padding step is needed;
	 * it returns null only when MD5 is unavailable.
	 */
	public static String md5_1(String input) {
	    try {
	        java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
	        digest.reset();
	        digest.update(input.getBytes());
	        byte[] byteArray = digest.digest();
	        int len = byteArray.length;
	        // The capacity is twice the digest length because each byte becomes two hex digits,
	        // which is 32 for MD5's 16 bytes.
	        StringBuilder md5Hex = new StringBuilder(len << 1);
	        for (int i = 0; i < len; i++) {
	            // The high nibble is written first, then the low one, so a byte 0x0a becomes "0"
	            // then "a" and keeps its leading zero.
	            md5Hex.append(Character.forDigit((byteArray[i] & 0xf0) >> 4, 16));
	            md5Hex.append(Character.forDigit(byteArray[i] & 0x0f, 16));
	        }
	        return md5Hex.toString();
	    } catch (NoSuchAlgorithmException e) {
            Timber.w(e);
	    }
	    return null;
	}


	/**
	 * Asks for the possible amounts of one operator; the password is hashed as in the other list
	 * requests.
	 */
	public static void sendAmountListRequest(Socket soc, int operatorId, String userName, String password) {
		Timber.d("sendAmountListRequest: "+operatorId +" : "
								+userName);

		CMessage amountListRequest = new CMessage(GET_POSSIBLE_AMOUNT_LIST);
		amountListRequest.prepareMessage();

		amountListRequest.addAttribute(OPERATOR_ID, operatorId);
		amountListRequest.addAttribute(USERNAME, userName);
		amountListRequest.addAttribute(PASSWORD, md5(password));

		try {
			soc.getOutputStream().write(
					CMessage.trimMessage(amountListRequest.getMessage()));

		} catch (Exception e) {
			// This method prints the stack trace instead of passing the exception to Timber.w, but
			// it still only logs the failure.
			e.printStackTrace();
			Timber.e("Socket closed while writing socket closed!!");
		}

	}

	/**
	 * Collects each POSSIBLE_VALUE_ID value as a string, in message order, and ignores other
	 * attribute types.
	 */
	public static AmountListResponse processAmountListResponse(byte[] message) {
		Timber.d("In method processAmountListResponse");
		AmountListResponse amountListResponse = new AmountListResponse();
		int length = CMessage.getMessageLength(message);
		Timber.d("Message Length : %s", length);
		for (int i = 4; i < length;) {
			int attrType = CMessage.twoBytesToInt(message, i);
			i += 2;
			int attrLen = CMessage.twoBytesToInt(message, i);
			i += 2;

			 if (attrType == POSSIBLE_VALUE_ID) {
				// Builds the string straight from the message range, which gives the same text as
				// wrapping parseAttribute would, without the intermediate copy.
				amountListResponse.getAmountList().add(new String(message,
						i, attrLen));	
			}
			i += attrLen;
			
		}
		return amountListResponse;

	}

	/**
	 * With an empty id list, the request carries only the username; no password attribute is sent
	 * with this request.
	 */
	public static void sendCheckTopUpStatusRequest(Socket soc, List<Integer> topUpID, String username) {
		Timber.d("sendCheckTopUpStatusRequest %s", topUpID);
		CMessage checkStatusReq = new CMessage(CHECK_STATUS_REQUEST);
		checkStatusReq.prepareMessage();

		for(int i=0;i<topUpID.size(); i++) {
			// Each id becomes its own TOPUP_ID attribute holding its decimal text. For example,
			// ids 7 and 42 are sent as "7" and "42", in list order.
			checkStatusReq.addAttribute(TOPUP_ID, topUpID.get(i).toString());
		}
		checkStatusReq.addAttribute(USERNAME, username);

		try {
			Timber.d("Sending request %s", new String(checkStatusReq.getMessage()));
			soc.getOutputStream().write(CMessage.trimMessage(checkStatusReq.getMessage()));

		} catch (Exception e) {
            Timber.w(e);
			Timber.e("while writing socket closed!!");
		}
	}
}
