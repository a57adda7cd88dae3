/*
 * A shared zero-argument callback that does nothing, for actions that need no handling.
 */
package com.calrivik.android.ui.compose.online.order.component

@Suppress("ComposeParameterNaming", "ViewModelForwarding")
object NoOpAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
