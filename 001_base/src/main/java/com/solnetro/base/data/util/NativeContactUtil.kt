/*
 * Wraps Android contacts-provider work behind a runtime contacts-permission check. Three entry
 * points ask for the permission, then hand off to an external contacts app with an insert-or-edit
 * or edit intent started from the application context. They show a toast when the permission is
 * denied or the intent cannot be started. createSubscriberLookup uses the private cursor helper on
 * a background executor to record each new lookup key for a number in the app database. The two
 * favourite updaters write the starred flag directly, one by lookup key and one by raw contact id,
 * and they do nothing without the permission.
 */
package com.solnetro.base.data.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast

import com.iftalab.runtimepermission.AppPermissionListener
import com.iftalab.runtimepermission.DangerousPermission
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp
import com.solnetro.base.data.db.repo.ContactRepo
import com.solnetro.base.data.db.repo.SubscriberLookUpRepo
import com.revesoft.dialer.appdata.R
import com.revesoft.logger.Timber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NativeContactUtil {
    /**
     * Requests the contacts permission and, once it is granted, opens an empty insert-or-edit
     * contact screen in whichever app handles it.
     */
    @JvmStatic
    fun startCreateContactAction(activity: Activity) {
        val accessObject = DangerousPermission.ContactsPermission.getAccess(activity)
        accessObject.requestPermission(activity, object : AppPermissionListener {
            override fun onPermissionGranted() {
                val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                // The activity is started from the application context rather than an Activity, so
                // the new-task flag is required; without it Android throws instead of launching.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.applicationContext.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    Timber.e("saveContact Exception: %s", e.message)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_compatible_app_found_to_perform_this_action),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onPermissionRejected() {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.contact_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Works like startCreateContactAction but prefills the screen. The name defaults to an empty
     * string, and the number is passed through PhoneNumberUtil.translateNumber before it goes in
     * as the phone extra.
     */
    @JvmStatic
    fun saveContact(activity: Activity, phoneNo: String?, name: String? = "") {
        val accessObject = DangerousPermission.ContactsPermission.getAccess(activity)
        accessObject.requestPermission(activity, object : AppPermissionListener {
            override fun onPermissionGranted() {
                val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
                intent.putExtra(
                    ContactsContract.Intents.Insert.PHONE,
                    PhoneNumberUtil.translateNumber(phoneNo)
                )
                try {
                    activity.applicationContext.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    Timber.e("saveContact Exception: %s", e.message)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_compatible_app_found_to_perform_this_action),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onPermissionRejected() {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.contact_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Resolves the device lookup key stored for the processed number, builds a lookup URI from it
     * and opens that contact in the system editor.
     */
    fun openEditContact(activity: Activity, processedNumber: String?) {
        val accessObject = DangerousPermission.ContactsPermission.getAccess(activity)
        accessObject.requestPermission(activity, object : AppPermissionListener {
            override fun onPermissionGranted() {
                val scope = CoroutineScope(Dispatchers.Main)
                // The coroutine runs on the main thread so startActivity and the toast happen
                // there, while only the repository query is moved to the IO dispatcher.
                scope.launch {
                    try {
                        val uri = withContext(Dispatchers.IO) {
                            Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, ContactRepo.get().lookUpKeyByProcessedNumber(processedNumber))
                        }
                        val intent = Intent(Intent.ACTION_EDIT)
                        intent.setData(uri)
                        // Asks the contacts editor to finish and return once the edit is saved,
                        // rather than staying on the contact's detail view.
                        intent.putExtra("finishActivityOnSaveCompleted", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.applicationContext.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        Timber.e("saveContact Exception: %s", e.message)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.no_compatible_app_found_to_perform_this_action),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun onPermissionRejected() {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.contact_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Queries the phone-lookup filter for a number and returns only the display name and lookup
     * key columns. The result may be null, and the caller owns the cursor and must close it.
     */
    private fun getContactLookupKeyCursor(context: Context, number: String): Cursor? {
        // Uri.encode escapes characters such as '+', '#' or spaces, so the whole number stays one
        // path segment of the filter URI.
        val phoneLookupUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)
        )

        val projection = arrayOf(
            ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.LOOKUP_KEY
        )

        return context.contentResolver.query(
            phoneLookupUri, projection, null, null, null
        )
    }

    /**
     * Looks up the device contacts matching the number and stores a subscriber lookup
     * entry for every lookup key not yet in the lookup table.
     */
    @JvmStatic
    fun createSubscriberLookup(context: Context, number: String) {
        val accessObject = DangerousPermission.ContactsPermission.getAccess(context)
        // Without the permission the method returns at once: nothing is queried or stored, and no
        // request is shown.
        if (accessObject.hasPermission()) //permission has
        {
            // The provider query and database inserts run inside the block handed to Executor.ex,
            // not on the caller's thread.
            Executor.ex {
                var lookUpKey: String
                val contactLookupKeyCursor = getContactLookupKeyCursor(context, number)
                // A null cursor or one with no matching contacts skips the loop entirely.
                if (contactLookupKeyCursor != null && contactLookupKeyCursor.moveToFirst()) {
                    do {
                        lookUpKey =
                            contactLookupKeyCursor.getString(
                                contactLookupKeyCursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY)
                            )
                        // Keeps one row per lookup key. For example, if the number matches
                        // contacts with keys A and B and A is already stored, only B is inserted.
                        if (!SubscriberLookUpRepo.get()
                                .checkForSubscriberLookupInLookupTable(lookUpKey)
                        ) {
                            val subscriberLookUp =
                                SubscriberLookUp.newBuilder().lookUpKey(lookUpKey)
                                    .number(number).build()
                            AppDatabase.get().subscriberLookUpDao().insert(subscriberLookUp)

                            Timber.i("createSubscriberLookup subsciber added $number")
                        }
                    } while (contactLookupKeyCursor.moveToNext())
                }
                // Closes the cursor whether or not any rows matched; the safe call handles the
                // null case.
                contactLookupKeyCursor?.close()
            }
        }
    }

    /**
     * Sets the starred flag on the aggregate contact addressed by lookup key. Pass 1 to star it
     * and 0 to unstar it; without the permission nothing happens.
     */
    @JvmStatic
    fun updateFavouriteStatus(context: Context, lookUpKey: String?, status: Int) {
        val accessObject = DangerousPermission.ContactsPermission.getAccess(context)
        if (accessObject.hasPermission()) {
            val contactResolver: ContentResolver = context.contentResolver
            val updateUri =
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookUpKey)

            val values = ContentValues()
            values.put(ContactsContract.Contacts.STARRED, status)
            // The number of updated rows is ignored, so an unknown lookup key fails silently.
            contactResolver.update(updateUri, values, null, null)
        }
    }

    /**
     * Writes the starred flag on the raw contact row whose _ID equals contactId, then logs whether
     * any row changed.
     */
    @JvmStatic
    fun updateFavoriteStatus(context: Context, contactId: String, status: Int) {
        val accessObject = DangerousPermission.ContactsPermission.getAccess(context)
        if (accessObject.hasPermission()) {
            val values = ContentValues()
            values.put(ContactsContract.Contacts.STARRED, status) // 1 for favorite, 0 for unfavorite

            val uri = ContactsContract.RawContacts.CONTENT_URI
            // The id is bound through the ? placeholder and selectionArgs, not concatenated into
            // the selection string.
            val selection = ContactsContract.RawContacts._ID + " = ?"
            val selectionArgs = arrayOf(contactId)

            val rowsUpdated =
                context.contentResolver.update(uri, values, selection, selectionArgs)
            // rowsUpdated is 0 when no raw contact has that id; this is only logged and not
            // reported to the caller.
            if (rowsUpdated > 0) {
                Timber.d(
                    "Successfully updated favorite status for Contact ID: %s",
                    contactId
                )
            } else {
                Timber.d("Failed to update favorite status for Contact ID: %s", contactId)
            }
        }
    }
}
