/*
 * Exposes the back-navigation effect as a parameterless function object for callers.
 */
package com.calrivik.android.ui.compose.online.storestock

/**
 * Supplies the [StoreStockEffect.Back] effect.
 */
object BackEffectProvider : () -> StoreStockEffect {
    override fun invoke(): StoreStockEffect = StoreStockEffect.Back
}
