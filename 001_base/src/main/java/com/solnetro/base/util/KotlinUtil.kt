/*
 * Exposes a companion-object function that Java callers can reach as a static
 * KotlinUtil.timeDiff() through @JvmStatic.
 */
package com.solnetro.base.util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class KotlinUtil {


    companion object  {
        @JvmStatic
        fun timeDiff(){
            GlobalScope.launch {


            }
        }
    }



}
