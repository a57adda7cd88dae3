/*
 * Turns an image-upload error into a ShowError effect that carries its throwable, with shouldBack
 * always true.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUploadImageUseCase

class ShowErrorEffectProvider(
    private val error: OnlineOrderReturnUploadImageUseCase.OnlineOrderReturnUploadImageState.Error
) : () -> OnlineOrderReturnEffect {
    override fun invoke() = OnlineOrderReturnEffect.ShowError(
        throwable = error.throwable,
        shouldBack = true
    )
}
