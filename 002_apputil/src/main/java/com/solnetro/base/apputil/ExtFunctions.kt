/*
 * Extension helpers that log any value through Timber with a default tag, test strings for
 * blankness (counting the literal text "null" as empty), and strip a string down to its digits.
 */
package com.solnetro.base.apputil

import com.revesoft.logger.Timber

fun Any?.timberD(tag : String = "DEBUG") {
    Timber.d(tag, this.toString())
}

fun Any?.timberI(tag : String = "INFO") {
    Timber.d(tag, this?.toString() ?: "null")
}

fun Any?.timberE(tag : String = "ERROR") {
    Timber.d(tag, this.toString())
}

fun String?.isEmptyString(): Boolean {
    return this == null || this.trim() == "" || this == "null"
}

fun String?.isNotEmptyString(): Boolean {
    return this != null && this.trim().isNotEmpty() && this != "null"
}

fun String.onlyDigits(): String {
    val sb: StringBuilder = StringBuilder(length)
    for (i in this.indices) {
        val ch: Char = this[i]
        // ':' is the character right after '9', so only ASCII '0' to '9' pass; "+1 (555)" gives
        // "1555".
        val isDigit = '0' <= ch && ch < ':'
        if (isDigit) {
            sb.append(ch)
        }
    }
    return sb.toString()
}
