package com.calrivik.android.ui.compose.online.checkout.insurance

// Produces the Back effect; shared singleton with no captured state.
private class BackEffectFactory : Function0<Any?> {
    companion object {
        val instance = BackEffectFactory()
    }
    /**
     * Returns the Back effect on every call and ignores any caller context.
     */
    override fun invoke(): Any? =
        OnlineCheckoutInsuranceScreenEffect.Back
}
