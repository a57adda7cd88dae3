/*
 * Shared callback that does nothing, for slots where no action applies.
 */
package com.calrivik.android.ui.compose.online.order.summary

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
