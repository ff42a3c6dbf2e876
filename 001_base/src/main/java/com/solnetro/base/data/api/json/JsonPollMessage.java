package com.solnetro.base.data.api.json;

/**
 * Data of a "poll-message". No reader here takes a field out of it; the votes on it travel as
 * JsonPollVoteMessage.
 */
public class JsonPollMessage extends JsonMessageData {
}
