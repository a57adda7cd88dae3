package com.calrivik.android.ui.compose.online.kurban.storeinformation

import kotlinx.collections.immutable.ImmutableList

/**
 * Suspends while collecting viewModel.effect. Each effect is handled with onDismiss and onEffect.
 */
internal suspend fun EffectCollector(
    viewModel: KurbanStoreInformationViewModel,
    onDismiss: () -> Unit,
    onEffect: (KurbanStoreInformationScreenEvent.OnNeighborhoodSelected?, ImmutableList<String>, ImmutableList<String>, ImmutableList<String>, Int) -> Unit
) {
    viewModel.effect.collect(KurbanStoreInformationEffectCollector(onDismiss = onDismiss, onEffect = onEffect))
}
