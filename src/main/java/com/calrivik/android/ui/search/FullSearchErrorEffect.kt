/*
 * Function0 that turns a full-search Error state into a ShowError effect carrying its throwable,
 * for the view model's setEffect.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaFullSearchUseCase
import kotlin.jvm.functions.Function0

class FullSearchErrorEffect(
    private val error: WawlabsKapidaFullSearchUseCase.WawlabsFullSearchState.Error,
) : Function0<SearchEffect> {

    override fun invoke(): SearchEffect {
        return SearchEffect.ShowError(throwable = error.throwable)
    }

}
