/*
 * Builds a HomeEffect.ShowFail from the title and message of a SetItemsState that must be the Fail
 * variant.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class CreateShowFailEffect(
    private val state: UpdateItemsUseCaseImpl.SetItemsState,
) : () -> HomeEffect {

    override fun invoke(): HomeEffect {
        // The cast is unchecked, so invoking with any other SetItemsState throws
        // ClassCastException.
        with(state as UpdateItemsUseCaseImpl.SetItemsState.Fail) {
            return HomeEffect.ShowFail(title, message)
        }
    }
}
