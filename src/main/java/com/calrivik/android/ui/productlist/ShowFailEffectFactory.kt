package com.calrivik.android.ui.productlist

class ShowFailEffectFactory(
    val state: com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState
) : kotlin.jvm.internal.Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // Valid only for a Fail state; any other SetItemsState throws ClassCastException when
        // invoked.
        val fail =
            state as com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState.Fail
        return ProductListEffect.ShowFail(fail.title, fail.message)
    }
}
