package com.welmero.whiteshark.bean

/**
 * One notice; MainActivity shows each as a message under this title.
 */
data class NoticeItem(val title: String, val content: String)
