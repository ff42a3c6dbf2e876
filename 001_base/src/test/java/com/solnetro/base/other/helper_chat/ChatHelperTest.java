package com.solnetro.base.other.helper_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.types.ChatWindowEvent;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.mime.MimeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatHelperTest {

    /**
     * Without an attached window (before attach, or after free) events are dropped. (An attached
     * AppCompatActivity can't be made here: appcompat's R classes come with an app build.)
     */
    @Test
    public void eventsWithoutAWindowAreDropped() {
        List<Object> received = new ArrayList<>();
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
        }, null);
        ChatWindowEventHook.dispatchEvent(null, "8801711");
        ChatWindowEventHook.free();
        ChatWindowEventHook.dispatchEvent(null, new Message());
        ShadowLooper.idleMainLooper();
        assertEquals(0, received.size());
    }

    /** A confide message hides its preview; a missing file keeps the bubble's placeholder. */
    @Test
    public void imagePreviewRules() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        com.solnetro.base.data.util.Message confide = new com.solnetro.base.data.util.Message();
        confide.isConfide = true;
        Image.handleImagePreview(confide, view);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.getDrawable());

        com.solnetro.base.data.util.Message missing = new com.solnetro.base.data.util.Message();
        missing.filePathLocal = "/no/such/file.jpg";
        missing.mimeType = MimeType.Image;
        Image.handleImagePreview(missing, view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(R.drawable.ic_fake_drawable_for_calculating_image_view_boundary_in_chat_bubble,
                shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
