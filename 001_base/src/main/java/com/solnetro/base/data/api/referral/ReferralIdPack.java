/*
 * Carries the referral data for one sharing medium or several. The media ids 2 to 6 select the
 * email, Twitter, Facebook, LinkedIn and SMS slots. The refer URL task fills the media id, the
 * billing referral id and the generated short link for one entry each. The setters keyed by media
 * id fill the per-medium slots, and they differ in how they treat unknown ids.
 */
package com.solnetro.base.data.api.referral;

/**
 * Tagging structure for referral Ids
 */
public class ReferralIdPack {
    /**
     * Per-medium referral ids, written only through setReferralId.
     */
    private String emailReferralId;
    private String twitterReferralId;
    private String facebookReferralId;
    private String linkedInReferralId;
    private String smsReferralId;

    /**
     * Per-medium URLs, written only through setUrl.
     */
    private String emailUrl;
    private String twitterUrl;
    private String facebookUrl;
    private String linkedInUrl;
    private String smsUrl;
    private String mediaId;
    /**
     * Holds the referral code taken from the billing URL's file name, not the full URL, when it is
     * set by ReferralAPIOld.
     */
    private String billingReferURL;
    /**
     * Null when short link generation failed.
     */
    private String branchReferURL;

    private String shareMessage;
    public void setMediaId(String id) {
        this.mediaId = id;
    }
    public String getMediaId() {
        return this.mediaId;
    }

    public void setBillingReferURL(String url) {
        this.billingReferURL = url;
    }
    public void setShareMessage(String messasge) {
        this.shareMessage = messasge;
    }


    public String getBillingReferURL() {
        return billingReferURL;
    }
    public void setBranchReferURL(String url) {
        this.branchReferURL = url;
    }

    public String getBranchReferURL() {
        return branchReferURL;
    }


    public String getShareMessage() {
        return shareMessage;
    }

    /**
     * String media ids outside "2" to "6" are ignored and leave every slot unchanged.
     */
    public void setReferralId(String medidID, String referralId) {
        switch (medidID) {
            case "2":
                this.emailReferralId = referralId;
                break;
            case "3":
                this.twitterReferralId = referralId;
                break;
            case "4":
                this.facebookReferralId = referralId;
                break;
            case "5":
                this.linkedInReferralId = referralId;
                break;
            case "6":
                this.smsReferralId = referralId;
                break;
        }
    }
    /**
     * Unlike the String overload, any id other than 2 to 5 (for example 1 or -1) lands in the SMS
     * slot.
     */
    public void setReferralId(int mediaID, String referralId) {
        switch (mediaID) {
            case 2:
                this.emailReferralId = referralId;
                break;
            case 3:
                this.twitterReferralId = referralId;
                break;
            case 4:
                this.facebookReferralId = referralId;
                break;
            case 5:
                this.linkedInReferralId = referralId;
                break;
            default:
                this.smsReferralId = referralId;
                break;
        }
    }

    /**
     * "6" and any unrecognised string both go to the SMS slot. A null mediaID throws
     * NullPointerException from the switch.
     */
    public void setUrl(String mediaID, String url) {

        switch (mediaID) {
            case "2":
                this.emailUrl = url;
                break;
            case "3":
                this.twitterUrl = url;
                break;
            case "4":
                this.facebookUrl = url;
                break;
            case "5":
                this.linkedInUrl = url;
                break;
            case "6":
            default:
                this.smsUrl = url;
                break;
        }
    }
    /**
     * Matches the String overload: ids other than 2 to 5 fill the SMS slot.
     */
    public void setUrl(int mediaID, String url) {

        switch (mediaID) {
            case 2:
                this.emailUrl = url;
                break;
            case 3:
                this.twitterUrl = url;
                break;
            case 4:
                this.facebookUrl = url;
                break;
            case 5:
                this.linkedInUrl = url;
                break;
            default:
                this.smsUrl = url;
                break;
        }
    }

    public String getEmailReferralId() {
        return emailReferralId;
    }


    public String getTwitterReferralId() {
        return twitterReferralId;
    }


    public String getFacebookReferralId() {
        return facebookReferralId;
    }


    public String getLinkedInReferralId() {
        return linkedInReferralId;
    }

    public String getSmsReferralId() {
        return smsReferralId;
    }

    public String getEmailUrl() {
        return emailUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getLinkedInUrl() {
        return linkedInUrl;
    }

    public String getSmsUrl() {
        return smsUrl;
    }

    /**
     * Puts each field on its own line for log output. Unset fields print as 'null'.
     */
    @Override
    public String toString() {
        return "ReferralIdPack{" +
                "\nemailReferralId='" + emailReferralId + '\'' +
                ",\n twitterReferralId='" + twitterReferralId + '\'' +
                ",\n facebookReferralId='" + facebookReferralId + '\'' +
                ",\n linkedInReferralId='" + linkedInReferralId + '\'' +
                ",\n smsReferralId='" + smsReferralId + '\'' +
                ",\n emailUrl='" + emailUrl + '\'' +
                ",\n twitterUrl='" + twitterUrl + '\'' +
                ",\n facebookUrl='" + facebookUrl + '\'' +
                ",\n linkedInUrl='" + linkedInUrl + '\'' +
                ",\n smsUrl='" + smsUrl + '\'' +
                ",\n mediaId='" + mediaId + '\'' +
                ",\n billingReferURL='" + billingReferURL + '\'' +
                ",\n branchReferURL='" + branchReferURL + '\'' +
                ",\n shareMessage='" + shareMessage + '\'' +
                '}';
    }
}
