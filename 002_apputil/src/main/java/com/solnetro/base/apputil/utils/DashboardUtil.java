/*
 * Converts dashboard types to fixed string names and back, and builds the hex MD5 digest used as a
 * password. The two switches are inverses of each other over fourteen types, and both fall back to
 * ANT when there is no match.
 */
package com.solnetro.base.apputil.utils;

import com.revesoft.itelmobiledialer.types.DashboardType;

import java.security.MessageDigest;

public class DashboardUtil {

    /**
     * Each constant is the exact text getDashboardTypeByName matches against, so a value must stay
     * equal to the one getDashboardName returns for the same type.
     */
    private static final String ANT_STR = "com.solnetro.base.dashboard.type.ANT";
    private static final String CAT_STR = "com.solnetro.base.dashboard.type.CAT";
    private static final String DOG_STR = "com.solnetro.base.dashboard.type.DOG";
    private static final String BEE_STR = "com.solnetro.base.dashboard.type.BEE";
    private static final String ELEPHANT_STR = "com.solnetro.base.dashboard.type.ELEPHANT";
    private static final String FOX_STR = "com.solnetro.base.dashboard.type.FOX";
    private static final String GIRAFFE_STR = "com.solnetro.base.dashboard.type.GIRAFFE";
    private static final String HORSE_STR = "com.solnetro.base.dashboard.type.HORSE";
    private static final String TELEPORT_STR = "com.solnetro.base.dashboard.type.TELEPORT";
    private static final String EXPRESSCLOUDTALK_STR = "com.solnetro.base.dashboard.type.EXPRESSCLOUDTALK_STR";
    private static final String STV_STR = "com.solnetro.base.dashboard.type.STV_STR";
    private static final String ALAAP_STR = "com.solnetro.base.dashboard.type.ALAAP_STR";
    private static final String SALUTE_STR = "com.solnetro.base.dashboard.type.SALUTE_STR";
    private static final String RUSSIAN_CHAT_STR = "com.solnetro.base.dashboard.type.RUSSIAN_CHAT_STR";

    /**
     * Any type not listed falls to the default and is named as ANT. A null argument throws
     * NullPointerException, because Java switches on the enum's ordinal.
     */
    public static String getDashboardName(DashboardType dashboardType) {
        switch (dashboardType) {
            case ANT:
                return ANT_STR;
            case BEE:
                return BEE_STR;
            case CAT:
                return CAT_STR;
            case DOG:
                return DOG_STR;
            case ELEPHANT:
                return ELEPHANT_STR;
            case FOX:
                return FOX_STR;
            case GIRAFFE:
                return GIRAFFE_STR;
            case HORSE:
                return HORSE_STR;
            case TELEPORT:
                return TELEPORT_STR;
            case STV:
                return STV_STR;
            case ALAAP:
                return ALAAP_STR;
            case EXPRESSCLOUDTALK:
                return EXPRESSCLOUDTALK_STR;
            case SALUTE:
                return SALUTE_STR;
            case RUSSIAN_CHAT:
                return RUSSIAN_CHAT_STR;
            default:
                return ANT_STR;
        }
    }

    /**
     * A string switch uses equals, so the match is exact and case-sensitive. Any other text,
     * including an empty string, returns ANT. A null name throws NullPointerException.
     */
    public static DashboardType getDashboardTypeByName(String name){
        switch (name){
            case ANT_STR:
                return DashboardType.ANT;
            case CAT_STR:
                return DashboardType.CAT;
            case DOG_STR:
                return DashboardType.DOG;
            case BEE_STR:
                return DashboardType.BEE;
            case ELEPHANT_STR:
                return DashboardType.ELEPHANT;
            case FOX_STR:
                return DashboardType.FOX;
            case GIRAFFE_STR:
                return DashboardType.GIRAFFE;
            case HORSE_STR:
                return DashboardType.HORSE;
            case TELEPORT_STR:
                return DashboardType.TELEPORT;
            case STV_STR:
                return DashboardType.STV;
            case ALAAP_STR:
                return DashboardType.ALAAP;
            case EXPRESSCLOUDTALK_STR:
                return DashboardType.EXPRESSCLOUDTALK;
            case SALUTE_STR:
                return DashboardType.SALUTE;
            case RUSSIAN_CHAT_STR:
                return DashboardType.RUSSIAN_CHAT;
        }
        return DashboardType.ANT;
    }


    /**
     * The three inputs are joined with no separator before hashing, so ("n1", "bob", "pw") and
     * ("n1b", "ob", "pw") give the same digest. A null argument joins in as the text "null".
     */
    public static String createMD5Password(String lastNonce, String userName, String password ) {

        String toBeHashed = lastNonce + userName + password;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(toBeHashed.getBytes("UTF-8"));
            byte[] digest = md.digest();

            StringBuilder stringBuilder = new StringBuilder();
            for (byte aByte : digest) {
                // Adding 0x100 keeps every byte at three hex digits, and substring(1) drops the
                // leading 1. Byte 0x0a gives 266, which is "10a" and becomes "0a". Byte -1 gives
                // 511, which is "1ff" and becomes "ff". The result is 32 lowercase hex characters.
                stringBuilder.append(Integer.toString((aByte & 0xff) + 0x100, 16).substring(1));
            }

            return stringBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when the digest or the encoding throws. Callers get an empty string rather
        // than an exception.
        return "";
    }
}
