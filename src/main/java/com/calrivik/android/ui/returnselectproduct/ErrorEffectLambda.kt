/*
 * Wraps an error result from the return-products use case as a zero-argument factory that builds a
 * ShowError effect carrying that result's throwable, for setEffect.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.ReturnProductsUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ErrorEffectLambda(
    val state: ReturnProductsUseCase.ReturnProductsState.Error
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect =
        ReturnSelectProductEffect.ShowError(
            state.throwable
        )
}
