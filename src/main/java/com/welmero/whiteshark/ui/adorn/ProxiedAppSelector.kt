/*
 * As a sort key, this puts proxied apps first because false orders before true.
 */
package com.welmero.whiteshark.ui.adorn

class ProxiedAppSelector(private val manager: AppManager) : (AppManager.ProxiedApp) -> Comparable<*> {
  override fun invoke(it: AppManager.ProxiedApp): Comparable<*> {
    return !manager.isProxiedApp(it)
  }
}
