package com.revesoft.itelmobiledialer.imbackend.wsdto.models;

/**
 * Body of a concurrent ("live_location") message; JsonMessageBuilder serialises it with Gson.
 */
public class ConcurrentMessageBody {
}
