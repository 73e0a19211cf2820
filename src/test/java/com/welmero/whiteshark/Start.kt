package com.welmero.whiteshark

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmero.whiteshark.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start: prints what MainActivity shows and opens. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Prints instead of asserting, so it fails only on a crash or a missing view.
        val at = buildActivity(MainActivity::class.java).setup().get()
        idle()
        println("== MainActivity\n" + texts(at.window.decorView))
        ShadowDialog.getShownDialogs().forEach { println("== dialog\n" + texts(it.window!!.decorView)) }
        val list: RecyclerView = at.findViewById(R.id.rv_nodes)
        // Focuses each row in turn and prints the node it makes current.
        for (i in 0 until list.childCount) {
            list.getChildAt(i).requestFocus()
            println("focused: " + texts(at.findViewById(R.id.tv_current)))
        }
        listOf(R.id.setting, R.id.privacy, R.id.feedback, R.id.windows_key).forEach {
            at.findViewById<View>(it).performClick()
            println("opens " + shadowOf(at).nextStartedActivity.component!!.className)
        }
    }
}
