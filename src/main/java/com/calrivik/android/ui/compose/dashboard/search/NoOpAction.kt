/*
 * Do-nothing callback; reuse the single companion instance rather than creating new ones.
 */
package com.calrivik.android.ui.compose.dashboard.search

private class NoOpAction : () -> Unit {

    override fun invoke() = Unit

    companion object {
        val instance = NoOpAction()
    }
}
