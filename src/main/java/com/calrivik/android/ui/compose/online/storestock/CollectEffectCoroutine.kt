package com.calrivik.android.ui.compose.online.storestock

/**
 * Collects the view model's one-shot effects for as long as the calling
 * scope runs.
 */
suspend fun CollectEffectCoroutine(
    viewModel: StoreStockViewModel,
    onFinish: () -> Unit,
) {
    viewModel.effect.collect {
        // Only Back closes the screen; every other effect is ignored here.
        when (it) {
            StoreStockEffect.Back -> onFinish()
            else -> Unit
        }
    }
}
