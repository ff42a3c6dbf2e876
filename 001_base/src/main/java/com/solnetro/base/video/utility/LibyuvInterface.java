/*
 * Exposes four native entry points named for rotation angles, backed by the "yuv" native library.
 * Callers use one shared instance from the synchronized lazy getter and pass two byte arrays with
 * width, height and stride.
 */
package com.solnetro.base.video.utility;

public class LibyuvInterface {

    private static LibyuvInterface libyuvInterface;

    static {
        // Runs once at class initialization, so the native methods are linkable before any
        // instance exists.
        System.loadLibrary("yuv");
    }

    private LibyuvInterface() {

    }

    public static synchronized LibyuvInterface getInstance() {
        if (libyuvInterface==null) {
            libyuvInterface = new LibyuvInterface();
        }
        return libyuvInterface;
    }

    public native void RotateBy180(byte[] bytes,byte[] yuv, int width, int height, int stride);
    public native void RotateBy270(byte[] bytes,byte[] yuv,int width, int height, int stride);
    public native void RotateBy0(byte[] bytes,byte[] yuv, int width, int height, int stride);
    public native void RotateBy90(byte[] bytes,byte[] yuv, int width, int height, int stride);
}
