/*
 * Lists the two account view kinds, MINI and MAXI.
 */
package com.revesoft.itelmobiledialer.types;

public enum AccountViewType {
    MINI,
    MAXI
}
