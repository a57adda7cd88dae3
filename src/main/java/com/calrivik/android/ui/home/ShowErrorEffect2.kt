/*
 * Builds a ShowError effect from an Error state's throwable, and any other SetItemsState fails the
 * cast.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class ShowErrorEffect2(val state: UpdateItemsUseCaseImpl.SetItemsState) :
    Function0<HomeEffect> {
    override fun invoke() =
        HomeEffect.ShowError((state as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable)

}
