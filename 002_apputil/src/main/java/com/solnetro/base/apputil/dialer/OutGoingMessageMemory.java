/*
 * Holds a single process-wide instance, reached through getAccess. Its shouldAcceptMessageBag
 * check is synchronized on that instance and answers true for every bag.
 */
package com.solnetro.base.apputil.dialer;

import com.solnetro.base.apputil.utils.services.MessageBag;

import java.util.HashSet;

public class OutGoingMessageMemory {
    private final static OutGoingMessageMemory OUT_GOING_MESSAGE_MEMORY = new OutGoingMessageMemory();

    private final HashSet<String> messageBagIdHashSet = new HashSet<>();

    private OutGoingMessageMemory() {
    }

    public static OutGoingMessageMemory getAccess() {
        return OUT_GOING_MESSAGE_MEMORY;
    }

    public synchronized boolean shouldAcceptMessageBag(MessageBag data) {
        return true;
    }
}
