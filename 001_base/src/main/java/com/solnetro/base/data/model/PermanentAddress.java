/*
 * Mutable bean for a permanent address split into twelve text parts, each with a plain getter and
 * setter. Unlike PresentAddress it has villageOrRoad and mouzaOrMoholla, but no city corporation,
 * union or ward fields. No method reads another field or validates its input.
 */
package com.solnetro.base.data.model;

public class PermanentAddress {
    /**
     * Every field starts as an empty string, so a fresh instance returns "" from each getter
     * rather than null.
     */
    private String additionalMouzaOrMoholla = "";
    private String postalCode = "";
    private String district = "";
    private String homeOrHoldingNo = "";
    private String upozila = "";
    private String rmo = "";
    private String division = "";
    private String additionalVillageOrRoad = "";
    private String mouzaOrMoholla = "";
    private String villageOrRoad = "";
    private String region = "";
    private String postOffice = "";

    public String getPostOffice() {
        return postOffice;
    }

    /**
     * Setters store the argument as given; passing null replaces the empty default, and the
     * matching getter then returns null.
     */
    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAdditionalMouzaOrMoholla() {
        return additionalMouzaOrMoholla;
    }

    public void setAdditionalMouzaOrMoholla(String additionalMouzaOrMoholla) {
        this.additionalMouzaOrMoholla = additionalMouzaOrMoholla;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * The postal code is kept as text, so leading zeros and any non-digit characters are
     * preserved.
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getHomeOrHoldingNo() {
        return homeOrHoldingNo;
    }

    public void setHomeOrHoldingNo(String homeOrHoldingNo) {
        this.homeOrHoldingNo = homeOrHoldingNo;
    }

    public String getUpozila() {
        return upozila;
    }

    public void setUpozila(String upozila) {
        this.upozila = upozila;
    }

    public String getRmo() {
        return rmo;
    }

    public void setRmo(String rmo) {
        this.rmo = rmo;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getAdditionalVillageOrRoad() {
        return additionalVillageOrRoad;
    }

    public void setAdditionalVillageOrRoad(String additionalVillageOrRoad) {
        this.additionalVillageOrRoad = additionalVillageOrRoad;
    }

    public String getMouzaOrMoholla() {
        return mouzaOrMoholla;
    }

    public void setMouzaOrMoholla(String mouzaOrMoholla) {
        this.mouzaOrMoholla = mouzaOrMoholla;
    }

    public String getVillageOrRoad() {
        return villageOrRoad;
    }

    public void setVillageOrRoad(String villageOrRoad) {
        this.villageOrRoad = villageOrRoad;
    }
}
