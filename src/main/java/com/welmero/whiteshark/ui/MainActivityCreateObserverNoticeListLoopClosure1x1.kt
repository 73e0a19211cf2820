package com.welmero.whiteshark.ui

import com.google.gson.reflect.TypeToken
import com.welmero.whiteshark.bean.NoticeItem

/**
 * Carries List<NoticeItem> as a full generic type for Gson deserialization.
 */
class MainActivityCreateObserverNoticeListLoopClosure1x1 internal constructor() : TypeToken<List<NoticeItem>>() {
}
