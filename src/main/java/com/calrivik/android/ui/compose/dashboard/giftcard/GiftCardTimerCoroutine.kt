/*
 * Runs a one-second CountDownTimer over the given seconds, pushing a countdown label into the view
 * model on each tick, then restores the plain inquire label and marks the timer complete when it
 * ends.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import android.os.CountDownTimer
import com.calrivik.android.R
import kotlin.jvm.internal.Ref

// Body of the coroutine that starts the inquiry countdown.
class GiftCardTimerCoroutine constructor(
    private val seconds: Int,
    private val viewModel: GiftCardViewModel,
) {
    fun invokeSuspend() {
        val secondsRemaining = Ref.IntRef()
        // Seconds become milliseconds as a Long, e.g. 30 gives 30000.
        val millisInFuture = seconds * 1000L
        val timer =
            object : CountDownTimer(
                millisInFuture,
                1000,
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 29999 ms left shows as 29; the same box is
                    // reused and each tick's new reducer reads its current value.
                    secondsRemaining.element = (millisUntilFinished / 1000).toInt()
                    viewModel.setState(GiftCardInquiryCountdownReducer(viewModel, secondsRemaining))
                }

                override fun onFinish() {
                    viewModel.setState {
                        copy(
                            buttonLabel = viewModel.stringProvider.getString(R.string.inquire),
                            isTimerCompleted = true,
                        )
                    }
                }
            }

        timer.start()
    }
}
