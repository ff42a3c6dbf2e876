/*
 * Checks the today and yesterday headers relative to now, and the two duration formats.
 * TimeFormat.formatDuration gives mm:ss or hh:mm:ss, while getDurationTime names its units and
 * drops those not needed.
 */
package com.solnetro.base.apputil.utils.date_time;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.revesoft.dialer.apputil.R;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.chat.media.ChatMediaUtil;
import com.solnetro.base.apputil.utils.TimeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void dateHeadersAndDurationsForChatCallsAndVoiceMail() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        long now = System.currentTimeMillis();
        assertEquals(app.getString(R.string.today), TimeUtil.getDateHeader(now));
        assertEquals(app.getString(R.string.yesterday), TimeUtil.getDateHeader(now - 24 * 60 * 60 * 1000L));
        assertEquals("01:05", TimeFormat.formatDuration(65_000));
        // A missing file gives the placeholder, not an exception.
        assertEquals("--:--", ChatMediaUtil.getAudioFileDuration(app.getFilesDir() + "/missing.m4a"));
    }

    @Test
    public void durationsAtTheMinuteAndHourMarks() {
        // 59 999 ms shows as 59s: the part below a second is dropped, not rounded.
        assertEquals("59s", TimeUtil.getDurationTime(59_999).toString());
        assertEquals("01m:00s", TimeUtil.getDurationTime(60_000).toString());
        assertEquals("59m:59s", TimeUtil.getDurationTime(3_599_000).toString());
        // A zero minute count is left out even between hours and seconds, giving 1h:00s rather
        // than 1h:00m:00s.
        assertEquals("1h:00s", TimeUtil.getDurationTime(3_600_000).toString());
        assertEquals("1h:02m:05s", TimeUtil.getDurationTime(3_725_000).toString());
        assertEquals("01:00:00", TimeFormat.formatDuration(3_600_000));
    }
}
