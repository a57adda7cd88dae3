/*
 * Suspends while collecting the view model's effect flow, forwarding each Back effect to onBack.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

internal class CollectEffectsJob(private val viewModel: LiveSupportViewModel, private val onBack: () -> Unit) {

    suspend fun collect() {
        viewModel.effect.collect(BackEffectCollector(onBack))
    }
}
