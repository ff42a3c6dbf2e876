/*
 * Talks to the billing server's referral API over HTTP GET and reports results to listener
 * callbacks. Each public call resets a shared retry counter and starts an AsyncTask. The task
 * builds a query URL from static credentials and downloads the body off the main thread. Back on
 * the main thread, it checks whether the server sent a new nonce. If it did, checkNonceValidity
 * stores that nonce and recomputes the password hash, and the task starts a fresh copy of itself
 * until the counter runs out. All the tasks share the static credential, nonce and hash fields.
 */
package com.solnetro.base.data.api.referral;

import android.os.AsyncTask;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.logger.Timber;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferralAPIOld {
    private static final String TAG = "ReferralAPI";
    /**
     * Evaluated once, when the class loads, from the provisioning info. API_LINK is built from it,
     * and every task appends its query parameters directly after API_LINK.
     */
    private static String BILLING_URL = SIPProvider.getProvisioningInfo().billingUrl.toString() +"/api/v2/referralAPI.jsp?";
    private static final String route = "api/v2/referralAPI.jsp";
    private static String API_LINK = BILLING_URL + route;
    public static String userName;
    public static String password;
    public static String nonce;
    /**
     * One counter shared by every task type. Each public call sets it back to 5, and every
     * onPostExecute decrements it, including runs that got no response.
     */
    private static int reTryLimit = 5;
    /**
     * Hex MD5 of nonce + userName + password, sent as the password parameter. It must be
     * recomputed whenever any of the three changes.
     */
    public static String md5Password;
    public static String contentTitle;
    public static String contentDescription;

    /**
     * Reloads credentials and display strings into the static fields. Every getInstance call
     * therefore overwrites the state that running tasks read.
     */
    private ReferralAPIOld() {
        userName = PreferenceDataManager.getUserName();
        password = PreferenceDataManager.getUserPassword();

        API_LINK = BILLING_URL + route;

        contentTitle = Supplier.getString(R.string.app_name);
        contentDescription = Supplier.getString(R.string.invitationText);
        Timber.d("ReferAFriend");

        // Requests start from this fixed nonce. A nonce sent back by the server replaces it
        // through checkNonceValidity. The hash is computed after the nonce is set, because it
        // depends on the nonce.
        nonce = "abc";
        md5Password = getMD5Password();


    }


    /**
     * Returns a new object on every call, so the constructor reruns and refreshes the shared
     * static fields each time.
     */
    public static ReferralAPIOld getInstance() {
        return new ReferralAPIOld();
    }


    /**
     * Builds a 5-character random string from the 36 uppercase letters and digits. It is used to
     * make each generated link object's canonical identifier distinct.
     */
    protected static String getSaltString() {
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 5) { // length of the random string.
            // nextFloat is in [0, 1), so the index is always in 0..35. For example, 0.5f gives 18,
            // which is 'S'.
            int index = (int) (rnd.nextFloat() * SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        String saltStr = salt.toString();
        return saltStr;

    }

    /**
     * Issues a GET, joins the body lines with "\n" and trims the result. It returns null on a
     * malformed URL or an I/O error, and each caller treats null as a failed request.
     */
    private static String getResponseFromApiUrl(String apiUrl) {

        Timber.d("CallApiForReferUrlAsyncTask url: %s", apiUrl);
        try {
            URL url = new URL(apiUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();

            String line;

            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            bufferedReader.close();

            Timber.d("Response:" + stringBuilder.toString().trim());
            return stringBuilder.toString().trim();

        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return null;

    }

    /**
     * Returns true when the response carries no nonce and can be used as a result. Returns false
     * after it has stored a new nonce and rehashed the password, which tells the caller to retry.
     */
    private static boolean checkNonceValidity(String response, boolean isJSon) {
        if (!isJSon) {

            if (response.contains("nonce=")) {

                // In the plain-text form everything after the first '=' is taken as the value.
                String[] responseDetails = response.split("=");
                // Drops the first character and the last two. For a body like nonce="k9"; the
                // second part is "k9"; (5 characters), and substring(1, 3) gives k9.
                nonce = responseDetails[1].substring(1, responseDetails[1].length() - 2);
                md5Password = getMD5Password();
                return false;

            }
            return true;
        }

        else {
            JSONObject jsonObject = null;
            try {
                // A body that is not JSON throws here and falls through to return false, so the
                // caller retries with the nonce unchanged.
                jsonObject = new JSONObject(response);
                if (!jsonObject.has("nonce")) {
                    return true;
                }
                nonce = jsonObject.getString("nonce");
                md5Password = getMD5Password();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Hashes the bytes of nonce + userName + password in the platform's default charset. If the
     * digest cannot be created, it returns the empty string.
     */
    private static String getMD5Password() {
        String p_password = nonce + userName + password;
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
                // The mask turns a signed byte into 0..255 before the hex conversion. Single-digit
                // results are zero-padded, so each byte always yields two characters (0x0A gives
                // "0a"), and the hash is 32 characters long.
                String hex = Integer.toHexString(0xFF & messageDigest[i]);
                if (hex.length() == 1)
                    hexString.append('0');
                hexString.append(hex);
            }
            md5HashString = hexString.toString();
        } catch (final Exception e) {
        }
        return md5HashString;
    }


    public void callApiForReferUrl(ReferralAPIGetUrlResponseListener listener) {
        // The counter is reset before the task starts, so each new request gets up to 5 attempts,
        // including nonce retries.
        reTryLimit = 5;

        // "-1" is passed as the mediaID query value for the refer URL request.
        new CallApiForReferUrlAsyncTask("-1", listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public void callApiForDetailedReport(ReferralAPIDetailedReportResponseListener listener) {
        reTryLimit = 5;
        new GetReferralDetailedReportAsyncTasks(listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callApiForReportReferralSignUp(String referralId, ReferralAPIListener listener) {
        reTryLimit = 5;
        new ReportReferralAsyncTask(referralId, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callApiForConfirmInvite(String referralId, String contact, ReferralAPIListener listener) {
        reTryLimit = 5;
        new ConfirmInviteAsyncTask(referralId, contact, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * AsyncTask that calls the API for refer urls.
     */
    static class CallApiForReferUrlAsyncTask extends AsyncTask<Void, Void, String> {
        ReferralAPIGetUrlResponseListener listener;
        String mediaId, apiUrl;

        /**
         * One attempt at fetching refer links. On a nonce reply it replaces itself with a new
         * task, and that task keeps the same listener.
         */
        CallApiForReferUrlAsyncTask(String mediaId, ReferralAPIGetUrlResponseListener listener) {
            this.mediaId = mediaId;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... voids) {

            // The URL is built at run time rather than in the constructor, so a retry picks up the
            // nonce and hash stored by the previous attempt.
            apiUrl = API_LINK
                    + "mediaID=" + mediaId
                    + "&user=" + userName
                    + "&password=" + md5Password
                    + "&nonce=" + nonce
                    + "&actionType=GetReferURL";
            return getResponseFromApiUrl(apiUrl);

        }

        @Override
        protected void onPostExecute(final String response) {

            // The counter is decremented before any outcome is checked, so a null response also
            // uses up an attempt.
            reTryLimit--;
            if (response == null) {
                listener.onFail();
                return;
            }

            if (checkNonceValidity(response, false)) {
                Timber.d(response);
                // The body is split on "<br>". Part 0 must contain "true" for success, and the
                // link entries start at part 2.
                String[] responseDetails = response.split("<br>");

                Timber.i("response " + response);
                Timber.i("responseDetails length " + responseDetails.length);

                if (responseDetails[0].contains("true")) {
                    ArrayList<ReferralIdPack> referralIdPackArrayList = new ArrayList<>();

                    for (int i = 2; i < responseDetails.length; i++) {
                        final ReferralIdPack referralIdPack = new ReferralIdPack();

                        String referLink = responseDetails[i];
                        Timber.i("referLink/responseDetails[i] = " + referLink);
                        // Each entry is split into a media id and a URL on ';'.
                        String[] referValueList = referLink.split(";");
                        Timber.i("referValueList[0] " + referValueList[0]);
                        Timber.i("referValueList[1] " + referValueList[1]);
                        referralIdPack.setMediaId(referValueList[0]);

                        String referrer = referValueList[1];
                        referrer = referrer.substring(referrer.lastIndexOf("/") + 1);
                        referrer = referrer.substring(0, referrer.indexOf('.'));

                        Timber.i("referrer set REFERRAL_ID " + referrer);
                        Timber.i("userName set REFERRAL_SENDER " + userName);

                        referralIdPack.setBillingReferURL(referrer);

                        // The index is copied into an effectively final local so the callback can
                        // tell which entry it belongs to.
                        int finalI = i;
                        ContentMetadata contentMetadata = new ContentMetadata();
                        contentMetadata.addCustomMetadata("referral_id", referrer);
                        contentMetadata.addCustomMetadata("referral_sender", userName);
                        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                                .setCanonicalIdentifier("item/" + getSaltString())
                                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

                                .setContentMetadata(contentMetadata);
                        LinkProperties linkProperties = new LinkProperties();
                        // Short links are generated asynchronously. Each callback adds its pack to
                        // the list, and a pack whose link failed is still added, with a null link.
                        branchUniversalObject.generateShortUrl(AppContext.getAccess().getContext(), linkProperties,
                                (url, error) -> {
                                    if (error == null) {
                                        Timber.d("branch url: mediaId " + referValueList[0] + "url :" + url);
                                        referralIdPack.setBranchReferURL(url);
                                    } else {
                                        Timber.e("branch url: error " + error);
                                        referralIdPack.setBranchReferURL(null);
                                    }

                                    referralIdPackArrayList.add(referralIdPack);
                                    // The listener is notified from the callback of the last entry
                                    // and receives the list as it stands at that moment. With no
                                    // entries after part 1, no link is requested and the listener
                                    // is not called.
                                    if (finalI == responseDetails.length - 1) {
                                        listener.onSuccess(referralIdPackArrayList);
                                    }
                                });
                    }
                } else {
                    listener.onFail();
                }

            } else if (reTryLimit > 0) {

                // A new nonce was stored, so the request is repeated with the updated hash while
                // attempts remain.
                new CallApiForReferUrlAsyncTask("-1", listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else {
                listener.onFail();
            }
        }
    }

    /**
     * Fetches the detailed report as JSON for all media and statuses, from time 0 up to the moment
     * the task is created. It retries on a nonce reply in the same way as the refer URL task.
     */
    static class GetReferralDetailedReportAsyncTasks extends AsyncTask<Void, Void, String> {
        ReferralAPIDetailedReportResponseListener listener;
        long currentTime, fromTime, toTime;
        int mediaID, status;
        String apiUrl;

        public GetReferralDetailedReportAsyncTasks(ReferralAPIDetailedReportResponseListener listener) {
            this.listener = listener;
            // Both timestamps are taken when the task is constructed, so a retry recomputes them.
            this.currentTime = System.currentTimeMillis();
            this.fromTime = 0L;
            this.toTime = System.currentTimeMillis();
            this.mediaID = -1;//all
            this.status = -1;//all
        }

        @Override
        protected String doInBackground(Void... voids) {
            apiUrl = API_LINK
                    + "mediaID=" + mediaID
                    + "&user=" + userName
                    + "&password=" + md5Password
                    + "&nonce=" + nonce
                    + "&currentTime=" + currentTime
                    + "&fromTime=" + fromTime
                    + "&toTime=" + toTime
                    + "&status=" + status
                    + "&actionType=GetDetailedReport"
                    + "&skipGetURLEvents=1";
            return getResponseFromApiUrl(apiUrl);

        }

        @Override
        protected void onPostExecute(String response) {
            // This decrement shares the counter that callApiForDetailedReport reset.
            reTryLimit--;
            if (response == null) {
                listener.onFail();
                return;
            }
            if (checkNonceValidity(response, true)) {
                Timber.d(response);

                List<ReferralDetailedReport> reportList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects a top-level "data" array. Each element must contain all seven fields
                    // read below, or a JSONException ends parsing.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectChild = (JSONObject) jsonArray.get(i);
                        int eventID = jsonObjectChild.getInt("eventID");
                        double referrerBonusAmount = jsonObjectChild.getDouble("referrerBonusAmount");
                        String friendContact = jsonObjectChild.getString("friendContact");
                        long eventTime = jsonObjectChild.getLong("eventTime");
                        String friendPin = jsonObjectChild.getString("friendPin");
                        int channelId = jsonObjectChild.getInt("channelID");
                        int status = jsonObjectChild.getInt("status");

                        ReferralDetailedReport referralDetailedReport = ReferralDetailedReport.newBuilder()
                                .setEventID(eventID)
                                .setReferrerBonusAmount(referrerBonusAmount)
                                .setFriendContact(friendContact)
                                .setEventTime(eventTime)
                                .setFriendPin(friendPin)
                                .setChannelId(channelId)
                                .setStatus(status).build();
                        reportList.add(referralDetailedReport);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                listener.onSuccess(reportList);

            } else if (reTryLimit > 0) {

                // The retry reuses only the listener. The time window and the filters are rebuilt
                // by the constructor.
                new GetReferralDetailedReportAsyncTasks(this.listener)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                listener.onFail();
            }

        }
    }

    /**
     * Reports that a referred user signed up, passing the referrer id. Success is any body
     * containing "true" that is not a nonce reply.
     */
    static class ReportReferralAsyncTask extends AsyncTask<Void, Void, String> {
        ReferralAPIListener listener;
        String referralId, apiUrl;

        public ReportReferralAsyncTask(String referralId, ReferralAPIListener listener) {
            this.referralId = referralId;
            this.listener = listener;

        }

        @Override
        protected String doInBackground(Void... voids) {

            apiUrl = API_LINK
                    + "referrer=" + referralId
                    + "&user=" + userName
                    + "&password=" + md5Password
                    + "&nonce=" + nonce
                    + "&actionType=RecordReferredSignUp";
            return getResponseFromApiUrl(apiUrl);
        }

        @Override
        protected void onPostExecute(String response) {
            reTryLimit--;
            if (response == null) {
                listener.onFail();
                return;
            }
            // A nonce reply is not treated as failure here. It only triggers a retry while
            // attempts remain.
            if (checkNonceValidity(response, false)) {
                if (response.contains("true"))
                    listener.onSuccess();
                else
                    listener.onFail();

            } else if (reTryLimit > 0) {

                // The retry runs through execute(), which uses AsyncTask's default executor rather
                // than the thread pool. Once the attempts are used up, neither listener method is
                // called.
                new ReportReferralAsyncTask(referralId, listener).execute();

            }
        }
    }

    /**
     * Reports a confirmed invite for a contact under a referrer id. The listener hears only about
     * success, and onFail is never called by this task.
     */
    static class ConfirmInviteAsyncTask extends AsyncTask<Void, Void, String> {
        /**
         * The constructor always overwrites this initial value with its contact argument.
         */
        String contact = "sendingInviteConfirmed";
        String referralId, apiUrl;
        ReferralAPIListener listener;

        public ConfirmInviteAsyncTask(String referralId, String contact, ReferralAPIListener listener) {
            this.referralId = referralId;
            this.contact = contact;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... voids) {

            apiUrl = API_LINK
                    + "referrer=" + referralId
                    + "&contact=" + contact
                    + "&user=" + userName
                    + "&password=" + md5Password
                    + "&nonce=" + nonce
                    + "&actionType=ConfirmInvite";
            return getResponseFromApiUrl(apiUrl);
        }


        @Override
        protected void onPostExecute(String response) {
            reTryLimit--;
            // A failed request returns silently, so the listener gets no callback.
            if(response ==null) return;

            Timber.i("[ConfirmInviteAPI]" + " onPostExecute response " + response);

            // Success is reported whenever the body contains "true", independently of the nonce
            // check that follows.
            if(response.contains("true")) {
                listener.onSuccess();
            }

            // A nonce reply starts a retry that may call onSuccess again if its body also contains
            // "true".
            if (checkNonceValidity(response, false)) {
                Timber.d(response);
            } else if (reTryLimit > 0) {

                new ConfirmInviteAsyncTask(referralId, contact, listener)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }


}
