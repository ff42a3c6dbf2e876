/*
 * Holds one package record that Gson reads from JSON, with each annotated field bound to the exact
 * key in its SerializedName, plus two local fields that the payload does not describe. Values come
 * in through Gson reflection or the setters and go out through plain getters; no getter or setter
 * converts or checks a value, or links one field to another. Numeric fields use boxed types, so
 * any key missing from the payload leaves null, and getInt turns such a null into 0. toString
 * dumps every field as text.
 */
package com.solnetro.base.data.api.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one, and each field
 * starts at its initializer or at null until something sets it.
 */
public class PackageItem {
    /**
     * This field has no Expose or SerializedName annotation. A Gson built to require Expose skips
     * it, while a default Gson maps it under the key isOpen. Because it is public, it can be
     * changed directly or through setOpen, and both paths change the same flag.
     */
    public boolean isOpen = false;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("groupID")
    @Expose
    private Integer groupID;
    /**
     * Every numeric field here is boxed, so a payload without packageID leaves it null. Unboxing
     * the getter's result straight into an int would then throw NullPointerException, so pass it
     * through getInt when a number is required.
     */
    @SerializedName("packageID")
    @Expose
    private Integer packageID;
    @SerializedName("currencySymbol")
    @Expose
    private String currencySymbol;
    @SerializedName("packageType")
    @Expose
    private Integer packageType;
    @SerializedName("packageMins")
    @Expose
    private Integer packageMins;
    /**
     * deActivationDate and activationDate hold raw Long values with no conversion, so their unit
     * is whatever the payload sends.
     */
    @SerializedName("deActivationDate")
    @Expose
    private Long deActivationDate;
    @SerializedName("validityPeriod")
    @Expose
    private Integer validityPeriod;
    @SerializedName("packageValueInClientCurrency")
    @Expose
    private String packageValueInClientCurrency;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("destinationCodes")
    @Expose
    private String destinationCodes;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * The JSON key matched here is the literal text in the quotes, colon and trailing space
     * included, so a payload key spelled totalUser leaves this field null.
     */
    @SerializedName("Total user: ")
    @Expose
    private Integer totalUser;
    @SerializedName("totalPackageValue")
    @Expose
    private String totalPackageValue;
    @SerializedName("autoRenew")
    @Expose
    private Integer autoRenew;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("activationDate")
    @Expose
    private Long activationDate;
    @SerializedName("allowedNumberOfPhoneNumbers")
    @Expose
    private Integer allowedNumberOfPhoneNumbers;

    /**
     * Minute counts come in two shapes: unUsedMin as a number and availableMins as text. Only the
     * Integer can be used in arithmetic without parsing, and nothing here reconciles the two.
     */
    @SerializedName("unUsedMin")
    @Expose
    private Integer unUsedMin;
    @SerializedName("availableMins")
    @Expose
    private String availableMins;

    // sms fields
    @SerializedName("unUsedSMS")
    @Expose
    private Integer unUsedSMS;
    /**
     * availableSMS is text while unUsedSMS is an Integer, like the minute pair above.
     */
    @SerializedName("availableSMS")
    @Expose
    private String availableSMS;

    /**
     * packageValue, packageValueInClientCurrency, totalPackageValue and unUsedBalance are all
     * strings, so each amount stays exactly as the sender formatted it and must be parsed before
     * it is compared or summed.
     */
    @SerializedName("packageValue")
    @Expose
    private String packageValue;
    /**
     * deActivationTime and activationTime are separate Long fields beside the Date pair; no code
     * here derives one from the other.
     */
    @SerializedName("deActivationTime")
    @Expose
    private Long deActivationTime;
    @SerializedName("validity")
    @Expose
    private Integer validity;
    @SerializedName("activationTime")
    @Expose
    private Long activationTime;
    @SerializedName("unUsedBalance")
    @Expose
    private String unUsedBalance;

    /**
     * creditLeft is a string like the other money fields, and a missing key leaves it null rather
     * than empty.
     */
    @SerializedName("creditLeft")
    @Expose
    private String creditLeft;

    /**
     * This field is not annotated, so a Gson that requires Expose skips it, and a default Gson
     * maps it under its own name. Its initializer makes the getter return an empty string until
     * setValidityPeriodStr stores something else, which may be null.
     */
    private String validityPeriodStr = "";

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public Integer getPackageID() {
        return packageID;
    }

    public void setPackageID(Integer packageID) {
        this.packageID = packageID;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public Integer getPackageMins() {
        return packageMins;
    }

    public void setPackageMins(Integer packageMins) {
        this.packageMins = packageMins;
    }

    public Long getDeActivationDate() {
        return deActivationDate;
    }

    public void setDeActivationDate(Long deActivationDate) {
        this.deActivationDate = deActivationDate;
    }

    public Integer getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(Integer validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getPackageValueInClientCurrency() {
        return packageValueInClientCurrency;
    }

    public void setPackageValueInClientCurrency(String packageValueInClientCurrency) {
        this.packageValueInClientCurrency = packageValueInClientCurrency;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDestinationCodes() {
        return destinationCodes;
    }

    public void setDestinationCodes(String destinationCodes) {
        this.destinationCodes = destinationCodes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(Integer totalUser) {
        this.totalUser = totalUser;
    }

    public String getTotalPackageValue() {
        return totalPackageValue;
    }

    public void setTotalPackageValue(String totalPackageValue) {
        this.totalPackageValue = totalPackageValue;
    }

    public Integer getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(Integer autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Long getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Long activationDate) {
        this.activationDate = activationDate;
    }

    public Integer getAllowedNumberOfPhoneNumbers() {
        return allowedNumberOfPhoneNumbers;
    }

    public void setAllowedNumberOfPhoneNumbers(Integer allowedNumberOfPhoneNumbers) {
        this.allowedNumberOfPhoneNumbers = allowedNumberOfPhoneNumbers;
    }

    /**
     * This reads the public isOpen field, so a direct write to that field shows here at once.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public Integer getUnUsedMin() {
        return unUsedMin;
    }

    public void setUnUsedMin(Integer unUsedMin) {
        this.unUsedMin = unUsedMin;
    }

    public String getAvailableMins() {
        return availableMins;
    }

    public void setAvailableMins(String availableMins) {
        this.availableMins = availableMins;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public Long getDeActivationTime() {
        return deActivationTime;
    }

    public void setDeActivationTime(Long deActivationTime) {
        this.deActivationTime = deActivationTime;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    public Long getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(Long activationTime) {
        this.activationTime = activationTime;
    }

    public String getUnUsedBalance() {
        return unUsedBalance;
    }

    public void setUnUsedBalance(String unUsedBalance) {
        this.unUsedBalance = unUsedBalance;
    }

    public Integer getUnUsedSMS() {
        return unUsedSMS;
    }

    public void setUnUsedSMS(Integer unUsedSMS) {
        this.unUsedSMS = unUsedSMS;
    }

    public String getAvailableSMS() {
        return availableSMS;
    }

    public void setAvailableSMS(String availableSMS) {
        this.availableSMS = availableSMS;
    }

    public String getCreditLeft() {
        return creditLeft;
    }

    public void setCreditLeft(String creditLeft) {
        this.creditLeft = creditLeft;
    }

    /**
     * This reads no field of this object, so it works for any boxed count: getInt(null) returns 0
     * and getInt(5) returns 5. The result is still an Integer, but never null.
     */
    public Integer getInt(Integer integer) {
        return integer == null ? 0 : integer;
    }

    public String getValidityPeriodStr() {
        return validityPeriodStr;
    }

    public void setValidityPeriodStr(String validityPeriodStr) {
        this.validityPeriodStr = validityPeriodStr;
    }

    /**
     * Every field is listed, the Gson-bound ones and the local ones. String fields are wrapped in
     * single quotes and a null prints as the word null, so an absent string shows as 'null' and an
     * empty one as ''.
     */
    @Override
    public String toString() {
        return "PackageItem{" +
                "isOpen=" + isOpen +
                ", thumbnail='" + thumbnail + '\'' +
                ", groupID=" + groupID +
                ", packageID=" + packageID +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", packageType=" + packageType +
                ", packageMins=" + packageMins +
                ", deActivationDate=" + deActivationDate +
                ", validityPeriod=" + validityPeriod +
                ", packageValueInClientCurrency='" + packageValueInClientCurrency + '\'' +
                ", groupName='" + groupName + '\'' +
                ", destinationCodes='" + destinationCodes + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", totalUser=" + totalUser +
                ", totalPackageValue='" + totalPackageValue + '\'' +
                ", autoRenew=" + autoRenew +
                ", packageName='" + packageName + '\'' +
                ", activationDate=" + activationDate +
                ", allowedNumberOfPhoneNumbers=" + allowedNumberOfPhoneNumbers +
                ", unUsedMin=" + unUsedMin +
                ", availableMins='" + availableMins + '\'' +
                ", unUsedSMS=" + unUsedSMS +
                ", availableSMS='" + availableSMS + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", deActivationTime=" + deActivationTime +
                ", validity=" + validity +
                ", activationTime=" + activationTime +
                ", unUsedBalance='" + unUsedBalance + '\'' +
                ", creditLeft='" + creditLeft + '\'' +
                ", validityPeriodStr='" + validityPeriodStr + '\'' +
                '}';
    }
}
