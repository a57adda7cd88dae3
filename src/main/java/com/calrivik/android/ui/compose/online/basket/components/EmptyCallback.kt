/*
 * Does nothing when invoked; the companion holds one shared instance for reuse.
 */
package com.calrivik.android.ui.compose.online.basket.components

internal class EmptyCallback : () -> Unit {

    override fun invoke() {

    }

    companion object {

        val instance = EmptyCallback()

    }

}
