/*
 * An enum that holds a single contact picker kind, Chip.
 */
package com.revesoft.itelmobiledialer.types;

public enum ContactPickerType {
    Chip
}
