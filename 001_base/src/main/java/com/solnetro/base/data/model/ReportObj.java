/*
 * Holds one report entry (time, description, amount, who added it, gateway and transaction ID),
 * mapped to JSON keys by Gson annotations. It turns these values into display strings, with
 * fallback texts for missing ones.
 */
package com.solnetro.base.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.preference.PreferenceDataManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportObj {
    @SerializedName(value = "time")
    public long time = 0;

    @SerializedName(value = "description")
    private String description = "";

    @SerializedName(value = "amount")
    private double amount = 0;

    @SerializedName(value = "addedBy")
    private String addedBy = "";

    @SerializedName(value = "gatewayType")
    private String gatewayType = "";

    @SerializedName(value = "transactionID")
    private String transactionID = "";

    /**
     * Leaves addedBy, gatewayType and transactionID as empty strings, so their getters fall back
     * to the placeholder texts.
     */
    public ReportObj(double amount, long timeStamp, String info) {
        this.description = info;
        this.time = timeStamp;
        this.amount = amount;
    }

    public ReportObj(long time, String description, double amount, String addedBy,
                     String gatewayType, String transactionID) {
        this.time = time;
        this.description = description;
        this.amount = amount;
        this.addedBy = addedBy;
        this.gatewayType = gatewayType;
        this.transactionID = transactionID;
    }

    public long getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public String getGatewayType() {
        if (Util.isEmptyString(gatewayType)) return "Unknown Gateway";
        return gatewayType;
    }

    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Writes "Not found" into the field when it is null or empty, so later getTransactionID calls
     * also return that text.
     */
    public String getFormattedTransactionID() {
        if (TextUtils.isEmpty(transactionID)) transactionID = "Not found";
        return transactionID;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Prints the double in Double's own text form after a leading space, e.g. 12.5 becomes " 12.5
     * " followed by the stored currency.
     */
    public String getFormattedAmount() {
        return String.format(Locale.US, " %s %s", (amount), PreferenceDataManager.getCurrency());
    }

    /**
     * Treats time as epoch milliseconds. Zero or negative yields "Not found", even though a date
     * string is still built.
     */
    public String getDate() {
        String date = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(time));
        return time > 0 ? date : "Not found";
    }


}
