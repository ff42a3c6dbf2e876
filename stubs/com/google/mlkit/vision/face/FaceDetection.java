/*
 * Lacks ML Kit's no-argument getClient with default options.
 */
package com.google.mlkit.vision.face;

/** Stand-in for ML Kit face detection's FaceDetection: hands out a FaceDetector for the options. */
public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
