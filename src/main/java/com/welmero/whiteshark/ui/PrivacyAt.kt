/*
 * Activity that shows privacyat_layout and closes through back, whose single View parameter
 * matches the signature of a layout android:onClick handler.
 */
package com.welmero.whiteshark.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welmero.whiteshark.R

class PrivacyAt : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacyat_layout)
    }

    fun back(view: View) {
        finish()
    }
}
