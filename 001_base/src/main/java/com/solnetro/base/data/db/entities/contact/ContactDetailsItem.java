/*
 * Mutable holder of a contact's numbers, presence, favourite, subscriber and blocked flags. Only
 * presencenote starts empty; phoneNumber and processedNumber start null.
 */
package com.solnetro.base.data.db.entities.contact;

@SuppressWarnings("ALL")
public class ContactDetailsItem {

    public String phoneNumber, processedNumber, presencenote = "";

    public int presencestate = 4;

    public long last_online_time = 0;

    public boolean isfavourite = false;

    public boolean isSubscriber = false, isBlocked = false;

    public String name;

    public String contactNumber;

    public String contactPhoto;
}
