/*
 * Gson TypeToken that keeps the generic type List<NodeListInfo> at runtime, for parsing JSON
 * arrays.
 */
package com.welmero.whiteshark.ui

import com.google.gson.reflect.TypeToken
import com.welmero.whiteshark.bean.NodeListInfo

class NodeListType internal constructor() : TypeToken<List<NodeListInfo>>() {
}
