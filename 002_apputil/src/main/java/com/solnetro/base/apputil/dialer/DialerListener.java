/*
 * Contract for handlers that register for dialer events and react to each event with its data.
 */
package com.solnetro.base.apputil.dialer;

public interface DialerListener {

    void registerDialerListener();

    boolean performOnEvent(DialerEvent dialerEvent, EventData eventData);
}
