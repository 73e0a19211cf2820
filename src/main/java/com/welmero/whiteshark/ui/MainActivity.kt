package com.welmero.whiteshark.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welmero.whiteshark.R
import com.welmero.whiteshark.bean.NodeListInfo
import com.welmero.whiteshark.bean.NoticeItem
import com.welmero.whiteshark.common.App
import com.welmero.whiteshark.common.OnItemClickListener
import com.welmero.whiteshark.ui.adorn.NodeAdapter
import com.welmero.whiteshark.ui.adorn.showMessage

class MainActivity : BaseAt<MainViewModel>(), OnItemClickListener {
    private val mViewModel by ViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this)
    )
    private val nodes = ArrayList<NodeListInfo>()
    private val adapter = NodeAdapter(this, nodes)
    var currentNode: NodeListInfo? = null

    override fun layoutId() = R.layout.main

    override fun initView(savedInstanceState: Bundle?) {
        val rvNodes: RecyclerView = findViewById(R.id.rv_nodes)
        rvNodes.layoutManager = LinearLayoutManager(this)
        rvNodes.adapter = adapter
        adapter.setOnItemClickListener(this)
        mapOf(
            R.id.setting to SettingAt::class.java,
            R.id.privacy to PrivacyAt::class.java,
            R.id.feedback to FeedBackAt::class.java,
            R.id.windows_key to WindowsKeyAt::class.java
        ).forEach { (id, at) ->
            findViewById<View>(id).setOnClickListener { startActivity(Intent(this, at)) }
        }
        // Values set here still reach observers that register later, because LiveData hands its
        // latest value to each new observer.
        mViewModel.load(assets)
        App.appOpenManager.showAdIfAvailable(this)
    }

    override fun createObserver() {
        // Refills the same list in place and redraws every row; the JSON must be an array of
        // nodes.
        mViewModel.nodeList.observe(this) { json ->
            nodes.clear()
            nodes.addAll(Gson().fromJson<List<NodeListInfo>>(json, NodeListType().type))
            adapter.notifyDataSetChanged()
        }
        // Each notice gets its own message, whose positive action does nothing.
        mViewModel.noticeList.observe(this) { json ->
            Gson().fromJson<List<NoticeItem>>(json, NoticeListType().type)
                .forEach { showMessage(it.content, it.title, positiveAction = NoOpAction) }
        }
    }

    override fun onItemClick(item: NodeListInfo) {
        currentNode = item
        // country must contain a colon: "US:美国" shows 美国, while a value with no colon throws
        // IndexOutOfBoundsException.
        findViewById<TextView>(R.id.tv_current).text = item.country.split(":")[1]
    }
}
