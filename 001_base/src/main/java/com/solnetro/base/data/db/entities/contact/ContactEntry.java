/*
 * Holds one directory entry made of strings and makes it Parcelable, so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the eight fields in the
 * same order, because parcels carry no field names.
 */
package com.solnetro.base.data.db.entities.contact;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
public class ContactEntry implements Parcelable{

    public String officerId = "";
    public String name = "";
    public String phoneNumber = "";
    public String designation = "";
    public String officeName = "";
    public String actualPin = "";
    public String profilePicture = "";
    public String profileHash = "";

    public ContactEntry() {

    }

    /**
     * Takes phoneNumber before name, unlike the field order, so callers must pass arguments in
     * this parameter order.
     */
    public ContactEntry(String officerId, String phoneNumber, String name, String designation, String officeName, String actualPin, String profilePicture, String profileHash) {
        this.officerId = officerId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.designation = designation;
        this.officeName = officeName;
        this.actualPin = actualPin;
        this.profilePicture = profilePicture;
        this.profileHash = profileHash;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts values into the wrong fields.
     */
    protected ContactEntry(Parcel in) {
        officerId = in.readString();
        name = in.readString();
        phoneNumber = in.readString();
        designation = in.readString();
        officeName = in.readString();
        actualPin = in.readString();
        profilePicture = in.readString();
        profileHash = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<ContactEntry> CREATOR = new Creator<ContactEntry>() {
        @Override
        public ContactEntry createFromParcel(Parcel in) {
            return new ContactEntry(in);
        }

        @Override
        public ContactEntry[] newArray(int size) {
            return new ContactEntry[size];
        }
    };

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(officerId);
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeString(designation);
        dest.writeString(officeName);
        dest.writeString(actualPin);
        dest.writeString(profilePicture);
        dest.writeString(profileHash);
    }
}
