/*
 * Reducer that sets the state's remaining time from the seconds of a timer state.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.TimerUseCase

class TimerTickReducer(
   private val viewModel: OtpVerifyViewModel,
   private val timerState: TimerUseCase.TimerState
) : (OtpVerifyState) -> OtpVerifyState {
    override fun invoke(p1: OtpVerifyState): OtpVerifyState {
        // Copies viewModel.currentState rather than the p1 passed in, so the reducer's input is
        // ignored.
        return viewModel.currentState.copy(remainingTime = timerState.second)
    }
}
