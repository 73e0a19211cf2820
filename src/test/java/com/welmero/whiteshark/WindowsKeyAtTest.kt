package com.welmero.whiteshark

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.welmero.whiteshark.ui.WindowsKeyAt
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WindowsKeyAtTest {
    /**
     * A fresh screen for each test, so the toast count starts at zero.
     */
    private val at = buildActivity(WindowsKeyAt::class.java).setup().get()
    private val key: TextView = at.findViewById(R.id.tv_key)

    private fun answer(button: WhichButton): String {
        at.findViewById<View>(R.id.iv_show_key).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(button).performClick()
        idle()
        return key.text.toString()
    }

    @Test
    fun keyShowsAfterTheRewardedAdOnlyWhenConfirmedAndLoaded() {
        // Declining shows no ad and leaves the key blank.
        assertEquals("", answer(WhichButton.NEGATIVE))
        assertEquals(0, ShadowToast.shownToastCount())
        val network = at.getSystemService(ConnectivityManager::class.java)
        val active = network.activeNetworkInfo
        // With no active network the stub's load fails, and the failure dialog shows instead.
        shadowOf(network).setActiveNetworkInfo(null)
        assertEquals("", answer(WhichButton.POSITIVE))
        assertTrue(dialogText().contains("未能成功加载出广告"))
        shadowOf(network).setActiveNetworkInfo(active)
        // With the network back, the reward reveals the key and the ad toast shows.
        assertEquals("123456", answer(WhichButton.POSITIVE))
        assertEquals("广告", ShadowToast.getTextOfLatestToast())
    }
}
