/*
 * Turns a sliders error result into a show-error effect that carries the result's throwable.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.domain.usecase.GetHomeSlidersUseCase

class ErrorEffectFactory(private val error: GetHomeSlidersUseCase.GetHomeSlidersState.Error) : () -> CampaignsEffect {
    override fun invoke(): CampaignsEffect = CampaignsEffect.ShowError(this.error.throwable)
}
