// Stand-in for the ad service's app-open ads (see ../Ads.kt).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdService

class AppOpenAd private constructor() {
    fun show(activity: Activity) = AdService.show(activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
    }

    companion object {
        /**
         * Ignores the unit id and request, unlike the SDK.
         */
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            AdService.load(context, { callback.onAdLoaded(AppOpenAd()) }, {})
    }
}
