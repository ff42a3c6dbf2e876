/*
 * Loads a message's local media into a chat-bubble ImageView, choosing the loader by MIME type.
 * Both overloads follow the same steps for two different message classes. They clip the view to
 * its outline on Lollipop and later. If the file exists, they use Glide for video and GIF and
 * ImageUtil for other types; a missing file goes to ImageUtil with false as its last argument.
 * Only the first overload can hide the view, for confide messages.
 */
package com.solnetro.base.other.helper_chat;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.mime.MimeType;
import com.solnetro.base.data.util.Message;
import com.solnetro.base.util.ImageUtil;
import com.revesoft.dialer.appdata.R;

import java.io.File;

public class Image {

    public static void handleImagePreview(Message message, ImageView ivPreview) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setClipToOutline exists only from Lollipop on, so the outline clips the image only
            // on those versions.
            ivPreview.setClipToOutline(true);
        }

        ivPreview.setVisibility(message.isConfide ? View.GONE : View.VISIBLE);

        // A confide message shows no preview: the view is hidden and nothing is loaded.
        if (message.isConfide) {
            return;
        }

        // Concatenating with "" turns a null path into the text "null", so a null path does not
        // throw here; it is checked as a file named null instead.
        String path = "" + message.filePathLocal;
        File outputImageFile = new File(path);
        if (outputImageFile.exists()) {
            if (message.mimeType == MimeType.Video) {
                // Video files load through Glide with a cross-fade, showing a thumbnail at 0.2 of
                // full size first; a failed load shows the fallback drawable.
                Glide.with(AppContext.getAccess().getContext())
                        .load(outputImageFile)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .centerCrop()
                        .error(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble)
                        .thumbnail(0.2f)
                        .into(ivPreview);
            } else if (message.mimeType == MimeType.GIF) {
                // asGif makes Glide decode the file as an animated GIF rather than a still image.
                Glide.with(AppContext.getAccess().getContext())
                        .asGif()
                        .load(outputImageFile)
                        .centerCrop()
                        .error(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble)
                        .into(ivPreview);
            } else {
                ImageUtil.setImageInChatBubble(path, ivPreview, true);
            }
        } else {
            ImageUtil.setImageInChatBubble(path, ivPreview, false);
        }
    }

    public static void handleImagePreview(com.solnetro.base.data.db.entities.message.Message message, ImageView ivPreview) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivPreview.setClipToOutline(true);
        }

        // Fixed at false, so this overload always shows the view and never returns early.
        boolean isConfide = false;

        ivPreview.setVisibility(isConfide ? View.GONE : View.VISIBLE);

        if (isConfide) {
            return;
        }

        String path = "" + message.filePath;
        File outputImageFile = new File(path);
        if (outputImageFile.exists()) {
            if (message.mimeType == MimeType.Video) {
                Glide.with(AppContext.getAccess().getContext())
                        .load(outputImageFile)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .centerCrop()
                        .error(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble)
                        .thumbnail(0.2f)
                        .into(ivPreview);
            } else if (message.mimeType == MimeType.GIF) {
                Glide.with(AppContext.getAccess().getContext())
                        .asGif()
                        .load(outputImageFile)
                        .centerCrop()
                        .error(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble)
                        .into(ivPreview);
            } else {
                ImageUtil.setImageInChatBubble(path, ivPreview, true);
            }
        } else {
            ImageUtil.setImageInChatBubble(path, ivPreview, false);
        }
    }
}
