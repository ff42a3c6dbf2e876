/*
 * Pairs a text with a checked flag. The one-argument constructor leaves it unchecked, and both
 * fields stay publicly writable.
 */
package com.solnetro.base.data.model;

public class RadioState {
    public String text;
    public boolean isChecked;

    public RadioState(String text, boolean isChecked) {
        this.text = text;
        this.isChecked = isChecked;
    }

    public RadioState(String text) {
        this.text = text;
        this.isChecked = false;
    }
}
