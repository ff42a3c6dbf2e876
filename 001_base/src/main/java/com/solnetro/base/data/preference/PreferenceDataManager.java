/*
 * Keeps the dialer's account, profile, presence, call-forwarding, backup and clock-offset settings
 * in one SharedPreferences file through static getters and setters. register must run first: it
 * opens the file into the shared static preference field, which every quickPut, forcePut and
 * Context-free quickGet dereferences. Each typed quickPut/quickGet overload passes the key through
 * SharedPrefEncrypt.getEncodedKey, and string values also through getEncodedValue/getDecodedValue,
 * so most named accessors are thin wrappers over a key string and a default. quickPut writes with
 * apply, while forcePut commits synchronously, so the write has reached disk before the call
 * returns. A few entries, such as the failed-upload list and the drive folder id, bypass the
 * encoding helpers and use raw keys.
 */
package com.solnetro.base.data.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.utils.CountryCodeUtil;
import com.solnetro.base.apputil.utils.DashboardUtil;
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.ProfilePictureDataProvider;
import com.solnetro.base.data.model.did.DIDV3;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.config.NatureTypeConfig;
import com.revesoft.itelmobiledialer.config.PresenceStatusConfigurator;
import com.revesoft.itelmobiledialer.types.AccountViewType;
import com.revesoft.itelmobiledialer.types.DashboardType;
import com.revesoft.logger.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class PreferenceDataManager {

    /**
     * Key under which getDID and setDID store the DID string. isActivated treats any non-empty
     * value here as activated.
     */
    private static final String SALAM_NUMBER_KEY = "SALAM_NUMBER_KEY";
    /**
     * Key for the Gson JSON form of the roaming DIDV3 object, read and written only through the
     * roaming DID methods below.
     */
    private static final String ROAMING_DID_INFO = "_ROAMING_DID_INFO_";
    /**
     * Shared handle that register sets. It is null until then, so a quickPut made before register
     * throws NullPointerException. The typed quickGet overloads catch that exception and return
     * their default instead.
     */
    private static SharedPreferences preference = null;

    /**
     * Guards register so the file is opened at most once. It is also the first condition checked
     * by isReadyForUse.
     */
    private static boolean isRegistered = false;
    private static boolean isUserNameSet = false;
    private static boolean isPasswordSet = false;
    private static String balance = "";

    /**
     * Public lock-until key names. They are plain key strings, so getLockedUntilTime and
     * setLockedUntilTime run them through the same key encoding as any other key.
     */
    public static final String KEY_APP_LOCKED_UNTIL = "app_locked_until";
    public static final String KEY_GROUP_LOCKED_UNTIL = "group_locked_until_";
    public static final String KEY_CONTACT_LOCKED_UNTIL = "contact_locked_until_";

    /**
     * Idempotent: after the first successful call, later calls return at once, so a different
     * Context cannot replace the handle. If getSharedPreferences throws, the error is logged and
     * isRegistered stays false, so a later call retries.
     */
    public static void register(Context appContext) {
        try {
            if (isRegistered){
                return;
            }
            // The name "DialerPreference" differs from the "DialerPref" file opened by
            // quickGet(Context, ...), so the two read separate stores.
            preference = appContext.getSharedPreferences("DialerPreference", Context.MODE_PRIVATE);
            isRegistered = true;
        } catch (Exception e) {
            Timber.e("preference register error: %s", e.getMessage());
        }
    }

    /**
     * True only when register has run, the DB-ready flag is set, and both a username and a
     * password are stored. All reads happen before the flags are combined, even when isRegistered
     * is false. In that case the getters hit their catch blocks and yield "" or false, so the
     * result is false.
     */
    public static boolean isReadyForUse() {
        boolean res = isRegistered;
        boolean isReadyTOCreateDb = isReadyToCreateDB();
        boolean hasPassword = !getUserPassword().equals("");
        boolean hasUserName = !getUserName().equals("");
        res = res && hasUserName;
        res = res && isReadyTOCreateDb;
        res = res && hasPassword;
        return res;
    }

    /**
     * Both key and value are encoded before storing. apply updates the in-memory map at once, so
     * the next quickGet sees the value, but the disk write is queued and can be lost if the
     * process dies first.
     */
    public static void quickPut(String key, String value) {
        preference.edit()
                .putString(SharedPrefEncrypt.getEncodedKey(key), SharedPrefEncrypt.getEncodedValue(value))
                .apply();
    }
    /**
     * Same encoding as the string quickPut, but commit writes on the calling thread and returns
     * after the disk write finishes.
     */
    @SuppressLint("ApplySharedPref")
    public static void forcePut(String key, String value) {
        preference.edit()
                .putString(SharedPrefEncrypt.getEncodedKey(key), SharedPrefEncrypt.getEncodedValue(value))
                .commit();
    }

    /**
     * Booleans, ints, longs and floats keep their native SharedPreferences types, and only the key
     * is encoded.
     */
    public static void quickPut(String key, boolean value) {
        preference.edit().putBoolean(SharedPrefEncrypt.getEncodedKey(key), value).apply();
    }
    @SuppressLint("ApplySharedPref")
    public static void forcePut(String key, boolean value) {
        preference.edit().putBoolean(SharedPrefEncrypt.getEncodedKey(key), value).commit();
    }
    /**
     * A value stored here must be read with the int getter. Reading it with getLong makes
     * SharedPreferences throw ClassCastException, which the long quickGet turns into its default.
     */
    public static void quickPut(String key, int value) {
        preference.edit().putInt(SharedPrefEncrypt.getEncodedKey(key), value).apply();
    }

    public static void quickPut(String key, long value) {
        preference.edit().putLong(SharedPrefEncrypt.getEncodedKey(key), value).apply();
    }

    public static void quickPut(String key, float value) {
        preference.edit().putFloat(SharedPrefEncrypt.getEncodedKey(key), value).apply();
    }

    /**
     * Any exception is logged and replaced by defaultValue. This covers a ClassCastException when
     * the key holds another type and a NullPointerException before register.
     */
    public static boolean quickGet(String key, boolean defaultValue) {
        boolean value;
        try {
            value = preference.getBoolean(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        } catch (Exception e) {
            Timber.e("preference getBoolean error: %s", e.getMessage());
            value = defaultValue;
        }
        return value;
    }

    /**
     * When the raw stored value equals defaultValue, the default is returned without going through
     * getDecodedValue. Example: default "" with nothing stored makes getString return "", which
     * matches, so "" comes back undecoded; a stored encoded string differs from the default and is
     * decoded.
     */
    public static String quickGet(String key, String defaultValue) {
        String value = null;
        try {
            // For a missing key getString returns defaultValue itself. With a null default that is
            // null, which the null branch below handles.
            value = preference.getString(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        } catch (Exception ignore) {
            Timber.e(ignore);

        }
        if (value != null){
            if(!value.equals(defaultValue)){
                return SharedPrefEncrypt.getDecodedValue(value);
            }
            else{
                return defaultValue;
            }

        }
        else{
            return defaultValue;
        }

    }

    /**
     * Same catch-and-default pattern as the boolean getter, applied to int entries.
     */
    public static int quickGet(String key, int defaultValue) {
        int value;
        try {
            value = preference.getInt(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        } catch (Exception e) {
            Timber.e("preference getInt error: %s", e.getMessage());
            value = defaultValue;
        }
        return value;
    }
    public static float quickGet(String key, float defaultValue) {
        float value;
        try {
            value = preference.getFloat(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        } catch (Exception e) {
            Timber.e("preference getFloat error: %s", e.getMessage());
            value = defaultValue;
        }
        return value;
    }

    public static long quickGet(String key, long defaultValue) {
        long value;
        try {
            value = preference.getLong(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        } catch (Exception e) {
            Timber.e("preference getLong error: %s", e.getMessage());
            value = defaultValue;
        }
        return value;
    }

    /**
     * Reads a long that may have been stored as an int. getLong throws ClassCastException for an
     * Integer entry, and the fallback re-reads it with getInt, widened to long. The fallback uses
     * 0, not defaultValue, and sits outside any try, so an exception there reaches the caller.
     */
    public static long quickGetWithCast(String key, long defaultValue) {
        long value;
        try {
            value = preference.getLong(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        } catch (Exception e) {
            value = preference.getInt(SharedPrefEncrypt.getEncodedKey(key), 0);
        }
        return value;
    }

    /**
     * The caller passes the plain key name. It is encoded here exactly as quickPut encodes it, so
     * the entry written there is the one removed.
     */
    public static void quickRemove(String key) {
        preference.edit().remove(SharedPrefEncrypt.getEncodedKey(key)).apply();
    }

    public static String getUserName() {
        return quickGet("username", "");
    }
    /**
     * Also seeds the phone number with the username when no phone number is stored yet. The
     * username write happens first, and any exception from the seeding step is swallowed, so the
     * username write stands.
     */
    public static void setUserName(String username) {
        Timber.d("setUserName %s",username);
        quickPut("username", username);
        isUserNameSet = true;
        try {
            if (TextUtils.isEmpty(getUserPhoneNo()))
                setUserPhoneNo(username);
        } catch (Exception e) {

        }
    }

    public static long getLastBackupTime() {
        // 0l is a long literal, which selects the long overload. An int 0 would pick the int
        // overload, and a stored long would then be replaced by the default after the caught
        // ClassCastException.
        return quickGet("last_backup_date", 0l);
    }
    public static void setLastBackupTime(long time) {
        quickPut("last_backup_date", time);
    }

    public static long getLastBackupSize() {
        return quickGet("last_backup_size", 0l);
    }
    public static void setLastBackupSize(long size) {
        quickPut("last_backup_size", size);
    }

    public static String getChatBackupLastError(){
        // "on_error" is what callers receive before any error text has been stored.
        String defaultLog = "on_error";
        return quickGet("google_drive_backup_log", defaultLog);
    }

    public static void setChatBackupLastError(String errorLog){
        quickPut("google_drive_backup_log", errorLog);
    }

    public static long getLastContactSyncTime() {
        return quickGet("last_contact_sync_time", 0l);
    }
    public static void setLastContactSyncTime(long time) {
        quickPut("last_contact_sync_time", time);
    }

    public static String getFullName() {
        return quickGet("fullname", "");
    }
    public static void setFullName(String fullName) {
        quickPut("fullname", fullName);
    }

    public static String getFirstName() {
        return quickGet("firstName", "");
    }
    public static void setFirstName(String val) {
        quickPut("firstName", val);
    }
    public static String getLastName() {
        return quickGet("lastName", "");
    }
    public static void setLastName(String val) {
        quickPut("lastName", val);
    }

    public static boolean isNIDVerified() {
        boolean isVerified = quickGet("isNIDVerified", false);
        return isVerified;
    }

    public static void setNIDVerified() {
         quickPut("isNIDVerified", true);
    }

    public static int getClientSignupStatus() {
        // -1 is returned when no status has been stored.
        int reveClientSignupStatus = quickGet("client_signup_status", -1);
        return reveClientSignupStatus;
    }

    /**
     * A status of 4 is stored as 3 while the NID picture hash is still the "-1" default.
     * setNidPicHash later raises 3 to 4 once a real hash arrives, so the two calls can come in
     * either order. Example: setClientSignupStatus(4) with no hash stores 3; a later
     * setNidPicHash("ab12") sees 3 and stores 4.
     */
    public static void setClientSignupStatus(int val) {
        if ((val == 4) && getNidPicHash().equals("-1")){
            Timber.d("setClientSignupStatus: %s", 3);
            quickPut("client_signup_status", 3);
        }
        else {
            Timber.d("setClientSignupStatus: %s", val);
            quickPut("client_signup_status", val);
        }

        // Status 1 also marks NID verification and sets the registration-skip flag, but only while
        // isNIDVerified is still false. The test uses the original val, which the downgrade above
        // affects only for 4.
        if ((val == 1) && !isNIDVerified()){
            setNIDVerified();
            skipNidRegistration(true);
        }
    }

    public static String getMyProfilePicHash() {
        // The string "-1" is returned when nothing is stored, the same default getNidPicHash uses.
        String ownProfilePicHash = quickGet("mypichash", "-1");
        return ownProfilePicHash;
    }
    public static void setMyProfilePicHash(String val) {
        Timber.d("setMyProfilePicHash: %s",val);
        quickPut("mypichash", val);
    }

    public static String getNid() {
        return quickGet("nationalityid", "");
    }
    public static void setNid(String nid) {
        quickPut("nationalityid", nid);
    }

    /**
     * Shares the "dateofbirth" key with the String accessors getDOB/setDOB. If a string is stored
     * there, the long read hits a caught ClassCastException and returns 0.
     */
    public static long getUserDOB() {
        return quickGet("dateofbirth", 0l);
    }
    public static void setUserDOB(long dob) {
        quickPut("dateofbirth", dob);
    }

    /**
     * If setUserDOB stored a long under this key, getString throws, the exception is caught, and
     * "" is returned.
     */
    public static String getDOB() {
        return quickGet("dateofbirth", "");
    }
    public static void setDOB(String email) {
        quickPut("dateofbirth", email);
    }

    public static String getNidImagePath() {
        // The null default means this returns null when no path is stored, unlike the many string
        // getters here that default to "".
        return quickGet("nationalityidimage", null);
    }
    public static void setNidImagePath(String nidImagePath) {
        quickPut("nationalityidimage", nidImagePath);
    }
    public static void setNidBackImagePath(String nidBackImagePath) {
        quickPut("nationalityidbackimage", nidBackImagePath);
    }
    public static String getNidBackImage() {
        return quickGet("nationalityidbackimage", null);
    }

    public static String getNationality() {
        return quickGet("nationality", "");
    }
    public static void setNationality(String nationality) {
        quickPut("nationality", nationality);
    }
    public static boolean getVirtualNumberActivated() {
        return quickGet("IS_SALAM_NUMBER_ACTIVATED", false);
    }
    public static void setVirtualNumberActivated(boolean set) {
        quickPut("IS_SALAM_NUMBER_ACTIVATED", set);
    }
    public static String getVirtualNumber() {
        return quickGet("SALAM_NUMBER", "");
    }
    public static void setVirtualNumber(String number) {
        quickPut("SALAM_NUMBER", number);
    }

    public static String getErrorDescription() {
        return quickGet("ERROR_DESCRIPTION", "");
    }
    public static void setErrorDescription(String number) {
        quickPut("ERROR_DESCRIPTION", number);
    }

    public static String getRequestCodeForSalamNumber() {
        return quickGet("REQUEST_CODE_FOR_SALAM_NUMBER", "");
    }
    public static void setRequestCodeForSalamNumber(String code) {
        quickPut("REQUEST_CODE_FOR_SALAM_NUMBER", code);
    }

    public static String getReferralId() {
        return quickGet("referral_id", "");
    }
    public static void setReferralId(String referralId) {
        quickPut("referral_id", referralId);
    }

    public static String getReferralSender() {
        return quickGet("referral_sender", "");
    }
    public static void setReferralSender(String referralSender) {
        quickPut("referral_sender", referralSender);
    }

    public static String getReferralBenefit() {
        // The default comes from a string resource through Supplier. It is evaluated on every
        // call, even when a value is stored.
        return quickGet("referral_benefit", Supplier.getString(R.string.referral_title_text));
    }
    public static void setReferralBenefit(String referralBenefit) {
        quickPut("referral_benefit", referralBenefit);
    }

    /**
     * Tries the stored code first, then one derived from the username, then one derived from the
     * phone number. Any non-empty result is written back through setUserCountryCode on every call,
     * which also pushes it into PhoneNumberUtil. Returns -1 when nothing is found or the text does
     * not parse. Example: stored "" and a username from which CountryCodeUtil yields "44" stores
     * "44" and returns 44.
     */
    public static int getUserCountryCode() {

        String userCountryCode = quickGet("user_country_code", "");
        int countryCode = -1;
        if (userCountryCode.isEmpty()) {
            userCountryCode = CountryCodeUtil.getUserCountryCode(getUserName());
        }
        if (userCountryCode.isEmpty()) {
            userCountryCode = CountryCodeUtil.getUserCountryCode(getUserPhoneNo());
        }
        if (!userCountryCode.isEmpty()) {
            setUserCountryCode(userCountryCode);
        }

        try {
            // trim tolerates surrounding spaces. A failed parse is logged and leaves countryCode
            // at -1.
            countryCode = Integer.parseInt(userCountryCode.trim());

        } catch (Exception e) {
            Timber.e("getUserCountryCode Exception:%s", e.getMessage());
        }

        return countryCode;
    }

    /**
     * Parses before storing. A null argument becomes the text "null", and it or any other
     * non-numeric text makes Integer.parseInt throw NumberFormatException, so nothing is stored
     * and PhoneNumberUtil is not updated.
     */
    public static void setUserCountryCode(@Nullable String userCountryCode) {
        PhoneNumberUtil.setUserCountryCode(Integer.parseInt(userCountryCode + ""));
        quickPut("user_country_code", userCountryCode);
    }

    public static String getUserPhoneNo() {
        return quickGet("phone", "");
    }
    public static void setUserPhoneNo(String phone) {
        Timber.d("setUserPhoneNo %s",phone);
        quickPut("phone", phone);
    }

    public static String getGoogleEmailAddress() {
        return quickGet("GOOGLE_ACCOUNT_EMAIL_ADDRESS", "");
    }
    public static void setGoogleEmailAddress(String emailAddress) {
        quickPut("GOOGLE_ACCOUNT_EMAIL_ADDRESS", emailAddress);
    }

    public static String getUserPassword() {
        return quickGet("password", "");
    }
    /**
     * Committed synchronously through forcePut. isReadyForUse requires this value to be non-empty.
     * The log line does not include the value.
     */
    public static void setUserPassword(String password) {
        Timber.d("setUserPassword");
        forcePut("password", password);
    }

    public static boolean getGSMCallForwardingStatus() {
        return quickGet("gsm_forwarding", false);
    }
    public static void setGSMCallForwardingStatus(boolean status) {
        quickPut("gsm_forwarding", status);
    }

    public static boolean getAllCallRecordingStatus() {
        return quickGet("recording_of_all_calls", false);
    }
    public static void setAllCallRecordingStatus(boolean status) {
        quickPut("recording_of_all_calls", status);
    }

    public static void setCallRecordUploadInDriveStatus(boolean status){
        quickPut("automatic_call_to_email_for_all_calls", status);
    }
    public static boolean getCallRecordingUploadInDriveStatus() {
        return quickGet("automatic_call_to_email_for_all_calls", false);
    }

    public static String getProfilePicturePath() {
        // Not read from preferences. It delegates to ProfilePictureDataProvider with the context
        // held by AppContext.
        return ProfilePictureDataProvider.getOwnProfilePicturePath(AppContext.getAccess().getContext());
    }

    public static String getPresenceNote() {
        return quickGet("presence__note", Supplier.getString(R.string.defaultStatus));
    }
    /**
     * Accepts either a JSON object or plain text. If the input parses and has "note", only that
     * field is stored; JSON without "note" leaves the stored note unchanged; text that fails to
     * parse is stored whole. A second parse sets the status duration from "avActiveTime" and sets
     * -1 when parsing or reading fails. Example: {"note":"Busy","avActiveTime":30} stores "Busy"
     * and 30, while plain Busy stores "Busy" and -1.
     */
    public static void setPresenceNote(String presenceNote) {
        try {
            JSONObject jsonObject = new JSONObject(presenceNote);
            if (jsonObject.has("note")) {
                String note = jsonObject.getString("note");
                quickPut("presence__note", note);
            }
        }
        catch (Exception e){
            Timber.w(e, "NoteIssue %s", presenceNote);
            quickPut("presence__note", presenceNote);
        }

        try {
            JSONObject jsonObject = new JSONObject(presenceNote);
            // Valid JSON without "avActiveTime" leaves the stored duration as it was.
            if (jsonObject.has("avActiveTime")) {
                long avActiveTime = jsonObject.getLong("avActiveTime");
                setPresenceStatusDuration(avActiveTime);

            }

        }
        catch (Exception e){
            Timber.e(e,"NoteIssue");
            setPresenceStatusDuration(-1);
        }
    }

    public static String getPresenceStatus() {
        // The default is the first entry of the publishable status list, fetched on every call.
        return quickGet("presence_status", PresenceStatusConfigurator.getStatusListForPublish().get(0));
    }
    /**
     * Stores only a status found in PresenceStatusConfigurator's publish list. Anything else,
     * including null, is replaced by the list's first entry, and an empty list makes get(0) throw.
     * The list is fetched again on each loop iteration.
     */
    public static void setPresenceStatus(String status) {
        boolean isStatusAllowed = false;
        for(int i=0; i < PresenceStatusConfigurator.getStatusListForPublish().size(); i++ ){
            if(PresenceStatusConfigurator.getStatusListForPublish().get(i).equals(status)){
                //this status is allowed to be published
                isStatusAllowed = true;
                break;
            }
        }
        if(!isStatusAllowed){
            //The status is not allowed, reset to the first publishable status
            status = PresenceStatusConfigurator.getStatusListForPublish().get(0);
        }
        quickPut("presence_status", status);
    }

    public static String getPresenceStatusUI() {
        // The UI status is stored as given, without the publish-list check applied to the
        // published status.
        return quickGet("presence_status_ui", PresenceStatusConfigurator.getStatusListUI().get(0));
    }
    public static void setPresenceStatusUI(String statusUI) {
        quickPut("presence_status_ui", statusUI);
    }

    public static long getPresenceStatusDuration() {
        return quickGet("presence_status_duration", 0L);
    }
    public static void setPresenceStatusDuration(long duration) {
        quickPut("presence_status_duration", duration);
    }

    /**
     * Depends on getDID under SALAM_NUMBER_KEY, not on the separate "SALAM_NUMBER" key used by
     * getVirtualNumber.
     */
    public static boolean isActivated() {
        return !getDID().equals("");
    }

    public static String getBalance() {
        // Balance and currency are kept as strings. "0.00" and "USD" are returned until a value is
        // saved.
        return quickGet("LAST_BALANCE", "0.00");
    }
    public static void setBalance(String val) {
        quickPut("LAST_BALANCE", val);
    }

    public static String getCurrency() {
        return quickGet("LAST_CURRENCY", "USD");
    }
    public static void setCurrency(String val) {
        quickPut("LAST_CURRENCY", val);
    }

    /**
     * Removes every entry in this file, encoded or raw, with an asynchronous apply. The static
     * fields such as isRegistered are not reset, so the handle stays usable afterwards.
     */
    public static void clearAll() {
        preference.edit().clear().apply();
    }

    public static void acceptTermsAndCondition() {
        quickPut("KEY_ACCEPT_TERMS_AND_CONDITION", true);
    }
    public static boolean hasAcceptedTermsAndCondition() {
        return quickGet("KEY_ACCEPT_TERMS_AND_CONDITION", false);
    }

    public static String getDID() {
        return quickGet(SALAM_NUMBER_KEY, "");
    }
    public static void setDID(String response) {
        quickPut(SALAM_NUMBER_KEY, response);
    }

    /**
     * Writes the same false value as destroyCompletedProfileInfoUpdate, so hasUpdatedProfile
     * reports false until setCompletedProfileInfoUpdate runs.
     */
    public static void forceShowProfileInfoAtStartUp() {
        quickPut("KEY_PROFILE_INFO_UPDATED", false);
    }
    public static boolean hasUpdatedProfile() {
        return quickGet("KEY_PROFILE_INFO_UPDATED", false);
    }
    public static void setCompletedProfileInfoUpdate() {
        quickPut("KEY_PROFILE_INFO_UPDATED", true);
    }
    public static String getEmail() {
        return quickGet("emailaddress", "");
    }
    public static void setEmail(String email) {
        quickPut("emailaddress", email);

    }
    public static String getContactNumber() {
        return quickGet("contactNumber", "");
    }
    public static void setContactNumber(String number) {
        quickPut("contactNumber", number);
    }
    public static String getState() {
        return quickGet("state", "");
    }
    public static void setState(String email) {
        quickPut("state", email);

    }
    public static String getAddress() {
        return quickGet("address", "");
    }
    public static void setAddress(String email) {
        quickPut("address", email);

    }


    public static void destroyCompletedProfileInfoUpdate() {
        quickPut("KEY_PROFILE_INFO_UPDATED", false);
    }

    /**
     * NatureTypeConfig picks one of two separately stored offsets. setTimeAdjustment and
     * setTimeAdjustmentFromServer write different keys, so changing the config switches offsets
     * without copying any value.
     */
    public static long getTimeAdjustment() {
        if (NatureTypeConfig.hasDirectServerTimeAdjustment()) {
            return getTimeAdjustmentFromServer();
        } else {
            return getTimeAdjustmentNormal();
        }

    }

    public static void setTimeAdjustment(long timeAdjustment) {
        // Writes the key that getTimeAdjustmentNormal reads.
        Timber.e("SNTPHelper Time difference: %s", timeAdjustment);
        quickPut("time_adjustment", timeAdjustment);
    }

    public static long getTimeAdjustmentNormal() {
        return quickGet("time_adjustment", 0l);
    }

    public static long getTimeAdjustmentFromServer() {
        return quickGet("time_adjustment_server", 0l);
    }

    public static void setTimeAdjustmentFromServer(long timeAdjustment) {
        quickPut("time_adjustment_server", timeAdjustment);
    }

    public static long getAdjustedTime() {
        // Adds the selected offset in milliseconds to the device clock. Example: device time
        // 1,000,000 with a stored offset of -250 gives 999,750.
        return System.currentTimeMillis() + getTimeAdjustment();
    }

    public static long getAdjustedTime(long bareTime) {
        return bareTime + getTimeAdjustment();
    }

    public static Date getAdjustedDate(Date bareDate) {
        // Builds a new Date and leaves the argument untouched. A null argument throws
        // NullPointerException.
        return new Date(bareDate.getTime() + getTimeAdjustment());
    }

    public static int getDeletePhotoStatus() {
        return quickGet("deleted_photo", 0);
    }

    public static void setDeletePhotoStatus(int value) {
        quickPut("deleted_photo", value);
    }

    public static boolean getIsReadyToSendSubscribe() {
        return quickGet("READY_TO_SEND_SUBSCRIBE", false);
    }

    public static void setIsReadyToSendSubscribe(boolean readyToSendSubscribe) {
        quickPut("READY_TO_SEND_SUBSCRIBE", readyToSendSubscribe);
    }

    public static void setTempPassword(@Nullable String password) {
        quickPut("TEMP_PIN", password);
    }

    public static String getDesignation() {
        return quickGet("designation", Supplier.getString(R.string.designationNotSet));
    }

    public static void setDesignation(String designation) {
        quickPut("designation", designation);
    }

    public static String getOfficeName() {
        return quickGet("officeName", Supplier.getString(R.string.officeNameNotSet));
    }

    public static void setOfficeName(String officeName) {
        quickPut("officeName", officeName);
    }

    public static boolean isContactAskingPermissionDenied() {
        boolean isContactAskingPermissionDenied = quickGet("ic.contact.permission.asking.denied", false);
        return isContactAskingPermissionDenied;
    }

    public static void setContactAskingPermissionDenied() {
        quickPut("ic.contact.permission.asking.denied", true);
    }

    public static long getLastIMHistoryFetchTime() {
        return quickGet("lastIMHistoryFetchTime",0L);
    }

    public static void setLastIMHistoryFetchTime(long lastIMHistoryFetchTime) {
        quickPut("lastIMHistoryFetchTime", lastIMHistoryFetchTime);
    }

    public static void setLastCallHistoryReqTimeOutgoing(long lastCallHistoryReqTime) {
        quickPut("last_call_history_req_time_out", lastCallHistoryReqTime);
    }

    public static long getLastCallHistoryReqTimeOutgoing() {
        return quickGet("last_call_history_req_time_out",0L);
    }

    public static void setLastCallHistoryReqTimeIncoming(long lastCallHistoryReqTime) {
        quickPut("last_call_history_req_time_in", lastCallHistoryReqTime);
    }

    public static long getLastCallHistoryReqTimeIncoming() {
        return quickGet("last_call_history_req_time_in",0L);
    }

    public static void setLastCallHistoryReqTimeMissed(long lastCallHistoryReqTime) {
        quickPut("last_call_history_req_time_missed", lastCallHistoryReqTime);
    }

    public static long getLastCallHistoryReqTimeMissed() {
        return quickGet("last_call_history_req_time_missed",0L);
    }

    /**
     * Zeroes all three history request times. 0 is also what their getters return when nothing is
     * stored, so a reset and a never-set value look the same.
     */
    public static void resetLastCallHistoryReqTimes() {
        setLastCallHistoryReqTimeOutgoing(0);
        setLastCallHistoryReqTimeIncoming(0);
        setLastCallHistoryReqTimeMissed(0);
    }

    public static void setIMFetchFinished(@NotNull String complexKey) {
        // The caller builds complexKey. It is encoded like any other key, so the same string must
        // be passed to isIMFetchFinished to read the flag back.
        quickPut(complexKey,true);
    }

    public static boolean isIMFetchFinished(@NotNull String complexKey) {
        return quickGet(complexKey,false);
    }

    public static boolean isVoicemailEnabled() {
        return quickGet("voicemail_enabled", false);
    }
    public static void setVoicemailEnabled(boolean isEnabled) {
        quickPut("voicemail_enabled", isEnabled);
    }

    public static String getCallForwardingNumber() {
        return quickGet("CALL_FORWARDING","");
    }
    public static void setCallForwardingNumber(String number) {
        quickPut("CALL_FORWARDING", number);
    }

    public static void enableForwardToGSMCall(boolean isEnabled) {
        quickPut("IS_ENABLED_CALL_FORWARDING", isEnabled);
    }

    public static boolean isEnableForwardToGSMCall() {
        boolean isEnabled = quickGet("IS_ENABLED_CALL_FORWARDING",false);
        return isEnabled;
    }

    public static boolean isVoicemailToEmailEnabled() {
        return quickGet("voicemail_to_email_enabled", false);
    }
    public static void setVoicemailToEmailEnabled(boolean isEnabled) {
        quickPut("voicemail_to_email_enabled", isEnabled);
    }

    public static long getOldestMessageThreadTime() {
        // The default is the current time, so with nothing stored each call returns a different,
        // later value.
        return  quickGet("oldestMessageThreadTime", System.currentTimeMillis());
    }

    public static void setOldestMessageThreadTime(long timeStamp) {
        quickPut("oldestMessageThreadTime", timeStamp);
    }

    public static boolean isOldestThreadFetched() {
        return quickGet("isOldestThreadFetched", false);
    }

    public static void setOldestThreadFetched() {
        quickPut("isOldestThreadFetched", true);
    }

    public static String getGender() {
        // Uses the key "user_gender", a separate entry from the "gender" key behind getUserGender.
        return quickGet("user_gender", "");
    }
    public static void setGender(String gender) {
        quickPut("user_gender", gender);
    }

    public static String getNidPicHash() {
        String nidPicHash = quickGet("user_nid_pic_hash", "-1");
        return nidPicHash;
    }
    /**
     * After storing the hash, raises the client signup status from 3 to 4 when the hash is
     * anything but "-1". It writes the status key directly, not through setClientSignupStatus, so
     * that method's logging and status-1 handling do not run. hash.equals is reached only when the
     * status is 3.
     */
    public static void setNidPicHash(String hash) {

        Timber.d("setNidPicHash: %s", hash);
        quickPut("user_nid_pic_hash", hash);

        if ((getClientSignupStatus() == 3) && !hash.equals("-1")){
            quickPut("client_signup_status", 4);
        }
    }

    public static String getWelcomeMessage() {
        return quickGet("welcomeMessage", "");
    }
    public static void setWelcomeMessage(String message) {
        quickPut("welcomeMessage", message);
    }


    public static String getDialerOpcode() {
        return quickGet("op_code", "");
    }
    public static void setDialerOpcode(String message) {
        quickPut("op_code", message);
    }

    public static int getPreviousVersionCode() {
        // The getter and setter differ in name but share the RECENT_VERSION key. 0 means no
        // version code has been stored yet.
        return quickGet("RECENT_VERSION", 0);
    }
    public static void setCurrentVersionCode(int versionCode) {
        quickPut("RECENT_VERSION", versionCode);
    }
    public static boolean getIsProfileUpdated() {
        return quickGet("is_profile_updated", false);
    }
    public static void setIsProfileUpdated(boolean status) {
        quickPut("is_profile_updated", status);
    }
    public static String getNIDDigits() {
        return quickGet("nid_digits", "");
    }
    public static void setNIDDigits(String nidDigits) {
        quickPut("nid_digits", nidDigits);

    }
    public static String getNIDApplicantName() {
        return quickGet("nid_applicant_name", "");
    }
    public static void setNIDApplicantName(String nidApplicantName) {
        quickPut("nid_applicant_name", nidApplicantName);

    }
    public static String getNIDApplicantNameBangla() {
        return quickGet("nid_applicant_name_bangla", "");
    }
    public static void setNIDApplicantNameBangla(String IDApplicantNameBangla) {
        quickPut("nid_applicant_name_bangla", IDApplicantNameBangla);

    }
    public static String getNIDPermanentAddress() {
        return quickGet("nid_permanent_address", "");
    }
    public static void setNIDPermanentAddress(String permanentAddress) {
        quickPut("nid_permanent_address", permanentAddress);

    }
    public static String getNIDApplicantFatherName() {
        return quickGet("nid_applicant_father_name", "");
    }
    public static void setNIDApplicantFatherName(String applicantFatherName) {
        quickPut("nid_applicant_father_name", applicantFatherName);

    }
    public static String getNIDApplicantMotherName() {
        return quickGet("nid_applicant_mother_name", "");
    }
    public static void setNIDApplicantMotherName(String applicantMotherName) {
        quickPut("nid_applicant_mother_name", applicantMotherName);

    }
    public static void setMediaAutoDownLoadData(String mediaAutoDownLoadData) {
        quickPut("media_auto_download_data", mediaAutoDownLoadData);

    }
    public static String getMediaAutoDownLoadData() {
        return quickGet("media_auto_download_data", "");
    }
    public static void setIsMediaAutoDownLoadEnable(Boolean mediaAutoDownLoadData) {
        // Unboxes the Boolean, so a null argument throws NullPointerException before anything is
        // written.
        quickPut("is_media_auto_download_enable", mediaAutoDownLoadData.booleanValue());

    }
    public static Boolean getIsMediaAutoDownLoadEnable() {
        // Defaults to true when nothing is stored, unlike most flags here.
        return quickGet("is_media_auto_download_enable", true);
    }

    public static String getUserGender() {
        return quickGet("gender", "");
    }
    public static void setUserGender(String gender) {
        quickPut("gender", gender);
    }

    public static String getUserDOBStr() {
        return quickGet("dateOfbirthStr", "");
    }
    public static void setUserDOBStr(String DOB) {
        quickPut("dateOfbirthStr", DOB);
    }

    public static boolean quickHas(String key) {
        // Looks up the raw key without getEncodedKey. It therefore matches entries written by the
        // raw-key methods below, such as setDriveFolderId, rather than keys stored through
        // quickPut's encoding.
        return preference.contains(key);
    }

    public static DIDV3 getRoamingDIDInfo() {
        // An empty or missing value yields null. Otherwise a fresh Gson parses the JSON into
        // DIDV3, and malformed JSON makes Gson throw.
        String value = quickGet(ROAMING_DID_INFO, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new Gson().fromJson(value, DIDV3.class);
    }

    public static void setRoamingDIDInfo(DIDV3 roamingDIDInfo) {
        if (roamingDIDInfo == null) quickPut(ROAMING_DID_INFO, "");
        // Serialises the object with Gson and stores the JSON text, which getRoamingDIDInfo parses
        // back.
        String value = new Gson().toJson(roamingDIDInfo);
        quickPut(ROAMING_DID_INFO,value);
    }

    // call forwarding timestamp related

    private static String getDidForwardingPreferenceKey(int didFeature) {
        // The key is scoped per user and per feature number. Example: username "u1" and feature 2
        // give "did_forwarding_last_change_u1_2". The username is read at call time, so timestamps
        // saved under an earlier username are not found after it changes.
        return "did_forwarding_last_change_" + getUserName() + "_" + didFeature;
    }

    public static long getDidForwardingLastChangeTimestamp(int didFeature) {
        // Returns 0 when the key has never been set or after
        // clearDidForwardingLastChangeTimestamp.
        return quickGet(getDidForwardingPreferenceKey(didFeature), 0L);
    }

    public static void setDidForwardingLastChangeTimestamp(int didFeature, long timestamp) {
        quickPut(getDidForwardingPreferenceKey(didFeature), timestamp);
    }

    public static void clearDidForwardingLastChangeTimestamp(int didFeature) {
        quickRemove(getDidForwardingPreferenceKey(didFeature));
    }

    private static String getGsmCallForwardingPreferenceKey() {
        // Per-user key, built from the current username the same way as the DID forwarding key.
        return "gsm_call_forwarding_last_change_" + getUserName();
    }

    private static String getGsmCallForwardingLastNumberPreferenceKey() {
        // Separate per-user key for the last forwarded number, so clearing the timestamp leaves
        // the number in place.
        return "gsm_call_forwarding_last_number_" + getUserName();
    }

    public static long getGsmCallForwardingLastChangeTimestamp() {
        return quickGet(getGsmCallForwardingPreferenceKey(), 0L);
    }

    public static void setGsmCallForwardingLastChangeTimestamp(long timestamp) {
        quickPut(getGsmCallForwardingPreferenceKey(), timestamp);
    }

    public static void clearGsmCallForwardingLastChangeTimestamp() {
        quickRemove(getGsmCallForwardingPreferenceKey());
    }

    public static String getGsmCallForwardingLastNumber() {
        return quickGet(getGsmCallForwardingLastNumberPreferenceKey(), "");
    }

    public static void setGsmCallForwardingLastNumber(String number) {
        quickPut(getGsmCallForwardingLastNumberPreferenceKey(), number);
    }

    public static void clearGsmCallForwardingLastNumber() {
        quickRemove(getGsmCallForwardingLastNumberPreferenceKey());
    }

    /**
     * Copies each entry of sp into editor according to its runtime type, with keys and values
     * exactly as stored and no encoding step. Types outside the six checked are skipped. commit
     * runs after every entry, so each copied value is written synchronously.
     */
    public static void copySharedPreferences(SharedPreferences sp, SharedPreferences.Editor editor) {
        Map<String, ?> temp = sp.getAll();
        for (Map.Entry<String, ?> entry : temp.entrySet()) {
            Object v = entry.getValue();
            String key = entry.getKey();
            if (v instanceof String) {
                editor.putString(key, ((String) v));
            }
            else if (v instanceof Set) {
                editor.putStringSet(key, ((Set<String>) v));
            }
            else if (v instanceof Integer) {
                editor.putInt(key, ((Integer) v));
            }
            else if (v instanceof Long) {
                editor.putLong(key, ((Long) v));
            }
            else if (v instanceof Float) {
                editor.putFloat(key, ((Float) v));
            }
            else if (v instanceof Boolean) {
                editor.putBoolean(key, ((Boolean) v));
            }
            editor.commit();
        }
    }
    /**
     * Reads "password" through the Context overload, which opens the "DialerPref" file rather than
     * the one register opens. It then applies the same two XOR passes as getToken. With an empty
     * username or an empty PASSWORD_ENCRYPTION_KEY, the bytes are returned as read.
     */
    public static String getEncryptedUserPassword() {
        byte[] decodedBytes = quickGet(AppContext.getAccess().getContext(), "password", "").getBytes();

        if(!TextUtils.isEmpty(getUserName()) && !TextUtils.isEmpty(AppContext.PASSWORD_ENCRYPTION_KEY)){
            byte[] authKey = (getUserName().getBytes());
            byte[] autoSignUpKey = AppContext.PASSWORD_ENCRYPTION_KEY.getBytes();

            // Each byte is XORed with the key byte at index i modulo the key length, so the key
            // repeats. Example: with a 3-byte key, byte 5 uses key byte 2.
            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] &= 0xFF;
                decodedBytes[i] ^= autoSignUpKey[i % autoSignUpKey.length];
            }

            // The second pass uses the username bytes the same way. XOR is its own inverse and the
            // two passes commute, so running both passes again restores the original bytes.
            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] &= 0xFF;
                decodedBytes[i] ^= authKey[i % authKey.length];
            }

        }
        // new String decodes the bytes with the platform default charset.
        return new String(decodedBytes);
    }

    /**
     * Opens the "DialerPref" file directly on each call instead of using the registered handle, so
     * it does not need register. It follows the same decode-unless-default rule as the other
     * string quickGet but has no try/catch, so a stored non-string value throws ClassCastException
     * to the caller.
     */
    public static String quickGet(Context context, String key, String defaultValue) {
        SharedPreferences preference = context.getSharedPreferences("DialerPref", Context.MODE_PRIVATE);
        String value = preference.getString(SharedPrefEncrypt.getEncodedKey(key), defaultValue);
        if (value != null){
            if(!value.equals(defaultValue)){
                return SharedPrefEncrypt.getDecodedValue(value);
            }
            else{
                return defaultValue;
            }

        }
        else{
            return defaultValue;
        }
    }

    public static boolean isReadyToCreateDB() {
        return quickGet("isReadyToCreateDB",false);
    }

    /**
     * Committed synchronously through forcePut. isReadyForUse requires this flag to be true.
     */
    @SuppressLint("ApplySharedPref")
    public static void setIsReadyToCreateDB() {
        forcePut("isReadyToCreateDB",true);
    }

    /**
     * The sentinel "DASHBOARD_TYPE_DEFAULT" maps to null; it is returned when nothing is stored
     * and is what resetDashboardType writes. Any other stored name is resolved by DashboardUtil.
     */
    public static DashboardType getDashboardType() {
        String dashboardTypeName = quickGet("DASHBOARD_TYPE_KEY", "DASHBOARD_TYPE_DEFAULT");

        if(dashboardTypeName == null){
            return null;
        }
        if(dashboardTypeName.equals("DASHBOARD_TYPE_DEFAULT")){
            return null ;
        }
        else{
            return DashboardUtil.getDashboardTypeByName(dashboardTypeName);
        }
    }

    public static void setDashboardType(DashboardType dashboardType){
        // Stores the name DashboardUtil gives the type, so getDashboardType can map it back with
        // getDashboardTypeByName.
        quickPut("DASHBOARD_TYPE_KEY", DashboardUtil.getDashboardName(dashboardType));
    }

    public static void resetDashboardType(){
        quickPut("DASHBOARD_TYPE_KEY", "DASHBOARD_TYPE_DEFAULT");
    }

    public static boolean getSmartReply(){
        return quickGet("SMART_REPLY_ENABLE", false);
    }

    public static void setSmartReply(boolean flag){
        quickPut("SMART_REPLY_ENABLE", flag);
    }

    public static boolean getE2ESmartReply(){
        return quickGet("E2E_SMART_REPLY_ENABLE", false);
    }

    public static void setE2ESmartReply(boolean flag){
        quickPut("E2E_SMART_REPLY_ENABLE", flag);
    }

    public static int getTextSize(){
        return quickGet("chatTextSize", 2);
    }

    public static void setTextSize(int value){
        quickPut("chatTextSize", value);
    }

    /**
     * Only the two names written by setAccountViewType map to enum values. The default sentinel
     * and any other text give null.
     */
    public static AccountViewType getAccountViewType() {
        String accountTypeName = quickGet("ACCOUNT_VIEW_TYPE_KEY", "ACCOUNT_VIEW_TYPE_DEFAULT");

        if(accountTypeName == null){
            return null;
        }
        if(accountTypeName.equals("ACCOUNT_VIEW_TYPE_DEFAULT")){
            return null ;
        }
        if(accountTypeName.equals("ACCOUNT_TYPE_MINI")){
            return AccountViewType.MINI;
        }
        if(accountTypeName.equals("ACCOUNT_TYPE_MAXI")){
            return AccountViewType.MAXI;
        }
        else{
            return null;
        }
    }

    public static void setAccountViewType(AccountViewType accountViewType) {

        // Any other value, including null, leaves the stored name unchanged. resetAccountViewType
        // is the way back to the default.
        if(accountViewType == AccountViewType.MINI){
            quickPut("ACCOUNT_VIEW_TYPE_KEY", "ACCOUNT_TYPE_MINI");
        }
        else if(accountViewType == AccountViewType.MAXI){
            quickPut("ACCOUNT_VIEW_TYPE_KEY", "ACCOUNT_TYPE_MAXI");
        }
    }

    public static boolean isDialerRunning() {
        Timber.d("Getting Dialer Running to %s", "");
        // Defaults to true when the flag has never been written.
        return quickGet("DIALER_OPEN", true);
    }

    public static void setDialerRunning(boolean status) {
        Timber.d("Setting Dialer Running to %s", status);
        quickPut("DIALER_OPEN", status);
    }

    public static void resetAccountViewType() {
        quickPut("ACCOUNT_VIEW_TYPE_KEY", "ACCOUNT_VIEW_TYPE_DEFAULT");
    }


    public static int getDeviceIdInt() {
        return quickGet("device_id_int_key", 0);
    }

    public static void setDeviceIdInt(int deviceId) {
        quickPut("device_id_int_key", deviceId);
    }

    public static float getLastLatitude() {
        // (float) 0.0 makes the default a float, which selects the float overload.
        return quickGet("last_latitude", (float) 0.0);
    }

    public static void setLastLatitude(float Latitude) {
        quickPut("last_latitude", Latitude);
    }

    public static float getLastLongitude() {
        return quickGet("last_longitude", (float) 0.0);
    }

    public static void setLastLongitude(float Longitude) {
        quickPut("last_longitude", Longitude);
    }

    public static long getLastLocationFetchTime(){
        return quickGet("last_location_time", 0L);
    }

    public static void setLastLocationFetchTime(long val){
        quickPut("last_location_time",val);
    }

    public static String getAuthUserName() {
        // Falls back to the current username when no separate auth user is stored. That fallback
        // is read on every call.
        return quickGet("auth_user", getUserName());
    }

    public static int getE2EStatus() {
        return quickGet("e2e_config", 0);
    }

    public static void setE2EStatus(int val) {
        quickPut("e2e_config", val);
    }

    public static void setAuthUserName(String val) {
        quickPut("auth_user", val);
    }

    public static void updateTimeAdjustment(long eventStartTime, Long timeDiff1, Long timeDiff2) {


        if (timeDiff2 > 0){
            long timeDiffNew = timeDiff1 - eventStartTime;

            if (timeDiffNew > 2000){
                timeDiffNew = 0;
            }

            long timeDiffOG = PreferenceDataManager.getTimeAdjustmentNormal();
            long longTimeDiffNew = timeDiff2 - (timeDiff1 - eventStartTime)/2 - timeDiff1;

            Timber.d("TimeDifference OG %s -- Now %s", timeDiffOG, longTimeDiffNew);
        }
    }

    public static void setIsUserEmergencyContact(boolean status) {
        Timber.d("isUserEmergencyContact: %s",status);
        quickPut("IS_USER_EMERGENCY_CONTACT", status);
    }

    public static boolean isUserEmergencyContact() {
        return quickGet("IS_USER_EMERGENCY_CONTACT", false);
    }

    public static long getChatBackupPeriodInterval() {
        return quickGet("CHAT_BACKUP_REPEAT_INTERVAL", 0L);
    }

    public static void setChatBackupPeriodInterval(long interval) {
        quickPut("CHAT_BACKUP_REPEAT_INTERVAL", interval);
    }

    public static void setBTCLCallForwardingStatus(boolean status) {
        quickPut("btcl_call_forwarding_status", status);
    }

    public static void setBTCLCallForwardingCondition(String condition) {
        quickPut("btcl_call_forwarding_condition", condition);
    }

    public static boolean getBTCLCallForwardingStatus() {
        return quickGet("btcl_call_forwarding_status", false);
    }

    public static String getBTCLCallForwardingCondition() {
        return quickGet("btcl_call_forwarding_condition", "");
    }

    public static long getLockedUntilTime(String key, long defaultVal) {
        // Generic long read for caller-supplied keys such as KEY_APP_LOCKED_UNTIL. The key is
        // encoded like any other, so setLockedUntilTime must receive the same string.
        return quickGet(key, defaultVal);
    }

    public static void setLockedUntilTime(String key, long time) {
        quickPut(key, time);
    }

    public static void setThemeSelection(int index) {
        quickPut("theme", index);
    }
    public static int getThemeSelection() {
        return quickGet("theme", 0);
    }

    public static void skipNidRegistration(boolean status) {
        // Also set to true by setClientSignupStatus(1) the first time NID verification is
        // recorded.
        quickPut("nid_registration_skip", status);

    }
    public static boolean isNidRegistrationSkipped() {
        return quickGet("nid_registration_skip", false);
    }

    public static void setPrepareDialerDone(boolean status) {
        quickPut("prepare_dialer_activity_done", status);
    }
    public static boolean isPrepareDialerDone() {
        return quickGet("prepare_dialer_activity_done", false);
    }

    public static void setIP2CountryServiceData(String val) {
        quickPut("iP2CountryServiceData", val);
    }

    public static String getIP2CountryServiceData() {
        return quickGet("iP2CountryServiceData", "");
    }


    /**
     * One Gson instance shared by the failed-upload list methods. The roaming DID methods create
     * their own.
     */
    private static final Gson gson = new Gson();

    public static void saveFailedCallRecordUploadToDriveList(List<String> failedList) {
        // Uses a raw, unencoded key and stores the JSON as plain text, bypassing
        // SharedPrefEncrypt. The matching raw-key getter below reads it back.
        SharedPreferences.Editor editor = preference.edit();
        String json = gson.toJson(failedList);
        editor.putString("CALL_RECORD_FAILED_DRIVE_LIST_KEY", json);
        editor.apply(); // asynchronous write
    }

    /**
     * A missing key gives a new empty list. Stored JSON is parsed through a TypeToken because the
     * element type of List<String> is erased at runtime.
     */
    public static List<String> getFailedCallRecordUploadToDriveList() {
        String json = preference.getString("CALL_RECORD_FAILED_DRIVE_LIST_KEY", null);
        if (json == null) {
            return new ArrayList<>(); // return empty list if nothing stored
        }
        Type type = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

    // Clear failed list
    public static void clearFailedCallRecordUploadToDriveList() {
        SharedPreferences.Editor editor = preference.edit();
        editor.remove("CALL_RECORD_FAILED_DRIVE_LIST_KEY");
        editor.apply();
    }

    public static void setDriveFolderId(String folderId) {
        // Raw key and plain value. getDriveFolderId returns null until this has been called.
        preference.edit().putString("CALL_RECORD_DRIVE_FOLDER_ID_KEY", folderId).apply();
    }

    public static String getDriveFolderId() {
        return preference.getString("CALL_RECORD_DRIVE_FOLDER_ID_KEY", null);
    }

    public static long getLastSignupRetryTime() {
        return quickGet("retry_time", 0L);
    }

    public static int getSignupRetryCount() {
        return quickGet("retry_count", 0);
    }

    public static void putSignupRetryCount(int retryCount) {
        quickPut("retry_count", retryCount);
    }

    public static void putFirstTimeSignUp(boolean signedUp) {
        quickPut("KEY_FIRST_TIME_SIGN_UP_FLAG", true);
    }

    /**
     * Writes the same TEMP_PIN key as setTempPassword, so the later call wins.
     */
    public static void putTempPin(@NonNull String encodedToken) {
        quickPut("TEMP_PIN", encodedToken);
    }

    public static void putLastSignupRetryTime(long retryTime) {
        quickPut("retry_time", retryTime);
    }
    /**
     * Reverses setToken. It reads the stored text and XORs the bytes with PASSWORD_ENCRYPTION_KEY
     * and then with the username before rebuilding a String. The result depends on the username at
     * read time, so a username change after setToken gives different bytes. With an empty username
     * or key, the stored text is returned as is.
     */
    public static String getToken() {
        byte[] decodedBytes = quickGet("kloud_talk_token", "").getBytes();

        Timber.v("getToken : ENCRYPTED_TOKEN read");

        if(!TextUtils.isEmpty(getUserName()) && !TextUtils.isEmpty(AppContext.PASSWORD_ENCRYPTION_KEY)){
            byte[] authKey = (getUserName().getBytes());
            byte[] autoSignUpKey = AppContext.PASSWORD_ENCRYPTION_KEY.getBytes();

            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] &= 0xFF;
                decodedBytes[i] ^= autoSignUpKey[i % autoSignUpKey.length];
            }

            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] &= 0xFF;
                decodedBytes[i] ^= authKey[i % authKey.length];
            }

        }
        Timber.v("getToken : TOKEN decoded");

        return new String(decodedBytes);
    }


    public static void setAccountId(String accountId) {
        quickPut("accountId", accountId);
    }
    public static String getAccountId() {
        return quickGet("accountId", "");
    }
    public static void setParentAccountId(String parentAccountId) {
        quickPut("parentAccountId", parentAccountId);
    }
    public static String getParentAccountId() {
        return quickGet("parentAccountId", "");
    }

    /**
     * Applies the same two XOR passes as getToken before storing, and the result then also goes
     * through quickPut's value encoding. With an empty username or key the token is stored
     * unchanged, and a null token throws NullPointerException at getBytes.
     */
    public static void setToken(String token) {
        byte[] decodedBytes = token.getBytes();
        Timber.v("setToken : TOKEN received");
        if(!TextUtils.isEmpty(getUserName()) && !TextUtils.isEmpty(AppContext.PASSWORD_ENCRYPTION_KEY)){
            byte[] authKey = (getUserName().getBytes());
            byte[] autoSignUpKey = AppContext.PASSWORD_ENCRYPTION_KEY.getBytes();

            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] &= 0xFF;
                decodedBytes[i] ^= autoSignUpKey[i % autoSignUpKey.length];
            }

            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] &= 0xFF;
                decodedBytes[i] ^= authKey[i % authKey.length];
            }

        }
        Timber.v("setToken : ENCRYPTED_TOKEN stored");

        quickPut("kloud_talk_token", new String(decodedBytes));
    }
}
