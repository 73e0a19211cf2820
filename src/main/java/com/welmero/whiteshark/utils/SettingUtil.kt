package com.welmero.whiteshark.utils

import android.content.Context
import android.graphics.Color
import com.google.android.material.color.MaterialColors
import com.welmero.whiteshark.R

object SettingUtil {
    /**
     * The theme's primary colour.
     */
    fun getColor(context: Context) = MaterialColors.getColor(context, R.attr.colorPrimary, Color.BLACK)
}
