/*
 * Defers building a ShowFail effect from a failed return-products result: when invoked, it copies
 * the result's title and message into the effect handed to setEffect.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.ReturnProductsUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FailEffectLambda(
    val failState: ReturnProductsUseCase.ReturnProductsState.Fail
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect =
        ReturnSelectProductEffect.ShowFail(
            failState.title,
            failState.message
        )
}
