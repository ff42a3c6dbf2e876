/*
 * Image helpers for chat: loading a stored picture into a bubble with Glide, and turning a
 * drawable resource into a Bitmap.
 */
package com.solnetro.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.revesoft.dialer.appdata.R;
import com.solnetro.base.apputil.Util;

import java.io.File;

public class ImageUtil {

    /**
     * Shows the image file in a chat bubble. When the file is not there (fileExists false) the
     * bubble keeps its placeholder, which also gives the view its size.
     */
    public static void setImageInChatBubble(String path, ImageView imageView, boolean fileExists) {
        // The caller decides whether the file exists; it is not checked here, so a true flag for a
        // missing file ends at Glide's error drawable.
        if (!fileExists) {
            imageView.setImageResource(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble);
            return;
        }
        // Glide loads off the main thread and ties the request to the view, so a reused view shows
        // the newest request. centerCrop fills the view.
        Glide.with(imageView.getContext())
                .load(new File(path))
                .centerCrop()
                .error(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble)
                .into(imageView);
    }

    /** The drawable resource drawn into a bitmap of its own size, or null when there is none. */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        return drawable == null ? null : Util.INSTANCE.drawableToBitmap(drawable);
    }
}
