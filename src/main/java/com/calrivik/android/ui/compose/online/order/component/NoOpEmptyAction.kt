/*
 * Empty no-argument callback, visible only within this file, doing nothing.
 */
package com.calrivik.android.ui.compose.online.order.component

private data object NoOpEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
