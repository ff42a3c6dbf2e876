/*
 * Callback that signals the end of one frame's face analysis.
 */
package com.solnetro.base.apputil.face

/**
 * Told when FaceAnalyzer is done with one camera frame, so that the frame can be closed.
 */
interface FaceAnalyzeCompletionListener {
    fun onFaceAnalyzeComplete()
}
