/*
 * Talks to the billing server's voicemail handler over HTTP GET to list voicemails, read and
 * change the voicemail setting, and delete one voicemail. getInstance loads the user name and
 * password into shared static fields and hashes them with the current nonce. Each public call
 * resets the shared retry counter and starts an AsyncTask. The task builds the query URL and
 * fetches it on a worker thread, then checks on the main thread whether the server answered with a
 * fresh nonce. If it did, the hash is recomputed and the same request is sent again until the
 * retry budget runs out; otherwise the JSON is parsed and the listener is told the outcome.
 */
package com.solnetro.base.data.api.voicemail;

import android.os.AsyncTask;

import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.utils.GsonSingleton;
import com.solnetro.base.data.db.entities.VoiceMail;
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

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class RoamingPackAPI {
    private static final String TAG = "VoicemailApi";
    /**
     * Built once when the class loads, from the provisioned billing URL. Every request appends its
     * query parameters directly after the trailing question mark.
     */
    private static String API_LINK_Voice_Handler = SIPProvider.getProvisioningInfo().billingUrl.toString() + "api/v2/voiceMailHandler.jsp?";
    private static OkHttpClient client;
    /**
     * Shared by every instance and task. Each getInstance call overwrites the credentials, and
     * checkNonceValidity replaces nonce and md5Password whenever a reply carries a new nonce.
     */
    public static String  userName, password, nonce, md5Password, contentTitle, contentDescription;
    /**
     * One counter serves all tasks. Each public call resets it to 5 and every reply decrements it,
     * so one call makes at most five requests, and calls running at the same time draw on the same
     * budget.
     */
    private static int reTryLimit = 5;

    /**
     * Reads the credentials from preferences and hashes them against the starting nonce. The hash
     * must be computed last, because getMD5Password reads userName, password and nonce from the
     * static fields set just above.
     */
    private RoamingPackAPI(){
        userName = PreferenceDataManager.getUserName();
        password = PreferenceDataManager.getUserPassword();
        contentTitle = Supplier.getString(R.string.app_name);
        contentDescription = Supplier.getString(R.string.invitationText);
        Timber.tag(TAG);
        // Starting nonce. If the server answers with a different one, the request is retried with
        // it.
        nonce = "abc";
        md5Password = getMD5Password();
        client = new OkHttpClient.Builder()
                .build();
        Timber.i("RoamingPackAPI()");
    }

    /**
     * Always returns a new object, so every call reloads the credentials and resets the nonce and
     * the hash.
     */
    public static RoamingPackAPI getInstance(){
        Timber.d("RoamingPackAPI called");
        Voldemort.avrakaDavra();
        return new RoamingPackAPI();
    }

    /**
     * Chooses the request type that VoiceReportAsyncTasks puts in the URL and how it parses the
     * reply.
     */
    public enum EVOiceMailApi{
        VoiceMailList,
        VoiceSttingGet,
        VoiceMailSet,
        VoiceMailDelete
    }

    public interface IDialerCallback{
        void callBackNumber(JSONObject responseObjct);
        void failedCallback();
        void showProgress(boolean show);
    }

    /**
     * Fetches the voicemail list. The listener gets onSuccess with the parsed list, or onFail.
     */
    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, IVoiceMailResponse listener){
        Timber.i("callApiForVoiceMail(EVOiceMailApi evOiceMailApi,IVoiceMailResponse listener)");
        reTryLimit = 5;
        new RoamingPackAPI.VoiceReportAsyncTasks(evOiceMailApi,listener).execute();
    }

    /**
     * Used with VoiceSttingGet. The callback receives true only when the server reports the
     * setting's status as 1.
     */
    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, IVoiceMailSetting iVoiceMailSetting){
        Timber.i("callApiForVoiceMail(EVOiceMailApi evOiceMailApi, IVoiceMailSetting iVoiceMailSetting)");
        reTryLimit = 5;
        new RoamingPackAPI.VoiceReportAsyncTasks(evOiceMailApi,iVoiceMailSetting).execute();
    }

    /**
     * Turns voicemail on or off with the default condition NO_ANSWER. Here, true in the callback
     * means the server accepted the change, not that voicemail is enabled.
     */
    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, boolean isVoiceMailEnabled,
                                           IVoiceMailSetting iVoiceMailSetting) {
        reTryLimit = 5;
        new RoamingPackAPI.VoiceReportAsyncTasks(evOiceMailApi,isVoiceMailEnabled,iVoiceMailSetting)
                .execute();
    }

    /**
     * Works like the previous overload but sends the given condition, such as ALWAYS, instead of
     * NO_ANSWER.
     */
    public void callApiForVoiceMail(EVOiceMailApi evOiceMailApi, boolean isVoiceMailEnabled,
                                    IVoiceMailSetting iVoiceMailSetting, String condition) {
        reTryLimit = 5;
        new RoamingPackAPI.VoiceReportAsyncTasks(evOiceMailApi,isVoiceMailEnabled,iVoiceMailSetting, condition)
                .execute();
    }

    /**
     * Deletes one voicemail by its ID. It retries on a new nonce the same way the other calls do.
     */
    public void callApiForVoiceMailDelete(VoiceMail item, IVoiceMailDeleteResponse listener){
        reTryLimit = 5;
        new RoamingPackAPI.VoiceMailDeleteAsyncTask(item,listener)
                .execute();

    }

    /**
     * Each instance makes one request, because an AsyncTask can execute only once. A retry
     * therefore builds a new task with the same arguments.
     */
    static class VoiceReportAsyncTasks extends AsyncTask<Void, Void, String>{
        RoamingPackAPI.EVOiceMailApi evOiceMailApi;
        IVoiceMailResponse listener;
        String apiUrl;
        IVoiceMailSetting iVoiceMailSetting;
        boolean isVoiceMailEnabled;
        String[] conditions = {"NO_ANSWER", "ALWAYS"};
        /**
         * Defaults to the first entry, NO_ANSWER, unless the four-argument constructor supplies a
         * condition.
         */
        String voiceMailCondition = conditions[0];


        /**
         * Use only for VoiceMailList. iVoiceMailSetting stays null here, and the failure paths for
         * the other types call it.
         */
        public VoiceReportAsyncTasks(RoamingPackAPI.EVOiceMailApi evOiceMailApi, IVoiceMailResponse listener){
            this.evOiceMailApi = evOiceMailApi;
            this.listener = listener;
        }

        public VoiceReportAsyncTasks(RoamingPackAPI.EVOiceMailApi evOiceMailApi,
                                     boolean isVoiceMailEnabled, IVoiceMailSetting iVoiceMailSetting){
            this.evOiceMailApi = evOiceMailApi;
            this.isVoiceMailEnabled = isVoiceMailEnabled;
            this.iVoiceMailSetting = iVoiceMailSetting;
        }

        public VoiceReportAsyncTasks(RoamingPackAPI.EVOiceMailApi evOiceMailApi,
                                     boolean isVoiceMailEnabled, IVoiceMailSetting iVoiceMailSetting,
                                     String condition){
            this.evOiceMailApi = evOiceMailApi;
            this.isVoiceMailEnabled = isVoiceMailEnabled;
            this.iVoiceMailSetting = iVoiceMailSetting;
            this.voiceMailCondition = condition;
        }

        /**
         * Used for VoiceSttingGet and its retries. listener stays null, so this form must not be
         * used for VoiceMailList.
         */
        public VoiceReportAsyncTasks(RoamingPackAPI.EVOiceMailApi evOiceMailApi, IVoiceMailSetting iVoiceMailSetting){
            this.evOiceMailApi = evOiceMailApi;
            this.iVoiceMailSetting = iVoiceMailSetting;
        }

        @Override
        protected String doInBackground(Void... strings) {
            if (evOiceMailApi == EVOiceMailApi.VoiceMailList) {
                apiUrl = API_LINK_Voice_Handler + "user=" + userName + "&password=" + md5Password
                        + "&nonce=" + nonce + "&requestType=" + "voiceMailDetails";
                Timber.i("doInBackground apiUrl = "+apiUrl);
            } else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet) {
                apiUrl = API_LINK_Voice_Handler + "user=" + userName + "&password=" + md5Password
                        + "&nonce=" + nonce + "&requestType=" + "getVoiceMailSettings";
                Timber.i("doInBackground apiUrl = "+apiUrl);
            } else if (evOiceMailApi == EVOiceMailApi.VoiceMailSet) {
                // Sent as 1 when enabling and 0 when disabling.
                String setStatus = "0";
                if (isVoiceMailEnabled){
                    setStatus = "1";
                }

                // Stays empty unless voicemail-to-email is enabled in preferences, so the stored
                // address is sent only in that case.
                String email = "";

                if(PreferenceDataManager.isVoicemailToEmailEnabled())
                {
                    email = PreferenceDataManager.getEmail();
                }
                apiUrl = API_LINK_Voice_Handler + "user=" + userName + "&password=" + md5Password
                        + "&nonce=" + nonce + "&requestType=" + "setVoiceMailSettings"
                        + "&voiceMailStatus=" + setStatus + "&voiceEmail=" + email
                        + "&voiceMailPassword=123&voiceMailCondition=" + voiceMailCondition;
                Timber.i("doInBackground apiUrl = "+apiUrl);
            }
            return getResponseFromApiUrl(apiUrl);
        }

        @Override
        protected void onPostExecute(String response) {

            Timber.i("onPostExecute response = " + response);

            reTryLimit--;
            if (response == null) {

                if (evOiceMailApi == EVOiceMailApi.VoiceMailList) {
                    listener.onFail();
                } else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet) {
                    iVoiceMailSetting.getSettingStatus(false);
                } else {
                    iVoiceMailSetting.getSettingStatus(false);
                }

            } else {
                // True means the reply had no nonce field and is a real answer to parse. False
                // means the nonce and hash have just been replaced.
                if (checkNonceValidity(response, true)){
                    Timber.i("checkNonceValidity true");
                    Timber.d(response);
                    if (evOiceMailApi == EVOiceMailApi.VoiceMailList){
                        Timber.i("evOiceMailApi == EVOiceMailApi.VoiceMailList");
                        VoiceResponseData voiceResponseData = GsonSingleton.getInstance()
                                .getObject(response, VoiceResponseData.class);
                        // Status 0 is success. Any other value reports onFail without a retry.
                        if (voiceResponseData.getStatus() == 0){
                            listener.onSuccess(voiceResponseData.getVoiceMailSets());
                        } else {
                            listener.onFail();
                        }

                    } else if(evOiceMailApi == EVOiceMailApi.VoiceSttingGet){
                        Timber.i("evOiceMailApi == EVOiceMailApi.VoiceSttingGet");
                        VoiceSettingItem voiceSettingItem = GsonSingleton.getInstance()
                                .getObject(response, VoiceSettingItem.class);
                        if (voiceSettingItem.getStatusCode() == 0){
                            // Reports true only when statusCode is 0 and the nested status is 1.
                            // Any other nested status counts as disabled.
                            iVoiceMailSetting.getSettingStatus(voiceSettingItem.getVoiceMailSettings()
                                    .getStatus() == 1);
                        } else {
                            iVoiceMailSetting.getSettingStatus(false);
                        }

                    } else if(evOiceMailApi == EVOiceMailApi.VoiceMailSet){
                        Timber.i("evOiceMailApi == EVOiceMailApi.VoiceSttingSet");
                        JSONObject JSONObjectResponse = null;
                        try {
                            JSONObjectResponse = new JSONObject(response);
                            // For the set request, true reports that the server took the change,
                            // which it signals with statusCode 0.
                            if (JSONObjectResponse.getInt("statusCode") == 0) {
                                iVoiceMailSetting.getSettingStatus(true);
                            } else {
                                iVoiceMailSetting.getSettingStatus(false);
                            }
                        } catch (JSONException e) {
                            iVoiceMailSetting.getSettingStatus(false);
                            e.printStackTrace();
                        }

                    }

                } else if (reTryLimit > 0){
                    Timber.i("reTryLimit > 0");
                    if (evOiceMailApi == EVOiceMailApi.VoiceMailList){
                        new RoamingPackAPI.VoiceReportAsyncTasks(evOiceMailApi,listener).execute();
                    } else if (evOiceMailApi == EVOiceMailApi.VoiceSttingGet){
                        new RoamingPackAPI.VoiceReportAsyncTasks(EVOiceMailApi.VoiceSttingGet,iVoiceMailSetting)
                                .execute();
                    } else if (evOiceMailApi == EVOiceMailApi.VoiceMailSet){
                        // Passes voiceMailCondition along, so a retry keeps ALWAYS instead of
                        // falling back to NO_ANSWER.
                        new RoamingPackAPI.VoiceReportAsyncTasks(RoamingPackAPI.EVOiceMailApi.VoiceMailSet,
                                isVoiceMailEnabled, iVoiceMailSetting, voiceMailCondition).execute();
                    }
                } else {
                    // Once the budget is used up, VoiceMailList reports onFail and every other
                    // type reports false.
                    if (evOiceMailApi == EVOiceMailApi.VoiceMailList){
                        listener.onFail();
                    } else {
                        iVoiceMailSetting.getSettingStatus(false);
                    }
                }
            }

        }
    }


    /**
     * Follows the same nonce-retry pattern as VoiceReportAsyncTasks and draws on the same static
     * retry counter.
     */
    static class VoiceMailDeleteAsyncTask extends AsyncTask<Void, Void, String>{
        IVoiceMailDeleteResponse listener;
        String apiUrl;
        VoiceMail voiceMail;

        public VoiceMailDeleteAsyncTask(VoiceMail item,IVoiceMailDeleteResponse listener){
            this.listener = listener;
            this.voiceMail = item;
        }

        @Override
        protected String doInBackground(Void... strings) {
            // The voicemail's ID selects the item. The nonce and hash are read fresh on each
            // attempt, so a retry uses the replaced values.
            apiUrl = RoamingPackAPI.API_LINK_Voice_Handler + "user=" + userName + "&password=" + md5Password
                    + "&nonce=" + nonce + "&requestType=" + "deleteVoiceMail&voiceMailID="+this.voiceMail.getVoiceMailID();

            Timber.i("VoiceMailDeleteAsyncTask apiUrl "+apiUrl);
            return getResponseFromApiUrl(apiUrl);
        }

        @Override
        protected void onPostExecute(String response) {

            Timber.i("[VoiceMailDelete][onPostExecute] response "+response);
            JSONObject JSONObjectResponse = null;
            reTryLimit--;
            // A null body means the connection failed. The listener is told at once and no retry
            // is made.
            if (response == null){
                listener.onFailed();
                return;
            }
                /* If the server sent a new nonce, retry the request with it;
                 * give up once the retry limit is reached.*/
            if (RoamingPackAPI.checkNonceValidity(response, true)) {
                try {
                    JSONObjectResponse = new JSONObject(response);
                    // statusCode 0 marks a successful delete. A nonzero code or a body that cannot
                    // be parsed reports onFailed.
                    if (JSONObjectResponse.getInt("statusCode") == 0) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed();
                    }
                } catch (JSONException e) {
                    listener.onFailed();
                    e.printStackTrace();
                }

            } else if (reTryLimit > 0){
                Timber.i("reTryLimit > 0");
                // Reuses the same item and listener, so the caller gets a single final callback
                // however many attempts it takes.
                new RoamingPackAPI.VoiceMailDeleteAsyncTask(this.voiceMail,listener).execute();
            } else {
                listener.onFailed();
            }
        }
    }

    /**
     * Sends a GET with HttpURLConnection's defaults and reads the whole body, joining lines with
     * newlines. It returns null when the URL is malformed or the connection fails, including HTTP
     * error statuses, because getInputStream throws for those.
     */
    private static String getResponseFromApiUrl(String apiUrl) {
        Timber.d("CallApiForVoicemail url:" + apiUrl);

        String responseObject = null;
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
            Timber.i("getResponseFromApiUrl Response = " + stringBuilder.toString().trim());

            // Trimming drops the newline appended after the last line, so a one-line body comes
            // back unchanged.
            responseObject = stringBuilder.toString().trim();
            return responseObject;

        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return responseObject;
    }

    // Returns true when the response carries no new nonce; otherwise stores the new nonce and returns false.
    private static boolean checkNonceValidity(String response, boolean isJSon) {
        // Starts false, so only a reply that parses and has no nonce field returns true.
        boolean nonceUsed = false;
        JSONObject object;
        if (isJSon == false) {
            if (response.contains("nonce=")) {
                String[] responseDetails = response.split("=");
                nonce = responseDetails[1].substring(1, responseDetails[1].length() - 2);
                md5Password = getMD5Password();

            } else {
                nonceUsed = true;
            }
        } else {
            // If the body is not valid JSON, the exception is swallowed and false is returned with
            // the nonce unchanged. Callers then resend the same request until the budget runs out.
            try {
                object = new JSONObject(response);
                if (object.has("nonce")) {
                    // Storing the new nonce and rehashing here is what lets the next attempt
                    // authenticate with it.
                    nonce = object.getString("nonce");
                    md5Password = getMD5Password();
                } else {
                    nonceUsed = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return nonceUsed;
    }

    /**
     * Hashes nonce, user name and password, joined in that order and encoded with the platform
     * default charset, into a 32-character lowercase hex string. It returns an empty string if the
     * digest cannot be computed.
     */
    private static String getMD5Password() {
        MessageDigest algorithm;
        String md5Input = nonce + userName + password;
        byte[] defaultBytes = md5Input.getBytes();
        String md5HashString = "";
        try {
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            algorithm.update(defaultBytes);
            byte messageDigest[] = algorithm.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so a byte of -1 becomes
                // "ff". A byte of 10 gives "a", which is padded to "0a" so that every byte takes
                // two characters.
                String hex = Integer.toHexString(0xFF & messageDigest[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            md5HashString = hexString.toString();
        } catch (Exception e) {
        }
        return md5HashString;
    }
}
