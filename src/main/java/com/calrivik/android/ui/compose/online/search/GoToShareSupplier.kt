/*
 * Supplies OnlineSearchEffect.GoToShare through a shared, stateless instance.
 */
package com.calrivik.android.ui.compose.online.search

class GoToShareSupplier : () -> Any {

    override fun invoke() = OnlineSearchEffect.GoToShare

    companion object {

        val goToShareSupplier = GoToShareSupplier()
    }
}
