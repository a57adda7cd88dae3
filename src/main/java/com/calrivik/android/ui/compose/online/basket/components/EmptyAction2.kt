/*
 * A reusable no-op () -> Unit; share the companion instance instead of allocating.
 */
package com.calrivik.android.ui.compose.online.basket.components

internal class EmptyAction2 : () -> Unit {

    override fun invoke() {

    }

    companion object {

        val instance = EmptyAction2()

    }

}
