/*
 * Builds a ShowFail effect from a failed cart update's title and message. The cast requires the
 * Fail subtype, and any other SetItemsState throws ClassCastException.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class SetItemsFailEffect(private val state: UpdateItemsUseCaseImpl.SetItemsState) : () -> CollectionsEffect {
    override fun invoke(): CollectionsEffect {
        return (state as UpdateItemsUseCaseImpl.SetItemsState.Fail).run {
            CollectionsEffect.ShowFail(
                title = title,
                message = message,
            )
        }
    }
}
