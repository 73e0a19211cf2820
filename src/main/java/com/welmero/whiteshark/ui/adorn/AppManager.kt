package com.welmero.whiteshark.ui.adorn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filterable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.whiteshark.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Per-app proxy: lists the installed apps and keeps the proxied ones in the "xconf" preferences.
 */
class AppManager : AppCompatActivity() {
    /**
     * Shared by all instances; cachedApps outlives the activity until a package is added or
     * removed.
     */
    companion object {
        var instance: AppManager? = null
        var receiver: BroadcastReceiver? = null
        var cachedApps: List<ProxiedApp>? = null
    }

    class ProxiedApp(val name: CharSequence, val packageName: String, val uid: Int)

    inner class AppsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
        /**
         * Starts as the empty list; reload and the filter replace it, and rows index into it.
         */
        var filteredApps = apps

        /**
         * The package scan and the sort run on IO; the lock on AppManager makes concurrent reloads
         * share one scan and one receiver.
         */
        suspend fun reload() {
            apps = withContext(Dispatchers.IO) {
                synchronized(AppManager) {
                    val pm = packageManager
                    // Uses the cache when present. Only a fresh scan drops this app's own package.
                    val installed = cachedApps ?: pm.getInstalledApplications(0)
                        .filter { it.packageName != packageName }
                        .map { ProxiedApp(it.loadLabel(pm), it.packageName, it.uid) }
                    cachedApps = installed
                    // On the first add or remove it unregisters itself and calls ClearCachedApps,
                    // so the cache is dropped.
                    if (receiver == null) receiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            context.applicationContext.unregisterReceiver(this)
                            ClearCachedApps()
                        }
                    }.also {
                        // Registered on the application context, so it outlives this screen.
                        // Without the package scheme, package broadcasts, which carry a package:
                        // URI, would not match.
                        applicationContext.registerReceiver(it, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
                            addAction(Intent.ACTION_PACKAGE_REMOVED)
                            addDataScheme("package")
                        })
                    }
                    installed
                }.sortedWith(compareBy(ProxiedAppSelector(this@AppManager), AppNameSelector))
            }
            // Resets to the full list, so a query already typed is not reapplied.
            filteredApps = apps
            notifyDataSetChanged()
        }

        private val filter = AppsFilter(this@AppManager, this)

        override fun getFilter() = filter

        override fun getItemCount() = filteredApps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.app_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val app = filteredApps[position]
            // The app_item root must be a CheckBox, or this cast throws.
            val row = holder.itemView as CheckBox
            row.text = "${app.name}\n${app.packageName}"
            row.isChecked = isProxiedApp(app)
            row.setOnClickListener {
                // Toggle: remove returns false when the package is absent, and only then is it
                // added.
                if (!proxiedApps.remove(app.packageName)) proxiedApps.add(app.packageName)
                // Saves only packages still in apps, in sorted order, one per line, so a proxied
                // package no longer installed drops out.
                getSharedPreferences("xconf", MODE_PRIVATE).edit().putString("proxyApps",
                    apps.filter(::isProxiedApp).joinToString("\n", transform = PackageNameTransform)).apply()
            }
        }
    }

    var apps = listOf<ProxiedApp>()
    /**
     * Read once per screen; after that, taps change this set and the saved string, not the
     * reverse.
     */
    private val proxiedApps by lazy {
        getSharedPreferences("xconf", MODE_PRIVATE).getString("proxyApps", "")!!.split('\n').toHashSet()
    }
    private val adapter = AppsAdapter()
    private lateinit var loading: View
    private lateinit var list: RecyclerView

    fun isProxiedApp(app: ProxiedApp) = proxiedApps.contains(app.packageName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_manager)
        ListHolderListener.setup(this)
        loading = findViewById(R.id.loading)
        list = findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<SearchView>(R.id.search).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return true
            }
        })
        instance = this
        loadApps()
    }

    fun loadApps() {
        // Reset first, so a reload shows the spinner fully even during a fade-out.
        loading.alpha = 1f
        loading.visibility = View.VISIBLE
        // Runs in lifecycleScope, so it is cancelled if the screen is destroyed mid-scan.
        lifecycleScope.launch {
            reloadAdapter(adapter)
            // Cross-fade: the list goes from 0 to 1 while loading goes from 1 to 0.
            list.alpha = 0f
            list.animate().alpha(1f)
            loading.animate().alpha(0f).setListener(CrossFadeListener(loading))
        }
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }
}
