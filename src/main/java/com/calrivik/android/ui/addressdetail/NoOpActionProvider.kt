/*
 * Callable that does nothing when invoked, with one shared companion instance for reuse.
 */
package com.calrivik.android.ui.addressdetail

class NoOpActionProvider : () -> Unit {
    override fun invoke() {}
    companion object {
        val instance = NoOpActionProvider()
    }
}
