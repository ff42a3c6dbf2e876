/*
 * Holds Pbx only; NatureTypeConfig uses null for the other dialer kind.
 */
package com.revesoft.itelmobiledialer.types;

public enum DialerType {
    Pbx
}
