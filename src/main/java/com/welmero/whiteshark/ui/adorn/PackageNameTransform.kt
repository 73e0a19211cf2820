/*
 * Function object mapping each proxied app to its package name.
 */
package com.welmero.whiteshark.ui.adorn

object PackageNameTransform : (AppManager.ProxiedApp) -> CharSequence {
  override fun invoke(app: AppManager.ProxiedApp): CharSequence {
    return app.packageName
  }
}
