/*
 * Holds only the server time of a WebSocket chat message.
 */
package com.revesoft.itelmobiledialer.imbackend.wsdto.models;

/**
 * A chat message as the WebSocket backend sends it; time is its server time in milliseconds.
 */
public class Message {
    public long time;
}
