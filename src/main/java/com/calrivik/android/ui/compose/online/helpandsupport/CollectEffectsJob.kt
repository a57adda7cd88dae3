/*
 * Starts collecting the view model's effect flow and hands each effect to an EffectCollector built
 * from the caller's navigation callbacks and context.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import android.content.Context

/**
 * Suspends for as long as the effect flow keeps emitting, so it must run in a coroutine that is
 * tied to the screen's lifetime.
 */
internal suspend fun collectEffects(
    viewModel: HelpAndSupportViewModel,
    onBack: () -> Unit,
    onNavigateToFaq: () -> Unit,
    onNavigateToLiveSupport: () -> Unit,
    onNavigateToTransactionGuide: () -> Unit,
    context: Context,
) = viewModel.effect.collect(EffectCollector(onBack, onNavigateToFaq, onNavigateToLiveSupport, onNavigateToTransactionGuide, context))
