/*
 * Filters the app manager's full list by a search text and hands the matching subset to the
 * adapter, then refreshes the adapter. Android's Filter calls performFiltering off the UI thread
 * and publishResults on it.
 */
package com.welmero.whiteshark.ui.adorn

import android.widget.Filter

/**
 * Filter for our app list. Matches the application name and package name
 * (ignoring case) and the UID.
 */
class AppsFilter(
  private val appManager: AppManager,
  private val adapter: AppManager.AppsAdapter,
) : Filter() {
  override fun performFiltering(constraint: CharSequence): FilterResults {
    val results = FilterResults()
    // An empty constraint keeps every app. Otherwise a UID matches as a substring of its decimal
    // form, so "100" matches UID 10045.
    val filtered =
      if (constraint.isEmpty()) appManager.apps
      else
        appManager.apps.filter { app ->
          app.name.contains(constraint, ignoreCase = true) ||
            app.packageName.contains(constraint, ignoreCase = true) ||
            app.uid.toString().contains(constraint)
        }
    results.count = filtered.size
    results.values = filtered
    return results
  }

  override fun publishResults(constraint: CharSequence, results: FilterResults) {
    // The cast relies on performFiltering always storing a list of ProxiedApp in values.
    adapter.filteredApps = results.values as List<AppManager.ProxiedApp>
    adapter.notifyDataSetChanged()
  }
}
