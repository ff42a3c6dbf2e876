/*
 * Parses one access-number entry from a delimited string into a plain holder. The static get is
 * its only parser, and the number of fields decides which location fields get filled; any field
 * that is not matched keeps its default.
 */
package com.solnetro.base.data.api.accessNumberCallerId;

import com.solnetro.base.apputil.arch.Supplier;
import com.revesoft.dialer.appdata.R;

public class AccessNumber {
    /**
     * Country, state and city start as the R.string.all text, and only the 4- and 5-part formats
     * overwrite them.
     */
    public String country = Supplier.getString(R.string.all);
    public String state = Supplier.getString(R.string.all);
    public String city = Supplier.getString(R.string.all);
    public String number = "";
    /**
     * Stays false unless the last field parses as a nonzero integer.
     */
    boolean isEnable = false;

    public static AccessNumber get(String num) {
        // Colons become semicolons first, so "123:Texas;USA;1" splits into four parts and gives
        // number 123, state Texas, country USA, enabled. num must not be null.
        num=num.replaceAll(":", ";");
        AccessNumber n = new AccessNumber();
        if (num.contains(";")) {
            String[] arr = num.split(";");
            if(arr.length==4){   //without City
                n.number = arr[0];
                n.state = arr[1];
                n.country = arr[2];
                try {
                    n.isEnable = Integer.parseInt(arr[3]) != 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            else if(arr.length==5){  //with City
                n.number = arr[0];
                n.city = arr[1];
                n.state = arr[2];
                n.country = arr[3];
                try {
                    n.isEnable = Integer.parseInt(arr[4]) != 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            else if(arr.length==3){
                n.number = arr[0];
                try {
                    n.isEnable = Integer.parseInt(arr[2]) != 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            n.number = num;
        }
        return n;
    }

    @Override
    public String toString() {
        return "AccessNumber{" +
                "country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", city='" + city + '\'' +
                ", number='" + number + '\'' +
                ", isEnable=" + isEnable +
                '}';
    }
}
