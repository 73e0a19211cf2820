package com.welmero.whiteshark.ui

import android.content.res.AssetManager
import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Hands MainActivity the node list and the notice list as JSON text from the app's assets.
 */
class MainViewModel : BaseViewModel() {
    val nodeList = MutableLiveData<String>()
    val noticeList = MutableLiveData<String>()

    /**
     * Reads on the calling thread; if nodes.json is missing it throws before either value is set.
     */
    fun load(assets: AssetManager) {
        nodeList.value = assets.open("nodes.json").reader().readText()
        noticeList.value = assets.open("notices.json").reader().readText()
    }
}
