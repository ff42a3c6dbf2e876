/*
 * Supplies the app-wide Glide module, found through the @GlideModule annotation, which adjusts
 * Glide's GlideBuilder once when Glide is set up.
 */
package com.solnetro.base.apputil.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomAppGlideModule extends AppGlideModule {

    /**
     * Only log errors from Glide
     */
    @Override public void applyOptions(@NonNull Context context, GlideBuilder builder) {
        builder.setLogLevel(Log.ERROR);
    }
}
