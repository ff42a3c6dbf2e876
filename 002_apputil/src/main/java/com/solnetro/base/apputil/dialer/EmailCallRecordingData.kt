/*
 * Event payload carrying a call time string and the Uri of a recording file.
 */
package com.solnetro.base.apputil.dialer

import android.net.Uri

class EmailCallRecordingData (val callTime :String,val fileUri : Uri) : EventData() {
}
