package com.welmero.whiteshark.ui

/**
 * Shared callback that does nothing when invoked.
 */
internal object MainActivityInitViewClosure4x1 : () -> Unit {

    override operator fun invoke() {
        // no-op
    }
}
