/*
 * Holds one package group (id, name, subtitle and thumbnail) together with the packages listed
 * under it. It also parses a plain-text group list reply into such groups. processSecondUrl fills
 * a caller-owned list in place. Every constructor creates the group's package list, which grows
 * through addPackageToGroup. A static helper builds a hex MD5 digest from a nonce, username and
 * password.
 */
package com.solnetro.base.apputil.package_utils;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;

public class PackageGroupSelectionObject {
    String groupID;
    String groupName;
    String subTitle;
    String thumbnail;
    /**
     * Defaults to false. It is only stored and returned here, and is set by callers through
     * setDataRetrieved or the five-argument constructor.
     */
    boolean isDataRetrieved=false;
    ArrayList<PackageSelectionObject> packageSelectionObjects;

    public PackageGroupSelectionObject(String groupID, String groupName) {
        this.groupID = groupID;
        this.groupName = groupName;
        packageSelectionObjects=new ArrayList<PackageSelectionObject>();
    }

    public PackageGroupSelectionObject() {
        packageSelectionObjects=new ArrayList<PackageSelectionObject>();
    }

    public PackageGroupSelectionObject(String groupID, String groupName, String thumbnail, String subTitle, boolean isDataRetrieved) {
        this.groupID = groupID;
        this.groupName = groupName;
        this.thumbnail = thumbnail;
        this.subTitle=subTitle;
        this.isDataRetrieved = isDataRetrieved;
        packageSelectionObjects=new ArrayList<PackageSelectionObject>();

    }

    /**
     * Splits the reply on "<br/>"; the first segment must contain "=", and the text after it is
     * the status, where "0" means success. Segment 1 is skipped, and each later segment becomes
     * one group from comma-separated id, name, optional subtitle and optional thumbnail. For
     * example, "status=0<br/>x<br/>g1,Calls,Local" yields one group with id g1, name Calls,
     * subtitle Local and a null thumbnail. Any other status returns false.
     */
    public static boolean processSecondUrl(String secondResponse, ArrayList<PackageGroupSelectionObject>packageGroupSelectionObjects){
        // The list is cleared first, so a non-zero status leaves the caller with an empty list.
        packageGroupSelectionObjects.clear();

        String[] data = secondResponse.split("<br/>");
        String[] tmp1=data[0].split("=");
        String status=tmp1[1];
        String[] valuesReceived=null;

        Log.d("","Status for second req= "+status);
        if(status.equals("0")) {

            for(int i=2;i<data.length;i++){
                Log.d("PackageGroup","package group: "+data[i]);

                PackageGroupSelectionObject tmp=new PackageGroupSelectionObject();
                valuesReceived = data[i].split(",");
                // A segment with fewer than two fields still adds a group, with all of its fields
                // null; fields past the fourth are ignored.
                if(valuesReceived.length>=2)
                {
                    tmp.setGroupID(valuesReceived[0]);
                    tmp.setGroupName(valuesReceived[1]);
                    if(valuesReceived.length>=3)
                        tmp.setSubTitle(valuesReceived[2]);
                    if(valuesReceived.length>=4)
                        tmp.setThumbnail(valuesReceived[3]);
                }
                packageGroupSelectionObjects.add(tmp);

            }
            return true;
        }else
            return false;
    }

    /**
     * Joins nonce, username and password with no separator, hashes the UTF-8 bytes with MD5 and
     * returns 32 lowercase hex characters.
     */
    public  static String createMD5Password(String nonce, String username, String password) {
        String md5String = nonce + username + password;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");

            md.update(md5String.getBytes(StandardCharsets.UTF_8));

        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] mdbytes = md.digest();
        //convert the byte to hex format
        StringBuffer sb = new StringBuffer();
        for (byte mdbyte : mdbytes) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which
            // zero-pads each byte: 0x0a gives 266, then "10a", then "0a".
            sb.append(Integer.toString((mdbyte & 0xff) + 0x100, 16).substring(1));
        }

        return sb.toString();
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Returns the live list, so changes made by the caller alter this group and its count.
     */
    public ArrayList<PackageSelectionObject> getPackageSelectionObjects() {
        return packageSelectionObjects;
    }

    public void setPackageSelectionObjects(ArrayList<PackageSelectionObject> packageSelectionObjects) {
        this.packageSelectionObjects = packageSelectionObjects;
    }

    public boolean isDataRetrieved() {
        return isDataRetrieved;
    }

    public void setDataRetrieved(boolean dataRetrieved) {
        isDataRetrieved = dataRetrieved;
    }

    public int getTotalPackageCount()
    {
        return packageSelectionObjects.size();
    }

    public void addPackageToGroup(PackageSelectionObject packageSelectionObject){
        packageSelectionObjects.add(packageSelectionObject);
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
