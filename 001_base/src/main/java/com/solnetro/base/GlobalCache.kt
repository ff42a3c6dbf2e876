/*
 * Keeps process-wide in-memory lookup tables for contacts, subscribers, groups and emergency
 * numbers, so callers can turn a number or group id into a name, photo path or other number form
 * without a database query. initializeDataBaseCache starts coroutines once on an IO scope. These
 * collect each repository's LiveData as a Flow and rebuild the matching maps on every emission.
 * The contact and subscriber passes, and both delete helpers, change the maps while holding a lock
 * on this object. Getters read the maps directly; a missing key yields null or a fallback such as
 * the input, an empty string or a resource string. shutdownCacheScope cancels the collectors and
 * lets initialization run again.
 */
package com.solnetro.base

import androidx.lifecycle.asFlow
import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.apputil.arch.Supplier
import com.solnetro.base.apputil.chat.media.LiveLocationTarget
import com.solnetro.base.apputil.isEmptyString
import com.solnetro.base.apputil.isNotEmptyString
import com.solnetro.base.apputil.onlyDigits
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil
import com.solnetro.base.data.db.repo.ContactRepo
import com.solnetro.base.data.db.repo.GroupRepo
import com.solnetro.base.data.db.repo.SubscriberRepo
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.util.DataUtil
import com.revesoft.dialer.appdata.R
import com.revesoft.itelmobiledialer.config.Features
import com.revesoft.itelmobiledialer.config.NatureTypeConfig
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.itelmobiledialer.types.DialerType
import com.revesoft.logger.Timber
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object GlobalCache {
    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and every rebuild runs
     * on the IO dispatcher, off the main thread.
     */
    private val cacheScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Evaluated once, on first access.
    val isPbxDialer: Boolean by lazy { NatureTypeConfig.getDialerType() == DialerType.Pbx }

    /**
     * Exposed as plain static fields for Java callers; nothing in this object reads or writes
     * liveLocationToTargets, connectedNetworkType or billingUrl.
     */
    @JvmField
    var liveLocationToTargets: MutableList<LiveLocationTarget> = ArrayList()
    @JvmField
    var connectedNetworkType: String = "no_network_connection"

    @JvmField
    var billingUrl: String = ""

    // The PBX REST base URL, ending in "/": callers append endpoints to it.
    @JvmField
    var signallingDomainUrl: String = ""

    @JvmField
    val fileUploadDownloadProgressQueue: HashSet<String> = HashSet()
    /**
     * Maps a subscriber's number, and its caller id (translated in country-code mode), to the
     * subscriber number; support numbers map to themselves.
     */
    @JvmField
    val subscriberPhoneNumberToLookUpKey: HashMap<String, String> = HashMap()
    /**
     * Maps raw and processed contact numbers to display names, plus the user's own name and the
     * support numbers; read by the name lookups below.
     */
    @JvmField
    val contactNumberToContactName: HashMap<String, String> = HashMap()
    /**
     * Group id to display name, after the photo-suffix and untitled rules in the group collector
     * have been applied.
     */
    @JvmField
    val groupIdToGroupName: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /**
     * Holds both the raw and processed forms of each blocked contact number; cleared and refilled
     * on each contact emission rather than pruned.
     */
    @JvmField
    val blockedNumber: HashSet<String> = HashSet()

    const val OWN_PROFILE_PIC_FILENAME = "OwnPropic.jpg"
    /**
     * Resolved on first use from the app files directory and app name; every contact photo path
     * and the own photo path are built under it.
     */
    internal val profileImagesBasePath: String by lazy {
        AppContext.getAccess().getContext().getFilesDir().toString() + "/" + AppContext.getAccess().getName() + "/files/.nomedia/profile_images"
    }

    /**
     * Returns the own photo path only when that file exists on disk, otherwise an empty string.
     */
    fun getOwnPicturePath(): String {
        val imagePath = profileImagesBasePath + "/" + OWN_PROFILE_PIC_FILENAME
        return if (File(imagePath).isFile()) {
            imagePath
        } else ""
    }

    /**
     * PUBLICATION mode lets concurrent first readers each compute the set, keeping the first
     * stored result. Example: a SUPPORT_EXTENSION of "100;200" yields 100, 200 and each one's
     * translation with the user's country code; blank results are dropped.
     */
    internal val supportNumberList: Set<String> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        val rawSupport = SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION

        val userCountryCode = PreferenceDataManager.getUserCountryCode()

        rawSupport?.toString().orEmpty()
            .split(";")
            .flatMap { number ->
                listOf(
                    number,
                    PhoneNumberUtil.translateNumber(number, userCountryCode)
                )
            }
            .filter { it.isNotBlank() }
            .toSet()
    }


    /**
     * Exact string match only, so the caller must pass the number in one of the two forms stored
     * in supportNumberList.
     */
    fun isSpecialNumber(number: String): Boolean {
        return number in supportNumberList
    }



    internal val contactNumberToPhotoUri: HashMap<String, String> = HashMap()
    internal val groupIdToGroupPhotoUri: HashMap<String, String> = HashMap()
    /**
     * processedNumberPhoneNumberMap is keyed by the contact's number field and holds the chosen
     * caller number; phoneNumberProcessedNumberMap is its inverse.
     */
    internal val processedNumberPhoneNumberMap: HashMap<String, String> = HashMap()
    internal val phoneNumberProcessedNumberMap: HashMap<String, String> = HashMap()
    internal val emergencyDisplayNumberToProcessedNumber: HashMap<String, String> = HashMap()
    /**
     * Holds translated display numbers and processed numbers, matched by isEmergencyNumber after
     * it translates its own input.
     */
    internal val emergencyNumberSet: HashSet<String> = HashSet()


    /**
     * Stops a second set of collectors from starting; only shutdownCacheScope resets it.
     */
    private var initialized: Boolean = false

    /**
     * Set true after each contact pass completes; isDataLoaded exposes it.
     */
    internal var dataLoaded: Boolean = false
    /**
     * Captured once when the contact collector starts and used by isOwnNumber.
     */
    internal var ownNumber: String = ""

    /**
     * The flag is set before observeData, so a second call returns early even while the collectors
     * are still starting.
     */
    fun initializeDataBaseCache() {
        Timber.d("Initializing DataBaseCache")
        if (initialized) {
            Timber.d("DataBaseCache already initialized")
            return
        }
        initialized = true
        observeData()
    }



    /**
     * Launches one collector per source on cacheScope. Each collector overwrites entries and
     * records every key it wrote in a side set. retainAll then drops keys missing from the new
     * emission, which removes deleted rows without emptying the map first.
     */
    private fun observeData() {

        // Contacts
        cacheScope.launch {
            ownNumber = PreferenceDataManager.getUserName()
            // collectLatest hands each new contact list to the block; the whole rebuild runs under
            // the object lock so it does not interleave with the subscriber pass or the delete
            // helpers.
            ContactRepo.get().nameNumberPair.asFlow().collectLatest { contacts -> synchronized(GlobalCache) {
                val startTime = System.nanoTime()
                // Key sets recording what this pass wrote, consumed by the retainAll calls after
                // the loop.
                val contactNumberToContactName1 = LinkedHashSet<String>()
                val contactNumberToPhotoUri1 = LinkedHashSet<String>()
                val processedNumberPhoneNumberMap1 = LinkedHashSet<String>()
                val phoneNumberProcessedNumberMap1 = LinkedHashSet<String>()
                // Clear before refill (handles deletions)
                blockedNumber.clear()

                for (item in contacts) {
                    val phoneNumber = item.number
                    // Falls back to the number field when phoneNumber is empty; in country-code
                    // mode the chosen value is translated, so both the raw number and the
                    // translated form become keys.
                    var contactNumber = if (item.phoneNumber.isEmptyString()) phoneNumber else item.phoneNumber
                    if (NatureTypeConfig.isAddCountryCodeBeforeCallerId()) {
                        contactNumber =
                            PhoneNumberUtil.translateNumberWithUserCountryCode(contactNumber)
                    }
                    contactNumberToContactName[phoneNumber] = item.name
                    contactNumberToContactName[contactNumber] = item.name
                    contactNumberToContactName1.add(phoneNumber)
                    contactNumberToContactName1.add(contactNumber)

                    if (item.blocked) {
                        blockedNumber.add(phoneNumber)
                        blockedNumber.add(contactNumber)
                    }

                    // Photo resolution order: a file named after onlyDigits of the raw number,
                    // then one named after the processed number, then profilePicture, then
                    // photo_uri, else empty. Only a non-empty result is stored.
                    val imagePath = profileImagesBasePath + "/" + phoneNumber.onlyDigits() + ".jpg"
                    val imagePathWithCountryCode =
                        profileImagesBasePath + "/" + contactNumber.onlyDigits() + ".jpg"
                    val photoUri = if (File(imagePath).isFile) imagePath else (if (File(
                            imagePathWithCountryCode
                        ).isFile
                    ) imagePathWithCountryCode else (item.profilePicture
                        ?: item.photo_uri ?: ""))

                    if (photoUri.isNotEmptyString()) {
                        contactNumberToPhotoUri[phoneNumber] = photoUri
                        contactNumberToPhotoUri[contactNumber] = photoUri
                        contactNumberToPhotoUri1.add(phoneNumber)
                        contactNumberToPhotoUri1.add(contactNumber)
                    }

                    processedNumberPhoneNumberMap[phoneNumber] = contactNumber
                    processedNumberPhoneNumberMap1.add(phoneNumber)
                    phoneNumberProcessedNumberMap[contactNumber] = phoneNumber
                    phoneNumberProcessedNumberMap1.add(contactNumber)
                }
                // Drops entries for contacts no longer in the emission; keys written by the loop
                // above are kept.
                contactNumberToContactName.keys.retainAll(contactNumberToContactName1)
                contactNumberToPhotoUri.keys.retainAll(contactNumberToPhotoUri1)
                processedNumberPhoneNumberMap.keys.retainAll(processedNumberPhoneNumberMap1)
                phoneNumberProcessedNumberMap.keys.retainAll(phoneNumberProcessedNumberMap1)

                // The own user name and the support numbers are added after retainAll so the
                // pruning cannot drop them, and they override any contact name under those keys.
                contactNumberToContactName[PreferenceDataManager.getUserName()] =
                    Supplier.getString(R.string.you_)
                supportNumberList.forEach {
                    contactNumberToContactName[it] = Supplier.getString(R.string.support)
                }

                val ownProfilePicPath = getOwnPicturePath()
                // Written even when getOwnPicturePath returns an empty string, under both the user
                // name and the user phone number.
                contactNumberToPhotoUri[PreferenceDataManager.getUserName()] = ownProfilePicPath
                contactNumberToPhotoUri[PreferenceDataManager.getUserPhoneNo()] = ownProfilePicPath

                dataLoaded = true
                val timeNanos = System.nanoTime() - startTime
                // Nanoseconds become fractional milliseconds, e.g. 2,500,000 ns logs 2.5 ms.
                val timeMillis = timeNanos / 1_000_000.0
                Timber.e("contact scope runtime: $timeMillis ms")

                Timber.d("contactNumberToContactName size: ${contactNumberToContactName.size}")
                Timber.d("contactNumberToPhotoUri size: ${contactNumberToPhotoUri.size}")
                Timber.d("processedNumberPhoneNumberMap size: ${processedNumberPhoneNumberMap.size}")
                Timber.d("phoneNumberProcessedNumberMap size: ${phoneNumberProcessedNumberMap.size}")
                Timber.d("blockedNumber size: ${blockedNumber.size}")
            } }
        }

        // Subscribers
        cacheScope.launch {
            // Same lock and prune pattern as the contact pass.
            SubscriberRepo.get().subscriberLive.asFlow().collectLatest { subscribers -> synchronized(GlobalCache) {
                val subscriberPhoneNumberToLookUpKey1 = mutableSetOf<String>()
                subscribers.forEach { subscriber ->
                    subscriberPhoneNumberToLookUpKey[subscriber.number] = subscriber.number
                    subscriberPhoneNumberToLookUpKey1.add(subscriber.number)
                    // In country-code mode the caller id is keyed in translated form, matching how
                    // contact numbers are stored; otherwise it is keyed as stored.
                    if (NatureTypeConfig.isAddCountryCodeBeforeCallerId()) {
                        val key = PhoneNumberUtil.translateNumber(
                            subscriber.callerId,
                            PreferenceDataManager.getUserCountryCode()
                        )
                        subscriberPhoneNumberToLookUpKey[key] = subscriber.number
                        subscriberPhoneNumberToLookUpKey1.add(key)
                    } else {
                        subscriberPhoneNumberToLookUpKey[subscriber.callerId] =
                            subscriber.number
                        subscriberPhoneNumberToLookUpKey1.add(subscriber.callerId)
                    }
                }
                subscriberPhoneNumberToLookUpKey.keys.retainAll(subscriberPhoneNumberToLookUpKey1)

                // Added after pruning so support numbers count as subscribers and map to
                // themselves.
                supportNumberList.forEach {
                    subscriberPhoneNumberToLookUpKey[it] = it
                }

                Timber.d("subscriberPhoneNumberToLookUpKey size: ${subscriberPhoneNumberToLookUpKey.size}")
            } }
        }

        // Groups
        cacheScope.launch {
            // Rebuilds group names and photo paths from each group list; this block does not take
            // the object lock.
            GroupRepo.get().allGroupLive.asFlow().collectLatest { groups ->
                val groupIdToGroupName1 = LinkedHashSet<String>()
                val groupIdToGroupPhoto1 = LinkedHashSet<String>()
                for (group in groups) {
                    // Duplicate participant numbers collapse, e.g. "111;222;111" gives two
                    // participants.
                    val participants = group.number.split(";").toSet().toList()
                    var name = group.groupName!!
                    var photo = ""

                    // Determine the group name and photo based on its content
                    if (name.contains("_:::*:::_")) {
                        val split = name.split("_:::*:::_")
                        name = split[0]
                        if (split.size == 2 && split[1].isNotEmptyString()) {
                            photo = split[1]
                        }
                    } else if (name.contains("{{:Untitled:}}") && participants.isNotEmpty()) {
                        val firstContact = participants[0]
                        val firstContactName =
                            contactNumberToContactName[firstContact] ?: ContactRepo.get().getNameByNumber(firstContact) ?: firstContact
                        name =
                            "$firstContactName and ${participants.size - 1} ${if (participants.size == 1) "other" else "others"}"
                        photo = group.groupImage
                    } else {
                        name = group.groupName
                        photo = group.groupImage
                    }

                    // Adjust photo path if necessary
                    if (photo.isNotEmptyString()) {
                        val photoFile = File(
                            ProfilePicUploadDownloadHelper.getGroupImageFolderDirectory(),
                            photo
                        )
                        photo = photoFile.absolutePath
                    }

                    // Store the formatted group name
                    if (name.isNotEmptyString()) {
                        groupIdToGroupName[group.groupId] = name
                        groupIdToGroupName1.add(group.groupId)
                    }

                    // Store the formatted group photo URI
                    if (photo.isNotEmptyString()) {
                        groupIdToGroupPhotoUri[group.groupId] = photo
                        groupIdToGroupPhoto1.add(group.groupId)
                    }
                }
                groupIdToGroupName.keys.retainAll(groupIdToGroupName1)
                groupIdToGroupPhotoUri.keys.retainAll(groupIdToGroupPhoto1)

                Timber.d("groupIdToGroupName size: ${groupIdToGroupName.size}")
                Timber.d("groupIdToGroupPhotoUri size: ${groupIdToGroupPhotoUri.size}")
            }
        }

        // Emergency numbers
        if (Features.hasEmergencyContact()) {
            cacheScope.launch {
                ContactRepo.get().getEmergencyContacts("%%").asFlow().collectLatest { contacts ->
                    val emergencyDisplayNumberToProcessedNumber1 = mutableSetOf<String>()
                    // The set is cleared and refilled, while the display map uses the prune
                    // pattern.
                    emergencyNumberSet.clear()
                    for (item in contacts) {
                        emergencyDisplayNumberToProcessedNumber[item.phoneNumber] =
                            item.processedNumber
                        emergencyDisplayNumberToProcessedNumber1.add(item.phoneNumber)
                        // The display number is stored translated so it compares equal to the
                        // translated input in isEmergencyNumber.
                        emergencyNumberSet.add(PhoneNumberUtil.translateNumber(item.phoneNumber))
                        emergencyNumberSet.add(item.processedNumber)
                    }
                    emergencyDisplayNumberToProcessedNumber.keys.retainAll(
                        emergencyDisplayNumberToProcessedNumber1
                    )
                    Timber.d("emergencyNumberSet size: ${emergencyNumberSet.size}")
                }
            }
        }


    }

    /**
     * Cancels only the children, so cacheScope itself stays usable and initializeDataBaseCache can
     * launch fresh collectors; the maps keep their current contents.
     */
    fun shutdownCacheScope() {
        cacheScope.coroutineContext.cancelChildren()
        initialized = false

        Timber.d("GlobalCache shut down")
    }

    // Explicitly clear all mutable collections
    private fun clearAll() {
        subscriberPhoneNumberToLookUpKey.clear()
        contactNumberToContactName.clear()
        blockedNumber.clear()
        groupIdToGroupName.clear()
        contactNumberToPhotoUri.clear()
        groupIdToGroupPhotoUri.clear()
        processedNumberPhoneNumberMap.clear()
        phoneNumberProcessedNumberMap.clear()
        emergencyDisplayNumberToProcessedNumber.clear()
        emergencyNumberSet.clear()
        dataLoaded = false
        Timber.d("DataBaseCache cleared")
    }

    @JvmStatic
    fun isSubscriber(number: String): Boolean {
        // True for a cached subscriber key, or for any number Util.isSpecialPrefixNumber accepts,
        // without checking the cache.
        if (subscriberPhoneNumberToLookUpKey[number] != null || Util.isSpecialPrefixNumber(number)) return true
        return false

    }


    @JvmStatic
    fun getSubscriberNumber(number: String): String = subscriberPhoneNumberToLookUpKey.getOrDefault(number, number)

    @JvmStatic
    fun deleteContactByContactIdList(contactIdList: List<String>) {
        cacheScope.launch {
            val contactList = ContactRepo.get().getContactsBytIdList(contactIdList)
            synchronized(GlobalCache) { contactList.forEach { contact ->
                Timber.d("deleteContactByContactIdList contact: $contact")
                subscriberPhoneNumberToLookUpKey.remove(contact.processedNumber)
                subscriberPhoneNumberToLookUpKey.remove(contact.phoneNumber)
                contactNumberToContactName.remove(contact.processedNumber)
                blockedNumber.remove(contact.processedNumber)
            } }
        }
    }

    @JvmStatic
    fun deleteContactsByContactNumberList(contactNumberList: List<String>) {
        cacheScope.launch {
            Timber.d("Delete Contact list: %s", contactNumberList)
            synchronized(GlobalCache) { contactNumberList.forEach { contactNumber ->
                contactNumberToContactName.remove(contactNumber)
                contactNumberToPhotoUri.remove(contactNumber)
                processedNumberPhoneNumberMap.remove(contactNumber)
                phoneNumberProcessedNumberMap.remove(contactNumber)
            } }
        }
    }

    @JvmStatic
    fun inInSavedNumberMap(number: String): Boolean = contactNumberToContactName.containsKey(number)

    @JvmStatic
    fun isOwnNumber(number: String): Boolean {
        // Compares with the user name read when the contact collector started, not with a fresh
        // preference read.
        return ownNumber == number
    }

    @JvmStatic
    fun hasContactName(number: String): Boolean =
        contactNumberToContactName.containsKey(PhoneNumberUtil.translateNumberWithUserCountryCode(number))

    @JvmStatic
    fun getContactNameFromNumberOrEmail(numberOrEmail: String?): String {
        if(numberOrEmail==null){
            return "NULL"
        } else if(numberOrEmail=="-1"){
            return "All"
        } else if (contactNumberToContactName.containsKey(numberOrEmail)) {
            return contactNumberToContactName[numberOrEmail] ?: numberOrEmail
        } else if (contactNumberToContactName.containsKey(PhoneNumberUtil.translateNumberWithUserCountryCode(numberOrEmail))) {
            return contactNumberToContactName[PhoneNumberUtil.translateNumberWithUserCountryCode(numberOrEmail)] ?: numberOrEmail

        } else if (Util.isValidEmail(Util.getProperEmail(numberOrEmail))) {

            return Util.getProperEmail(numberOrEmail)
        } else if (DataUtil.shouldAddPlusBeforeNumber(numberOrEmail)) {
            return "+$numberOrEmail"

        } else {

            return numberOrEmail
        }
    }

    @JvmStatic
    fun getProfilePhoto(numberOrEmail: String?): String? =
        contactNumberToPhotoUri[numberOrEmail]

    @JvmStatic
    fun getEmergencyProcessedNumber(displayName: String?): String? {
        return emergencyDisplayNumberToProcessedNumber[displayName]
    }

    @JvmStatic
    fun isEmergencyNumber(number: String?): Boolean =
        number?.let { emergencyNumberSet.contains(PhoneNumberUtil.translateNumber(it)) } ?: false

    @JvmStatic
    fun getGroupPhoto(groupID: String?): String = groupIdToGroupPhotoUri.getOrDefault(groupID, "")

    /**
     * Falls back to an empty string, unlike getGroupNameById, which falls back to the group chat
     * resource string.
     */
    @JvmStatic
    fun getGroupName(groupID: String?): String = groupID?.let { groupIdToGroupName[groupID] } ?: ""

    @JvmStatic
    fun getPhoneNumberByProcessedNumber(processedNumber: String?): String? =
        processedNumberPhoneNumberMap[processedNumber]

    @JvmStatic
    fun getProcessedNumberByPhoneNumber(phoneNumber: String?): String? =
        phoneNumberProcessedNumberMap[phoneNumber]

    @JvmStatic
    fun getContactNumberToPhotoUri(phoneNumber: String?): String? =
        contactNumberToPhotoUri[phoneNumber]

    @JvmStatic
    fun getQuoteMessageDisplayName(number: String?, messageType: Short): String {
        // Message type 0 is shown as the user's own message
        val name: String? = when (messageType) {
            // Type 1 and unknown types go through the repository rather than the cached map, then
            // fall back to the number; a null number with no name yields an empty string.
            1.toShort() -> ContactRepo.get().getNameByNumber(number) ?: number
            0.toShort() -> Supplier.getString(R.string.you_)
            else -> ContactRepo.get().getNameByNumber(number) ?: number
        }
        return name ?: number.orEmpty()
    }


    @JvmStatic
    fun getGroupNameById(groupId: String?): String {
        return groupId?.let {
            groupIdToGroupName[it]
        } ?: Supplier.getString(R.string.groupChat)
    }


    @JvmStatic
    fun isDataLoaded(): Boolean = dataLoaded

    /**
     * Reads provisioning info on every call instead of using signallingDomainUrl. The first domain
     * entry is trimmed; an absent or empty entry uses the built-in default. A trailing slash is
     * added when missing so endpoints can be appended.
     */
    fun getSignallingDomainUrl(): String {
        val signallingDomain = SIPProvider.getProvisioningInfo().signallingDomain
        val baseUrl = signallingDomain.firstOrNull()
            ?.trim()
            ?.takeUnless { it.isEmpty() }
            ?: "https://dashboard.dialer.example:8088/"

        return if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    }

}
