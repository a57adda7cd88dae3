/*
 * Suspends while collecting the view model's effect flow, invoking onBack whenever a Back effect
 * arrives.
 */
package com.calrivik.android.ui.compose.online.faq

suspend fun OnlineFaqViewModel.effectCollectingCoroutine(onBack: () -> Unit) =
    effect.collect(BackEffectCollector(onBack))
