/*
 * Base activity over BaseVmActivity that makes the loading hooks and observer setup empty, so
 * subclasses override only what they need.
 */
package com.welmero.whiteshark.ui

import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseAt<VM : BaseViewModel> : BaseVmActivity<VM>() {
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
    }
}
