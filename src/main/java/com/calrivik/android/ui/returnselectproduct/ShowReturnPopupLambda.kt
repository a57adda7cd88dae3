/*
 * Builds a ShowReturnPopup effect from the view model's selected quantity, read when invoked
 * rather than when created, along with the closeable flag and level given at construction.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShowReturnPopupLambda(
    val viewModel: ReturnSelectProductViewModel,
    val closeable: Boolean,
    val level: Int
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect =
        ReturnSelectProductEffect.ShowReturnPopup(
            viewModel.selectedQuantity,
            closeable,
            level
        )
}
