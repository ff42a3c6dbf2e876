/*
 * Holds a three-part version number, major.minor.build, that can be built from a dotted string or
 * a packed int, scanned from bytes, and compared with another version string. toInt and the int
 * constructor pack each part into 8 bits, so a version round-trips only while every part is 0 to
 * 255. For example, 2.5.3 becomes 0x020503 and back.
 */
package com.solnetro.base.apputil.utils;

import androidx.annotation.NonNull;

public class Version {
    /**
     * Parsing stops at the first missing or non-numeric part, which stays 0 along with every later
     * part: "2.5" gives 2.5.0 and "2.x.3" gives 2.0.0. The exception is printed, not thrown.
     */
    public Version(String versionName) {
        String[] names = versionName.split("\\.");
        major = minor = build = 0;
        try {
            major = Integer.parseInt(names[0]);
            minor = Integer.parseInt(names[1]);
            build = Integer.parseInt(names[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Version() {
        major = minor = build = 0;
    }

    public Version(int version) {
        major = (version >> 16) & 0xff;
        minor = (version >> 8) & 0xff;
        build = version & 0xff;
    }

    /**
     * Resets to 0.0.0, the same state the no-argument constructor leaves.
     */
    public void init() {
        major = minor = build = 0;
    }

    /**
     * Returns this minus the other version for the first part that differs, so positive means this
     * is higher. Each part is the next run of digits after skipping non-digits, and a missing part
     * counts as 0. For example, this 2.5.3 against "v2.6.0" skips the v, finds major equal and
     * returns 5 - 6 = -1.
     */
    public int compare(String versionName) {
        int index = 0;
        int major, minor, build;
        while (index < versionName.length() && (versionName.charAt(index) < '0' || versionName.charAt(index) > '9'))
            index += 1;
        major = 0;
        while (index < versionName.length() && versionName.charAt(index) >= '0' && versionName.charAt(index) <= '9') {
            major = major * 10 + versionName.charAt(index) - '0';
            index += 1;
        }
        if (this.major != major) return this.major - major;
        while (index < versionName.length() && (versionName.charAt(index) < '0' || versionName.charAt(index) > '9'))
            index += 1;
        minor = 0;
        while (index < versionName.length() && versionName.charAt(index) >= '0' && versionName.charAt(index) <= '9') {
            minor = minor * 10 + versionName.charAt(index) - '0';
            index += 1;
        }
        if (this.minor != minor) return this.minor - minor;
        while (index < versionName.length() && (versionName.charAt(index) < '0' || versionName.charAt(index) > '9'))
            index += 1;
        build = 0;
        while (index < versionName.length() && versionName.charAt(index) >= '0' && versionName.charAt(index) <= '9') {
            build = build * 10 + versionName.charAt(index) - '0';
            index += 1;
        }
        return this.build - build;
    }

    /**
     * Uses the same digit-run scan as compare, over bytes start to start + size - 1, and stores
     * the parts in this object. A range with fewer than three digit runs leaves the rest 0:
     * "1.4\n" gives 1.4.0.
     */
    public void parse(byte[] data, int start, int size) {
        int index = start;
        while (index < start + size && (data[index] < '0' || data[index] > '9')) index += 1;
        major = 0;
        while (index < start + size && data[index] >= '0' && data[index] <= '9') {
            major = major * 10 + data[index] - '0';
            index += 1;
        }
        while (index < start + size && (data[index] < '0' || data[index] > '9')) index += 1;
        minor = 0;
        while (index < start + size && data[index] >= '0' && data[index] <= '9') {
            minor = minor * 10 + data[index] - '0';
            index += 1;
        }
        while (index < start + size && (data[index] < '0' || data[index] > '9')) index += 1;
        build = 0;
        while (index < start + size && data[index] >= '0' && data[index] <= '9') {
            build = build * 10 + data[index] - '0';
            index += 1;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return major + "." + minor + "." + build;
    }

    public int toInt() {
        // Reverse of Version(int): 1.2.3 gives 0x010203, which is 66051.
        return major << 16 | minor << 8 | build;
    }

    public int major;
    public int minor;
    public int build;
}
