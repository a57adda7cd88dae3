package com.calrivik.android.ui.compose.online.kurban.storeinformation

import kotlinx.collections.immutable.ImmutableList

/**
 * Suspends while collecting viewModel.effect. Back goes to onBack and the checkout effect to onNavigateToOnlineCheckout.
 */
internal suspend fun EffectCollector(
    viewModel: KurbanStoreInformationViewModel,
    onBack: () -> Unit,
    onNavigateToOnlineCheckout: (String, String, String, String, String) -> Unit
) {
    viewModel.effect.collect(KurbanStoreInformationEffectCollector(onBack, onNavigateToOnlineCheckout))
}
