/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.calrivik.android.ui.compose.online.collections

internal object UnitNoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
