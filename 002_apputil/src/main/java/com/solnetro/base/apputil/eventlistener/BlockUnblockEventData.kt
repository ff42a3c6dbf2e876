/*
 * Event payload carrying a number together with its Block flag.
 */
package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

class BlockUnblockEventData (val number: String,val Block:Boolean): EventData() {
}
