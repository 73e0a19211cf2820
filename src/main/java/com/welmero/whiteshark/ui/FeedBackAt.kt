/*
 * Activity that runs only the default creation and sets no layout, so it shows an empty window.
 */
package com.welmero.whiteshark.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FeedBackAt : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
