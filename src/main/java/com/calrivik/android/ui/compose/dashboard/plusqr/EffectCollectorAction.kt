/*
 * Suspends while collecting the view model's effect flow, calling onBack for each Back effect.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

private suspend fun EffectCollectorAction(
    viewModel: PlusQrViewModel,
    onBack: () -> Unit,
) {
    viewModel.effect.collect(BackEffectCollector(onBack))
}
