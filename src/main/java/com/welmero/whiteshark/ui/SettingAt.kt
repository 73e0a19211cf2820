/*
 * Settings screen that keeps one boolean, "upt", in the private "xconf" preferences, opens
 * AppManager, and shows help dialogs. onCreate inflates the layout, then initView calls findView
 * to bind the views. Next it loads the saved flag into the switch and attaches a listener. The
 * listener writes every toggle back at once and shows a matching Snackbar. The public methods that
 * take a View are click handlers with the layout onClick signature.
 */
package com.welmero.whiteshark.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.snackbar.Snackbar
import com.welmero.whiteshark.R
import com.welmero.whiteshark.ui.adorn.AppManager
import com.welmero.whiteshark.ui.adorn.showMessage

class SettingAt : AppCompatActivity() {
    /**
     * These four are lateinit and assigned only in findView, so touching any of them before
     * initView runs throws.
     */
    lateinit var model_switch: SwitchCompat
    lateinit var ll_root: LinearLayout
    lateinit var ll_app_proxy: LinearLayout
    lateinit var tv_version: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_layout)
        initView()
    }

    /**
     * Must run after setContentView, because the ids only resolve once setting_layout is inflated.
     */
    fun findView() {
        model_switch = findViewById(R.id.model_switch)
        ll_root = findViewById(R.id.ll_root)
        ll_app_proxy = findViewById(R.id.ll_app_proxy)
        tv_version = findViewById(R.id.tv_version)
    }

    private fun initView() {
        findView()
        val prefs = getSharedPreferences("xconf", MODE_PRIVATE);
        // A missing key reads as false, so on first launch the switch stays unchecked.
        val model = prefs.getBoolean("upt", false)
        // Restored before the listener is attached, so loading the saved state neither rewrites
        // the preference nor shows a Snackbar.
        if (model) model_switch.isChecked = true
        model_switch.setOnCheckedChangeListener { btn, isChecked ->
            val editor = getSharedPreferences("xconf", MODE_PRIVATE).edit()
            if (isChecked) {
                // commit writes synchronously. true shows R.string.mall and false shows
                // R.string.mpac, so the message always matches the stored value.
                editor.putBoolean("upt", true).commit()
                Snackbar.make(ll_root, R.string.mall, Snackbar.LENGTH_SHORT).show()
            } else {
                editor.putBoolean("upt", false).commit()
                Snackbar.make(ll_root, R.string.mpac, Snackbar.LENGTH_SHORT).show()
            }
        }
        tv_version.text = "当前版本:1.5.8"
        ll_app_proxy.setOnClickListener {
            // Row tap opens the AppManager activity.
            startActivity(Intent(this, AppManager::class.java))
        }
    }


    fun back(view: View) {
        finish()
    }

    /**
     * The three help handlers each load a title and a body string and pass the body first and the
     * title second to showMessage.
     */
    fun onQaMpacClick(view: View) {
        val title = getString(R.string.qa_model_pac)
        val content = getString(R.string.model_pac)
        showMessage(content, title)
    }

    fun onQaMallClick(view: View) {
        val title = getString(R.string.qa_model_all)
        val content = getString(R.string.model_global)
        showMessage(content, title)
    }

    fun onQaProxyAppClick(view: View) {
        val title = getString(R.string.qa_proxy_app)
        val content = getString(R.string.proxy_app_title)
        showMessage(content, title)
    }
}
