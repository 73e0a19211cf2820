/*
 * Supplies the activity's default ViewModel factory as a () -> Factory. The activity is captured
 * at construction, but defaultViewModelProviderFactory is read only on each invoke.
 */
package com.welmero.whiteshark.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
