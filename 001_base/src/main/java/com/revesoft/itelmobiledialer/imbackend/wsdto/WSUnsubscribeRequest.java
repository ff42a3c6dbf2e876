/*
 * A field-only holder with no logic; the caller sets callID and body before handing it to the
 * engine.
 */
package com.revesoft.itelmobiledialer.imbackend.wsdto;

import com.revesoft.itelmobiledialer.imbackend.wsdto.models.SubUnsubUsers;

/**
 * Unsubscribe request handed to the engine: the call ID that its answer carries back, and the
 * users.
 */
public class WSUnsubscribeRequest {
    public String callID;
    public SubUnsubUsers body;
}
