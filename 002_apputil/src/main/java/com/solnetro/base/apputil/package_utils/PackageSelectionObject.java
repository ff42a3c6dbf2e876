/*
 * Holds one package's attributes as strings and turns server responses into lists of these
 * objects. Each static parser first clears the caller's list, then reads one of two formats: text
 * lines split on "<br/>" (a "key=status" line first, then rows of comma-separated fields), or JSON
 * with a "status" value and a "response" array. Each row or item becomes one object, filled
 * through the setters. Any field a row does not supply keeps its default: null for most fields, or
 * "" for autoRenew, availableMins, packageType and availableSMS. One parser fills
 * GlobalCallingCreditAmount id/amount pairs instead of package objects.
 */
package com.solnetro.base.apputil.package_utils;

import android.util.Log;

import com.revesoft.itelmobiledialer.config.Features;
import com.revesoft.logger.Timber;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageSelectionObject {

    /**
     * The only public field; the other fields are package-private and are normally reached through
     * the getters and setters below.
     */
    public String packageID;
    String packageName;
    String packageRegValue;
    String packageValue;
    String activationTime;
    String deactivationTime;
    String gatewayType;
    /**
     * Starts as "" rather than null, so parsers that skip this column leave an empty string for
     * callers to read.
     */
    String autoRenew="";
    String availableMins="";
    String period;
    String thumbnail;
    String validTill;
    /**
     * Capitalised, unlike its siblings; it is read and written through getGroupName and
     * setGroupName.
     */
    String GroupName;
    String subtitle;
    String groupID;
    String packageValueInClientCurrency;
    String currencyType;
    String packageType="";
    String unUsedMinutes;
    String creditLeft;
    String unUsedSMS;
    /**
     * Starts as ""; among the parsers here, only processSecondUrlJson sets it, and only when the
     * SMS feature is on.
     */
    String availableSMS = "";

    public PackageSelectionObject() {
    }

    /**
     * Each of the four constructors sets the same thirteen fields. Each longer one adds, in turn,
     * groupName, then currencyType, then packageType. Fields left out, such as
     * packageValueInClientCurrency or creditLeft, keep their defaults.
     */
    public PackageSelectionObject(String packageID, String packageName, String packageRegValue,
                                  String packageValue, String activationTime, String deactivationTime, String autoRenew,
                                  String availableMins, String period, String thumbnail, String validTill,String subtitle,String groupID) {
        super();
        this.packageID = packageID;
        this.packageName = packageName;
        this.packageRegValue = packageRegValue;
        this.packageValue = packageValue;
        this.activationTime = activationTime;
        this.deactivationTime = deactivationTime;
        this.autoRenew = autoRenew;
        this.availableMins = availableMins;
        this.period = period;
        this.thumbnail = thumbnail;
        this.validTill = validTill;
        this.subtitle=subtitle;
        this.groupID=groupID;
    }

    public PackageSelectionObject(String packageID, String packageName, String packageRegValue,
                                  String packageValue, String activationTime, String deactivationTime, String autoRenew,
                                  String availableMins, String period, String thumbnail, String validTill,String subtitle,String groupID,String groupName) {
        super();
        this.packageID = packageID;
        this.packageName = packageName;
        this.packageRegValue = packageRegValue;
        this.packageValue = packageValue;
        this.activationTime = activationTime;
        this.deactivationTime = deactivationTime;
        this.autoRenew = autoRenew;
        this.availableMins = availableMins;
        this.period = period;
        this.thumbnail = thumbnail;
        this.validTill = validTill;
        this.subtitle=subtitle;
        this.groupID=groupID;
        // Goes through the setter because the field is spelled GroupName; the effect is the same
        // as a direct assignment.
        setGroupName(groupName);

    }

    public PackageSelectionObject(String packageID, String packageName, String packageRegValue,
                                  String packageValue, String activationTime, String deactivationTime, String autoRenew,
                                  String availableMins, String period, String thumbnail, String validTill,String subtitle,String groupID,String groupName,String currencyType) {
        super();
        this.packageID = packageID;
        this.packageName = packageName;
        this.packageRegValue = packageRegValue;
        this.packageValue = packageValue;
        this.activationTime = activationTime;
        this.deactivationTime = deactivationTime;
        this.autoRenew = autoRenew;
        this.availableMins = availableMins;
        this.period = period;
        this.thumbnail = thumbnail;
        this.validTill = validTill;
        this.subtitle=subtitle;
        this.groupID=groupID;
        setGroupName(groupName);
        this.setCurrencyType(currencyType);
    }

    /**
     * The widest constructor; it also replaces packageType's default "".
     */
    public PackageSelectionObject(String packageID, String packageName, String packageRegValue,
                                  String packageValue, String activationTime, String deactivationTime, String autoRenew,
                                  String availableMins, String period, String thumbnail, String validTill,String subtitle,String groupID,String groupName,String currencyType,String packageType) {
        super();
        this.packageID = packageID;
        this.packageName = packageName;
        this.packageRegValue = packageRegValue;
        this.packageValue = packageValue;
        this.activationTime = activationTime;
        this.deactivationTime = deactivationTime;
        this.autoRenew = autoRenew;
        this.availableMins = availableMins;
        this.period = period;
        this.thumbnail = thumbnail;
        this.validTill = validTill;
        this.subtitle=subtitle;
        this.groupID=groupID;
        setGroupName(groupName);
        this.setCurrencyType(currencyType);
        this.packageType = packageType;
    }

    /**
     * Expects a "key=status" first line, an ignored second line and one package per later line.
     * The first line must contain "=", or reading tmp1[1] throws ArrayIndexOutOfBoundsException.
     * The caller's list is cleared even when this returns false. Example:
     * "status=0<br/>hdr<br/>5,Gold,10,1,a,d,30,g.png,7" yields one object with id "5" and groupID
     * "7", and returns true.
     */
    public static boolean processSecondUrlForPackageByGroup(String secondResponse, ArrayList<PackageSelectionObject> packageList) {

        packageList.clear();
        String data[] = secondResponse.split("<br/>");
        String tmp1[] = data[0].split("=");
        String status = tmp1[1];
        String[] valuesReceived = null;
        Log.d("", "Status for second req= " + status);
        // The comparison is exact, with no trimming, so a status of " 0" counts as a failure here.
        if (status.equals("0")) {
            // Starts at 2 because data[1] is never parsed.
            for (int i = 2; i < data.length; i++) {
                PackageSelectionObject tmp = new PackageSelectionObject();

                valuesReceived = data[i].split(",");
                // A row with 8 or fewer fields is still added, as an object holding only default
                // values.
                if (valuesReceived.length > 8) {
                    tmp.setPackageID(valuesReceived[0]);
                    tmp.setPackageName(valuesReceived[1]);
                    tmp.setPackageValue(valuesReceived[2]);
                    tmp.setAutoRenew(valuesReceived[3]);
                    tmp.setActivationTime(valuesReceived[4]);
                    tmp.setDeactivationTime(valuesReceived[5]);
                    tmp.setPeriod(valuesReceived[6]);
                    tmp.setThumbnail(valuesReceived[7]);
                    tmp.setGroupID(valuesReceived[8]);
                    // In this format the optional tenth column is the subtitle, whereas
                    // processSecondUrl reads a group name there.
                    if (valuesReceived.length > 9)
                        tmp.setSubtitle(valuesReceived[9]);
                }
                packageList.add(tmp);

            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the status string. A non-zero status comes back trimmed, and the list stays empty.
     * On success it returns the status as received, which is "0" up to whitespace and case. If a
     * JSONException occurs, it returns whatever status was read before the failure, or "" if
     * parsing failed before that. Items added before the exception remain in the list.
     */
    public static String processSecondUrlJson(String secondResponse, ArrayList<PackageSelectionObject> packageList) {
        packageList.clear();
        String responseStatus="";
        Timber.d("BundleManager getAvailablePackages: response to process "+secondResponse,new Object[0]);
        try {
            JSONObject response = new JSONObject(secondResponse);

            responseStatus = response.getString("status");
            Timber.d("BundleManager getAvailablePackages: " +" Status: "  + responseStatus,new Object[0]);
            // Trimmed and compared without regard to case, so " 0" counts as success here, unlike
            // in the text parsers.
            if(!(responseStatus.trim().equalsIgnoreCase("0"))){
                return responseStatus.trim();

            }
            JSONArray responseArray = response.getJSONArray("response");
            Timber.d("BundleManager getAvailablePackages: " +" response array size: "  + responseArray.length(),new Object[0]);
            for (int i = 0; i < responseArray.length(); i++) {

                JSONObject item = responseArray.getJSONObject(i);
                Timber.d("BundleManager getAvailablePackages: " +" JSONObject "+ i+" " + item.toString(),new Object[0]);

                PackageSelectionObject tmp = new PackageSelectionObject();
                // Each key is optional; a missing one leaves that field at its default.
                if(item.has("packageID"))
                    tmp.setPackageID(item.getString("packageID"));
                if(item.has("packageName"))
                    tmp.setPackageName(item.getString("packageName"));
                if(item.has("totalPackageValue"))
                    tmp.setPackageValue(item.getString("totalPackageValue"));
                if(item.has("autoRenew"))
                    tmp.setAutoRenew(item.getString("autoRenew"));
                if(item.has("activationDate"))
                    tmp.setActivationTime(item.getString("activationDate"));
                if(item.has("deActivationDate"))
                    tmp.setDeactivationTime(item.getString("deActivationDate"));
                if(item.has("validityPeriod"))
                    tmp.setPeriod(item.getString("validityPeriod"));
                if(item.has("thumbnail"))
                    tmp.setThumbnail(item.getString("thumbnail"));
                if(item.has("groupID"))
                    tmp.setGroupID(item.getString("groupID"));
                // Unlike the other keys, groupName is read with no has() check, so an item without
                // it throws and ends the whole loop through the catch below. The literal text
                // "null" is stored as "".
                tmp.setGroupName("null".equals(item.getString("groupName")) ? "" : item.getString("groupName"));
                if(item.has("subtitle"))
                    tmp.setSubtitle(item.getString("subtitle"));
                if(item.has("packageType"))
                    tmp.setPackageType(item.getString("packageType"));
                if(item.has("packageMins"))
                    tmp.setAvailableMins(item.getString("packageMins"));
                // An SMS count is stored only when Features.hasSMS() is true; otherwise
                // availableSMS stays "".
                if(Features.hasSMS() && item.has("packageSms"))
                    tmp.setAvailableSMS(item.getString("packageSms"));
                // The currency symbol is kept in currencyType.
                if(item.has("currencySymbol"))
                    tmp.setCurrencyType(item.getString("currencySymbol"));
                if(item.has("packageValueInClientCurrency"))
                    tmp.setPackageValueInClientCurrency(item.getString("packageValueInClientCurrency"));

                packageList.add(tmp);
                // validTill is logged but never set by this parser, so it prints as null.
                Timber.d("BundleManager getAvailablePackages: Array parsing: "+tmp.getPackageID() +" "+
                        tmp.getPackageName() +" "+
                        tmp.getPackageValue() +" "+
                        tmp.getAutoRenew() +" "+
                        tmp.getPeriod() +" "+
                        tmp.getActivationTime() +" "+
                        tmp.getDeactivationTime() +" "+
                        tmp.getGroupID() +" "+
                        tmp.getThumbnail() +" "+
                        tmp.getValidTill() +" "+

                        tmp.getSubtitle() +" "+
                        tmp.getPackageType()+" "+
                        tmp.getAvailableMins()+" "+
                        tmp.getCurrencyType() +"  "+
                        tmp.getGroupName() +""+
                        tmp.getPackageValueInClientCurrency(),new Object[0]);
            }
            return responseStatus;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseStatus;

    }
    /**
     * Same line layout as processSecondUrlForPackageByGroup, but it returns the status text
     * itself: "0" on success, or the raw status otherwise. It reads up to five optional columns
     * beyond the ninth, in order: group name, subtitle, package type, available minutes and
     * currency. Example: a row with 11 fields sets the group name and subtitle but leaves
     * packageType and availableMins at "".
     */
    public static String processSecondUrl(String secondResponse, ArrayList<PackageSelectionObject> packageList) {
        packageList.clear();
        String data[] = secondResponse.split("<br/>");
        String tmp1[] = data[0].split("=");
        String status = tmp1[1];
        String[] valuesReceived = null;
        Log.d("", "Status for second req= " + status);
        if (status.equals("0")) {
            for (int i = 2; i < data.length; i++) {
                PackageSelectionObject tmp = new PackageSelectionObject();

                valuesReceived = data[i].split(",");
                // Rows with nine or fewer... rows with fewer than nine fields are still added,
                // holding only default values.
                if (valuesReceived.length > 8) {
                    tmp.setPackageID(valuesReceived[0]);
                    tmp.setPackageName(valuesReceived[1]);
                    tmp.setPackageValue(valuesReceived[2]);
                    tmp.setAutoRenew(valuesReceived[3]);
                    tmp.setActivationTime(valuesReceived[4]);
                    tmp.setDeactivationTime(valuesReceived[5]);
                    tmp.setPeriod(valuesReceived[6]);
                    tmp.setThumbnail(valuesReceived[7]);
                    tmp.setGroupID(valuesReceived[8]);
                    if (valuesReceived.length > 9) {
                        tmp.setGroupName(valuesReceived[9]);
                    }
                    if (valuesReceived.length > 10)
                        tmp.setSubtitle(valuesReceived[10]);
                    if (valuesReceived.length > 11)
                        tmp.setPackageType(valuesReceived[11]);
                    if (valuesReceived.length > 12)
                        tmp.setAvailableMins(valuesReceived[12]);
                    if (valuesReceived.length > 13)
                        tmp.setCurrencyType(valuesReceived[13]);
                }
                packageList.add(tmp);

            }
            // Returns the literal "0", not the parsed status string.
            return "0";
        } else {
            return status;
        }
    }
    
    /**
     * Builds GlobalCallingCreditAmount entries from lines after the first. The status value is
     * never checked. Returns false if there are fewer than two lines or if no line produces a
     * pair. Example: "status=0<br/>1, 5<br/>2,10" gives two entries with ids "1" and "2" and
     * amounts "5" and "10", and returns true.
     */
    public static boolean processGlobalCallingCreditAmouts(String secondResponse, ArrayList<GlobalCallingCreditAmount> packageList){
        packageList.clear();
        Log.d("BundleManager", "2nd response to process"+secondResponse);
        String data[] = secondResponse.split("<br/>");
        if(data.length<2)
            return false;
        // the first line is the status line; each following line is "id,amount"
        for(int i=1;i<data.length;i++){
            Log.d("BundleManager", "Credit values to process: "+data[i]);
            // The empty placeholder is added to the list only once both values have been set.
            GlobalCallingCreditAmount temp=new GlobalCallingCreditAmount("","");
            String value = data[i];
            String values[]=value.split(",");
            // Lines with fewer than two comma-separated fields are skipped without stopping the
            // loop; fields after the second are ignored.
            if(values.length>=2){
                Log.d("BundleManager", "Credit Amount added "+values[1].trim());
                temp.setId(values[0].trim());
                temp.setAmount(values[1].trim());
                packageList.add(temp);
            }
           
            
        }
        // The result reflects only this call's entries, because the list was cleared at the start.
        return packageList.size()>0;
    }
    
    /**
     * Parses the details of a single package from data[2], whose columns are name, value,
     * activation and deactivation, followed by optional auto-renew and minutes. With two or fewer
     * lines, or fewer than four fields, the list stays empty. There is no status check.
     */
    public static void processDetailsUrl(String secondResponse, ArrayList<PackageSelectionObject> packageList) {
        packageList.clear();
        String data[] = secondResponse.split("<br/>");
        String[] valuesReceived = null;

        if (data.length > 2) {

            valuesReceived = data[2].split(",");
            if (valuesReceived.length < 4) {
                return;
            }
            PackageSelectionObject tmp = new PackageSelectionObject();

            tmp.setPackageName(valuesReceived[0]);
            tmp.setPackageValue(valuesReceived[1]);
            tmp.setActivationTime(valuesReceived[2]);
            tmp.setDeactivationTime(valuesReceived[3]);
            if (valuesReceived.length > 4)
                tmp.setAutoRenew(valuesReceived[4]);
            if (valuesReceived.length > 5)
                tmp.setAvailableMins(valuesReceived[5]);

            // remaining lines describe the available minutes and replace the value above
            String availableMinutes="";
            for (int i = 3; i < data.length; i++) {
                availableMinutes+=data[i]+((data.length-1)==i?"":"\n\r\t");

            }
            // With no lines after data[2], the minutes value from field 5, if present, is kept.
            if(!availableMinutes.equals("")){
                tmp.setAvailableMins(availableMinutes);
                Log.d("PackageSelection", "AvailableMinutes: "+availableMinutes);
            }
            packageList.add(tmp);
        }
    }
    /**
     * Every line from index 2 is one subscribed package. The first row with fewer than nine fields
     * stops parsing, and rows already added stay in the list.
     */
    public static void processPackageDetailsUrl(String secondResponse, ArrayList<PackageSelectionObject> packageList) {
        packageList.clear();
        String data[] = secondResponse.split("<br/>");
        String[] valuesReceived = null;

        for (int i = 2; i < data.length; i++) {
            if (data.length > 2) {

                // The column order differs from processSecondUrl: activation is at index 3,
                // groupID at 5, and validTill at 7. Optional columns 9 to 12 are credit left,
                // available minutes, package type and unused minutes.
                valuesReceived = data[i].split(",");
                if (valuesReceived.length < 9) {
                    return;
                }
                PackageSelectionObject tmp = new PackageSelectionObject();

                tmp.setPackageID(valuesReceived[0]);
                tmp.setPackageName(valuesReceived[1]);
                tmp.setPackageValue(valuesReceived[2]);
                tmp.setActivationTime(valuesReceived[3]);
                tmp.setDeactivationTime(valuesReceived[4]);
                tmp.setGroupID(valuesReceived[5]);
                tmp.setThumbnail(valuesReceived[6]);
                tmp.setValidTill(valuesReceived[7]);
                tmp.setSubtitle(valuesReceived[8]);
                if (valuesReceived.length > 9)
                    tmp.setCreditLeft(valuesReceived[9]);
                if (valuesReceived.length > 10)
                    tmp.setAvailableMins(valuesReceived[10]);
                if (valuesReceived.length > 11)
                    tmp.setPackageType(valuesReceived[11]);
                if (valuesReceived.length > 12)
                    tmp.setUnUsedMinutes(valuesReceived[12]);

                String availableMinutes="";

                if(!availableMinutes.equals("")){
                    tmp.setAvailableMins(availableMinutes);
                    Log.d("PackageSelection", "AvailableMinutes: "+availableMinutes);
                }
                Log.d("Temp", "Val: "+tmp.getSubtitle());
                packageList.add(tmp);

            }
        }

    }
    
    /**
     * Fills the list from the "response" array of an already parsed object. If that array is
     * missing, the method returns with the list left empty.
     */
    public static void processPackageDetailsUrlJson(JSONObject responseJsonObject,  ArrayList<PackageSelectionObject> packageList) {
        
        Timber.d("getSubscribedPackages called 2", new Object[0]);
        packageList.clear();
        JSONArray responseArray;
        try {
            responseArray = responseJsonObject.getJSONArray("response");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // a malformed item is skipped; the rest are still parsed
        for (int i = 0; i < responseArray.length(); i++) {
            try {
                JSONObject item = responseArray.getJSONObject(i);

                PackageSelectionObject tmp = new PackageSelectionObject();

                // Every key read here uses getString, so any missing key skips the whole item.
                tmp.setPackageID(item.getString("packageID"));
                tmp.setPackageName(item.getString("packageName"));
                tmp.setPackageValue(item.getString("packageValue"));
                tmp.setActivationTime(item.getString("activationTime"));
                tmp.setDeactivationTime(item.getString("deActivationTime"));
                tmp.setGroupID(item.getString("groupID"));
                tmp.setThumbnail(item.getString("thumbnail"));
                // The validityPeriod key is stored as validTill here, while processSecondUrlJson
                // stores the same key as period.
                tmp.setValidTill(item.getString("validityPeriod"));
                tmp.setSubtitle(item.getString("subtitle"));

                    // The server's unUsedBalance becomes creditLeft, and unUsedMin below becomes
                    // unUsedMinutes.
                    tmp.setCreditLeft(item.getString("unUsedBalance"));

                    tmp.setAvailableMins(item.getString("availableMins"));
                    tmp.setPackageType(item.getString("packageType"));

                    tmp.setUnUsedMinutes(item.getString("unUsedMin"));

                tmp.setAvailableMins(item.getString("availableMins"));

                packageList.add(tmp);
                Timber.d("BundleManager getSubscribedPackages: Array parsing: "+tmp.getPackageID() +" "+
                                tmp.getPackageName() +" "+
                                tmp.getPackageValue() +" "+
                                tmp.getActivationTime() +" "+
                                tmp.getDeactivationTime() +" "+
                                tmp.getGroupID() +" "+
                                tmp.getThumbnail() +" "+
                                tmp.getValidTill() +" "+
                                tmp.getSubtitle() +" "+
                                tmp.getCreditLeft() +" "+
                                tmp.getAvailableMins()+" "+
                                tmp.getPackageType()+" "+
                                tmp.getUnUsedMinutes() +" "+
                                tmp.getAvailableMins()+" "+
                                tmp.getUnUsedSMS(),new Object[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * None of the parsers in this class sets this field, so it stays null unless setUnUsedSMS is
     * called.
     */
    public String getUnUsedSMS() {
        return unUsedSMS;
    }

    public void setUnUsedSMS(String unUsedSMS) {
        this.unUsedSMS = unUsedSMS;
    }
    /**
     * "" unless processSecondUrlJson found packageSms with SMS enabled, or the setter was called.
     */
    public String getAvailableSMS() {
        return availableSMS;
    }

    public void setAvailableSMS(String availableSMS) {
        this.availableSMS = availableSMS;
    }
    /**
     * Among the parsers, only processSecondUrlJson sets this; otherwise it is null.
     */
    public String getPackageValueInClientCurrency() {
        return packageValueInClientCurrency;
    }

    public void setPackageValueInClientCurrency(String packageValueInClientCurrency) {
        this.packageValueInClientCurrency = packageValueInClientCurrency;
    }

    /**
     * Filled from currencySymbol in JSON, from column 13 in processSecondUrl, or by the two widest
     * constructors.
     */
    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
    /**
     * Filled from column 12 in processPackageDetailsUrl or from unUsedMin in
     * processPackageDetailsUrlJson.
     */
    public String getUnUsedMinutes() {
        return unUsedMinutes;
    }

    public void setUnUsedMinutes(String unUsedMinutes) {
        this.unUsedMinutes = unUsedMinutes;
    }

    /**
     * Defaults to "" rather than null when no source supplies a type.
     */
    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    /**
     * Set only by the subscribed-package parsers: column 9 in text, or unUsedBalance in JSON.
     */
    public String getCreditLeft() {
        return creditLeft;
    }

    public void setCreditLeft(String creditLeft) {
        this.creditLeft = creditLeft;
    }
    /**
     * May be "" when processSecondUrlJson received the text "null"; it is null if no source set
     * it.
     */
    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * Filled only by the subscribed-package parsers, from column 7 or from the validityPeriod key.
     */
    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }


    public String getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    public String getDeactivationTime() {
        return deactivationTime;
    }

    public void setDeactivationTime(String deactivationTime) {
        this.deactivationTime = deactivationTime;
    }

    /**
     * Filled from column 6 of the text package list or from validityPeriod in
     * processSecondUrlJson.
     */
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPackageID() {
        return packageID;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * None of the parsers sets this value; only the constructors and this setter do.
     */
    public String getPackageRegValue() {
        return packageRegValue;
    }

    public void setPackageRegValue(String packageRegValue) {
        this.packageRegValue = packageRegValue;
    }

    /**
     * In processSecondUrlJson this holds totalPackageValue; the client-currency amount is stored
     * separately.
     */
    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    /**
     * After processDetailsUrl this may hold several lines joined by "\n\r\t", not a single number.
     */
    public String getAvailableMins() {
        return availableMins;
    }

    public void setAvailableMins(String availableMins) {
        this.availableMins = availableMins;
    }

    /**
     * No constructor or parser sets this, so it stays null unless setGatewayType is called.
     */
    public String getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

}
