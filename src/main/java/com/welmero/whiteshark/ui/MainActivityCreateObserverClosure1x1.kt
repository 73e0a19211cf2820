package com.welmero.whiteshark.ui

import com.google.gson.reflect.TypeToken
import com.welmero.whiteshark.bean.NodeListInfo

/**
 * Carries the generic type List<NodeListInfo> so Gson can deserialize a list without losing its
 * element type.
 */
class MainActivityCreateObserverClosure1x1 internal constructor() : TypeToken<List<NodeListInfo>>() {
}
