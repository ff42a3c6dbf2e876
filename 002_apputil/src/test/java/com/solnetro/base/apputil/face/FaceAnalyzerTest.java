/*
 * Drives FaceAnalyzer with hand-built YUV frames through ML Kit face detection, and checks the
 * listener calls it makes, in order, and the stage it ends in. Bright squares are the faces, and
 * single dark pixels inside them stand for pupils and a mouth. analyze runs the main looper after
 * every frame so that callbacks posted there arrive before the next frame.
 */
package com.solnetro.base.apputil.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.mlkit.common.internal.CommonComponentRegistrar;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceAnalyzerTest {
    /**
     * Frame size in pixels: 64 wide and 40 high, so the chroma planes are 32 by 20.
     */
    private static final int W = 64, H = 40;

    /** What the analyzer reports, in order. */
    private static class Events implements FaceDetectorListener {
        final List<String> seen = new ArrayList<>();
        Bitmap captured;

        @Override public void blinkDetected(Bitmap bitmap) { seen.add("blink"); captured = bitmap; }
        @Override public void onFaceDetected() { seen.add("face"); }
        @Override public void onFaceRemoved() { seen.add("removed"); }
        /**
         * Probabilities go into the text, so a frame with both eyes open is recorded as eyes
         * 1.0/1.0.
         */
        @Override public void eyeProbability(float left, float right) { seen.add("eyes " + left + "/" + right); }
        @Override public void multipleFaceDetected() { seen.add("multiple"); }
    }

    /** A 64x40 YUV camera frame: dark, with bright 20x20 faces (from y 10) at the given left edges, a dark mouth, and dark pupils when the eyes are open. */
    private static class Frame implements ImageProxy {
        final byte[][] data = new byte[3][];
        /**
         * Counts close calls, so a test can check that a frame is closed exactly once.
         */
        int closed;

        Frame(boolean eyesOpen, int... faceLefts) {
            data[0] = new byte[W * H];
            // Luma 16 is the dark background, and 200 marks a face.
            Arrays.fill(data[0], (byte) 16);
            for (int left : faceLefts) {
                for (int r = 10; r < 30; r++) for (int c = left; c < left + 20; c++) data[0][r * W + c] = (byte) 200;
                // One dark pixel in the lower half of each face is the mouth, at row 25 and ten
                // columns in.
                data[0][25 * W + left + 10] = 16;
                // Pupils sit at row 14, four and fifteen columns in; leaving them out makes the
                // eyes read as closed.
                if (eyesOpen) { data[0][14 * W + left + 4] = 16; data[0][14 * W + left + 15] = 16; }
            }
            data[1] = new byte[W * H / 4];
            // Chroma 128 is zero after the offset, so every pixel stays gray.
            Arrays.fill(data[1], (byte) 128);
            data[2] = data[1];
        }

        /**
         * Plane 0 is full width; the half-width chroma planes match the 4:2:0 layout with a pixel
         * stride of 1.
         */
        int stride(int i) { return i == 0 ? W : W / 2; }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return W; }
        @Override public int getHeight() { return H; }
        @Override public void close() { closed++; }
        @Override public Rect getCropRect() { return new Rect(0, 0, W, H); }
        @Override public void setCropRect(Rect rect) { }

        @Override public PlaneProxy[] getPlanes() {
            PlaneProxy[] planes = new PlaneProxy[3];
            for (int i = 0; i < 3; i++) {
                final int p = i;
                planes[i] = new PlaneProxy() {
                    @Override public int getRowStride() { return stride(p); }
                    @Override public int getPixelStride() { return 1; }
                    // Each call wraps the array afresh, so every reader starts at position 0
                    // whatever an earlier reader did to its buffer.
                    @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data[p]); }
                };
            }
            return planes;
        }

        /**
         * The same planes again as an android.media.Image, for code that reads the frame through
         * getImage instead of getPlanes.
         */
        @Override public Image getImage() {
            return new Image() {
                @Override public int getFormat() { return ImageFormat.YUV_420_888; }
                @Override public int getWidth() { return W; }
                @Override public int getHeight() { return H; }
                @Override public long getTimestamp() { return 0; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public void close() { }
                @Override public Plane[] getPlanes() {
                    Plane[] planes = new Plane[3];
                    for (int i = 0; i < 3; i++) {
                        final int p = i;
                        planes[i] = new Plane() {
                            @Override public int getRowStride() { return stride(p); }
                            @Override public int getPixelStride() { return 1; }
                            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data[p]); }
                        };
                    }
                    return planes;
                }
            };
        }

        @Override public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return 0; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public Matrix getSensorToBufferTransformMatrix() { return new Matrix(); }
                @Override public void populateExifData(ExifData.Builder builder) { }
            };
        }
    }

    /** What ML Kit's start-up provider does in the app (its registrars come from the merged manifest there). */
    private static boolean mlKitStarted;

    @Before
    public void startMlKit() {
        // ML Kit is set up once for the run, and later tests reuse that context instead of
        // initializing it again.
        if (mlKitStarted) return;
        mlKitStarted = true;
        MlKitContext.initialize(RuntimeEnvironment.getApplication(),
                Arrays.asList(new CommonComponentRegistrar(), new VisionCommonRegistrar()));
    }

    private static Frame analyze(FaceAnalyzer analyzer, Frame frame) {
        analyzer.analyze(frame);
        // Runs the posted main-thread callbacks so that the listener has been told about this
        // frame before the next one.
        shadowOf(Looper.getMainLooper()).idle();
        return frame;
    }

    @Test
    public void aBlinkCapturesTheFace() throws InterruptedException {
        Events events = new Events();
        FaceAnalyzer analyzer = new FaceAnalyzer(events);
        analyze(analyzer, new Frame(true, 10));
        analyze(analyzer, new Frame(false, 10));
        analyze(analyzer, new Frame(true, 10));
        // Waits 60 ms before the frame on which the capture is expected.
        Thread.sleep(60);
        Frame capture = analyze(analyzer, new Frame(true, 10));
        Frame after = analyze(analyzer, new Frame(false, 10));

        // Five frames give six events: the fourth both reports open eyes and fires blink, and the
        // fifth, with eyes shut, reports nothing.
        assertEquals(Arrays.asList("face", "eyes 1.0/1.0", "eyes 0.0/0.0", "eyes 1.0/1.0", "eyes 1.0/1.0", "blink"), events.seen);
        assertNotNull(events.captured);
        assertEquals(20, events.captured.getWidth());
        // The capture is 20 by 20, the size of the drawn face, not the whole 64 by 40 frame.
        assertEquals(20, events.captured.getHeight());
        assertEquals(FaceDetectionStage.IMAGE_CAPTURED, analyzer.getCurrentStage());
        // The frame after the capture is closed exactly once, and the capture frame at least once.
        assertEquals(1, after.closed);
        assertEquals(true, capture.closed > 0);
    }

    @Test
    public void noFaceOrTwoFacesStartOver() {
        Events events = new Events();
        FaceAnalyzer analyzer = new FaceAnalyzer(events);
        analyze(analyzer, new Frame(true, 10));
        analyze(analyzer, new Frame(true, 10, 40));
        assertEquals(FaceDetectionStage.NO_FACE, analyzer.getCurrentStage());
        // No left edges means a frame with no face at all.
        analyze(analyzer, new Frame(true));
        // The two-face frame reports multiple and drops back to NO_FACE, and the empty frame ends
        // with removed.
        assertEquals(Arrays.asList("face", "eyes 1.0/1.0", "multiple", "eyes 1.0/1.0", "eyes 1.0/1.0", "removed"), events.seen);
    }
}
