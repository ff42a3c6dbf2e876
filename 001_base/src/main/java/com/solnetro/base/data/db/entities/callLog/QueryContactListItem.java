/*
 * Holds one contact row as returned by a Room query and as read from JSON. ColumnInfo names tie
 * the fields to query columns and SerializedName names tie them to JSON keys, and the two names
 * often differ. The class has no Entity annotation, so it maps query results rather than owning a
 * table. Its getters and setters only read and write the public fields.
 */
package com.solnetro.base.data.db.entities.callLog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

public class QueryContactListItem {

    /**
     * The getter for this value is spelled getsubscribeNumber with a lower-case s, and callers
     * must use that exact name.
     */
    public void setSubscribeNumber(String num) {
        subscribeNumber = num;
    }

    public String getsubscribeNumber() {
        return subscribeNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
    /**
     * Without ColumnInfo, Room reads this from a column named number; it defaults to an empty
     * string.
     */
    public String number = "";
    @SerializedName("name")
    @Nullable

    public String name;
    /**
     * Read from the subscriber_number column. It has no SerializedName, so Gson uses the field
     * name subscribeNumber.
     */
    @ColumnInfo(name = "subscriber_number")
    public String subscribeNumber;

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @NonNull
    public String getLookupKey() {
        return lookupKey;
    }

    public void setLookupKey(@NonNull String lookupKey) {
        this.lookupKey = lookupKey;
    }

    @NonNull
    public String getContactId() {
        return contactId;
    }

    public void setContactId(@NonNull String contactId) {
        this.contactId = contactId;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    @NonNull
    public String getProcessedNumber() {
        return processedNumber;
    }

    public void setProcessedNumber(@NonNull String processedNumber) {
        this.processedNumber = processedNumber;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Nullable
    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(@Nullable String publicKey) {
        this.publicKey = publicKey;
    }

    @Nullable
    public String getSeed() {
        return seed;
    }

    public void setSeed(@Nullable String seed) {
        this.seed = seed;
    }

    @Nullable
    public String getDesignation() {
        return designation;
    }

    public void setDesignation(@Nullable String designation) {
        this.designation = designation;
    }

    @Nullable
    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(@Nullable String officeName) {
        this.officeName = officeName;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isSignedUp() {
        return isSignedUp;
    }

    public void setSignedUp(boolean signedUp) {
        isSignedUp = signedUp;
    }

    @Nullable
    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(@Nullable String profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Nullable
    public String getProfileHash() {
        return profileHash;
    }

    public void setProfileHash(@Nullable String profileHash) {
        this.profileHash = profileHash;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Nullable
    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(@Nullable String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Empty by default, like contactId and processedNumber, so these three fields start non-null.
     */
    @NonNull
    @ColumnInfo(name = "lookup_key")

    public String lookupKey = "";
    @NonNull
    @ColumnInfo(name = "contact_id")
    public String contactId = "";

    @ColumnInfo(name = "photo_uri")

    public String photoUri = null;

    /**
     * The JSON key actualPin and the column processed_number both fill this one field.
     */
    @SerializedName("actualPin")
    @NonNull
    @ColumnInfo(name = "processed_number")
    public String processedNumber = "";

    @NonNull
    @ColumnInfo(name = "is_favourite")
    public boolean isFavorite = false;

    @SerializedName("publicKey")
    @Nullable
    @ColumnInfo(name = "publicKey")
    public String publicKey;

    @SerializedName("seed")
    @Nullable
    @ColumnInfo(name = "seed")
    public String seed;

    @SerializedName("designation")
    @Nullable
    @ColumnInfo(name = "designation")
    public String designation = null;
    @SerializedName("officeName")
    @Nullable
    @ColumnInfo(name = "officeName")
    public String officeName = null;
    /**
     * A new instance counts as not deleted but as signed up, because isSignedUp defaults to true.
     */
    @SerializedName("isDeleted")
    @Nullable
    @ColumnInfo(name = "isDeleted")
    public boolean isDeleted = false;
    @SerializedName("isSignedUp")
    @Nullable
    @ColumnInfo(name = "isSignedUp")
    public boolean isSignedUp = true;
    @SerializedName("profilePicture")
    @Nullable
    @ColumnInfo(name = "profilePicture")

    public String profilePicture;

    /**
     * The JSON key profilePictureHash maps here, while the query column is named profileHash.
     */
    @SerializedName("profilePictureHash")
    @Nullable
    @ColumnInfo(name = "profileHash")
    public String profileHash;

    /**
     * The JSON key is Email with a capital E, and the column is email in lower case.
     */
    @SerializedName("Email")
    @Nullable
    @ColumnInfo(name = "email")
    public String email;

    /**
     * The JSON key is phone_number while the column is phoneNumber; the two spellings differ.
     */
    @SerializedName("phone_number")
    @Nullable
    @ColumnInfo(name = "phoneNumber")
    public String phoneNumber;

    /**
     * Has no SerializedName, so Gson reads it from JSON only under the key sortOrder.
     */
    @Nullable
    @ColumnInfo(name = "sortOrder")
    public String sortOrder;

    /**
     * The query column presencestate fills this int; from JSON, Gson would look for the key
     * onlineStatus.
     */
    @ColumnInfo(name = "presencestate")
    public int onlineStatus;

    /**
     * isBlocked and isHeader have no getters or setters, only these public fields, and both
     * default to false.
     */
    @ColumnInfo(name = "isBlocked")
    public boolean isBlocked;

    @ColumnInfo(name = "is_header")
    public boolean isHeader;


}
