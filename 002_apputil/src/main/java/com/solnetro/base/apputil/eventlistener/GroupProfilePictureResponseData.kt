package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload reporting whether a group picture request succeeded, with a file path.
 */
class GroupProfilePictureResponseData( val success :Boolean,val filePath :String):EventData() {
}
