/*
 * Steps of the blink-check flow that FaceAnalyzer moves through, in this order.
 */
package com.solnetro.base.apputil.face

enum class FaceDetectionStage {
    NO_FACE, FACE_DETECTED, EYE_CLOSED, BLINK_DETECTED, IMAGE_CAPTURED
}
