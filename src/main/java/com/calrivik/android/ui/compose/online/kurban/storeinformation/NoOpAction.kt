/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
