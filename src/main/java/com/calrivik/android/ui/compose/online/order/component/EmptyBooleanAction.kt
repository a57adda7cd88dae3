/*
 * A shared (Boolean) -> Unit callback that does nothing; EMPTY is one reusable instance.
 */
package com.calrivik.android.ui.compose.online.order.component

internal class EmptyBooleanAction : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}

    companion object {
        val EMPTY = EmptyBooleanAction()
    }
}
