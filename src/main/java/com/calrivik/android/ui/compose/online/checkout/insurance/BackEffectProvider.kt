/*
 * Supplies the Back effect through one shared instance, which is passed to setEffect after a
 * successful upsert response.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

internal class BackEffectProvider private constructor() : () -> OnlineCheckoutInsuranceScreenEffect {
    override fun invoke(): OnlineCheckoutInsuranceScreenEffect = OnlineCheckoutInsuranceScreenEffect.Back

    companion object {
        val backInstance: BackEffectProvider = BackEffectProvider()
    }
}
