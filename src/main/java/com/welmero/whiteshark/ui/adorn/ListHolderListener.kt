package com.welmero.whiteshark.ui.adorn

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object ListHolderListener : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // All four status bar insets become padding on the view.
    insets.getInsets(WindowInsetsCompat.Type.statusBars()).apply {
      view.setPadding(left, top, right, bottom)
    }
    // The status bar insets are consumed so child views don't pad for them again.
    return WindowInsetsCompat.Builder(insets)
      .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.NONE)
      .build()
  }

  /**
   * Listens on insets changes of the content view, applying the status bar insets as padding,
   * and lets the window draw edge to edge.
   */
  fun setup(activity: AppCompatActivity) {
    ViewCompat.setOnApplyWindowInsetsListener(
      activity.findViewById(android.R.id.content),
      this
    )
    // Edge to edge means the window no longer offsets content itself, so this padding is the only
    // offset.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
  }
}
