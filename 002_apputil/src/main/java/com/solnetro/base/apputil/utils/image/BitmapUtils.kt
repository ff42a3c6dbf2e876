/*
 * Converts a CameraX YUV frame to an ARGB bitmap pixel by pixel, then turns it by the frame's
 * rotation.
 */
package com.solnetro.base.apputil.utils.image

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import androidx.camera.core.ImageProxy

object BitmapUtils {

    /**
     * The camera frame as an upright bitmap: a YUV_420_888 frame is turned into ARGB pixels and
     * rotated by the frame's rotation. Any other format gives null.
     */
    @JvmStatic
    fun getBitmap(image: ImageProxy): Bitmap? {
        if (image.format != ImageFormat.YUV_420_888) return null
        val width = image.width
        val height = image.height
        val (yPlane, uPlane, vPlane) = image.planes
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xff
                // In 4:2:0 each chroma sample covers a 2x2 block of luma, so row and column are
                // halved; the strides let padded or interleaved planes be read.
                val uvIndex = (row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride
                val u = (uPlane.buffer.get(uvIndex).toInt() and 0xff) - 128
                val v = (vPlane.buffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 0xff) - 128
                // Example: y 200 with u and v at 128, which is 0 after the offset, gives r, g and
                // b of 200, a gray pixel; coerceIn clamps any overshoot to 0..255.
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        val rotation = image.imageInfo.rotationDegrees
        if (rotation == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // Rotates the whole bitmap, so a 90 or 270 degree frame comes back with width and height
        // swapped; true turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }
}
