/*
 * Supplies the fixed effect that opens the user's orders.
 */
package com.calrivik.android.ui.profile

object OrdersEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToMyOrders

}
