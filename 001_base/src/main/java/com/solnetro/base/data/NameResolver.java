/*
 * Keeps static in-memory caches that turn contact numbers into display names and photo paths and
 * group IDs into names and photos, and that mark saved and emergency numbers. initialize()
 * attaches observers to three NameNumberViewModel streams, bound to the activity's lifecycle. Each
 * emission is handed to Executor.ex and applied under the NameResolver.class lock. The contact
 * stream clears and rebuilds its maps, while the group and emergency streams only add entries. The
 * static synchronized getters take the same lock, so they never see a contact rebuild half done.
 */
package com.solnetro.base.data;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.common.CommonData;
import com.solnetro.base.data.db.Executor;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.GroupNameNumber;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.util.DataUtil;
import com.solnetro.base.util.SpecialMessageCheckerCache;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.config.NatureTypeConfig;
import com.revesoft.logger.Timber;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NameResolver {

    private static final HashMap<String, String> contactNumberToContactName = new HashMap<>();
    private static final HashMap<String, String> contactNumberToPhotoUri = new HashMap<>();
    private static final HashMap<String, String> groupIdToGroupName = new HashMap<>();
    private static final HashMap<String, String> groupIdToGroupPhotoUri = new HashMap<>();
    /**
     * Together with the next map this links a contact's processed number and its caller ID in both
     * directions; both maps are rebuilt on each contact emission.
     */
    private static final HashMap<String, String> processedNumberPhoneNumberMap = new HashMap<>();
    private static final HashMap<String, String> phoneNumberProcessedNumberMap = new HashMap<>();
    /**
     * Keyed by each emergency contact's raw phone number and never cleared, so entries outlive
     * later emissions.
     */
    private static final HashMap<String, String> emergencyDisplayNumberToProcessedNumber = new HashMap<>();
    public static Set<String> emergencyNumberSet = Collections.synchronizedSet(new HashSet<>());
    public static Set<String> savedNumberSet = Collections.synchronizedSet(new HashSet<>());
    /**
     * Set once and never reset, so only the first initialize call attaches observers.
     */
    private static boolean initialized = false;
    /**
     * volatile so a thread polling isDataLoaded sees the flag written inside the executor task.
     */
    private static volatile boolean dataLoaded = false;

    /**
     * Captured once in initialize; isOwnNumber compares against this copy, not the current
     * preference.
     */
    private static String ownNumber = "";

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDataLoaded() {
        return dataLoaded;
    }

    public static void initialize(final AppCompatActivity activity) {
        Timber.d("Initializing NameResolver");
        if (isInitialized()) {
            return;
        }
        // Set before any observer is attached, so a repeat call, even from another activity,
        // returns here and the first activity's lifecycle alone governs the observers.
        initialized = true;

        ownNumber = PreferenceDataManager.getUserName();

        ViewModelProvider nnvmp = new ViewModelProvider(activity);
        NameNumberViewModel nnvm = nnvmp.get(NameNumberViewModel .class);

        nnvm.getNameNumberPair().observe(activity, contactNameNumbers ->
        {
            Timber.d("getNameNumberPair observe ++");
            // Each emission rebuilds the contact maps, so removed contacts and photos drop out.
            Executor.ex(() ->
            {
                synchronized (NameResolver.class) {
                contactNumberToContactName.clear();
                contactNumberToPhotoUri.clear();
                processedNumberPhoneNumberMap.clear();
                phoneNumberProcessedNumberMap.clear();
                savedNumberSet.clear();
                // Support labels go in first, so a contact saved under a support number overwrites
                // the label with its own name.
                for (String number: SpecialMessageCheckerCache.INSTANCE.getSupportNumbers()) {
                    contactNumberToContactName.put(number, activity.getString(R.string.support));
                }
                for (ContactNameNumber contactNameNumber : contactNameNumbers) {

                    String processedNumber = contactNameNumber.getNumber();

                    // Caller ID falls back to the processed number when the phone number is empty,
                    // e.g. processed "12345" with no phone number gives caller ID "12345", so both
                    // puts below hit the same key.
                    String callerId = Util.isEmptyString(contactNameNumber.getPhoneNumber())? processedNumber:contactNameNumber.getPhoneNumber();

                    if(NatureTypeConfig.isAddCountryCodeBeforeCallerId()){
                        callerId = PhoneNumberUtil.translateNumberWithUserCountryCode(callerId);
                    }

                    contactNumberToContactName.put(processedNumber, contactNameNumber.getName());
                    contactNumberToContactName.put(callerId, contactNameNumber.getName());

                    String profilePhoto;

                    // Photo order: downloaded picture for the processed number, then for the
                    // caller ID, then the profilePicture field, and photo_uri only when that field
                    // is null; an empty non-null profilePicture leaves no photo entry.
                    if (ProfilePicUploadDownloadHelper.checkIfProfilePictureIsAvailable(processedNumber)) {
                        File profilePicture = ProfilePicUploadDownloadHelper.getProfilePictureFile(processedNumber);
                        profilePhoto = profilePicture.getAbsolutePath();
                    }
                    else if (ProfilePicUploadDownloadHelper.checkIfProfilePictureIsAvailable(callerId)) {
                        File profilePicture = ProfilePicUploadDownloadHelper.getProfilePictureFile(callerId);
                        profilePhoto = profilePicture.getAbsolutePath();
                    } else {
                        if(contactNameNumber.getProfilePicture() == null){
                            profilePhoto = contactNameNumber.getPhoto_uri();
                        }
                        else {
                            profilePhoto = contactNameNumber.getProfilePicture();
                        }
                    }

                    // Only non-empty paths are stored, so photo lookups return null for contacts
                    // without a picture.
                    if (!Util.isEmptyString(profilePhoto)) {
                        contactNumberToPhotoUri.put(processedNumber, profilePhoto);
                        contactNumberToPhotoUri.put(callerId, profilePhoto);
                    }

                    // When two contacts share a caller ID, the one later in the list wins in the
                    // reverse map.
                    processedNumberPhoneNumberMap.put(processedNumber, callerId);
                    phoneNumberProcessedNumberMap.put(callerId, processedNumber);
                    savedNumberSet.add(processedNumber);
                    savedNumberSet.add(callerId);
                }

                // Own-user entries are written after the loop, so they override any contact saved
                // under the user's own number; the name is the "you" string with colons stripped.
                contactNumberToContactName.put(PreferenceDataManager.getUserName(), Supplier.getString(R.string.you_).replace(":", ""));
                contactNumberToPhotoUri.put(PreferenceDataManager.getUserName(), ProfilePicUploadDownloadHelper.getOwnPicturePath());
                contactNumberToPhotoUri.put(PreferenceDataManager.getUserPhoneNo(), ProfilePicUploadDownloadHelper.getOwnPicturePath());

                // Set inside the lock after the maps are filled, so a reader that sees true finds
                // at least one complete build.
                dataLoaded = true;
                }
                Timber.d("getNameNumberPair observe --");
            });
        });

        nnvm.getGroupNameNumberPair().observe(activity, groupNameNumbers ->
        {
            Timber.d("getGroupNameNumberPair observe ++");
            Executor.ex(() ->
            {
                synchronized (NameResolver.class) {
                // Group maps are not cleared, so a group missing from a later emission keeps its
                // old name and photo.
                for (GroupNameNumber groupNameNumber : groupNameNumbers) {
                    String groupName = groupNameNumber.getGroupName();
                    String groupPhoto;
                    // The stored group name may carry the image file name after the separator
                    if(groupName.contains("_:::*:::_")) {
                        // split takes a regex, hence the escaped asterisk. "Team_:::*:::_a.jpg"
                        // gives name "Team" and photo "a.jpg"; "Team_:::*:::_" gives only ["Team"]
                        // because trailing empty strings are dropped, so the photo is null. In
                        // this branch the groupImage field is ignored.
                        String[] items = groupName.split("_:::\\*:::_");
                        groupName = items[0];
                        groupPhoto = items.length == 2 && !Util.isEmptyString(items[1]) ? items[1] : null;
                    }
                    else {
                        groupName = groupNameNumber.getGroupName();
                        groupPhoto = groupNameNumber.getGroupImage();
                    }

                    if (!Util.isEmptyString(groupPhoto)) {
                        // The stored image name is resolved against the group image folder to get
                        // an absolute path.
                        File contactPicture =
                                new File(ProfilePicUploadDownloadHelper.getGroupImageFolderDirectory(),
                                        groupPhoto + "");
                        groupPhoto = contactPicture.getAbsolutePath();
                    }

                    String groupID = groupNameNumber.getGroupID();

                    // An empty photo or name leaves any earlier entry for that group in place
                    // rather than removing it.
                    if (!Util.isEmptyString(groupPhoto)) {
                        groupIdToGroupPhotoUri.put(groupID, groupPhoto);
                    }
                    if (!Util.isEmptyString(groupName)) {
                        groupIdToGroupName.put(groupID, groupName);
                    }
                }
                }

                Timber.d("getGroupNameNumberPair observe --");
            });
        });

        nnvm.getEmergencyContact().observe(activity, emergencyContacts ->
        {
            Timber.d("getEmergencyContact observe ++");
            Executor.ex(() ->
            {
                synchronized (NameResolver.class) {
                // Entries are only added, so an emergency contact removed later still resolves
                // here.
                for(DirectorySearchContact item: emergencyContacts){
                    emergencyDisplayNumberToProcessedNumber.put(item.getPhoneNumber(), item.getProcessedNumber());
                    // Both the translated raw number and the processed number are stored, giving
                    // isEmergencyNumber two forms to match against.
                    emergencyNumberSet.add(PhoneNumberUtil.translateNumber(item.getPhoneNumber()));
                    emergencyNumberSet.add(item.getProcessedNumber());
                }
                }
                Timber.d("getEmergencyContact observe --");
            });
        });

        // Support numbers get the localized support label, written here and again on each contact
        // emission.
        Executor.ex(()-> {
            synchronized (NameResolver.class) {
            for(String number: SpecialMessageCheckerCache.INSTANCE.getSupportNumbers()) {
                contactNumberToContactName.put(number, activity.getString(R.string.support));
            }
            }
        });
    }

    /**
     * Removes names only; photo, number-mapping and saved-set entries for these numbers stay.
     */
    private static synchronized void deleteContactsByContactNumberList(List<String> contactNumberList) {
        Timber.d("Delete Contact list: %s", Collections.singletonList(contactNumberList));

        for (String contactNumber : contactNumberList) {
            contactNumberToContactName.remove(contactNumber);
        }
    }

    /**
     * Exact-match lookup with no number translation; the set holds both the processed and
     * caller-ID forms of each saved contact.
     */
    public static synchronized boolean inInSavedNumberMap(String key){
        return savedNumberSet.contains(key);
    }

    public static boolean isOwnNumber(String phoneNumber){
        return ownNumber.equals(phoneNumber);
    }

    /**
     * Checks only the country-code-translated form, whereas getContactNameFromNumberOrEmail tries
     * the raw key first.
     */
    public static synchronized boolean hasContactName(String number) {
        number = PhoneNumberUtil.translateNumberWithUserCountryCode(number);
        return contactNumberToContactName.containsKey(number);
    }

    /**
     * Resolution order: null gives "NULL", "-1" gives "All", then the raw key, then the
     * country-code-translated key, then a valid email, then a plus-prefixed number when DataUtil
     * asks for it, else the input unchanged.
     */
    public static synchronized String getContactNameFromNumberOrEmail(String numberOrEmail) {

        if(numberOrEmail == null){
            return "NULL";
        }
        if (numberOrEmail.equals("-1")) {
            return "All";
        }
        String name;

        if (contactNumberToContactName.containsKey(numberOrEmail)) {

            name = contactNumberToContactName.get(numberOrEmail);

        } else if (contactNumberToContactName.containsKey(PhoneNumberUtil.translateNumberWithUserCountryCode(numberOrEmail))) {

            name = contactNumberToContactName.get(PhoneNumberUtil.translateNumberWithUserCountryCode(numberOrEmail));

        } else if (Util.isValidEmail(Util.getProperEmail(numberOrEmail))) {
            name = Util.getProperEmail(numberOrEmail);
        }
        else if (DataUtil.shouldAddPlusBeforeNumber(numberOrEmail)) {
            name = "+" + numberOrEmail;
        }
        else {
            name = numberOrEmail;
        }

        return name;
    }

    /**
     * Exact key only, with no translation; null when the number has no stored photo.
     */
    public static synchronized String getProfilePhoto(String numberOrEmail) {
        return contactNumberToPhotoUri.get(numberOrEmail);
    }

    public static synchronized String getEmergencyProcessedNumber(String displayName){
        return emergencyDisplayNumberToProcessedNumber.get(displayName);
    }

    public static synchronized boolean isEmergencyNumber(String number){
        // The input is translated before lookup, so callers may pass the raw display form.
        number = PhoneNumberUtil.translateNumber(number);
        return emergencyNumberSet.contains(number);
    }

    public static synchronized String getGroupPhoto(String groupID) {
        // Unknown group IDs give "" here, unlike the contact photo lookups, which give null.
        return groupIdToGroupPhotoUri.getOrDefault(groupID, "");
    }

    public static synchronized String getGroupName(String groupID) {
        return groupIdToGroupName.getOrDefault(groupID, "");
    }

    /**
     * Both directions return null for numbers that are not part of a saved contact.
     */
    public static synchronized String getPhoneNumberByProcessedNumber(String processedNumber) {
        return processedNumberPhoneNumberMap.get(processedNumber);
    }
    public static synchronized String getProcessedNumberByPhoneNumber(String phoneNumber) {
        return phoneNumberProcessedNumberMap.get(phoneNumber);
    }

    public static synchronized String getContactNumberToPhotoUri(String phoneNumber){
        return contactNumberToPhotoUri.get(phoneNumber);
    }

    /**
     * quotedFrom 0 gives the "you" string; any other value, 1 included, queries ContactRepo
     * directly rather than these caches and falls back to the raw sender when no name is found.
     */
    public static String getQuoteMessageDisplayName(String senderPhoneNumberOrEmailAddress, int quotedFrom) {
        String senderNameOrNumber;
        if(quotedFrom == 1) {
            String name = ContactRepo.get().getNameByNumber(senderPhoneNumberOrEmailAddress);
            senderNameOrNumber = name != null ? name : senderPhoneNumberOrEmailAddress;
        }
        else if(quotedFrom == 0) {
            senderNameOrNumber = Supplier.getString(R.string.you_);
        }
        else {
            String name = ContactRepo.get().getNameByNumber(senderPhoneNumberOrEmailAddress);
            senderNameOrNumber = name != null ? name : senderPhoneNumberOrEmailAddress;
        }
        return senderNameOrNumber;
    }

    /**
     * Reads CommonData's map rather than this class's group cache, and falls back to the generic
     * group-chat string instead of "".
     */
    public static String getGroupNameById(String groupId){
        String groupName = "";
        if (CommonData.groupIdToGroupName.containsKey(groupId)) {
            groupName = CommonData.groupIdToGroupName.get(groupId);
        } else {
            groupName = Supplier.getString(R.string.groupChat);
        }
        return groupName;
    }
}
