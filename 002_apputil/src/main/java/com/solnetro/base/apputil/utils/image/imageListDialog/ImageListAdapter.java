/*
 * Binds a list of ImageListItem entries to rows of one shared layout for a list dialog, each row
 * showing an icon and a label. The constructors fix per-adapter settings: which of two icon views
 * is used (applyTint), an optional uniform icon padding, and the inflater taken from the context,
 * which must be an Activity or the cast throws. getView inflates or recycles a row and caches its
 * child views and default colors in a Holder stored as the view's tag. It then resets and rebinds
 * every property, so a recycled row carries nothing over from its previous item.
 */
package com.solnetro.base.apputil.utils.image.imageListDialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.revesoft.dialer.apputil.R;

import java.util.List;

public class ImageListAdapter extends ArrayAdapter<ImageListItem> {

    LayoutInflater layoutInflater;
    private boolean showDivider = false;
    private int textColor;
    private boolean applyTint;
    /**
     * -1 means keep the layout's own icon padding; any other value is applied to all four sides.
     */
    private int iconPadding = -1;

    public ImageListAdapter(@NonNull Context context, @NonNull List<ImageListItem> objects, boolean showDivider, int preferColorId, boolean applyTint) {
        super(context, 0, objects);
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.showDivider = showDivider;
        textColor = ContextCompat.getColor(context, preferColorId);
        this.applyTint = applyTint;
    }

    /**
     * Always uses the tinted icon view (iv) and leaves iconPadding at -1.
     */
    public ImageListAdapter(@NonNull Context context, @NonNull List<ImageListItem> objects, boolean showDivider) {
        super(context, 0, objects);
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.showDivider = showDivider;
        applyTint = true;
    }

    /**
     * Uses the tinted icon view, shows no divider, and pads every icon by iconPadding pixels on
     * each side.
     */
    public ImageListAdapter(@NonNull Context context, @NonNull List<ImageListItem> objects, int iconPadding) {
        super(context, 0, objects);
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.iconPadding = iconPadding;
        this.showDivider = false;
        applyTint = true;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // views are looked up once into a Holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.image_list_dialog_single_item, parent, false);
            holder = new Holder();
            holder.iv = convertView.findViewById(R.id.iv);
            holder.ivC = convertView.findViewById(R.id.ivC);
            if (applyTint) {
                holder.ivC.setVisibility(View.GONE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }

            holder.tv = convertView.findViewById(R.id.tv);
            // Colors are captured from the freshly inflated layout, before any item changes them,
            // so later binds can restore them.
            holder.defaultTextColors = holder.tv.getTextColors();
            holder.defaultIconTint = ImageViewCompat.getImageTintList(holder.iv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ImageListItem item = getItem(position);
        if (item != null) {

            // Visibility is reset on every bind because a recycled row may have had both icons
            // hidden by an item without an image.
            if (applyTint) {
                holder.ivC.setVisibility(View.GONE);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
                holder.ivC.setVisibility(View.VISIBLE);
            }


            // -1 marks an item with no icon; both views are hidden so only the label shows.
            if (item.imageDrawableId == -1) {
                holder.iv.setVisibility(View.GONE);
                holder.ivC.setVisibility(View.GONE);
            } else {
                holder.iv.setImageResource(item.imageDrawableId);
                holder.ivC.setImageResource(item.imageDrawableId);
            }

            if(iconPadding != -1) {
                holder.iv.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                holder.ivC.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }

            holder.tv.setText(item.itemName);
            // The defaults are restored first, otherwise a row greyed for one item would stay grey
            // when reused for another.
            holder.tv.setTextColor(holder.defaultTextColors);
            ImageViewCompat.setImageTintList(holder.iv, holder.defaultIconTint);
            // An item without the subscriber flag whose name matches the free_call string,
            // ignoring case, is shown grey; only iv gets the grey tint, so with applyTint false
            // the visible ivC keeps its own colors.
            if (!item.isSubscriber && item.itemName.equalsIgnoreCase(getContext().getString(R.string.free_call))) {
                holder.tv.setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
                ImageViewCompat.setImageTintList(holder.iv,ColorStateList.valueOf(ContextCompat.getColor(getContext(), android.R.color.darker_gray)));
            }
            if (!item.isSubscriber && item.itemName.equalsIgnoreCase(getContext().getString(R.string.video_call))) {
                holder.tv.setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
                ImageViewCompat.setImageTintList(holder.iv,ColorStateList.valueOf(ContextCompat.getColor(getContext(), android.R.color.darker_gray)));
            }

        }
        return convertView;
    }

    /**
     * Per-row cache of the child views and their original colors, kept in the row's tag.
     */
    private class Holder {
        ImageView iv;
        ImageView ivC;
        TextView tv;
        View divider;
        ColorStateList defaultTextColors;
        ColorStateList defaultIconTint;
    }
}
