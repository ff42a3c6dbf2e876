/*
 * Keeps process-wide tables that map phone numbers to a contact's name, lookup key and image URI,
 * map numbers to a subscriber number, and map group ids to names. initialize builds the single
 * instance. Its constructor clears the tables, then observes three LiveData lists from
 * CommonDataViewModel scoped to the given activity, copying each emitted list through Executor.ex.
 * Contact and subscriber writes, removals, clearing and both lookup methods lock CommonData.class.
 * Emitted lists only add or overwrite keys; entries leave the tables only through
 * deleteContactByContactIdList or clearAll.
 */
package com.solnetro.base.data.common;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.db.Executor;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.subscribe.Subscriber;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.util.SpecialMessageCheckerCache;
import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.config.NatureTypeConfig;
import com.revesoft.logger.Timber;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CommonData {

    /**
     * Keys are each subscriber's number and caller id, plus the support numbers. Every value is
     * the subscriber's own number, so looking up a caller id gives back that number.
     */
    public static volatile HashMap<String, String> subscriberPhoneNumberToLookUpKey = new HashMap<>();

    /**
     * Keyed by Contact.processedNumber. It also holds the username key and each support number.
     */
    public static volatile HashMap<String, String> contactNumberToContactName = new HashMap<>();

    public static volatile HashMap<String, String> contactNumberToContactLookUpKey = new HashMap<>();

    public static volatile HashMap<String, String> contactNumberToContactImageUri = new HashMap<>();

    /**
     * The group tables are written without the CommonData.class lock, so only ConcurrentHashMap
     * guards them.
     */
    public static volatile ConcurrentHashMap<String, String> groupIdToGroupName = new ConcurrentHashMap<>();

    public static volatile ConcurrentHashMap<String, String> groupIdToProcessedGroupName = new ConcurrentHashMap<>();

    public static volatile HashSet<String> blockedNumber = new HashSet<>();


    /**
     * Set once by initialize, so the constructor and its observers run a single time.
     */
    private static CommonData commonData;

    private CommonData(FragmentActivity activity) {
        Timber.d("commonData start: %s", activity.getClass().getSimpleName());
        clearAll();
        CommonDataViewModel commonDataViewModel = new ViewModelProvider(activity).get(CommonDataViewModel.class);

        // Each emitted contact list is copied under the class lock. The three contact maps share
        // the processedNumber key, so one number's name, lookup key and image URI change in the
        // same block.
        commonDataViewModel.getContactsLiveData().observe(activity, contacts -> {
            Executor.ex(() -> {
                synchronized (CommonData.class) {
                    for (Contact contact : contacts) {
                        contactNumberToContactName.put(contact.processedNumber, contact.name);
                        contactNumberToContactLookUpKey.put(contact.processedNumber, contact.lookupKey);
                        contactNumberToContactImageUri.put(contact.processedNumber, contact.profilePicture);
                    }
                    Timber.d("contactNumberToContactImageUri updated: %s", contactNumberToContactName.size());
                }
            });
        });

        // Each subscriber is stored under its number and under its caller id, and both point to
        // the number. For example, number N with caller id C gives N→N and C→N.
        commonDataViewModel.getSubscriberLiveData().observe(activity, subscribers -> {
            Executor.ex(() -> {
                synchronized (CommonData.class) {
                    for (Subscriber subscriber : subscribers) {
                        subscriberPhoneNumberToLookUpKey.put(subscriber.number, subscriber.number);
                        // When the config asks for it, the caller id is first translated with the
                        // user's country code, so a lookup with the translated form finds it.
                        if (NatureTypeConfig.isAddCountryCodeBeforeCallerId()) {
                            subscriberPhoneNumberToLookUpKey.put(PhoneNumberUtil.translateNumber(subscriber.callerId, PreferenceDataManager.getUserCountryCode()), subscriber.number);
                        } else {
                            subscriberPhoneNumberToLookUpKey.put(subscriber.callerId, subscriber.number);
                        }
                    }
                    Timber.d("subscriberPhoneNumberToLookUpKey updated: %s", subscriberPhoneNumberToLookUpKey.size());
                }
            });
        });

        commonDataViewModel.getGroupLiveData().observe(activity, groups -> {
            Executor.ex(() -> {
                for (Group group : groups) {
                    groupIdToGroupName.put(group.groupId, group.groupName);
                    groupIdToProcessedGroupName.put(group.groupId, group.getProcessedGroupName());
                }
                Timber.d("groupIdToGroupName updated: %s", groupIdToGroupName.size());
            });
        });

        // Seeds entries that no database list supplies. The username key shows as the "you" string
        // with ':' removed. Each support number gets the support label and counts as a subscriber
        // that maps to itself.
        Executor.ex(() -> {
            synchronized (CommonData.class) {
                contactNumberToContactName.put(PreferenceDataManager.getUserName(), Supplier.getString(R.string.you_).replace(":", ""));


                //Add support number in contact
                for (String num : SpecialMessageCheckerCache.INSTANCE.getSupportNumbers()) {
                    contactNumberToContactName.put(num, activity.getString(R.string.support));
                    subscriberPhoneNumberToLookUpKey.put(num, num);
                }
            }
        });

    }

    /**
     * True when the number is a key with a non-null value, or when Util.isSpecialPrefixNumber
     * accepts it.
     */
    public static synchronized boolean isSubscriber(String number) {
        return subscriberPhoneNumberToLookUpKey.get(number) != null || Util.isSpecialPrefixNumber(number);
    }

    /**
     * Returns the mapped subscriber number, or the input unchanged when it is not a key. For
     * example, caller id C gives N, and an unknown X gives X.
     */
    public static synchronized String getSubscriberNumber(String number) {
        return subscriberPhoneNumberToLookUpKey.getOrDefault(number, number);
    }

    /**
     * Reads the contacts by id before taking the lock. It then removes their processedNumber
     * entries everywhere, and also their phoneNumber key from the subscriber table.
     */
    public static void deleteContactByContactIdList(List<String> contactIdList) {
        Executor.ex(() -> {
            List<Contact> contactList = ContactRepo.get().getContactsBytIdList(contactIdList);

            synchronized (CommonData.class) {
                for (Contact contact : contactList) {
                    Timber.d("deleteContactByContactIdList contact: %s", contact);
                    subscriberPhoneNumberToLookUpKey.remove(contact.processedNumber);
                    subscriberPhoneNumberToLookUpKey.remove(contact.phoneNumber);
                    contactNumberToContactName.remove(contact.processedNumber);
                    contactNumberToContactLookUpKey.remove(contact.processedNumber);
                    contactNumberToContactImageUri.remove(contact.processedNumber);
                    blockedNumber.remove(contact.processedNumber);
                }
            }
        });
    }

    public static void clearAll() {
        Executor.ex(() -> {
            synchronized (CommonData.class) {
                subscriberPhoneNumberToLookUpKey.clear();
                contactNumberToContactName.clear();
                contactNumberToContactLookUpKey.clear();
                contactNumberToContactImageUri.clear();
                blockedNumber.clear();
                groupIdToGroupName.clear();
                groupIdToProcessedGroupName.clear();
            }
        });
    }

    /**
     * Only the first call builds the instance, so the observers stay bound to the first activity's
     * lifecycle. Later calls only log.
     */
    public static void initialize(FragmentActivity activity) {
        Timber.d("Initial common data initialization");
        if (commonData == null) {
            commonData = new CommonData(activity);
        }
    }
}
