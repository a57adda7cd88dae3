/*
 * Supplies the Back effect each time it is invoked, taking no input.
 */
package com.calrivik.android.ui.stockstore

internal object BackEffectFactory : () -> StockStoreEffect {
    override fun invoke() = StockStoreEffect.Back
}
