/*
 * Draws the letter avatar into a real bitmap and samples its pixels to check shape, fill and text.
 * Native graphics mode is needed so Canvas drawing actually renders pixels that getPixel can read.
 * Each gradient uses the same colour at both ends, so the fill is one exact colour that can be
 * compared.
 */
package com.solnetro.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The letter avatar drawn into a bitmap: the shape filled with the gradient and the initials on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextImageDrawableTest {

    @Test
    public void aRoundAvatarFillsTheCircleAndDrawsTheInitials() {
        TextImageDrawable drawable = TextImageDrawable.builder()
                .beginConfig().gradient(Color.BLUE, Color.BLUE).textColor(Color.WHITE).endConfig()
                .buildRound("john ray smith", Color.BLUE);
        Bitmap bitmap = draw(drawable, 100);

        // In 100 by 100 bounds the round shape is a circle centred at (50, 50) with radius 50. The
        // corner (1, 1) lies about 69 from the centre and stays transparent; (10, 50) is 40 away
        // and is filled.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.BLUE, bitmap.getPixel(10, 50));
        // More than 50 exactly-white pixels show that initials were drawn on the fill.
        assertTrue(countPixels(bitmap, Color.WHITE) > 50);
    }

    @Test
    public void blankTextDrawsNoLettersAndARectFillsTheCorners() {
        TextImageDrawable drawable = TextImageDrawable.builder()
                .beginConfig().gradient(Color.RED, Color.RED).endConfig()
                .buildRect("   ", Color.RED);
        Bitmap bitmap = draw(drawable, 60);

        assertEquals(Color.RED, bitmap.getPixel(1, 1));
        // All 60 * 60 = 3600 pixels are red, so whitespace-only text draws nothing and the
        // rectangle reaches into the corners.
        assertEquals(60 * 60, countPixels(bitmap, Color.RED));
    }

    private static Bitmap draw(TextImageDrawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The drawable takes its size from these bounds, so they are set before draw.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int countPixels(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }
}
