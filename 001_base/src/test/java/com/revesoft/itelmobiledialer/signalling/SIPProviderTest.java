/*
 * Checks that querying group info raises the RequestToFetchGroupInfo dialer event carrying the
 * group id. A test listener registers on the shared DialerEventHook singleton and records each
 * event with its group id. It is removed after the call so later tests on the same hook don't
 * reach it.
 */
package com.revesoft.itelmobiledialer.signalling;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.apputil.dialer.DialerEvent;
import com.solnetro.base.apputil.dialer.DialerEventHook;
import com.solnetro.base.apputil.dialer.DialerListener;
import com.solnetro.base.apputil.dialer.EventData;
import com.solnetro.base.apputil.eventlistener.GroupInfoFetchRequestData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SIPProviderTest {

    @Test
    public void queryGroupInfoAsksTheEngineForTheGroupThroughTheDialerEvent() {
        List<String> asked = new ArrayList<>();
        DialerListener engine = new DialerListener() {
            @Override
            public void registerDialerListener() {
                DialerEventHook.getInstance().addListener(this);
            }

            @Override
            public boolean performOnEvent(DialerEvent dialerEvent, EventData eventData) {
                // The cast expects every event reaching this listener during the call to carry
                // GroupInfoFetchRequestData; any other event data would throw ClassCastException.
                asked.add(dialerEvent + ":" + ((GroupInfoFetchRequestData) eventData).getGroupId());
                return true;
            }
        };
        engine.registerDialerListener();

        new SIPProvider().queryGroupInfo("group-42", SIPProvider.getProvisioningInfo().e2eSupport);
        // Removed before the assertion, so a failing assert can't leave the listener on the
        // singleton hook.
        DialerEventHook.getInstance().removeListener(engine);

        // A single entry shows the event is raised exactly once, recorded as the event's text, a
        // colon and the group id.
        assertEquals(List.of("RequestToFetchGroupInfo:group-42"), asked);
    }
}
