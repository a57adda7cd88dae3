/*
 * Turns a product search event state into a ShowError effect that carries its throwable.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase

class SearchStateErrorEffect(
    private val state: WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState
) : () -> SearchEffect {

    override fun invoke(): SearchEffect {
        // The cast throws unless the state is the Error variant, so this may only be invoked with
        // error states.
        val errorState = state as WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState.Error
        return SearchEffect.ShowError(errorState.throwable)
    }
}
