/*
 * Turns an error search state into a ShowError effect that carries that state's throwable.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchUseCase

class SearchErrorEffect(
    private val state: WawlabsKapidaSearchUseCase.WawlabsSearchState.Error
) : () -> SearchEffect {

    override fun invoke(): SearchEffect {
        return SearchEffect.ShowError(state.throwable)
    }
}
