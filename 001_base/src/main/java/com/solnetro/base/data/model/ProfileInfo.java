/*
 * Read-only view of a user's profile: it exposes only getters, and nothing in the class assigns
 * the fields. Most getters return the raw field. A few convert it: date of birth and state are
 * parsed to numbers with fallbacks, gender codes become words, picture hashes become text, and an
 * empty national or passport ID becomes an empty string.
 */
package com.solnetro.base.data.model;

import com.solnetro.base.apputil.Util;

public class ProfileInfo {

    /**
     * Boxed, so getStatus returns null when no status is set.
     */
    private Integer status;
    private String name;
    private String phone;
    private String mobileNumber;
    private String dateOfBirth;
    private String emailID;
    private String secondaryNumber;
    private String nidPictureName;
    private Long nidPictureHash;
    private String profilePictureName;
    private Long profilePictureHash;

    private String address;
    private String city;
    private String state;
    private String postalCode;
    private String nationality;
    private String company;
    private String designation;
    private String gender;
    private String billingAddress;
    private String primaryNumber;

    private String divisionID;
    private String nationalOrPassportID;
    private String districtID;
    private String thanaID;

    public String getAddress() {
        return address;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Parses the text as a long; null or non-numeric text, e.g. "abc", yields 0.
     */
    public long getDateOfBirthLong() {
        try {
            return Long.parseLong(dateOfBirth);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getDesignation() {
        return designation;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public String getEmailID() {
        return emailID;
    }

    /**
     * Code "1" gives "Male" and "2" gives "Female"; any other number, e.g. "3", or null or
     * non-numeric text gives an empty string.
     */
    public String getGender() {
        try {
            int val = Integer.parseInt(gender);
            if (val == 1)
                return "Male";
            else if (val == 2)
                return "Female";

        } catch (NumberFormatException e) {
            return "";
        }

        return "";
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    /**
     * An ID that Util.isEmptyString reports as empty becomes ""; any other value is returned
     * unchanged.
     */
    public String getNationalOrPassportID() {
        if (Util.isEmptyString(nationalOrPassportID))
            return "";
        else
            return nationalOrPassportID;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * String.valueOf takes the Object overload for a Long, so a null hash becomes the text "null"
     * and 42 becomes "42".
     */
    public String getNidPictureHash() {
        return String.valueOf(nidPictureHash);
    }

    public String getNidPictureName() {
        return nidPictureName;
    }

    /**
     * The phone string is returned typed as Object, so callers need a cast or toString.
     */
    public Object getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrimaryNumber() {
        return primaryNumber;
    }

    public String getProfilePictureHash() {
        return String.valueOf(profilePictureHash);
    }

    public String getProfilePictureName() {
        return profilePictureName;
    }

    public String getSecondaryNumber() {
        return secondaryNumber;
    }

    public String getState() {
        return state;
    }

    /**
     * Parses state as an int, e.g. "7" gives 7; null or non-numeric text yields -1.
     */
    public int getStateInt() {
        try {
            return Integer.parseInt(state);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public Integer getStatus() {
        return status;
    }

    public Object getThanaID() {
        return thanaID;
    }
}
