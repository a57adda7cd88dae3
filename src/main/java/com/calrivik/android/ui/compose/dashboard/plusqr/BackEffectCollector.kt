/*
 * Forwards only the Back effect from a PlusQrEffect flow to the onBack callback and ignores every
 * other effect.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import kotlinx.coroutines.flow.FlowCollector

internal class BackEffectCollector(
    private val onBack: () -> Unit,
) : FlowCollector<PlusQrEffect> {
    override suspend fun emit(value: PlusQrEffect) {
        if (value == PlusQrEffect.Back) {
            onBack()
        }
    }
}
