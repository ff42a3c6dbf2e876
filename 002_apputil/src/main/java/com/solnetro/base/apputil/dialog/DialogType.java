/*
 * Dialog styles to choose between when building a dialog.
 */
package com.solnetro.base.apputil.dialog;

/**
 * Dialog looks DialogFactory builds: Amber uses the amber layout, Default a Material dialog.
 */
public enum DialogType {
    Amber, Default
}
