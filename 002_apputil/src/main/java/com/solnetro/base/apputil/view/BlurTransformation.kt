/*
 * Glide bitmap transformation that returns a half-size, white-tinted, blurred copy of the loaded
 * image. transform takes a half-size bitmap from Glide's pool and passes it to blurBitmap.
 * blurBitmap draws the source into that bitmap at half scale, adds a translucent white overlay,
 * then calls blur. blur runs RenderScript's intrinsic blur over the bitmap in place. If
 * RenderScript throws, the tinted but unblurred bitmap is returned.
 */
package com.solnetro.base.apputil.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import androidx.annotation.ColorInt

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class BlurTransformation(private val context: Context): BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // Output is half the source in each dimension, so 800x600 gives 400x300; outWidth and
        // outHeight are not used.
        val width = (toTransform.width * 0.5f).toInt()
        val height = (toTransform.height * 0.5f).toInt()
        val inBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        return BitmapResource.obtain(
            blurBitmap(
                context, toTransform, inBitmap,
                Color.argb(70, 255, 255, 255)
            ),
            pool
        )?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is a fixed string, so every instance shares the same disk cache entries.
        messageDigest.update("blur transformation".toByteArray())
    }

    @Synchronized
    fun blurBitmap(
        context: Context,
        source: Bitmap?,
        bitmap: Bitmap,
        @ColorInt colorOverlay: Int
    ): Bitmap? {
        // With no source, the pooled bitmap is returned without drawing.
        if (source == null) return bitmap

        val canvas = Canvas(bitmap)
        // A 0.5 scale matches the half-size target, so the whole source fills it.
        canvas.scale(0.5f, 0.5f)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(source, 0f, 0f, paint)
        // The overlay is drawn before blurring, so it is blurred together with the image.
        canvas.drawColor(colorOverlay)

        var blurredBitmap: Bitmap

        // On a RenderScript failure, the scaled and tinted bitmap is returned instead.
        blurredBitmap = try {
            blur(context, bitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
            return bitmap
        }
        return blurredBitmap
    }

    @Throws(RSRuntimeException::class)
    private fun blur(context: Context, bitmap: Bitmap): Bitmap {
        var rs: RenderScript? = null
        var tmpIn: Allocation? = null
        var tmpOut: Allocation? = null
        var theIntrinsic: ScriptIntrinsicBlur? = null

        try {
            rs = RenderScript.create(context)
            rs.messageHandler = RenderScript.RSMessageHandler()
            tmpIn = Allocation.createFromBitmap(
                rs,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            tmpOut = Allocation.createTyped(rs, tmpIn.type)
            theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                setInput(tmpIn)
                setRadius(25f) // 25f is the maximum radius allowed
                forEach(tmpOut)
            }
            // The result is copied back into the input bitmap, so the same object is returned.
            tmpOut.copyTo(bitmap)
        } finally {
            // Runs whether or not blurring succeeded; objects never created stay null and are
            // skipped.
            rs?.destroy()
            tmpIn?.destroy()
            tmpOut?.destroy()
            theIntrinsic?.destroy()
        }

        return bitmap
    }
}
