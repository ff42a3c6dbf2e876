/*
 * Wraps one referral endpoint. Each call builds a map of parameters for its action and a map of
 * credentials, and posts both to the same route through API.getAccess().makeRequest. The reply is
 * then turned into calls on a listener. getInstance stores the user name and password from
 * PreferenceDataManager, plus the share title and text, in static fields that every instance
 * shares, so the most recent getInstance overwrites them for all instances. The refer-URL path
 * parses each media entry, asks Branch for one short link per media, and reports the list only
 * after every link callback has run.
 */
package com.solnetro.base.data.api.referral;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.api.fileApi.API;
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.logger.Timber;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferralAPI {

    /**
     * Relative path shared by all four requests; they differ only in actionType and the extra
     * parameters each one adds.
     */
    private static final String route = "api/v2/referralAPI.jsp";
    /**
     * Static, so the value comes from the latest constructor call and is read by
     * getNonceFetchParams and by the Branch metadata for every instance.
     */
    public static String userName;
    public static String password;
    public static String contentTitle;
    public static String contentDescription;

    private static int reTryLimit = 5;

    /**
     * Private, so instances come only from getInstance, which builds a new one on each call and so
     * re-reads the credentials from preferences each time.
     */
    private ReferralAPI(String appName, String invitationText) {
        userName = PreferenceDataManager.getUserName();
        password = PreferenceDataManager.getUserPassword();
        contentTitle = appName;
        contentDescription = invitationText;
    }

    /**
     * Builds the credentials map passed as the second map of every request. A null password goes
     * in as a null value, while a null user name becomes the text null through string
     * concatenation.
     */
    HashMap<String, String> getNonceFetchParams(int mediaId) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("mediaID", "" + mediaId);
        parameters.put("user", "" + userName);
        parameters.put("password", password);
        parameters.put("nonce", "");

        return parameters;
    }

    public static ReferralAPI getInstance(String appName, String invitationText) {
        return new ReferralAPI(appName, invitationText);
    }

    /**
     * Call url end point for collecting current refer url and data
     * mediaId set to -1 for getting all medias refer url
     */

    public void callApiForReferUrl(final ReferralAPIGetUrlResponseListener listener) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("mediaID", "-1");
        parameters.put("actionType", "GetReferURL");
        // A transport failure goes to onFail() and the failure text is dropped; any reply, even a
        // null one, goes to parseCampaignResult.
        API.getAccess().makeRequest(route, parameters, getNonceFetchParams(-1), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                parseCampaignResult(response, listener);
            }

            @Override
            public void onFailed(String response) {
                listener.onFail();
            }
        }, false);
    }

    /**
     * Reports onFail() for a null response, and onFail("") for a non-zero or missing statusCode, a
     * missing "medias" key or any exception. An empty "medias" array calls onSuccess with an
     * empty list.
     */
    void parseCampaignResult(final String response, final ReferralAPIGetUrlResponseListener listener) {
        if (response == null) {
            listener.onFail();
            return;
        }
        Timber.v(response);

        try {
            JSONObject jsonResponse = new JSONObject(response);
            Timber.i("response : %s", jsonResponse.toString(1));
            if (jsonResponse.has("statusCode") && jsonResponse.getInt("statusCode") == 0) {
                final ArrayList<ReferralIdPack> referralIdPackArrayList = new ArrayList<ReferralIdPack>();
                if (jsonResponse.has("medias")) {
                    final JSONArray mediaArray = jsonResponse.getJSONArray("medias");
                    // With no medias no Branch callback will ever fire, so success has to be
                    // reported here; the loop below then runs zero times.
                    if (mediaArray.length() == 0) {
                        listener.onSuccess(referralIdPackArrayList);
                    }
                    for (int i = 0; i < mediaArray.length(); i++) {
                        // Final so that the Branch callback for this media fills the same object
                        // created in this iteration.
                        final ReferralIdPack referralIdPack = new ReferralIdPack();

                        JSONObject media = mediaArray.getJSONObject(i);
                        Timber.i("media at [i] = %s", media.toString(i));
                        referralIdPack.setMediaId(media.getString("media"));
                        String referrer = media.getString("url");
                        Timber.e("Referrer %s", referrer);
                        referrer = referrer.substring(referrer.lastIndexOf("/") + 1);
                        Timber.e("Referrer %s", referrer);
                        // Cuts at the first dot, so abc123.html becomes abc123; with no dot,
                        // indexOf returns -1 and substring throws, which ends in onFail("") below.
                        referrer = referrer.substring(0, referrer.indexOf('.'));
                        Timber.e("Referrer %s", referrer);
                        Timber.i("referrer set REFERRAL_ID %s", referrer);
                        Timber.i("userName set REFERRAL_SENDER %s", userName);
                        referralIdPack.setBillingReferURL(referrer);
                        referralIdPack.setShareMessage(media.getString("message"));

                        // The canonical identifier gets a random five-character suffix, so
                        // separate medias and repeated calls are unlikely to share one; the
                        // metadata carries the parsed referrer and the static user name.
                        BranchUniversalObject buo = new BranchUniversalObject()
                                .setCanonicalIdentifier("item/" + getSaltString())
                                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                                .addContentMetadata("referral_id", referrer)
                                .addContentMetadata("referral_sender", userName);

                        LinkProperties lp = new LinkProperties();
                        Timber.e("Referrer %s %s %s %s", lp.getCampaign(), lp.getAlias(), lp.getChannel(), lp.getControlParams());


                        // The pack is added whether or not Branch succeeds, with a null Branch URL
                        // on error, so one failed link does not hold back onSuccess.
                        buo.generateShortUrl(AppContext.getAccess().getContext(), lp, (url, error) -> {
                            if (error == null) {
                                Timber.v("branch url: mediaId " + referralIdPack.getMediaId() + " url :" + url);
                                referralIdPack.setBranchReferURL(url);
                            } else {
                                Timber.v("branch url generate error %s", error.toString());
                                referralIdPack.setBranchReferURL(null);
                            }
                            // List order follows the order in which these callbacks run, not the
                            // order of the medias in the reply.
                            referralIdPackArrayList.add(referralIdPack);
                            Timber.e("Refer List Item %s", referralIdPack);
                            // onSuccess is called only from the callback that adds the last
                            // missing pack, so the list holds every media.
                            if (referralIdPackArrayList.size() == mediaArray.length()) {
                                listener.onSuccess(referralIdPackArrayList);
                            }

                        });
                    }
                } else {
                    listener.onFail("");
                }
            } else {
                listener.onFail("");
            }
        } catch (Exception e) {
            // Any parse error lands here, including a missing media, url or message key or a url
            // without a dot. Callbacks already started for earlier medias can still run, but the
            // list can then never reach the full count.
            listener.onFail("");
        }
    }

    /**
     * Call get detail report end point for collecting referral report.
     */
    public void callApiForDetailedReport(final ReferralAPIDetailedReportResponseListener listener) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("mediaID", "-1");
        parameters.put("currentTime", "" + System.currentTimeMillis());
        // fromTime 0 with toTime now asks for the whole history up to the request time.
        parameters.put("fromTime", "0");
        parameters.put("toTime", "" + System.currentTimeMillis());
        parameters.put("status", "-1");
        parameters.put("actionType", "GetDetailedReport");
        parameters.put("skipGetURLEvents", "1");

        API.getAccess().makeRequest(route, parameters, getNonceFetchParams(-1), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    listener.onFail();
                    return;
                }
                Timber.v(response);
                // Created before parsing, so a JSONException keeps the reports parsed so far and
                // onSuccess still runs with that partial list; a missing data array gives an empty
                // list.
                List<ReferralDetailedReport> reportList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = (JSONObject) jsonArray.get(i);
                        int eventID = item.getInt("eventID");
                        double referrerBonusAmount = item.getDouble("referrerBonusAmount");
                        String friendContact = item.getString("friendContact");
                        long eventTime = item.getLong("eventTime");
                        String friendPin = item.getString("friendPin");
                        int channelId = item.getInt("channelID");
                        int status = item.getInt("status");

                        ReferralDetailedReport report = ReferralDetailedReport.newBuilder()
                                .setEventID(eventID)
                                .setReferrerBonusAmount(referrerBonusAmount)
                                .setFriendContact(friendContact)
                                .setEventTime(eventTime)
                                .setFriendPin(friendPin)
                                .setChannelId(channelId)
                                .setStatus(status)
                                .build();
                        reportList.add(report);
                    }
                } catch (JSONException e) {
                    Timber.w(e);
                }
                listener.onSuccess(reportList);
            }

            @Override
            public void onFailed(String response) {
                listener.onFail();
            }
        }, false);
    }

    /**
     * Records a sign-up made through referralId. Only success or failure reaches the listener, and
     * both a null reply and a transport error give onFail().
     */
    public void callApiForReportReferralSignUp(String referralId, final ReferralAPIListener listener) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("mediaID", "-1");
        parameters.put("referrer", referralId);
        parameters.put("actionType", "RecordReferredSignUp");
        API.getAccess().makeRequest(route, parameters, getNonceFetchParams(-1), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    listener.onFail();
                    return;
                }
                // -1 stands for no usable statusCode, so an unparseable reply can succeed only
                // through the text check below.
                int statusCode = -1;
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    statusCode = jsonResponse.getInt("statusCode");
                } catch (Exception e) {
                    Timber.e("Referral api error: %s", e.getMessage());
                }

                // Succeeds if the raw text contains true anywhere, e.g.
                // {"ok":true,"statusCode":5}, and this is checked before the status code;
                // otherwise statusCode 0 is required.
                if (response.contains("true")) {
                    listener.onSuccess();
                } else if (statusCode == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailed(String response) {
                listener.onFail();
            }
        }, false);
    }

    /**
     * Sends the invited contact along with the referrer id; the reply is judged exactly as in
     * callApiForReportReferralSignUp.
     */
    public void callApiForConfirmInvite(String referralId, String contact, final ReferralAPIListener listener) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("mediaID", "-1");
        parameters.put("referrer", referralId);
        parameters.put("contact", contact);
        parameters.put("actionType", "ConfirmInvite");
        API.getAccess().makeRequest(route, parameters, getNonceFetchParams(-1), new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    listener.onFail();
                    return;
                }
                int statusCode = -1;
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    statusCode = jsonResponse.getInt("statusCode");
                } catch (Exception e) {
                    Timber.e("Referral api error: %s", e.getMessage());
                }

                if (response.contains("true")) {
                    listener.onSuccess();
                } else if (statusCode == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailed(String response) {
                listener.onFail();
            }
        }, false);
    }

    /**
     * Returns five characters drawn with replacement from the 36 upper-case letters and digits.
     * nextFloat is below 1, so the index stays within 0 to 35; e.g. 0.5 * 36 = 18 picks S.
     */
    protected static String getSaltString() {
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 5) { // length of the random string.
            int index = (int) (rnd.nextFloat() * SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        String saltStr = salt.toString();
        return saltStr;

    }
}
