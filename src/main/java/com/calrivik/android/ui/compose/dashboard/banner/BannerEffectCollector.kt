/*
 * Collects the view model's effects, calling onBack on each Back and ignoring the rest.
 */
package com.calrivik.android.ui.compose.dashboard.banner

suspend fun BannerEffectCollector(
    viewModel: BannerViewModel,
    onBack: () -> Unit
) {
    viewModel.effect.collect { effect ->
        if (effect == BannerScreenEffect.Back) {
            onBack()
        }
    }
}
