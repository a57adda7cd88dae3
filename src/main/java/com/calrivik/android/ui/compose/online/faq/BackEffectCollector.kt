/*
 * Collects OnlineFaqEffect values and calls onBack only for OnlineFaqEffect.Back, ignoring every
 * other effect.
 */
package com.calrivik.android.ui.compose.online.faq

import kotlinx.coroutines.flow.FlowCollector

class BackEffectCollector(
    private val onBack: () -> Unit,
) : FlowCollector<OnlineFaqEffect> {
    override suspend fun emit(value: OnlineFaqEffect) {
        if (value == OnlineFaqEffect.Back) {
            onBack()
        }
    }
}
