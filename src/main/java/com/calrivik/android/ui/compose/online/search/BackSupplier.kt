/*
 * Supplies OnlineSearchEffect.Back through a shared, stateless instance.
 */
package com.calrivik.android.ui.compose.online.search

class BackSupplier : () -> Any {

    override fun invoke() = OnlineSearchEffect.Back

    companion object {

        /**
         * One instance serves every caller.
         */
        val backSupplier = BackSupplier()
    }
}
