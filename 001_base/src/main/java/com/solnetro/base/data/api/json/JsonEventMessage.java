package com.solnetro.base.data.api.json;

/**
 * Data of an "event" message. No reader here takes a field out of it; Gson writes and reads it
 * by class.
 */
public class JsonEventMessage extends JsonMessageData {
}
