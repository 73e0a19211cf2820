/*
 * Drops the cached app list and receiver under the AppManager lock, then asks any live instance to
 * reload its apps.
 */
package com.welmero.whiteshark.ui.adorn

object ClearCachedApps : () -> Unit {
  override fun invoke() {
    synchronized(AppManager) {
      AppManager.receiver = null
      AppManager.cachedApps = null
    }
    // This runs outside the lock and is skipped when no instance exists.
    AppManager.instance?.loadApps()
  }
}
