/*
 * Gson TypeToken that keeps the generic type List<NoticeItem> at runtime, for parsing JSON arrays.
 */
package com.welmero.whiteshark.ui

import com.google.gson.reflect.TypeToken
import com.welmero.whiteshark.bean.NoticeItem

class NoticeListType internal constructor() : TypeToken<List<NoticeItem>>() {
}
