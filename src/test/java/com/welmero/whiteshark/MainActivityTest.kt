package com.welmero.whiteshark

import android.app.NotificationManager
import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmero.whiteshark.ui.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A fresh screen for each test; setup runs create, start and resume, so the app-open ad shows
     * here.
     */
    private val at = buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startMakesFolderAndChannelAndShowsAppOpenAdOnce() {
        val app = at.application
        assertTrue(File(app.filesDir, "shark").isDirectory)
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Deleted here, then expected back after a configuration change on the application.
        notifications.deleteNotificationChannel("service-vpn")
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        assertNotNull(notifications.getNotificationChannel("service-vpn"))
        // Robolectric has an active network by default, so the stub's ad loads at once and shows
        // as this toast.
        assertEquals("广告", ShadowToast.getTextOfLatestToast())
        buildActivity(MainActivity::class.java).setup()
        // A second screen shows no new ad, because the first ad was used and none was reloaded.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    private fun background(card: View) = shadowOf(card.background).createdFromResId

    @Test
    fun showsNodesAndNoticeAndFocusedCardBecomesCurrentNode() {
        idle()
        val list: RecyclerView = at.findViewById(R.id.rv_nodes)
        // Three rows of three texts each, in nodes.json order.
        assertEquals("美国\n洛杉矶\n128\n日本\n东京\n64\n香港\n香港\n32", texts(list))
        assertTrue(dialogText().contains("公告\n欢迎使用"))
        val (us, jp) = listOf(list.getChildAt(0), list.getChildAt(1))
        // Focus, not a click, makes a node current and swaps the card backgrounds.
        us.requestFocus()
        assertEquals("US:美国", at.currentNode!!.country)
        assertEquals(R.drawable.node_item_selected, background(us))
        jp.requestFocus()
        assertEquals("日本", texts(at.findViewById(R.id.tv_current)))
        assertEquals(R.drawable.node_item_unselected, background(us))
        assertEquals(R.drawable.node_item_selected, background(jp))
    }

    @Test
    fun entriesOpenTheirScreensAndPrivacyAndFeedbackPagesClose() {
        mapOf(R.id.setting to SettingAt::class.java, R.id.feedback to FeedBackAt::class.java,
            R.id.windows_key to WindowsKeyAt::class.java, R.id.privacy to PrivacyAt::class.java).forEach { (id, screen) ->
            at.findViewById<View>(id).performClick()
            // Each click starts exactly its own screen; nextStartedActivity takes one intent off
            // the queue.
            assertEquals(screen.name, shadowOf(at).nextStartedActivity.component!!.className)
        }
        val privacy = buildActivity(PrivacyAt::class.java).setup().get()
        assertTrue(texts(privacy.window.decorView).contains("隐私政策\n\n本应用不收集您的个人信息"))
        click(privacy.window.decorView, "返回")
        assertTrue(privacy.isFinishing)
        val feedback = buildActivity(FeedBackAt::class.java).setup().get()
        feedback.onBackPressed()
        assertTrue(feedback.isFinishing)
    }
}
