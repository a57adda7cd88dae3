/*
 * Converts a failed set-items state into a ShowFail effect carrying its title and message; the
 * state must be SetItemsState.Fail, or invoke throws ClassCastException.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShowFailLambda(private val state: UpdateItemsUseCaseImpl.SetItemsState) :
    Lambda<SearchEffect.ShowFail>(0), Function0<SearchEffect.ShowFail> {
    override fun invoke() = with((state as UpdateItemsUseCaseImpl.SetItemsState.Fail)) {
        SearchEffect.ShowFail(title, message)
    }
}
