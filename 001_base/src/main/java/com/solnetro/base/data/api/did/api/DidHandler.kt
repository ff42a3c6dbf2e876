/*
 * Decides which number the user presents as caller ID, either a DID or the username, and stores
 * it. autoSelectDID works out the choice from the given DID list plus the stored phone number and
 * username. It then passes the result to setCallerId, which saves it through PreferenceDataManager
 * and restarts the SIP provider only when the new value differs from the stored one.
 */
package com.solnetro.base.data.api.did.api

import com.solnetro.base.apputil.broadcaster.SimpleBroadcaster
import com.solnetro.base.data.model.did.DIDV3
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.itelmobiledialer.config.KhuchraConfig
import com.revesoft.logger.Timber

object DidHandler {
    /**
     * The checks run in this order. An empty list gives the username. If the config allows the
     * username as caller ID and it is already selected, it is kept. Otherwise the stored number is
     * kept when it matches an unexpired DID, else the first unexpired DID in list order is used,
     * else the username. Example: stored 100 with the list [200 expiring in 3600 s, 100 expiring
     * in 0 s] marks 100 as expired, so 200 is chosen.
     */
    fun autoSelectDID(didList: List<DIDV3>) {
        val oldDIDNumber: String = PreferenceDataManager.getUserPhoneNo()
        var newDIDNumber = ""
        val username: String = PreferenceDataManager.getUserName()
        if (didList.isEmpty()) {
            // User does not have any DID in his account, hence use the username
            newDIDNumber = username
            Timber.d("did list is empty setting username %s as did", newDIDNumber)
        } else if (KhuchraConfig.isUsernameSelectableAsCallerID()
            && oldDIDNumber == username
        ) {
            // Use the username although user have DIDs in his account
            newDIDNumber = username
            Timber.d("isUsernameSelectableAsCallerID, setting username %s as did", newDIDNumber)
        } else {
            val expiredDID: MutableList<DIDV3> = ArrayList()
            val nonExpireDID: MutableList<DIDV3> = ArrayList()
            for (did in didList) {
                try {
                    if (did.expireAfterInSec > 0) {
                        nonExpireDID.add(did)
                    } else {
                        // expireAfterInSec <= 0 counts as expired
                        expiredDID.add(did)
                    }
                } catch (e: Exception) {
                    Timber.e("autoSelectDID error: " + e.message)
                    expiredDID.add(did)
                }
            }
            Timber.d("expiredDID: %s", expiredDID)
            Timber.d("nonExpireDID: %s", nonExpireDID)
            var checkOldDIDValid = false
            for (did in nonExpireDID) {
                if (oldDIDNumber == did.didNumber) {
                    checkOldDIDValid = true
                }
            }
            Timber.d("checkOldDIDValid: %s", checkOldDIDValid)
            if (!checkOldDIDValid) {
                if (nonExpireDID.isNotEmpty()) {
                    // User has at least one active DID, hence use the first one
                    newDIDNumber = nonExpireDID[0].didNumber
                    Timber.d(
                        "nonExpireDID.size > 0 setting nonExpireDID[0].didNumber %s as did",
                        newDIDNumber
                    )
                } else {
                    // User does not have any DID, hence use the username
                    newDIDNumber = username
                    Timber.d("nonExpireDID.size = 0 setting username %s as did", newDIDNumber)
                }
            } else {
                // No change
                newDIDNumber = oldDIDNumber
            }
        }
        Timber.d("oldDIDNumber: $oldDIDNumber, newDIDNumber: $newDIDNumber")
        setCallerId(newDIDNumber)
    }

    fun setCallerId(number: String) {
        Timber.d("setCallerId: $number")
        // An equal value skips both the write and the SIP restart, so repeated calls with the same
        // number only log.
        if (PreferenceDataManager.getUserPhoneNo() != number) {
            PreferenceDataManager.setUserPhoneNo(number)
            SimpleBroadcaster.restartSipProvider()
            Timber.d("setCallerId updated")
        } else {
            Timber.d("setCallerId skip, already set")
        }
    }
}
