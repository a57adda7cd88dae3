/*
 * Receives each effect from the view model's effect flow and routes it to a fragment method. Back
 * goes to onBackClicked and ShowError goes to handleError. ShowFail and Success both go to
 * showInfo, and only Success adds the success icon.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.R
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val fragment: MyPersonalInfoFragment
) : FlowCollector<MyPersonalInfoEffect> {
    override suspend fun emit(value: MyPersonalInfoEffect) {
        when (value) {
            MyPersonalInfoEffect.Back -> {
                fragment.onBackClicked()
            }
            is MyPersonalInfoEffect.ShowError -> {
                fragment.handleError(value.throwable)
            }
            is MyPersonalInfoEffect.ShowFail -> {
                with(value) {
                    // No iconId is passed, so showInfo's default icon applies to failures.
                    fragment.showInfo(
                        title = title,
                        desc = message
                    )
                }
            }
            is MyPersonalInfoEffect.Success -> {
                with(value) {
                    fragment.showInfo(
                        iconId = R.drawable.ic_success,
                        title = title,
                        desc = message
                    )
                }
            }
        }
    }
}
