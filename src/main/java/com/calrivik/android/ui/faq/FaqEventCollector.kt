package com.calrivik.android.ui.faq

import kotlinx.coroutines.CoroutineScope

/**
 * Carries out the view model's effects: back, or the fail and error popups.
 */
class FaqEventCollector(private val fragment: FaqFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect.collect { effect ->
            when (effect) {
                FaqEffect.Back -> fragment.onBackClicked()
                is FaqEffect.ShowFail -> fragment.showInfo(title = effect.title, desc = effect.message)
                is FaqEffect.ShowError -> fragment.handleError(effect.throwable)
            }
        }
    }
}
