/*
 * Chooses which dialog builder the app's dialogs use, based on the configured dialog style. The
 * Amber style gets an XDialogBuilder already bound to the amber layout. Every other style gets a
 * MaterialAlertDialogBuilder with the app's material dialog theme. Both are returned as
 * AlertDialog.Builder, so callers write the same builder calls whichever style is active.
 */
package com.solnetro.base.apputil.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solnetro.base.apputil.config.ViewConfig;
import com.revesoft.dialer.apputil.R;

public class DialogFactory {

    private static AlertDialog.Builder getDialogBuilder(Context context, DialogType dialogType){
        switch (dialogType){
            case Amber:
                return new XDialogBuilder(context).setView(R.layout.amber_dialog_view);
            default:
                return new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogTheme);
        }
    }

    /**
     * Any configured value other than Amber falls through to the default material builder.
     */
    public static AlertDialog.Builder getDialogBuilder(Context context){
        switch (ViewConfig.getDialog()){
            case Amber:
                return getDialogBuilder(context, DialogType.Amber);
            case Default:
            default:
                return getDialogBuilder(context, DialogType.Default);
        }
    }


}
