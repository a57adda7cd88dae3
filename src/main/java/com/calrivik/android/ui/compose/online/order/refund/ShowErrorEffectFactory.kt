/*
 * Builds the return screen's ShowError effect from an agreement-policy Error result, carrying its
 * throwable with shouldBack true, and the held state must be that Error variant.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class ShowErrorEffectFactory(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) : () -> OnlineOrderReturnEffect.ShowError {

    override fun invoke(): OnlineOrderReturnEffect.ShowError = OnlineOrderReturnEffect.ShowError(
        throwable = (state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error).throwable,
        shouldBack = true
    )
}
