package com.welmero.whiteshark

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a view and its children show, a text a line. */
fun texts(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString("\n")
    else -> ""
}

/**
 * Throws if no dialog has been shown yet.
 */
fun dialogText() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

/** Taps the view below root that shows this text. */
fun click(root: View, text: String) {
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // Throws when no view shows the text; otherwise the first match is tapped.
    found[0].performClick()
    idle()
}

/** Runs the main thread until cond holds, five seconds at most. */
fun idle(cond: () -> Boolean = { true }) {
    // Each round moves the looper clock 50 ms and sleeps 50 ms of real time. After 100 rounds it
    // returns without failing.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (cond()) return
        Thread.sleep(50)
    }
}
