/*
 * Detection is a brightness rule run synchronously: process returns an already-completed Task,
 * whereas ML Kit runs a trained model and completes the Task later on its own threads.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit face detection's FaceDetector. Its rule, on the image's brightness (luma:
 * the Y plane of a camera frame or NV21/YV12 buffer, or a bitmap's pixels), turned upright by the
 * image's rotation:
 * - a face is a connected (4-neighbour) region of bright pixels (luma >= 128) at least minFaceSize
 *   of the image's width wide; its bounding box is the region's;
 * - with CLASSIFICATION_MODE_ALL, an eye is open (1) when the upper half of the box holds a dark
 *   pixel (luma < 128) on that eye's side, else closed (0): the subject's right eye is on the
 *   image's left; smiling is 1 when the lower half holds a dark pixel, else 0. Without it they
 *   are null.
 */
public class FaceDetector {
    private static final int BRIGHT = 128;
    /**
     * Only minFaceSize and classificationMode are read from the options; no other setting changes
     * the result here, unlike ML Kit.
     */
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        try {
            return Tasks.forResult(detect(image));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Does nothing here; ML Kit's close releases the detector's resources.
     */
    public void close() {
    }

    private List<Face> detect(InputImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] luma = readLuma(image, w, h);
        int rotation = image.getRotationDegrees();
        if (rotation != 0) {
            int[] upright = new int[w * h];
            int uw = rotation == 180 ? w : h;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int ux, uy;
                    if (rotation == 90) { ux = h - 1 - y; uy = x; }
                    else if (rotation == 180) { ux = w - 1 - x; uy = h - 1 - y; }
                    else { ux = y; uy = w - 1 - x; }
                    upright[uy * uw + ux] = luma[y * w + x];
                }
            }
            luma = upright;
            if (rotation != 180) { int t = w; w = h; h = t; }
        }

        List<Face> faces = new ArrayList<>();
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || luma[start] < BRIGHT) continue;
            int left = w, top = h, right = -1, bottom = -1, size = 0;
            stack[size++] = start;
            seen[start] = true;
            while (size > 0) {
                int p = stack[--size];
                int x = p % w, y = p / w;
                left = Math.min(left, x); right = Math.max(right, x);
                top = Math.min(top, y); bottom = Math.max(bottom, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && luma[n] >= BRIGHT) {
                        seen[n] = true;
                        stack[size++] = n;
                    }
                }
            }
            if (right - left + 1 < options.minFaceSize * w) continue;
            Rect box = new Rect(left, top, right + 1, bottom + 1);
            Float smiling = null, leftEye = null, rightEye = null;
            if (options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL) {
                int midX = box.centerX(), midY = box.centerY();
                rightEye = hasDark(luma, w, box.left, box.top, midX, midY) ? 1f : 0f;
                leftEye = hasDark(luma, w, midX, box.top, box.right, midY) ? 1f : 0f;
                smiling = hasDark(luma, w, box.left, midY, box.right, box.bottom) ? 1f : 0f;
            }
            faces.add(new Face(box, smiling, leftEye, rightEye));
        }
        return faces;
    }

    private static boolean hasDark(int[] luma, int w, int left, int top, int right, int bottom) {
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (luma[y * w + x] < BRIGHT) return true;
            }
        }
        return false;
    }

    private static int[] readLuma(InputImage image, int w, int h) {
        int[] luma = new int[w * h];
        Bitmap bitmap = image.getBitmapInternal();
        Image media = image.getMediaImage();
        if (bitmap != null) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = bitmap.getPixel(x, y);
                    luma[y * w + x] = (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000;
                }
            }
        } else if (media != null) {
            Image.Plane plane = media.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    luma[y * w + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
                }
            }
        } else {
            ByteBuffer buffer = image.getByteBuffer();
            for (int i = 0; i < w * h; i++) {
                luma[i] = buffer.get(i) & 0xff;
            }
        }
        return luma;
    }
}
