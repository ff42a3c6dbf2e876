/*
 * Kinds of event that a DialerListener can receive through DialerEventHook.dispatchEvent.
 */
package com.solnetro.base.apputil.dialer;

/**
 * Events sent through DialerEventHook to the dialer's listeners.
 */
public enum DialerEvent {
    RequestToFetchGroupInfo,
    SubscriberMessageSendEvent,
    UnSubscriberMessageSendEvent
}
