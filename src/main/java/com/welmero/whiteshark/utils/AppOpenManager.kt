package com.welmero.whiteshark.utils

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.welmero.whiteshark.common.App

/**
 * Loads an app-open ad when the app starts and shows it over the first screen, once.
 */
class AppOpenManager(app: App) {
    private var ad: AppOpenAd? = null

    /**
     * Starts loading at construction. A failed load leaves ad null, so nothing is shown.
     */
    init {
        AppOpenAd.load(app, "YOUR_APP_OPEN_AD_UNIT_ID", AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    this@AppOpenManager.ad = ad
                }
            })
    }

    /**
     * The ad is used at most once. A load that finishes after this call is kept for the next call.
     */
    fun showAdIfAvailable(activity: Activity) {
        ad?.show(activity)
        ad = null
    }
}
