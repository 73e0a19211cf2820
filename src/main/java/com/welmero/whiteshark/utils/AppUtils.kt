package com.welmero.whiteshark.utils

import com.welmero.whiteshark.R

/**
 * Codes match case-sensitively, so "us" gets the default flag.
 */
object AppUtils {
    /**
     * The flag of a country code, or a default flag for a code without one.
     */
    fun getCountryRes(code: String): Int = when (code) {
        "US" -> R.drawable.flag_us
        "JP" -> R.drawable.flag_jp
        "HK" -> R.drawable.flag_hk
        else -> R.drawable.flag_default
    }
}
