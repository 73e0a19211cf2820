package com.welmero.whiteshark.ui.adorn

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the other view once the fade animation has finished.
 */
class CrossFadeListener(private val other: View) : AnimatorListenerAdapter() {
  /**
   * Also called after a cancel, so the other view ends hidden either way. GONE frees its layout
   * space.
   */
  override fun onAnimationEnd(animation: Animator) {
    other.visibility = View.GONE
  }
}
