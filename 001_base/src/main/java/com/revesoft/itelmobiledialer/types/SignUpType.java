/*
 * An enum with exactly one sign-up kind, so there is nothing else to choose.
 */
package com.revesoft.itelmobiledialer.types;

public enum SignUpType {
    ITEL_OTP_HUAWEI___NUMBER
}
