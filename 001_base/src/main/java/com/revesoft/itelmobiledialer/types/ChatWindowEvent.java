package com.revesoft.itelmobiledialer.types;

/**
 * Events sent to the open chat window through ChatWindowEventHook.
 */
public enum ChatWindowEvent {
}
