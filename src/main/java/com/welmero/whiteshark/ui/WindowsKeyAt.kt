/*
 * Screen that shows winKey in tv_key only after a rewarded ad pays out. Tapping iv_show_key opens
 * a consent dialog, and the dialog action calls loadAd. That starts an asynchronous RewardedAd
 * load with calBack. On success calBack shows the ad at once and writes the key in the reward
 * listener; on failure it shows a message. init must run after setContentView because it looks up
 * views.
 */
package com.welmero.whiteshark.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.welmero.whiteshark.R
import com.welmero.whiteshark.ui.adorn.showMessage

class WindowsKeyAt : AppCompatActivity() {


    /**
     * Holds the most recently loaded ad; it is set only in onAdLoaded.
     */
    private var mRewardedAd: RewardedAd? = null
    private var winKey: String = ""
    /**
     * One callback object is reused for every load request and handles both the loaded and the
     * failed outcome.
     */
    private val calBack = object : RewardedAdLoadCallback() {
        override
        fun onAdFailedToLoad(adError: LoadAdError) {
            showMessage(
                "未能成功加载出广告，请连上节点线路后重试", "提示", "确定"
            )
        }

        override
        fun onAdLoaded(rewardedAd: RewardedAd) {
            mRewardedAd = rewardedAd
            // The lambda is the reward listener, so tv_key changes only when a reward is granted;
            // if the ad is closed without a reward, the text is left as it was.
            mRewardedAd?.show(this@WindowsKeyAt) { item ->
                val tv_key: TextView = findViewById(R.id.tv_key)
                tv_key.text = winKey
            }
        }
    };

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.windowskey_layout)
        init()
    }

    private fun init() {
        winKey = "123456"
        val ivShowKey: ImageView = findViewById(R.id.iv_show_key)
        ivShowKey.setOnClickListener {
            show_ad_tip()
        }
    }

    private fun show_ad_tip() {
        val msg = "显示windows端秘钥需要看一个广告，您愿意吗? "
        // The lambda that calls loadAd is handed to the dialog, so no ad request is sent until the
        // dialog invokes it.
        showMessage(msg, "提示", "确定", { -> loadAd() }, "取消")
    }

    private fun loadAd() {
        var adRequest = AdRequest.Builder().build()
        // The load returns before the ad arrives; the outcome is delivered later to calBack.
        RewardedAd.load(
            this,
            "YOUR_REWARDED_AD_UNIT_ID", adRequest, calBack
        )
    }

    fun back(view: View) {
        finish()
    }
}
