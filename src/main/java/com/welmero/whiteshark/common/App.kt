/*
 * Application startup that prepares process-wide services before any activity runs. On API 28 and
 * above, each process other than the main one gets its own WebView data directory. It then creates
 * the shared AppOpenManager, starts Core with MainActivity as its class, and creates a "shark"
 * folder under internal files. Configuration.Provider is delegated to Core, so WorkManager
 * configuration comes from there.
 */
package com.welmero.whiteshark.common

import android.app.Application
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.github.shadowsocks.Core
import com.welmero.whiteshark.ui.MainActivity
import com.welmero.whiteshark.utils.AppOpenManager
import java.io.File

class App : Application(), Configuration.Provider by Core {

    //加载App开屏广告用
    companion object {
        /**
         * Assigned in onCreate, so any read before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appOpenManager: AppOpenManager
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // WebView refuses to share one data directory between processes on these versions, so
            // each secondary process uses its own name as the suffix. This must run before that
            // process creates any WebView.
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
        appOpenManager = AppOpenManager(this)
        Core.init(this, MainActivity::class)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            val filePath = filesDir.absolutePath + "/shark"
            // The return value of mkdir is not checked, so a folder that already exists is no
            // problem.
            File(filePath).mkdir()
        } catch (e: Exception) {
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Core rebuilds its notification channels on every configuration change.
        Core.updateNotificationChannels()
    }
}
