/*
 * Renders countdown ticks. At zero seconds it shows the resend link, hides the remaining-time row
 * and switches the verify button to the secondary type. For any other value it hides the link and
 * fills the seconds text from the prefix_second string.
 */
package com.calrivik.android.ui.otp

import android.view.View

import com.calrivik.android.R
import com.calrivik.android.domain.usecase.TimerUseCase
import com.calrivik.android.ui.component.ButtonType

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.internal.format

class TimerStateRenderer(
    private val fragment: OtpFragment
) : FlowCollector<TimerUseCase.TimerState?> {
    override suspend fun emit(value: TimerUseCase.TimerState?) {
        // A null state leaves every view unchanged.
        value?.let {
            if (it.second == 0) {
                fragment.binding.tvResendCode.visibility = View.VISIBLE
                fragment.binding.llRemainingTime.visibility = View.INVISIBLE
                fragment.binding.btnVerify.setType(ButtonType.SECONDARY)
            } else {
                // The button type is not touched here, so it keeps whatever type was last set.
                fragment.binding.tvResendCode.visibility = View.INVISIBLE
                fragment.binding.llRemainingTime.visibility = View.VISIBLE
                fragment.binding.tvSecond.text =
                    format(fragment.getString(R.string.prefix_second), it.second.toString())
            }
        }
    }

}
