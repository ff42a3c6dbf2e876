/*
 * Checks which dialog DialogFactory.getDialogBuilder builds for the dialog type set on ViewConfig.
 * Base gives the Material layout. Amber gives a custom layout whose own title, message and button
 * views carry the texts and click handlers.
 */
package com.solnetro.base.apputil.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.revesoft.dialer.apputil.R;
import com.revesoft.itelmobiledialer.types.GuiType;
import com.solnetro.base.apputil.config.ViewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    /** Any type other than Amber gets the Material builder with its own theme overlay. */
    @Test
    public void otherTypesGetTheMaterialDialog() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The Material builder needs a MaterialComponents theme on the activity, so the theme is
        // set before setup creates it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        AppCompatActivity activity = controller.setup().get();
        // build() is called only for its effect on the dialog type the factory reads; the built
        // config itself is not kept.
        ViewConfig.newBuilder().withDialog(GuiType.Base).build();

        AlertDialog dialog = DialogFactory.getDialogBuilder(activity)
                .setMessage("Message").setPositiveButton("Yes", null).create();
        // show() is needed before findViewById can find the dialog's views.
        dialog.show();

        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The absence of a tvMessage view shows that the Amber layout was not used.
        assertNull(dialog.findViewById(R.id.tvMessage));
    }

    @Test
    public void amberDialogShowsTheAmberLayoutWithTextsAndButtons() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // A plain AppCompat theme is enough here, unlike the Material case.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        ViewConfig.newBuilder().withDialog(GuiType.Amber).build();
        List<Integer> clicks = new ArrayList<>();

        AlertDialog dialog = DialogFactory.getDialogBuilder(activity)
                .setTitle("Title").setMessage("Message")
                .setPositiveButton("Yes", (d, which) -> clicks.add(which))
                .setNegativeButton("No", (d, which) -> clicks.add(which))
                .create();
        dialog.show();

        assertEquals("Title", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        TextView positive = dialog.findViewById(R.id.vPositiveButton);
        assertEquals("Yes", positive.getText().toString());
        assertEquals("No", ((TextView) dialog.findViewById(R.id.vNegativeButton)).getText().toString());
        // No neutral button was set, so its view is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.vNeutralButton).getVisibility());
        positive.performClick();
        dialog.findViewById(R.id.vNegativeButton).performClick();
        // The Amber buttons hand which as 0 for positive and 1 for negative, not AlertDialog's
        // BUTTON_POSITIVE and BUTTON_NEGATIVE values.
        assertEquals(List.of(0, 1), clicks);
    }
}
