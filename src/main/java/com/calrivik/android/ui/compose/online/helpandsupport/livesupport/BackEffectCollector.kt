/*
 * Collects live support effects and calls onBack for each Back effect; the when covers the sealed
 * interface's only case.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import kotlinx.coroutines.flow.FlowCollector

internal class BackEffectCollector(private val onBack: () -> Unit) : FlowCollector<LiveSupportScreenEffect> {
    override suspend fun emit(value: LiveSupportScreenEffect) {
        when (value) {
            is LiveSupportScreenEffect.Back -> onBack()
        }
    }
}
