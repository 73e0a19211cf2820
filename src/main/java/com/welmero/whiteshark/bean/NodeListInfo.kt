package com.welmero.whiteshark.bean

/**
 * One node of the list; country is "<code>:<name>".
 */
data class NodeListInfo(val country: String, val connCount: String, val des: String)
