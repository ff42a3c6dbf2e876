/*
 * Builds dialogs from a caller-supplied layout while keeping the AlertDialog.Builder API, so code
 * written for the stock builder can use it. The title, message and button setters only record
 * values in fields. create then inflates the layout given to setView and copies those values into
 * the views with ids tvTitle, tvMessage, vPositiveButton, vNegativeButton and vNeutralButton.
 * Calling setAdapter or either setItems switches create to the stock builder. Set every value
 * before create, because later setter calls do not reach a dialog that is already built.
 */
package com.solnetro.base.apputil.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.revesoft.dialer.apputil.R;

public class XDialogBuilder extends AlertDialog.Builder {
    /**
     * Kept so create can build a fresh dialog and inflate the layout with this context.
     */
    private Context context;
    /**
     * Resolves string resource ids when each setter is called, so an unknown id throws from the
     * setter rather than from create.
     */
    private final Resources resources;
    /**
     * These stay null until set. create hides the title and message views whose value is still
     * null, but button views receive their text as is.
     */
    private String message, title, positiveButtonText, negativeButtonText, neutralButtonText;
    /**
     * A null listener hides its button in create, even when button text was set.
     */
    private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener, neutralButtonClickListener;
    /**
     * Once true, create returns the base builder's dialog and the custom layout is not used.
     */
    private boolean hasCustomAdapter=false;
    /**
     * Zero means no layout has been set. create inflates this id on the layout path, so setView
     * must be called before create unless a list was set.
     */
    @LayoutRes private int layout=0;

    XDialogBuilder(@NonNull Context context){
        super(context);
        this.context = context;
        this.resources = context.getResources();
    }

    XDialogBuilder(@NonNull Context context,int themeResId){
        super(context, themeResId);
        this.context = context;
        this.resources = context.getResources();
    }

    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        this.message = resources.getString(messageId);
        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(@Nullable CharSequence message) {
        this.message = message.toString();
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(int titleId) {
        this.title = resources.getString(titleId);
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(@Nullable CharSequence title) {
        this.title = title.toString();
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = resources.getString(textId);
        this.positiveButtonClickListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // The text must be non-null, since it is converted with toString immediately.
        this.positiveButtonText = text.toString();
        this.positiveButtonClickListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeButtonText = resources.getString(textId);
        this.negativeButtonClickListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeButtonText = text.toString();
        this.negativeButtonClickListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        this.neutralButtonText = resources.getString(textId);
        this.neutralButtonClickListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.neutralButtonText = text.toString();
        this.neutralButtonClickListener = listener;
        return this;
    }

    /**
     * Replaces the base setView(int) without passing the id on: the id is only stored, and create
     * inflates it.
     */
    public AlertDialog.Builder setView(@LayoutRes int layoutResId){
        this.layout = layoutResId;
        return this;
    }

    @Override
    public AlertDialog.Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        // Both the flag and the base builder's adapter are set, because create hands the whole job
        // to the base builder whenever this flag is on.
        hasCustomAdapter=true;
        super.setAdapter(adapter, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        hasCustomAdapter=true;
        return super.setItems(items, listener);
    }

    @Override
    public AlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        hasCustomAdapter=true;
        return super.setItems(itemsId, listener);
    }

    @NonNull
    @Override
    public AlertDialog create() {
        if(hasCustomAdapter) return super.create();

        // A new plain builder created with only the context makes an empty dialog. Its look comes
        // from the inflated layout and the window background set below.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();

        // Passing null as the parent means the layout root's own layout parameters are not
        // applied.
        View dialogView = LayoutInflater.from(context).inflate(layout,null);
        Window window = dialog.getWindow();
        if(window!=null){
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            // The window gets a transparent background inset by 50 pixels on every side, so only
            // the layout's own background shows, with a margin around it.
            int inset = 50;
            InsetDrawable drawable = new InsetDrawable(back, inset);
            window.setBackgroundDrawable(drawable);
        }

        dialog.setView(dialogView);


        // Each lookup tolerates a missing id, so a layout may leave out any of these five views.
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        if(tvTitle!=null){
            if(title!=null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        if(tvMessage!=null){
            if(message!=null) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
        }

        // button indexes passed to listeners: positive 0, negative 1, neutral 2
        View vPositiveButton = dialogView.findViewById(R.id.vPositiveButton);
        // A button is shown only when a listener was given; text alone leaves it hidden. A button
        // view that is not a TextView gets no text.
        if(vPositiveButton!=null) {
            if(vPositiveButton instanceof TextView){
                ((TextView) vPositiveButton).setText(positiveButtonText);
            }
            if(positiveButtonClickListener!=null) {
                vPositiveButton.setVisibility(View.VISIBLE);
                // The click only calls the listener and never dismisses the dialog, so a listener
                // must dismiss it if needed. The stock DialogInterface.BUTTON_* values are
                // negative, so listeners that compare against them will not match these indexes.
                vPositiveButton.setOnClickListener(view -> positiveButtonClickListener.onClick(dialog, 0));

            } else {
                vPositiveButton.setVisibility(View.GONE);
            }
        }
        View vNegativeButton = dialogView.findViewById(R.id.vNegativeButton);
        if(vNegativeButton!=null) {
            if(vNegativeButton instanceof TextView){
                ((TextView) vNegativeButton).setText(negativeButtonText);
            }
            if(negativeButtonClickListener!=null) {
                vNegativeButton.setVisibility(View.VISIBLE);
                vNegativeButton.setOnClickListener(view -> negativeButtonClickListener.onClick(dialog, 1));

            } else {
                vNegativeButton.setVisibility(View.GONE);
            }
        }
        View vNeutralButton = dialogView.findViewById(R.id.vNeutralButton);
        if(vNeutralButton!=null) {
            if(vNeutralButton instanceof TextView){
                ((TextView) vNeutralButton).setText(neutralButtonText);
            }
            if(neutralButtonClickListener!=null) {
                vNeutralButton.setVisibility(View.VISIBLE);
                vNeutralButton.setOnClickListener(view -> neutralButtonClickListener.onClick(dialog, 2));

            } else {
                vNeutralButton.setVisibility(View.GONE);
            }
        }

        return dialog;
    }
}
