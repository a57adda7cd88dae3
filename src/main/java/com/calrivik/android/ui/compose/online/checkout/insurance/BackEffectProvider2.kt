package com.calrivik.android.ui.compose.online.checkout.insurance

// Produces the Back effect; shared singleton with no captured state.
private class BackEffectProvider2 : Function0<Any?> {
    companion object {
        val instance = BackEffectProvider2()
    }
    /**
     * Returns the Back effect on every call and ignores any caller context.
     */
    override fun invoke(): Any? =
        OnlineCheckoutInsuranceScreenEffect.Back
}
