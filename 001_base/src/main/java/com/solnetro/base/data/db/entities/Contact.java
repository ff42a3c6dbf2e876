/*
 * Models one row of the contacts table, keyed by processed_number, and the same object also maps
 * to JSON through Gson and can be parcelled between Android components. Instances come either from
 * the no-argument constructor plus direct field writes, or from the nested Builder, whose values
 * are copied in by the private constructor. sanity normalizes a contact in place. writeToParcel
 * and the Parcel constructor must keep the same field order, or parcelling will not round-trip.
 */
package com.solnetro.base.data.db.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.revesoft.itelmobiledialer.config.NatureTypeConfig;
import com.revesoft.itelmobiledialer.types.DialerType;

// Represents a row in contact table
@Entity(
        tableName = "contacts",
        indices = {
                @Index("processed_number"),
                @Index("number"),
                @Index("phoneNumber"),
                @Index("lookup_key"),
                @Index("profilePicture"),
                @Index({"number", "processed_number"})
        }
)
public class Contact implements Parcelable{

    // It starts as an empty string, and sanity overwrites it with processedNumber.
    @NonNull
    public String number = "";

    @SerializedName("name")
    @Nullable
    public String name;

    @NonNull
    @ColumnInfo(name = "lookup_key")
    public String lookupKey = "";

    @NonNull
    @ColumnInfo(name = "contact_id")
    public String contactId= "";

    @ColumnInfo(name = "photo_uri")
    public String photoUri = null;

    // This is the primary key, so contacts with equal processed numbers share one row. In JSON the
    // value arrives under the key actualPin.
    @SerializedName("actualPin")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "processed_number")
    public String processedNumber = "";

    @NonNull
    @ColumnInfo(name = "is_favourite")
    public boolean isFavorite = false;

    @SerializedName("publicKey")
    @ColumnInfo(name = "publicKey")
    @Nullable
    public String publicKey;

    @SerializedName("seed")
    @ColumnInfo(name = "seed")
    @Nullable
    public String seed;

    @SerializedName("designation")
    @ColumnInfo(name = "designation")
    @Nullable
    public String designation = null;

    @SerializedName("officeName")
    @ColumnInfo(name = "officeName")
    @Nullable
    public String officeName = null;

    // Being a primitive, it holds true or false despite @Nullable, and it defaults to false.
    @SerializedName("isDeleted")
    @ColumnInfo(name = "isDeleted")
    @Nullable
    public boolean isDeleted = false;

    // Stored as an int, so any value set here is kept as given through the database and the
    // parcel.
    @SerializedName("isSignedUp")
    @ColumnInfo(name = "isSignedUp")
    @Nullable
    public int isSignedUp = 0;

    @SerializedName("profilePicture")
    @ColumnInfo(name = "profilePicture")
    @Nullable
    public String profilePicture;

    @SerializedName("profilePictureHash")
    @ColumnInfo(name = "profileHash")
    @Nullable
    public String profileHash;

    @SerializedName("Email")
    @ColumnInfo(name = "email")
    @Nullable
    public String email;

    @SerializedName("phone_number")
    @ColumnInfo(name = "phoneNumber")
    @Nullable
    public String phoneNumber;

    @ColumnInfo(name = "sortOrder")
    @Nullable
    public String sortOrder;

    // Neither the Builder nor the parcel carries this field, so a built or unparcelled Contact has
    // it false.
    @ColumnInfo(name = "isBlocked")
    public boolean isBlocked = false;

    // Leaves every field at its declared default: empty strings for the @NonNull keys, and null,
    // false or 0 for the rest.
    public Contact() {
    }

    //region Builder
    private Contact(Builder builder) {
        // Copies the Builder's values, but publicKey, seed and isBlocked are not among them and
        // stay null, null and false.
        this.number = builder.number;
        this.name = builder.name;
        this.lookupKey = builder.lookupKey;
        this.contactId = builder.contactId;
        this.photoUri = builder.photoUri;
        this.processedNumber = builder.precessedNumber;
        this.isFavorite = builder.isFavorite;
        this.designation = builder.designation;
        this.officeName = builder.officeName;
        this.isDeleted = builder.isDeleted;
        this.isSignedUp = builder.isSignedUp;
        this.profilePicture = builder.profilePicture;
        this.profileHash = builder.profileHash;
        this.email = builder.email;
        this.phoneNumber = builder.phoneNumber;
        this.sortOrder = builder.sortOrder;
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    // Set-style and with-style methods write the same fields; for example, setName and withName
    // both assign name, so whichever runs last wins.
    public static class Builder {
        private String number = "";
        /**
         * Starts empty, so a built contact with no name gets "", whereas new Contact() leaves name
         * null.
         */
        private String name = "";
        private String lookupKey = "";
        private String contactId = "";
        private String photoUri = null;
        private String precessedNumber = "";
        boolean isFavorite = false;
        private String designation;
        private String officeName;
        private boolean isDeleted;
        private int isSignedUp = 0;
        private String profilePicture;
        private String profileHash;
        private String email;
        private String phoneNumber;
        private String sortOrder;

        private Builder() {
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLookUpKey(String lookUpKey) {
            this.lookupKey = lookUpKey;
            return this;
        }

        public Builder setContact_id(String contact_id) {
            this.contactId = contact_id;
            return this;
        }

        public Builder setPhotoUri(String photoUri) {
            this.photoUri = photoUri;
            return this;
        }

        public Builder setProcessedNumber(String processedNumber) {
            this.precessedNumber = processedNumber;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setFavorite(boolean favorite) {
            isFavorite = favorite;
            return this;
        }

        public Builder setProfileHash(String profileHash) {
            this.profileHash = profileHash;
            return this;
        }

        public Builder setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        /**
         * Each call makes a new Contact from the current values, so one Builder can produce
         * several contacts.
         */
        public Contact build() {
            return new Contact(this);
        }

        public Builder withNumber(String val) {
            number = val;
            return this;
        }

        public Builder withName(String val) {
            name = val;
            return this;
        }

        public Builder withLookupKey(String val) {
            lookupKey = val;
            return this;
        }

        public Builder withContactId(String val) {
            contactId = val;
            return this;
        }

        public Builder withPhotoUri(String val) {
            photoUri = val;
            return this;
        }

        public Builder withPrecessedNumber(String val) {
            precessedNumber = val;
            return this;
        }

        public Builder withIsFavorite(boolean val) {
            isFavorite = val;
            return this;
        }

        public Builder withDesignation(String val) {
            designation = val;
            return this;
        }

        public Builder withOfficeName(String val) {
            officeName = val;
            return this;
        }

        public Builder withIsDeleted(boolean val) {
            isDeleted = val;
            return this;
        }

        public Builder withIsSignedUp(int val) {
            isSignedUp = val;
            return this;
        }

        public Builder withProfilePicture(String val) {
            profilePicture = val;
            return this;
        }

        public Builder withEmail(String val) {
            email = val;
            return this;
        }

        public Builder withSortOrder(String val) {
            sortOrder = val;
            return this;
        }
    }
    //endregion

    protected Contact(Parcel in) {
        // Reads must match writeToParcel field for field and type for type. Booleans come back
        // from one byte, where any nonzero value means true.
        number = in.readString();
        name = in.readString();
        lookupKey = in.readString();
        contactId = in.readString();
        photoUri = in.readString();
        processedNumber = in.readString();
        isFavorite = in.readByte() != 0;
        publicKey = in.readString();
        seed = in.readString();
        designation = in.readString();
        officeName = in.readString();
        isDeleted = in.readByte() != 0;
        isSignedUp = in.readInt();
        profilePicture = in.readString();
        profileHash = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        sortOrder = in.readString();
    }

    // Normalizes in place. It forces number to processedNumber, turns the literal text "null" in
    // six optional strings into empty strings, sets contactId and lookupKey from processedNumber
    // under the Pbx dialer type, and makes a missing name empty.
    public void sanity()
    {
        this.number = this.processedNumber;

        // Only the four-letter text "null" is replaced: designation "null" becomes "", while a
        // real null designation stays null.
        if("null".equals(this.designation))
            this.designation = "";
        if("null".equals(this.officeName))
            this.officeName = "";
        if("null".equals(this.profilePicture))
            this.profilePicture = "";
        if("null".equals(this.profileHash))
            this.profileHash = "";
        if("null".equals(this.phoneNumber))
            this.phoneNumber = "";
        if("null".equals(this.email))
            this.email = "";

        // The dialer type is read on each call, so the same contact can get different contactId
        // and lookupKey depending on the configuration at that moment.
        if (NatureTypeConfig.getDialerType() == DialerType.Pbx) {
            this.contactId = this.processedNumber;
            this.lookupKey = this.processedNumber;
        }

        // TextUtils.isEmpty treats null and "" alike, so name is non-null after this line.
        if(TextUtils.isEmpty(this.name))
            this.name = "";
    }

    @Override
    public String toString() {
        // publicKey, seed and isBlocked are not included in this text.
        final StringBuilder sb = new StringBuilder("Contact{");
        sb.append(", number='").append(number).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", lookupKey='").append(lookupKey).append('\'');
        sb.append(", contactId='").append(contactId).append('\'');
        sb.append(", photoUri='").append(photoUri).append('\'');
        sb.append(", processedNumber='").append(processedNumber).append('\'');
        sb.append(", isFavorite=").append(isFavorite);
        sb.append(", designation='").append(designation).append('\'');
        sb.append(", officeName='").append(officeName).append('\'');
        sb.append(", isDeleted=").append(isDeleted);
        sb.append(", isSignedUp=").append(isSignedUp);
        sb.append(", profilePicture='").append(profilePicture).append('\'');
        sb.append(", profileHash='").append(profileHash).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", phoneNumber='").append(phoneNumber).append('\'');
        sb.append(", sortOrder='").append(sortOrder).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout that the Parcel constructor reads back, so a
        // new field must go at the same position in both.
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(lookupKey);
        dest.writeString(contactId);
        dest.writeString(photoUri);
        dest.writeString(processedNumber);
        // Booleans are packed into a single byte as 1 or 0.
        dest.writeByte((byte)(isFavorite ? 1 : 0));
        dest.writeString(publicKey);
        dest.writeString(seed);
        dest.writeString(designation);
        dest.writeString(officeName);
        dest.writeByte((byte)(isDeleted ? 1 : 0));
        dest.writeInt(isSignedUp);
        dest.writeString(profilePicture);
        dest.writeString(profileHash);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(sortOrder);
    }

    // Parcelable uses this to rebuild a Contact from a Parcel, and newArray returns an array
    // filled with null.
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
