/*
 * Lists the user interface kinds, ending with Default.
 */
package com.revesoft.itelmobiledialer.types;

public enum GuiType {
    Base,
    Agni,
    STV,
    ExpressCloudTalk,
    Alaap,
    Amber,
    Default
}
