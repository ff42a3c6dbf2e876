/*
 * Mutable bean for a present address split into thirteen text parts, each with a plain getter and
 * setter. Compared with PermanentAddress it adds cityCorporationOrMunicipality, unionOrWard and
 * wardForUnionPorishod, and drops villageOrRoad and mouzaOrMoholla. Copying one class into the
 * other therefore leaves some fields without a counterpart.
 */
package com.solnetro.base.data.model;

public class PresentAddress {
    /**
     * Every field defaults to an empty string, so parts that are never set read as "" instead of
     * null.
     */
    private String additionalVillageOrRoad = "";
    private String postalCode = "";
    private String division = "";
    private String cityCorporationOrMunicipality = "";
    private String rmo = "";
    private String upozila = "";
    private String homeOrHoldingNo = "";
    private String district = "";
    private String unionOrWard = "";
    private String additionalMouzaOrMoholla = "";
    private String region = "";
    private String wardForUnionPorishod = "";
    private String postOffice = "";

    public String getPostOffice() {
        return postOffice;
    }

    /**
     * No setter checks its argument; null or blank values are stored exactly as given.
     */
    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    /**
     * wardForUnionPorishod and unionOrWard are separate fields, and setting one never changes the
     * other.
     */
    public String getWardForUnionPorishod() {
        return wardForUnionPorishod;
    }

    public void setWardForUnionPorishod(String wardForUnionPorishod) {
        this.wardForUnionPorishod = wardForUnionPorishod;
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

    public String getUnionOrWard() {
        return unionOrWard;
    }

    public void setUnionOrWard(String unionOrWard) {
        this.unionOrWard = unionOrWard;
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

    public String getCityCorporationOrMunicipality() {
        return cityCorporationOrMunicipality;
    }

    public void setCityCorporationOrMunicipality(String cityCorporationOrMunicipality) {
        this.cityCorporationOrMunicipality = cityCorporationOrMunicipality;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAdditionalVillageOrRoad() {
        return additionalVillageOrRoad;
    }

    public void setAdditionalVillageOrRoad(String additionalVillageOrRoad) {
        this.additionalVillageOrRoad = additionalVillageOrRoad;
    }
}
