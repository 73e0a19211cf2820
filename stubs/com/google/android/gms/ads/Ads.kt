// Stand-in for the ad service's SDK (not served): a load fails with no active network, and an ad
// is a toast saying 广告.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError

class RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(item: RewardItem)
}

/** Loading and showing, the same for every kind of ad. */
internal object AdService {
    fun load(context: Context, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        if (network?.isConnected == true) loaded() else failed(LoadAdError())
    }

    fun show(activity: Activity) = Toast.makeText(activity, "广告", Toast.LENGTH_SHORT).show()
}
