/*
 * Shared holder for the current call's state. It keeps public mutable fields for the audio source,
 * call type, number, participant count, and the video, mute and camera flags, plus abstract
 * queries and updates that a subclass implements. The one instance is reached through the
 * companion's nullable callStates, so callers must check for null before it is set. Every field is
 * @JvmField, so Java code reads and writes it directly, with no accessor in between.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

import com.revesoft.itelmobiledialer.types.AudioSource
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbsCallStates {
    /**
     * Both audio source fields start at NONE and stay there until something assigns them.
     */
    @JvmField
    var currentAudioSource: AudioSource = AudioSource.NONE

    @JvmField
    var forcedAudioSource: AudioSource = AudioSource.NONE

    /*
    type="out" // out going call
         "in" // incoming call
         "rejected_call" // rejected incoming call
         "resume_call"
         "hold_call"   // hold call with who is called resume option
         "others_hold_call" // hold call with off hold or resume option
         "others_resume_call"
         "transfer_call" //transfer call with complete and rollback option
         "rollback_call"
         "bye"
         "call_info"
         "group_info"
        */
    @JvmField
    var type: String = ""

    @JvmField
    var number: String = ""

    @JvmField
    var isCallWindowFinishedToTopBar: Boolean = false

    @JvmField
    var disableVideoSwitchForCallTransferOrConference: Boolean = false

    @JvmField
    var disableConferenceCall: Boolean = false

    @JvmField
    var participantCount: Int = 0

    /**
     * Nullable and null until assigned, unlike number, which defaults to an empty string.
     */
    @JvmField
    var callID: String? = null

    @JvmField
    var isMeSendingVideo: Boolean = false

    @JvmField
    var muteFlag: Boolean = false

    /**
     * Starts true, while the other video flags start false.
     */
    @JvmField
    var isCameraFacingFront: Boolean = true

    @JvmField
    var isVideoEnabled: Boolean = false

    @JvmField
    var isOtherSendingVideo: Boolean = false

    abstract fun isInPictureInPictureModeNow(): Boolean

    abstract fun getHasActiveCall(): Boolean

    @JvmField
    var videoCall: Boolean = false

    abstract fun isGroupCall(): Boolean

    abstract fun getGetCallStatusAndDurationText(): String

    abstract fun destroyCallStateNow()

    abstract fun getIsCallConnected(): Boolean

    abstract fun updateCallStatus(callID: String?, status: String?)

    abstract fun removeCallInfoData(callID: String?)

    abstract fun otherSideUpdatedHoldStatus(callID: String?, holdStatus: Int)

    /**
     * Takes a call id and a nullable number array, and may return null.
     */
    abstract fun destroyOldCallInfoDataAndCreateNewForConference(callID: String?, numbers: Array<String?>?): CallInfoData?

    abstract fun destroyStaticCallState()

    abstract fun processBroadCastMessageSendCandidateCallerId(messageArr: Array<String?>?)

    companion object {
        @JvmField
        var callStates: AbsCallStates? = null
        // CopyOnWriteArrayList lets one thread iterate while others add messages without a
        // ConcurrentModificationException, but every add copies the whole array.
        @JvmField
        var wsMessage: MutableList<String?> = CopyOnWriteArrayList<String?>()
    }
}
