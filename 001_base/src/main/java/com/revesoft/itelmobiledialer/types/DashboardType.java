/*
 * Lists the dashboard kinds a build may pick from; the order of the entries gives each its
 * ordinal.
 */
package com.revesoft.itelmobiledialer.types;

public enum DashboardType {
    ANT,
    BEE,
    CAT,
    DOG,
    ELEPHANT,
    FOX,
    GIRAFFE,
    HORSE,
    TELEPORT,
    STV,
    ALAAP,
    EXPRESSCLOUDTALK,
    SALUTE,
    RUSSIAN_CHAT,
    GISTR
}
