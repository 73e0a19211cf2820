package com.welmero.whiteshark

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.whiteshark.ui.adorn.AppManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Installs through Robolectric's package-manager shadow; rows show the label, not the uid.
     */
    private fun install(name: String, label: String, id: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; uid = id }
    })

    private fun open(): RecyclerView {
        val list: RecyclerView = buildActivity(AppManager::class.java).setup().get().findViewById(R.id.list)
        idle { list.childCount > 0 }
        return list
    }

    @Test
    fun listsProxiedFirstKeepsTapsSearchesAndFollowsPackageChanges() {
        install("com.c", "Charlie", 10003)
        install("com.a", "Alpha", 10001)
        install("com.b", "Bravo", 10002)
        val first = open()
        // Nothing is proxied yet, so rows are in label order.
        assertEquals("Alpha\ncom.a\nBravo\ncom.b\nCharlie\ncom.c", texts(first))
        click(first, "Charlie\ncom.c")
        assertEquals("com.c", app.getSharedPreferences("xconf", Context.MODE_PRIVATE).getString("proxyApps", ""))
        // A new screen reads the saved set again, so the tapped app now sorts first.
        val list = open()
        assertEquals("Charlie\ncom.c\nAlpha\ncom.a\nBravo\ncom.b", texts(list))
        val search: SearchView = list.rootView.findViewById(R.id.search)
        // According to these cases, search matches a label in any case, a package name, or a uid.
        mapOf("BRA" to "Bravo\ncom.b", "com.a" to "Alpha\ncom.a", "10003" to "Charlie\ncom.c").forEach { (query, shown) ->
            search.setQuery(query, false)
            idle { texts(list) == shown }
            assertEquals(shown, texts(list))
        }
        install("com.d", "Delta", 10004)
        // The broadcast alone refreshes the open list; Delta sorts after the proxied app, by
        // label.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.d")))
        idle { texts(list).contains("Delta") }
        assertEquals("Charlie\ncom.c\nAlpha\ncom.a\nBravo\ncom.b\nDelta\ncom.d", texts(list))
    }
}
