/*
 * Suspends while the given apps adapter reloads, returning whatever reload returns.
 */
package com.welmero.whiteshark.ui.adorn

suspend fun reloadAdapter(adapter: AppManager.AppsAdapter) = adapter.reload()
