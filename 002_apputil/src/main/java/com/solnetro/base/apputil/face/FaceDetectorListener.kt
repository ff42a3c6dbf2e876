/*
 * Callbacks fired by FaceAnalyzer for face-count changes, eye-open probabilities and the cropped
 * face.
 */
package com.solnetro.base.apputil.face

import android.graphics.Bitmap

interface FaceDetectorListener {
    fun blinkDetected(bitmap: Bitmap)
    fun onFaceDetected()
    fun onFaceRemoved()
    fun eyeProbability(left: Float, right: Float)
    fun multipleFaceDetected()
}
