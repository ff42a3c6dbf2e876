/*
 * Turns stored chat message content into text for display. The public getReadableMessage methods
 * ask JsonMessageParser for the JSON "message-type". System and number-change messages are then
 * parsed and rendered through localized string resources. All other content, including plain text
 * that fails to parse as JSON, is returned as it was. User identifiers are turned into contact
 * names through GlobalCache when its data is loaded; otherwise ContactRepo is used, but only when
 * the call is not on the main thread.
 */
package com.solnetro.base.data.api.json;

import android.os.Looper;

import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.utils.date_time.TimeUtil;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.mime.MimeType;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.signalling.model.MessageEntry;
import com.revesoft.logger.Timber;

import java.util.Locale;

import org.json.JSONException;

public class JsonMessageContentProvider {

    /**
     * Works on a raw content string. A JSONException from non-JSON text is caught, and types other
     * than System and NumberChange fall through, so both cases return the input unchanged.
     */
    public static String getReadableMessage(String message) {
        try {
            MimeType messageMimeType = JsonMessageParser.getMessageMimeType(message);

            if (messageMimeType == null) {
                return message;
            }

            switch (messageMimeType) {
                case System:
                    return getReadableSystemMessage(message);
                case NumberChange:
                    return getReadableNumberChangeMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Only entries whose mimeType equals the Text name are inspected as JSON. Any other mime type
     * skips parsing and gets its display title from Util.createFormattedTitle.
     */
    public static String getReadableMessage(MessageEntry message) {
        String content = message.content;
        if (message.mimeType.equals(MimeType.Text.name())) {
            try {
                MimeType messageMimeType = JsonMessageParser.getMessageMimeType(content);

                if (messageMimeType == null) {
                    return content;
                }

                switch (messageMimeType) {
                    case System:
                        return getReadableSystemMessage(content);
                    case NumberChange:
                        return getReadableNumberChangeMessage(content);
                }
            } catch (JSONException e) {
                Timber.e("getReadableMessage JSONException: %s", e.getMessage());
            }
        } else {
            return Util.createFormattedTitle(message.mimeType);
        }

        return content;
    }

    /**
     * The cast matches what parse returns, because this is only reached after getMessageMimeType
     * reported NumberChange, which comes from "number-change-message", the same key parse maps to
     * JsonNumberChangeMessage.
     */
    private static String getReadableNumberChangeMessage(String message) {
        JsonNumberChangeMessage numberChangeMsg = null;
        try {
            numberChangeMsg = (JsonNumberChangeMessage) JsonMessageParser.parse(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (numberChangeMsg == null) {
            return message;
        }

        String number = "";

        // The name starts empty and stays empty on the main thread when the cache is not loaded,
        // because the repository lookup runs only off the main thread.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        Timber.d("isMainThread: %s", isMainThread);
        if (GlobalCache.isDataLoaded()) {
            number = GlobalCache.getContactNameFromNumberOrEmail(numberChangeMsg.getOldNumber());
        } else if (!isMainThread) {
            number = ContactRepo.get().getNameByNumber(numberChangeMsg.getOldNumber());
        }

        // A lookup result equal to the old number is treated as "no contact name", so the template
        // with just the old and new numbers is used. Any other result, including the empty string
        // left when no lookup ran, fills the three-argument template as name, old number, new
        // number.
        if (number.equals(numberChangeMsg.getOldNumber())) {
            return String.format(Locale.getDefault(), Supplier.getString(R.string.number_has_been_changed),
                    numberChangeMsg.getOldNumber(), numberChangeMsg.getNewNumber());
        }

        return String.format(Locale.getDefault(), Supplier.getString(R.string.someone_replaced_old_number_by_new_number),
                number, numberChangeMsg.getOldNumber(), numberChangeMsg.getNewNumber());
    }

    /**
     * systemMessageType codes 1 to 13 each pick a resource template. Codes that depend on who
     * acted choose between first-person ("you") and third-person wording, and the names are filled
     * in by getModifier and getModifiedMemberNames.
     */
    private static String getReadableSystemMessage(String message) {
        JsonSystemMessage systemMsg = null;
        try {
            systemMsg = (JsonSystemMessage) JsonMessageParser.parse(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (systemMsg == null) {
            return message;
        }

        // Both flags compare the whole string with the current user name. For a ";"-separated
        // modification list naming several members, isAboutMe is true only when the user is the
        // sole entry.
        boolean isMeModifier = PreferenceDataManager.getUserName().equals(systemMsg.modifier);
        boolean isAboutMe = PreferenceDataManager.getUserName().equals(systemMsg.modification);

        switch (systemMsg.systemMessageType) {
            case 1:
                return Supplier.getString(R.string.group_has_been_created);

            case 2:
                // isAboutMe is checked before isMeModifier, so when the user is both actor and
                // target, the "added you" wording wins.
                if (isAboutMe) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.someone_has_added_you_to_this_group),
                            getModifier(systemMsg));
                }
                if (isMeModifier) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.you_have_added_someone_to_this_group),
                            getModifiedMemberNames(systemMsg));
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_added_someone_to_group),
                        getModifier(systemMsg),
                        getModifiedMemberNames(systemMsg));

            case 3: {
                // A modifier equal to the modification means the member removed themselves, so it
                // is worded as leaving rather than removal.
                if (systemMsg.modifier.equals(systemMsg.modification)) {
                    if (isMeModifier) {
                        return Supplier.getString(R.string.you_left_the_group);
                    }
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.someone_left_group),
                            getModifier(systemMsg));
                }

                if (isAboutMe) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.someone_has_removed_you_from_the_group),
                            getModifier(systemMsg));
                }
                if (isMeModifier) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.you_have_removed_someone_from_group),
                            getModifiedMemberNames(systemMsg));
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_removed_someone_from_the_group),
                        getModifier(systemMsg),
                        getModifiedMemberNames(systemMsg));
            }

            case 4:
                if (isMeModifier) {
                    Timber.d("CurrentLocale %s--%s\n%s", Locale.getDefault(), Supplier.getResources().getConfiguration().getLocales().get(0).getCountry(), String.format(Supplier.getString(R.string.you_have_changed_group_name), systemMsg.modification));
                    return String.format(Locale.getDefault(), Supplier.getString(R.string.you_have_changed_group_name), systemMsg.modification);
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_changed_group_name),
                        getModifier(systemMsg),
                        systemMsg.modification);

            case 5:
                if (isMeModifier) {
                    return Supplier.getString(R.string.you_have_changed_group_image);
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_changed_group_image),
                        getModifier(systemMsg));

            case 6: {
                // modification holds the call duration in seconds
                String duration = " ";
                // The value is multiplied by 1000 before it goes to TimeUtil. For example "90"
                // becomes 90000. A non-numeric value throws NumberFormatException, which is not
                // caught in this method.
                duration += TimeUtil.getDurationTime(Long.parseLong(systemMsg.modification) * 1000);
                // The leading space in duration separates it from the resource text it is appended
                // to.
                return Supplier.getString(R.string.last_group_call_duration_was) + duration;
            }

            case 7:
                if (isMeModifier) {
                    return Supplier.getString(R.string.you_have_changed_group_admin_panel);
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_changed_group_admin_panel),
                        getModifier(systemMsg));
            case 8:
                return Supplier.getString(R.string.chat_cleared);

            case 9:
                return Supplier.getString(R.string.broadcast_list_created);
            case 10:
                return Supplier.getString(R.string.you_have_received_a_voice_mail);
            case 11:
                return Supplier.getString(R.string.you_are_a_member);

            case 12:
                if (isAboutMe) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.someone_has_added_you_to_this_panel),
                            getModifier(systemMsg));
                }
                if (isMeModifier) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.you_have_added_someone_to_this_panel),
                            getModifiedMemberNames(systemMsg));
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_added_someone_to_panel),
                        getModifier(systemMsg),
                        getModifiedMemberNames(systemMsg));

            case 13:
                if (systemMsg.modifier.equals(systemMsg.modification)) {
                    if (isMeModifier) {
                        return Supplier.getString(R.string.you_left_this_panel);
                    }
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.someone_left_panel),
                            getModifier(systemMsg));
                }

                if (isAboutMe) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.someone_has_removed_you_from_this_panel),
                            getModifier(systemMsg));
                }
                if (isMeModifier) {
                    return String.format(Locale.getDefault(),
                            Supplier.getString(R.string.you_have_removed_someone_from_panel),
                            getModifiedMemberNames(systemMsg));
                }
                return String.format(Locale.getDefault(),
                        Supplier.getString(R.string.someone_has_removed_someone_from_the_panel),
                        getModifier(systemMsg),
                        getModifiedMemberNames(systemMsg));


            // An unknown type code returns the original JSON string rather than an empty text.
            default:
                return message;

        }
    }

    /**
     * Splits modification on ";" and resolves each entry in place, then joins the results with ","
     * and no space. For example, "a;b" yields "nameA,nameB". An entry equal to the current user
     * name is first replaced with the "you" resource text. The same cache-or-repository rule as
     * getModifier applies, so on the main thread without loaded cache data, entries stay as they
     * are.
     */
    private static String getModifiedMemberNames(JsonSystemMessage message) {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        Timber.d("isMainThread: %s", isMainThread);
        String[] modifications = message.modification.split(";");
        for (int i = 0; i < modifications.length; i++) {
            if (modifications[i].equals(PreferenceDataManager.getUserName())) {
                modifications[i] = Supplier.getString(R.string.you_);
            }
            if (GlobalCache.isDataLoaded()) {
                modifications[i] = GlobalCache.getContactNameFromNumberOrEmail(modifications[i]);
            } else if (!isMainThread) {
                modifications[i] = ContactRepo.get().getNameByNumber(modifications[i]);
            }
        }
        return Util.join(",", modifications);
    }

    /**
     * Resolution order: a null modifier gives the "someone" text, and the current user gives
     * "you". Otherwise a contact lookup is tried, falling back to the raw modifier.
     */
    private static String getModifier(JsonSystemMessage systemMessage) {
        if (systemMessage.modifier == null)
            return Supplier.getString(R.string.someone);

        if (systemMessage.modifier.equals(PreferenceDataManager.getUserName())) {
            return Supplier.getString(R.string.you_);
        }

        String modifier = "";
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        Timber.d("isMainThread: %s", isMainThread);
        if (GlobalCache.isDataLoaded()) {
            modifier = GlobalCache.getContactNameFromNumberOrEmail(systemMessage.modifier);
        } else if (!isMainThread) {
            modifier = ContactRepo.get().getNameByNumber(systemMessage.modifier);
        }

        // An empty result, which is also what remains when no lookup could run, falls back to the
        // raw modifier so the text never shows a blank name.
        if (Util.isEmptyString(modifier)) {
            return systemMessage.modifier;
        }

        return modifier;
    }
}
