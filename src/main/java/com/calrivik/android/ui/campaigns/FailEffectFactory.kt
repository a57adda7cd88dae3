/*
 * Turns a sliders fail result into a show-fail effect that carries the result's title and message.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.domain.usecase.GetHomeSlidersUseCase

class FailEffectFactory(private val fail: GetHomeSlidersUseCase.GetHomeSlidersState.Fail) : () -> CampaignsEffect {
    override fun invoke(): CampaignsEffect = CampaignsEffect.ShowFail(this.fail.title,this.fail.message)
}
