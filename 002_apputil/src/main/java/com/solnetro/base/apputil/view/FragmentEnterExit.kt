/*
 * Top-level function that takes a Fragment; its body is empty.
 */
package com.solnetro.base.apputil.view

import androidx.fragment.app.Fragment

fun fragmentEnterExit(fragment: Fragment) {
}
