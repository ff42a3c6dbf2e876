/*
 * Gives a pseudo-random Int from 0 up to Int.MAX_VALUE minus one.
 */
package com.solnetro.base.apputil.utils.number

object NumberUtil {

    @JvmStatic
    fun random() : Int{
        val rand = Math.random()
        return (rand * Int.MAX_VALUE).toInt()
    }
}
