package com.welmero.whiteshark

import android.content.Context
import com.welmero.whiteshark.ui.SettingAt
import com.welmero.whiteshark.ui.adorn.AppManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingAtTest {
    private fun open() = buildActivity(SettingAt::class.java).setup().get()

    @Test
    fun switchKeepsModeAndHelpEntriesAndAppProxyRowOpen() {
        val at = open()
        val prefs = at.getSharedPreferences("xconf", Context.MODE_PRIVATE)
        // The switch is saved in xconf under upt, and a new screen restores it.
        at.model_switch.performClick()
        idle()
        assertTrue(prefs.getBoolean("upt", false))
        // Turning it on shows the mall text; turning it off shows mpac.
        assertTrue(texts(at.ll_root.rootView).contains(at.getString(R.string.mall)))
        val again = open()
        assertTrue(again.model_switch.isChecked)
        again.model_switch.performClick()
        idle()
        assertTrue(!prefs.getBoolean("upt", true))
        assertTrue(texts(again.ll_root.rootView).contains(at.getString(R.string.mpac)))
        mapOf(R.string.qa_model_pac to R.string.model_pac, R.string.qa_model_all to R.string.model_global,
            R.string.qa_proxy_app to R.string.proxy_app_title).forEach { (title, text) ->
            click(at.ll_root, at.getString(title))
            assertEquals("${at.getString(title)}\n${at.getString(text)}\n确定", dialogText())
        }
        at.ll_app_proxy.performClick()
        assertEquals(AppManager::class.java.name, shadowOf(at).nextStartedActivity.component!!.className)
    }
}
