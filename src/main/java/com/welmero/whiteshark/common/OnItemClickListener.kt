/*
 * Callback for a tap on one node entry; it receives the tapped NodeListInfo.
 */
package com.welmero.whiteshark.common

import com.welmero.whiteshark.bean.NodeListInfo

interface OnItemClickListener {
    fun onItemClick(item:NodeListInfo )
}
