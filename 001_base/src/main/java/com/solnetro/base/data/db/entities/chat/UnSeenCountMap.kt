/*
 * Mutable holder pairing a callerId and optional ocid with an unseen count.
 */
package com.solnetro.base.data.db.entities.chat

class UnSeenCountMap {
    var callerId = ""
    var count = 0
    var ocid: String? = ""
}
