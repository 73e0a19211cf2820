// Stand-in for the VPN core library's Core (not served): keeps the app and owns the VPN channel.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Configuration
import kotlin.reflect.KClass

object Core : Configuration.Provider {
    lateinit var app: Application
    lateinit var configureClass: KClass<out Any>

    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        this.configureClass = configureClass
        updateNotificationChannels()
    }

    fun updateNotificationChannels() {
        app.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel("service-vpn", "VPN服务", NotificationManager.IMPORTANCE_LOW))
    }

    override fun getWorkManagerConfiguration() = Configuration.Builder().build()
}
