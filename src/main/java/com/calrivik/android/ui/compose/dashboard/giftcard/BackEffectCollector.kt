package com.calrivik.android.ui.compose.dashboard.giftcard

import kotlinx.coroutines.flow.FlowCollector

/** Effect collector that invokes the onBack lambda when [GiftCardEffect.Back] is emitted. */
class BackEffectCollector(private val onBack: () -> Unit) : FlowCollector<GiftCardEffect> {
    override suspend fun emit(value: GiftCardEffect) {
        // Any effect other than Back is ignored.
        if (value == GiftCardEffect.Back) onBack()
    }
}
