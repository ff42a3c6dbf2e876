/*
 * Runs ML Kit face detection on camera frames and tracks a blink, then crops the face from the
 * frame. analyze wraps each frame and passes it to detectFaces with a callback that closes the
 * ImageProxy, unless a capture has already happened. currentStage is kept across frames and moves
 * NO_FACE, FACE_DETECTED, EYE_CLOSED, BLINK_DETECTED, IMAGE_CAPTURED. No face, several faces or an
 * error sends it back to NO_FACE. The crop is taken on a later frame, more than 50 ms after the
 * eyes reopen, and goes out through FaceDetectorListener.
 */
package com.solnetro.base.apputil.face

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.solnetro.base.apputil.utils.image.BitmapUtils
import com.revesoft.logger.Timber

class FaceAnalyzer(private val faceDetectorListener: FaceDetectorListener) : ImageAnalysis.Analyzer {

    /**
     * Once this is IMAGE_CAPTURED, analyze skips detection, so nothing in this class moves it on.
     * Only outside code can reset it.
     */
    var currentStage = FaceDetectionStage.NO_FACE
    /**
     * Wall-clock time in ms when both eyes reopened. The capture branch waits until more than 50
     * ms have passed since then.
     */
    var blinkDetectedTimeStamp: Long = 0

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        // Every branch closes the ImageProxy, because CameraX delivers no further frames until it
        // is closed.
        val mediaImage = image.image
        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)

            // Detection is asynchronous and later reads imageProxy for the bitmap, so closing is
            // left to the completion callback.
            if (currentStage != FaceDetectionStage.IMAGE_CAPTURED) {
                detectFaces(inputImage, image, object : FaceAnalyzeCompletionListener {
                    override fun onFaceAnalyzeComplete() {
                        image.close()
                    }
                })
            } else {
                image.close()
            }

        } else {
            image.close()
        }
    }

    private fun detectFaces(
        inputImage: InputImage,
        imageProxy: ImageProxy,
        faceAnalyzeCompletionListener: FaceAnalyzeCompletionListener
    ) {
        // Classification mode supplies the eye-open and smile probabilities. 0.15f is the smallest
        // face size to detect, relative to the image. A new detector is built for every frame.
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setMinFaceSize(0.15f)
            .enableTracking()
            .build()

        val detector = FaceDetection.getClient(options)
        Timber.d("SelfieXcurrent stage = " + currentStage)

        detector.process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.size == 0) {
                    currentStage = FaceDetectionStage.NO_FACE
                    faceDetectorListener.onFaceRemoved()
                }

                // With several faces the stage is NO_FACE, so the loop below only reports eye
                // probabilities and matches no stage branch.
                if(faces.size > 1){
                    currentStage = FaceDetectionStage.NO_FACE
                    faceDetectorListener.multipleFaceDetected()
                }

                // Fires only on the move out of NO_FACE. Later frames with one face keep the
                // current stage.
                if (faces.size == 1 && currentStage == FaceDetectionStage.NO_FACE) {
                    currentStage = FaceDetectionStage.FACE_DETECTED
                    faceDetectorListener.onFaceDetected()
                }

                for (face in faces) {
                    try {
                        // A missing probability stays 0 and so counts as a closed eye.
                        var smileProb = 0f
                        var rightEyeOpenProb = 0f
                        var leftEyeOpenProb = 0f

                        face.smilingProbability?.let {
                            smileProb = it
                        }
                        face.rightEyeOpenProbability?.let {
                            rightEyeOpenProb = it
                        }
                        face.leftEyeOpenProbability?.let {
                            leftEyeOpenProb = it
                        }

                        faceDetectorListener.eyeProbability(leftEyeOpenProb, rightEyeOpenProb)

                        // A blink is eyes closing after a face is found, then reopening; the face is captured afterwards
                        if (currentStage == FaceDetectionStage.FACE_DETECTED && rightEyeOpenProb < 0.4f && leftEyeOpenProb < 0.4f) {
                            // Both eyes must be below 0.4 to count as closed and both above 0.7 to
                            // count as reopened. A reading of 0.5 changes nothing, so small jitter
                            // is not taken as a blink.
                            currentStage = FaceDetectionStage.EYE_CLOSED
                        } else if (currentStage == FaceDetectionStage.EYE_CLOSED && rightEyeOpenProb > 0.7f && leftEyeOpenProb > 0.7f) {
                            currentStage = FaceDetectionStage.BLINK_DETECTED
                            blinkDetectedTimeStamp = System.currentTimeMillis()
                            continue
                        } else if (currentStage == FaceDetectionStage.BLINK_DETECTED) {

                            // Before the 50 ms have passed, the frame is simply released and the
                            // stage stays BLINK_DETECTED.
                            if (System.currentTimeMillis() - blinkDetectedTimeStamp > 50) {
                                val bound = face.boundingBox

                                // Built from the same ImageProxy, which is why the frame stays
                                // open until this point.
                                val source = BitmapUtils.getBitmap(imageProxy)

                                Timber.d("SelfieXsource=" + source?.width + " " + source?.height)
                                Timber.d("SelfieX", "${bound.left} ${bound.top} ${bound.width()} ${bound.height()}")

                                if(source != null){
                                    if(source.width > 0 && source.height > 0){
                                        // Clamps the box to the bitmap. For example, left 400 with
                                        // width 120 on a 480-wide source gives 400 + 120 > 480, so
                                        // the width becomes 80.
                                        val left: Int = if (bound.left >= 0) bound.left else 0
                                        val top: Int = if (bound.top >= 0) bound.top else 0

                                        val width: Int =
                                            if (left + bound.width() <= source.width) bound.width() else source.width - left
                                        val height: Int =
                                            if (top + bound.height() <= source.height) bound.height() else source.height - top

                                        // Set before cropping so that analyze stops sending frames
                                        // to detection.
                                        currentStage = FaceDetectionStage.IMAGE_CAPTURED

                                        val cropedBitmap = Bitmap.createBitmap(source, left, top, width, height)
                                        Timber.d("SelfieX crop =" + cropedBitmap)

                                        faceAnalyzeCompletionListener.onFaceAnalyzeComplete()
                                        faceDetectorListener.blinkDetected(cropedBitmap)
                                    } else{
                                        // A zero-size bitmap restarts the flow and returns early,
                                        // skipping the completion call after the loop.
                                        currentStage = FaceDetectionStage.NO_FACE
                                        faceAnalyzeCompletionListener.onFaceAnalyzeComplete()
                                        return@addOnSuccessListener
                                    }
                                } else{
                                    faceAnalyzeCompletionListener.onFaceAnalyzeComplete()
                                }
                            } else{
                                faceAnalyzeCompletionListener.onFaceAnalyzeComplete()
                            }

                        }
                    } catch (e: Exception) {
                        Timber.e("SelfieX Exception " + e.message)
                        // A failure on one face resets the stage, and the loop goes on with the
                        // next face.
                        currentStage = FaceDetectionStage.NO_FACE
                        e.printStackTrace()
                    }
                }

                // Releases the frame on every path that did not return early, including when no
                // faces are found.
                faceAnalyzeCompletionListener.onFaceAnalyzeComplete()
            }
            .addOnFailureListener { e ->
                faceAnalyzeCompletionListener.onFaceAnalyzeComplete()
                e.printStackTrace()
            }
            .addOnCompleteListener {
                // Runs after success or failure and frees the detector built for this frame.
                detector.close()
            }
    }
}
