package com.calrivik.android.ui.productlist

class ShowErrorEffectFactory2(
    val state: com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState
) : kotlin.jvm.internal.Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // Valid only for an Error state; any other SetItemsState throws ClassCastException here.
        return ProductListEffect.ShowError((state as com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState.Error).throwable)
    }
}
