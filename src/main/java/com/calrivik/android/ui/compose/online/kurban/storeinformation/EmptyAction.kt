/*
 * A single shared no-argument callback that does nothing when called.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
