/*
 * Tests two chat helpers: a static hook that forwards chat window events to a listener bound to an
 * activity, and the rule that sets an image preview on a view. The first test builds a themed
 * activity and attaches a listener that records which overload was hit. It then dispatches, idles
 * the main looper so the posted delivery runs, frees the hook and checks that a second dispatch
 * adds nothing. The second test reuses one ImageView for two messages, so the second call also has
 * to overwrite the hidden state left by the first.
 */
package com.solnetro.base.other.helper_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.types.ChatWindowEvent;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.mime.MimeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatHelperTest {

    /** An event reaches the attached window on its UI thread; without one (after free) it is dropped. */
    @Test
    public void eventsReachTheAttachedWindowAndAreDroppedAfterFree() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() because an AppCompatActivity needs an AppCompat theme
        // when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        List<Object> received = new ArrayList<>();
        // Each overload records something different (a fixed string, the number, the message or
        // the action), so the list shows which overload a dispatch reached.
        ChatWindowEventHook.attachEventListener(new ChatWindowEventListener() {
            @Override
            public void onChatWindowEvent(ChatWindowEvent event) {
                received.add("event");
            }

            @Override
            public void onChatWindowEvent(ChatWindowEvent event, String number) {
                received.add(number);
            }

            @Override
            public void onChatWindowEvent(ChatWindowEvent event, Message message) {
                received.add(message);
            }

            @Override
            public void onChatWindowEvent(ChatWindowEvent event, int action) {
                received.add(action);
            }
        }, activity);
        // A null event with a String goes to the number overload; delivery is posted rather than
        // immediate, so the looper is idled before the check.
        ChatWindowEventHook.dispatchEvent(null, "8801711");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("8801711"), received);
        // After free the hook holds no listener, so the Message dispatch below must leave the list
        // with its single entry.
        ChatWindowEventHook.free();
        ChatWindowEventHook.dispatchEvent(null, new Message());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("8801711"), received);
    }

    /** A confide message hides its preview; a missing file keeps the bubble's placeholder. */
    @Test
    public void imagePreviewRules() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        // These use the util Message type, not the database entity imported above.
        com.solnetro.base.data.util.Message confide = new com.solnetro.base.data.util.Message();
        confide.isConfide = true;
        // With only the confide flag set (no file or mime type), the view is hidden and its
        // drawable cleared.
        Image.handleImagePreview(confide, view);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.getDrawable());

        com.solnetro.base.data.util.Message missing = new com.solnetro.base.data.util.Message();
        missing.filePathLocal = "/no/such/file.jpg";
        missing.mimeType = MimeType.Image;
        // The file does not exist, so the view is made visible again with the placeholder
        // drawable; the check compares the resource id the drawable was created from.
        Image.handleImagePreview(missing, view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble,
                shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
