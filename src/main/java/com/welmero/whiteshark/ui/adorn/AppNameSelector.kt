/*
 * Supplies each app's name, as a String, as a comparison key.
 */
package com.welmero.whiteshark.ui.adorn

object AppNameSelector : (AppManager.ProxiedApp) -> Comparable<*> {
  override fun invoke(it: AppManager.ProxiedApp): Comparable<*> {
    return it.name.toString()
  }
}
