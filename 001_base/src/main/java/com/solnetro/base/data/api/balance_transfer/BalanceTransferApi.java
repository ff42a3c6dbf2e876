/*
 * Sends a balance-transfer request through a process-wide singleton and turns the server's JSON
 * reply into a message. transfer pairs per-request parameters with nonce-fetch parameters from a
 * static map, and both callbacks pass the raw body through parseResponse before calling the
 * listener.
 */
package com.solnetro.base.data.api.balance_transfer;

import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.dialer.appdata.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BalanceTransferApi {

	private static volatile BalanceTransferApi instance;

	/**
	 * Double-checked locking: the volatile field makes the instance built inside the lock visible
	 * to threads that skip the lock.
	 */
	public static BalanceTransferApi getInstance() {
		if (instance == null) {
			synchronized (BalanceTransferApi.class) {
				if (instance == null)
					instance = new BalanceTransferApi();
			}
		}
		return instance;
	}

	private static final String userName = PreferenceDataManager.getUserName();

	private String getRoute() {
		return "/api/addFundAPI.jsp";
	}

	private static final HashMap<String, String> nonceParams = new HashMap<>();
	/**
	 * The map is static; the user is set again on every call, and other keys are only added when
	 * absent, so their values from the first call stay for the life of the process.
	 */
	private HashMap<String, String> getNonceFetchParams() {
		nonceParams.put("user", PreferenceDataManager.getUserName());

		if (!nonceParams.containsKey("type"))
			nonceParams.put("type", "balanceTransfer");

		return nonceParams;
	}

	/**
	 * On success the listener gets a null error, and on failure an Exception holding the raw body.
	 * Either way the second argument is the parsed message.
	 */
	public void transfer(final String pinNoToRecharge, final String transferAmount, final BalanceTransferResponseListener listener) {
		HashMap<String, String> params = new HashMap<>();
		params.put("type", "balanceTransfer");
		params.put("pinNoToRecharge", pinNoToRecharge);
		params.put("transferAmount", transferAmount);

		API.getAccess().makeRequest(getRoute(), params, getNonceFetchParams(), new ApiResponseListener() {
			@Override
			public void onSuccess(String response) {
				listener.onResponse(null, parseResponse(response));
			}

			@Override
			public void onFailed(String response) {
				listener.onResponse(new Exception(response), parseResponse(response));

				Timber.i(response);
			}
		});
	}

	/**
	 * failureReason wins over status; status "118" maps to the successful text and any other
	 * status to the failed text. A non-JSON body, or JSON with neither key, is returned unchanged.
	 */
	private String parseResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);

			if (object.has("failureReason")) {
				return object.getString("failureReason");
			} else if (object.has(("status"))) {
				String status = object.getString("status");
				if ("118".equals(status)) {
					return Supplier.getString(R.string.successful);
				} else {
					return Supplier.getString(R.string.failed);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return response;
	}
}
