/*
 * Picks the DID number the user presents from a fetched list, and restarts SIP registration when
 * that choice changes. autoSelectDID falls back to the username with did_id "-1" for an empty
 * list, or when config allows the username and it is already selected. Otherwise it keeps the
 * stored number if a still-valid DID matches it, and if not takes the first valid DID or the
 * username. A changed number leads to an unregister broadcast, then a start-registration
 * broadcast.
 */
package com.solnetro.base.data.api.did.api

import android.content.Intent
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.data.db.Executor
import com.solnetro.base.data.model.did.DIDV3
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.itelmobiledialer.config.KhuchraConfig
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.logger.Timber

class DIDAutoSelector {
    companion object {

        fun autoSelectDID(dids:  List< DIDV3>)  {
            // The stored number is the baseline: each branch either writes a new number or keeps
            // this one, and the final comparison decides on re-registration.
            val oldDIDNumber = PreferenceDataManager.getUserPhoneNo();
            Timber.d("oldDIDNumber: %s",oldDIDNumber)
            var newDIDNumber: String? = null;
            if (dids.isEmpty()) {
                newDIDNumber = PreferenceDataManager.getUserName();
                Timber.d("did list is empty setting username %s as did",newDIDNumber);
                PreferenceDataManager.setUserPhoneNo(newDIDNumber);
                PreferenceDataManager.quickPut("did_id", "-1");
            } else if(KhuchraConfig.isUsernameSelectableAsCallerID() && oldDIDNumber.equals(PreferenceDataManager.getUserName())){
                newDIDNumber = PreferenceDataManager.getUserName()
                Timber.d("isUsernameSelectableAsCallerID, setting username %s as did",newDIDNumber);
                PreferenceDataManager.setUserPhoneNo(newDIDNumber);
                PreferenceDataManager.quickPut("did_id", "-1");
            } else {
                val expiredDID = arrayListOf<DIDV3>()
                val nonExpireDID = arrayListOf<DIDV3>()
                dids.forEach { did ->

                    try {
                        // Only a strictly positive expireAfterInSec counts as valid, so zero or
                        // negative values land in expiredDID, as do DIDs whose check throws.
                        if (did.expireAfterInSec > 0L) {
                            nonExpireDID.add(did);
                        } else {
                            expiredDID.add(did);
                        }
                    } catch (e: Exception) {
                        Timber.w("Exception :"+e);
                        expiredDID.add(did)
                    }
                }
                Timber.d("expiredDID: %s",expiredDID)
                Timber.d("nonExpireDID: %s",nonExpireDID)
                var checkOldDIDValid = false;
                // Any match sets the flag, and later entries cannot clear it, so duplicates are
                // harmless.
                for (did in nonExpireDID) {
                    if (oldDIDNumber.equals(did.didNumber) ) {
                        checkOldDIDValid = true;
                    }
                }
                Timber.d("checkOldDIDValid: %s",checkOldDIDValid)
                if (!checkOldDIDValid) {
                    // List order decides the pick: with valid DIDs A then B and a stored number
                    // matching neither, A becomes the number.
                    if (nonExpireDID.size > 0) {
                        newDIDNumber = nonExpireDID[0].didNumber;
                        Timber.d("nonExpireDID.size > 0 setting nonExpireDID[0].didNumber %s as did",newDIDNumber);
                        PreferenceDataManager.setUserPhoneNo(newDIDNumber);
                        // When the first valid DID has no ID, did_id is left as it was.
                        nonExpireDID[0].didID?.let { didID ->
                            PreferenceDataManager.quickPut("did_id", didID.toInt());
                        }
                    } else {
                        newDIDNumber = PreferenceDataManager.getUserName();
                        Timber.d("nonExpireDID.size = 0 setting username %s as did",newDIDNumber);
                        PreferenceDataManager.setUserPhoneNo(newDIDNumber);
                        PreferenceDataManager.quickPut("did_id", "-1");

                    }
                } else {
                    newDIDNumber = oldDIDNumber;
                }
            }
            // Structural comparison, so re-selecting the same number (for example the username
            // again) triggers no restart.
            if (newDIDNumber != oldDIDNumber) {
                // Runs on Executor rather than the caller's thread, and sends the unregister
                // broadcast before clearing the flag and requesting registration.
                Executor.ex {
                    Timber.d("newDIDNumber != oldDIDNumber restarting sipprovider");
                    unregisterSipProvider()
                    SIPProvider.registrationFlag = false
                    restartRegistration()
                }
            }
        }


        @Synchronized
        private fun unregisterSipProvider() {
            // setPackage limits delivery to this app's own receivers.
            val i = Intent("com.revesoft.itelmobiledialer.dialerguiintent")
            i.putExtra("send_unregister", "")
            i.setPackage(AppContext.access.context.packageName)
            AppContext.access.context.sendBroadcast(i)
        }

        @Synchronized
        private fun restartRegistration() {
            val intent = Intent("com.revesoft.itelmobiledialer.dialerguiintent")
            intent.putExtra("start_registration", "")
            intent.setPackage(AppContext.access.context.packageName)
            AppContext.access.context.sendBroadcast(intent)
        }


    }
}
