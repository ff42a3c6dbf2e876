package com.solnetro.base.data.api.json;

/**
 * Common type of the "message-data" payloads that JsonMessageParser.parse returns; callers cast
 * the result to the class that matches the message type.
 */
public class JsonMessageData {
}
