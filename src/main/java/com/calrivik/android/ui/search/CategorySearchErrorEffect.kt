/*
 * Function0 that produces a ShowError effect carrying the throwable of a category-search Error
 * state, for passing to the view model's setEffect.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaCategorySearchUseCase
import kotlin.jvm.functions.Function0

class CategorySearchErrorEffect(
    private val error: WawlabsKapidaCategorySearchUseCase.WawlabsCategorySearchState.Error,
) : Function0<SearchEffect> {

    override fun invoke(): SearchEffect {
        return SearchEffect.ShowError(throwable = error.throwable)
    }

}
