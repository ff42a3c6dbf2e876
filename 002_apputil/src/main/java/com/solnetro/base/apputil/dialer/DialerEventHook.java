/*
 * Keeps one shared list of DialerListeners and calls each with every dispatched event and its
 * data, in the order they were added.
 */
package com.solnetro.base.apputil.dialer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each dispatched DialerEvent, on the caller's thread, to every registered DialerListener.
 */
public class DialerEventHook {
    private static final DialerEventHook INSTANCE = new DialerEventHook();

    /**
     * Copy-on-write, so dispatch loops over a snapshot and a listener may add or remove listeners
     * while an event is being delivered.
     */
    private final CopyOnWriteArrayList<DialerListener> listeners = new CopyOnWriteArrayList<>();

    private DialerEventHook() {
    }

    public static DialerEventHook getInstance() {
        return INSTANCE;
    }

    public void addListener(DialerListener dialerListener) {
        // A listener added twice is stored once and so gets each event once.
        listeners.addIfAbsent(dialerListener);
    }

    public void removeListener(DialerListener dialerListener) {
        listeners.remove(dialerListener);
    }

    public void dispatchEvent(DialerEvent dialerEvent, EventData eventData) {
        for (DialerListener listener : listeners) {
            listener.performOnEvent(dialerEvent, eventData);
        }
    }
}
