/*
 * Sends authenticated GET requests to a billing server to list and buy packages, read and change
 * voicemail settings, list voicemails and request a DID callback, each as an AsyncTask on the
 * shared thread pool. Credentials sit in static fields filled when getInstance builds an object,
 * and every request carries the user name, the nonce and an MD5 digest of nonce, user and
 * password. When a reply carries a nonce, checkNonceValidity stores it and recomputes the digest,
 * and the task starts a fresh copy of itself. A static retry budget bounds those repeats, and
 * outcomes reach the caller on the main thread through listener interfaces.
 */
package com.solnetro.base.data.api.roaming;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.utils.GsonSingleton;
import com.solnetro.base.data.api.voicemail.IVoiceMailResponse;
import com.solnetro.base.data.api.voicemail.IVoiceMailSetting;
import com.solnetro.base.data.api.voicemail.VoiceResponseData;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.itelmobiledialer.signalling.sipUtil.Voldemort;
import com.revesoft.logger.Timber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class RoamingPackAPI {
    /**
     * Static and shared by every task: the constructor fills them and checkNonceValidity
     * overwrites nonce and md5Password, so a retried task reads the updated values.
     */
    public static String userName, contentTitle, contentDescription, nonce, password, md5Password;
    /**
     * These prefixes are built once, when the class is first loaded, from the provisioning billing
     * URL, so that info must exist before this class is first touched; each ends in "?" so query
     * parameters are appended directly.
     */
    private static String API_LINK_Package_Handler = SIPProvider.getProvisioningInfo().billingUrl.toString()
	    + "api/v2/packageHandler.jsp?";
    private static String API_LINK_Voice_Handler = SIPProvider.getProvisioningInfo().billingUrl.toString()
	    + "api/v2/voiceMailHandler.jsp?";
    private static String API_LINK_DID_Callback = SIPProvider.getProvisioningInfo().billingUrl.toString()
	    + "api/v2/callBackAPI.jsp?";
    /**
     * Shared retry budget: each public callApiFor method resets it to 5 and every onPostExecute
     * decrements it, so one call makes at most 5 requests (replies drop it 4, 3, 2, 1, 0, and at 0
     * a nonce reply ends in failure). Starting a second call resets the budget for any task still
     * retrying.
     */
    private static int reTryLimit = 5;

    /**
     * Credentials are reloaded from preferences on every construction; the digest is computed last
     * because it needs nonce, userName and password already set.
     */
    private RoamingPackAPI() {
	userName = PreferenceDataManager.getUserName();
	password = PreferenceDataManager.getUserPassword();
	contentTitle = Supplier.getString(R.string.app_name);
	contentDescription = Supplier.getString(R.string.invitationText);

	Timber.d("ReferAFriend");

	// Starting nonce, replaced as soon as any reply carries a nonce field.
	nonce = "abc";
	md5Password = getMD5Password();
    }


    public static RoamingPackAPI getInstance() {
	Timber.d("RoamingPackAPI called");
	Voldemort.avrakaDavra();
	// Each call builds a new object, which re-reads credentials and resets the shared nonce and
	// digest.
	return new RoamingPackAPI();
    }

    /**
     * Blocking network read, called only from doInBackground. Lines are joined with newlines and
     * the result trimmed. Any malformed URL or I/O error, including an HTTP error status where
     * getInputStream throws, yields null, which every caller treats as failure.
     */
    private static String getResponseFromApiUrl(String apiUrl) {
	URL url;
	HttpURLConnection urlConnection = null;
	Timber.d("CallApiForReferUrlAsyncTask url:" + apiUrl);
	try {
	    url = new URL(apiUrl);
	    urlConnection = (HttpURLConnection) url.openConnection();
	    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
	    StringBuilder stringBuilder = new StringBuilder();

	    String line;
	    while ((line = bufferedReader.readLine()) != null) {
		stringBuilder.append(line).append("\n");
	    }
	    bufferedReader.close();

	    Timber.d("Response:" + stringBuilder.toString().trim());

	    return stringBuilder.toString().trim();

	} catch (MalformedURLException e) {
	    e.printStackTrace();
	} catch (IOException e) {
	    e.printStackTrace();
	}

	return null;
    }

    // Returns true if the response is usable; if the server sent a new nonce, stores it and returns false so the call is retried.
    private static boolean checkNonceValidity(String response, boolean isJSon) {
	if (!isJSon) {
	    // Text form: with a reply of nonce="xyz"; the split gives "\"xyz\";" and substring drops
	    // the first char and last two, leaving xyz.
	    if (response.contains("nonce=")) {
		String responseDetails[] = response.split("=");
		nonce = responseDetails[1].substring(1, responseDetails[1].length() - 2);
		md5Password = getMD5Password();
		return false;
	    } else
		return true;
	} else {
	    try {
		JSONObject jsonObject = new JSONObject(response);
		// Any JSON object with a nonce key counts as a nonce reply, whatever else it holds.
		// Unparseable text returns true so the caller's own parsing reports the failure.
		if (jsonObject.has("nonce")) {
		    nonce = jsonObject.getString("nonce");
		    md5Password = getMD5Password();
		    return false;
		}

		return true;
	    } catch (JSONException e) {
		e.printStackTrace();
		return true;
	    }
	}
    }

    // Hex MD5 of nonce + user name + password.
    private static String getMD5Password() {

	String p_password = nonce + userName + password;

	// getBytes uses the platform default charset, which is UTF-8 on Android.
	byte[] defaultBytes = p_password.getBytes();
	String md5HashString = "";
	MessageDigest algorithm = null;
	try {
	    algorithm = MessageDigest.getInstance("MD5");
	    algorithm.reset();
	    algorithm.update(defaultBytes);
	    byte messageDigest[] = algorithm.digest();

	    StringBuffer hexString = new StringBuffer();
	    for (int i = 0; i < messageDigest.length; i++) {
		// Masking gives 0..255 and single digits are padded, so byte 0x0A becomes "0a" and the
		// digest is always 32 hex chars; any exception leaves the empty string.
		String hex = Integer.toHexString(0xFF & messageDigest[i]);
		if (hex.length() == 1)
		    hexString.append('0');
		hexString.append(hex);
	    }
	    md5HashString = hexString.toString();
	} catch (Exception e) {

	}
	return md5HashString;
    }

    public void callApiForOutCallPackage(String countryCode, IPackageHandlerResponse listener) {
	reTryLimit = 5;
	new OutcallPackageUrlAsyncTask(countryCode, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callApiForDialerCallback(String dialerNUmber, IDialerCallback listener) {
	reTryLimit = 5;
	new DIDCallbackAsync(dialerNUmber, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, IVoiceMailResponse listener) {
	reTryLimit = 5;
	new VoiceReportAsyncTasks(evOiceMailApi, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, IVoiceMailSetting iVoiceMailSetting) {
	reTryLimit = 5;
	new VoiceReportAsyncTasks(evOiceMailApi, iVoiceMailSetting).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The three voicemail overloads differ in which listener field the task fills and whether an
     * enabled flag is sent; the task must be built with the listener its operation reports to.
     */
    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, boolean isVoiceMailEnabled,
	    IVoiceMailSetting iVoiceMailSetting) {
	reTryLimit = 5;
	new VoiceReportAsyncTasks(evOiceMailApi, isVoiceMailEnabled, iVoiceMailSetting)
		.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callApiForButpack(String packageId, IBuyPackage listener) {
	reTryLimit = 5;

	new PackageBuyAsyncTasks(packageId, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches available packages sorted by popularity, optionally filtered by country code.
     */
    static class OutcallPackageUrlAsyncTask extends AsyncTask<Void, Void, String> {

	String apiUrl, countryCode;
	IPackageHandlerResponse listener;

	OutcallPackageUrlAsyncTask(String countryCode, IPackageHandlerResponse listener) {
	    this.countryCode = countryCode;
	    this.listener = listener;
	}

	@Override
	protected String doInBackground(Void... params) {
	    // The URL is built here rather than in the constructor so a retried task uses the nonce
	    // and digest just stored by checkNonceValidity.
	    apiUrl = API_LINK_Package_Handler + "user=" + userName + "&" + "password=" + md5Password + "&" + "nonce="
		    + nonce + "&type=getAvailablePackages&sortedBy=popular";
	    // A null or empty code omits the countryCode parameter entirely.
	    if (!TextUtils.isEmpty(countryCode))
		apiUrl = apiUrl + "&countryCode=".concat(countryCode);
	    return getResponseFromApiUrl(apiUrl);
	}

	@Override
	protected void onPostExecute(String response) {
	    // Decremented before the null check, so a failed connection also spends budget, though it
	    // ends the call at once.
	    reTryLimit--;
	    if (response == null) {
		listener.onFail();
		return;
	    }

	    if (checkNonceValidity(response, true)) {
		Timber.d(response);

		Timber.d("OutcallPackageUrlAsyncTask " + countryCode + " OutcallPackageUrlAsyncTask 1: " + response);
		try {
		    PackageResponseData packageResponseData = GsonSingleton.getInstance()
			    .getObject(response, PackageResponseData.class);
		    // Status 0 means success; any other status, or a parse exception, reports onFail, and
		    // the exception path also shows an error toast.
		    if (packageResponseData.getStatus() == 0)
			listener.onSuccess(packageResponseData.getResponse());
		    else
			listener.onFail();
		} catch (Exception e) {
		    listener.onFail();
		    e.printStackTrace();
		    Toast.makeText(AppContext.getAccess().getContext(), R.string.error_response_from_server,
			    Toast.LENGTH_LONG).show();
		    Timber.d("OutcallPackageUrlAsyncTask OutcallPackageUrlAsyncTask 2: %s", e.getMessage());
		}
	    } else {
		if (reTryLimit > 0)
		    new OutcallPackageUrlAsyncTask(countryCode, listener)
			    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
		    listener.onFail();
	    }
	}
    }

    /**
     * Subscribes to a package and reports an integer status; every local failure (no reply, budget
     * spent, unreadable reply) is reported as 1.
     */
    static class PackageBuyAsyncTasks extends AsyncTask<Void, Void, String> {

	String apiUrl, packageId;
	int status, mediaID;
	IBuyPackage listener;
	long toTime, fromTime, currentTime;

	public PackageBuyAsyncTasks(String pacckageId, IBuyPackage listener) {
	    this.listener = listener;
	    this.packageId = pacckageId;
	    currentTime = System.currentTimeMillis();
	    this.fromTime = 0;
	    toTime = System.currentTimeMillis();
	    mediaID = -1;
	    status = -1;
	}

	@Override
	protected String doInBackground(Void... params) {
	    apiUrl = API_LINK_Package_Handler + "user=" + userName + "&" + "password=" + md5Password + "&"
		    + "packageID=" + packageId + "&description=" + "&nonce=" + nonce + "&type=subscribePackage";
	    return getResponseFromApiUrl(apiUrl);
	}

	@Override
	protected void onPostExecute(String response) {
	    reTryLimit--;
	    if (response == null) {
		listener.onBuyPackage(1);
		return;
	    }
	    if (checkNonceValidity(response, true)) {
		Timber.d(response);
		try {
		    JSONObject jsonObject = new JSONObject(response);
		    listener.onBuyPackage(jsonObject.getInt("status"));
		} catch (JSONException e) {
		    // Fallback for non-JSON replies shaped like "status: 0": the split gives ["status", "
		    // 0"] and the trimmed second part, 0, is reported; fewer than two parts reports 1.
		    String splitStrs[] = response.split(":");
		    if (splitStrs.length < 2) {
			listener.onBuyPackage(1);
			return;
		    }
		    listener.onBuyPackage(Integer.valueOf(splitStrs[1].trim()));
		    e.printStackTrace();
		}
	    } else {
		if (reTryLimit > 0)
		    new PackageBuyAsyncTasks(packageId, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
		    listener.onBuyPackage(1);
	    }
	}
    }

    /**
     * One task class serves three voicemail operations chosen by evOiceMailApi; VoiceMailList
     * reports through listener, the two setting operations through iVoiceMailSetting.
     */
    static class VoiceReportAsyncTasks extends AsyncTask<Void, Void, String> {

	String apiUrl;
	IVoiceMailResponse listener;
	EVOiceMailApi evOiceMailApi;
	boolean isVoiceMailEnabled;
	IVoiceMailSetting iVoiceMailSetting;

	public VoiceReportAsyncTasks(EVOiceMailApi evOiceMailApi, IVoiceMailResponse listener) {
	    this.evOiceMailApi = evOiceMailApi;
	    this.listener = listener;
	}

	public VoiceReportAsyncTasks(EVOiceMailApi evOiceMailApi, boolean isVoiceMailEnabled,
		IVoiceMailSetting iVoiceMailSetting) {
	    this.evOiceMailApi = evOiceMailApi;
	    this.isVoiceMailEnabled = isVoiceMailEnabled;
	    this.iVoiceMailSetting = iVoiceMailSetting;
	}

	public VoiceReportAsyncTasks(EVOiceMailApi evOiceMailApi, IVoiceMailSetting iVoiceMailSetting) {
	    this.evOiceMailApi = evOiceMailApi;
	    this.iVoiceMailSetting = iVoiceMailSetting;
	}

	@Override
	protected String doInBackground(Void... params) {
	    if (evOiceMailApi == EVOiceMailApi.VoiceMailList)
		apiUrl = API_LINK_Voice_Handler + "user=" + userName + "&" + "password=" + md5Password + "&" + "nonce="
			+ nonce + "&requestType=voiceMailDetails";
	    else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet)
		apiUrl = API_LINK_Voice_Handler + "user=" + userName + "&" + "password=" + md5Password + "&" + "nonce="
			+ nonce + "&requestType=getVoiceMailSettings";
	    else if (evOiceMailApi == EVOiceMailApi.VoiceMailSet)
		apiUrl = API_LINK_Voice_Handler + "user=" + userName + "&" + "password=" + md5Password + "&" + "nonce="
			+ nonce + "&requestType=setVoiceMailSettings&voiceMailPassword=12345&voiceMailStatus="
			+ (isVoiceMailEnabled ? "1" : "0") + "&voiceMailCondition=UNAVAILABLE";

	    return getResponseFromApiUrl(apiUrl);
	}

	@Override
	protected void onPostExecute(String response) {
	    reTryLimit--;
	    if (response == null) {
		// With no reply, the list call gets onFail and both setting operations get
		// getSettingStatus(false).
		if (evOiceMailApi == EVOiceMailApi.VoiceMailList)
		    listener.onFail();
		else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet)
		    iVoiceMailSetting.getSettingStatus(false);
		else
		    iVoiceMailSetting.getSettingStatus(false);
		return;
	    }

	    if (checkNonceValidity(response, true)) {
		Timber.d(response);
		if (evOiceMailApi == EVOiceMailApi.VoiceMailList) {
		    VoiceResponseData voiceResponseData = GsonSingleton.getInstance()
			    .getObject(response, VoiceResponseData.class);
		    if (voiceResponseData.getStatus() == 0)
			listener.onSuccess(voiceResponseData.getVoiceMailSets());
		    else
			listener.onFail();
		} else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet) {
		    JSONObject mainObject = null;
		    try {
			mainObject = new JSONObject(response);
			// A get reply counts as enabled only when VoiceMailSettings.status equals 1.
			JSONObject uniObject = mainObject.getJSONObject("VoiceMailSettings");
			iVoiceMailSetting.getSettingStatus(uniObject.getInt("status") == 1);
		    } catch (JSONException e) {
			iVoiceMailSetting.getSettingStatus(false);
			e.printStackTrace();
			Toast.makeText(AppContext.getAccess().getContext(), R.string.error_response_from_server,
				Toast.LENGTH_LONG).show();
		    }
		} else if (evOiceMailApi == EVOiceMailApi.VoiceMailSet) {
		    JSONObject jsonObject = null;
		    try {
			jsonObject = new JSONObject(response);
			// A set reply counts as success when the top-level statusCode is 0, a different field
			// and success value from the get reply.
			iVoiceMailSetting.getSettingStatus(jsonObject.getInt("statusCode") == 0);
		    } catch (JSONException e) {
			iVoiceMailSetting.getSettingStatus(false);
			e.printStackTrace();
			Toast.makeText(AppContext.getAccess().getContext(), R.string.error_response_from_server,
				Toast.LENGTH_LONG).show();
		    }
		}

	    } else {
		if (reTryLimit > 0) {
		    // The retry is built with the same constructor shape so the matching listener field is
		    // filled; VoiceMailSet also keeps the enabled flag.
		    if (evOiceMailApi == EVOiceMailApi.VoiceMailList)
			new VoiceReportAsyncTasks(evOiceMailApi, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		    else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet)
			new VoiceReportAsyncTasks(EVOiceMailApi.VoiceSttingGet, iVoiceMailSetting)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		    else if (evOiceMailApi == EVOiceMailApi.VoiceMailSet)
			new VoiceReportAsyncTasks(EVOiceMailApi.VoiceMailSet, isVoiceMailEnabled, iVoiceMailSetting)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
		    if (evOiceMailApi == EVOiceMailApi.VoiceMailList)
			listener.onFail();
		    else
			iVoiceMailSetting.getSettingStatus(false);
		}

	    }
	}
    }

    /**
     * Chooses both the request built and the reply parsing in VoiceReportAsyncTasks.
     */
    public enum EVOiceMailApi {
	VoiceMailList, VoiceSttingGet, VoiceMailSet
    }

    /**
     * Asks the server to call back dialNumber through the DID callback endpoint, showing progress
     * from onPreExecute until a reply arrives.
     */
    static class DIDCallbackAsync extends AsyncTask<Void, Void, String> {

	String apiUrl, dialNumber;
	IDialerCallback listener;

	public DIDCallbackAsync(String dialNumber, IDialerCallback listener) {
	    this.listener = listener;
	    this.dialNumber = dialNumber;
	}

	@Override
	protected void onPreExecute() {
	    super.onPreExecute();
	    // A nonce retry starts a new task, so this runs again and progress stays shown across
	    // retries.
	    listener.showProgress(true);
	}

	@Override
	protected String doInBackground(Void... params) {
	    apiUrl = API_LINK_DID_Callback + "user=" + userName + "&" + "password=" + md5Password + "&" + "nonce="
		    + nonce + "&" + "dialNumber=" + dialNumber;
	    return getResponseFromApiUrl(apiUrl);
	}

	@Override
	protected void onCancelled(String s) {
	    super.onCancelled(s);
	}

	@Override
	protected void onCancelled() {
	    super.onCancelled();
	    listener.showProgress(false);
	}

	@Override
	protected void onPostExecute(String response) {
	    reTryLimit--;
	    if (response == null) {
		listener.failedCallback();
		listener.showProgress(false);
		return;
	    }

	    if (checkNonceValidity(response, true)) {
		// Progress is hidden before parsing, so it clears whether the reply parses or not.
		listener.showProgress(false);
		Timber.d(response);
		try {
		    JSONObject jsonObject = new JSONObject(response);
		    // The whole reply object goes to the listener unparsed; interpreting its fields is
		    // left to the listener.
		    listener.callBackNumber(jsonObject);

		} catch (JSONException e) {
		    listener.failedCallback();
		    e.printStackTrace();
		}
	    } else {
		if (reTryLimit > 0)
		    new DIDCallbackAsync(dialNumber, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
		    listener.failedCallback();
	    }
	}
    }

    /**
     * Contract for DIDCallbackAsync; all three methods are called on the main thread from the
     * task's callbacks.
     */
    public interface IDialerCallback {
	void callBackNumber(JSONObject data);

	void showProgress(boolean isShow);

	void failedCallback();
    }

}
