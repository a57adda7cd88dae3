/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.calrivik.android.ui.campaigns.compose

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
