/*
 * Singleton () -> Unit that does nothing, for places that need a callback but have no action.
 */
package com.welmero.whiteshark.ui

internal object NoOpAction : () -> Unit {

    override operator fun invoke() {
        // no-op
    }
}
