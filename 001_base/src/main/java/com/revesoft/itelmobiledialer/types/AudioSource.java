/*
 * An enum that holds the single value NONE.
 */
package com.revesoft.itelmobiledialer.types;

public enum AudioSource {
    NONE
}
