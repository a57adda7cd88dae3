/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package com.calrivik.android.ui.compose.online.order.refund

private class NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }
