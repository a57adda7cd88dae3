/*
 * Factory that builds an InitMap effect from the stored latitude and longitude.
 */
package com.calrivik.android.ui.ordertracking

class InitMapEffectFactory(
    private val latitude: Double,
    private val longitude: Double
) : () -> OrderTrackingEffect {
    override fun invoke() = OrderTrackingEffect.InitMap(latitude, longitude)
}
