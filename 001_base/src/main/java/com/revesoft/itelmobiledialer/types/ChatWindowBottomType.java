/*
 * An enum that holds a single chat window bottom kind, Maxi.
 */
package com.revesoft.itelmobiledialer.types;

public enum ChatWindowBottomType {
    Maxi
}
