/*
 * Supplies the activity's ViewModelStore as a () -> ViewModelStore. The store is read on each
 * invoke, not at construction.
 */
package com.welmero.whiteshark.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
