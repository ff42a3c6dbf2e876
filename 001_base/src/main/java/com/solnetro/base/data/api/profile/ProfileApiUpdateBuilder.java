/*
 * Collects profile fields through chained setters, each of which stores its argument unchecked and
 * returns the same builder. String fields never set keep the "BRAND_NULL" marker, and dateOfBirth
 * stays 0, so an unset field can be told apart from an empty string. toString prints every field,
 * set or not.
 */
package com.solnetro.base.data.api.profile;

public class ProfileApiUpdateBuilder {

    /**
     * Fields are package-private, so other classes in this package can read them directly without
     * getters.
     */
    String fullName = "BRAND_NULL";
    String emailAddress = "BRAND_NULL";
    String primaryNumber = "BRAND_NULL";
    String nationality = "BRAND_NULL";
    String state = "BRAND_NULL";
    String gender = "BRAND_NULL";
    String address = "BRAND_NULL";
    String nationalOrPassportID = "BRAND_NULL";
    long dateOfBirth = 0;

    public ProfileApiUpdateBuilder setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public ProfileApiUpdateBuilder setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Writes primaryNumber; toString labels this same value mobileNumber.
     */
    public ProfileApiUpdateBuilder setMobileNumber(String mobileNumber) {
        this.primaryNumber = mobileNumber;
        return this;
    }

    /**
     * Takes a long and stores it as is; no unit or conversion is applied here.
     */
    public ProfileApiUpdateBuilder setDataOfBirth(long dataOfBirth) {
        this.dateOfBirth = dataOfBirth;
        return this;
    }

    public ProfileApiUpdateBuilder setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ProfileApiUpdateBuilder setNationality(String nationality) {
        this.nationality = nationality;
        return this;
    }

    public ProfileApiUpdateBuilder setState(String state) {
        this.state = state;
        return this;
    }

    public ProfileApiUpdateBuilder setAddress(String address) {
        this.address = address;
        return this;
    }

    public ProfileApiUpdateBuilder setNationalOrPassportID(String nationalOrPassportID) {
        this.nationalOrPassportID = nationalOrPassportID;
        return this;
    }

    /**
     * Prints fields in a different order from their declaration, with dateOfBirth unquoted since
     * it is a number.
     */
    @Override
    public String toString() {
        return "ProfileApiUpdateBuilder{" +
                "fullName='" + fullName + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", mobileNumber='" + primaryNumber + '\'' +
                ", nationality='" + nationality + '\'' +
                ", state='" + state + '\'' +
                ", address='" + address + '\'' +
                ", dateOfBirth=" + dateOfBirth +
                ", gender='" + gender + '\'' +
                ", nationalOrPassportID='" + nationalOrPassportID + '\'' +
                '}';
    }
}
