/*
 * Applies each non-null timer state to the view model through a TimerTickReducer, and skips null
 * values.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.TimerUseCase

class TimerStateCollector(private val viewModel: OtpVerifyViewModel) {
    suspend operator fun invoke(value: TimerUseCase.TimerState?) {
        value?.let {
            viewModel.setState(TimerTickReducer(viewModel, it))
        }
    }
}
