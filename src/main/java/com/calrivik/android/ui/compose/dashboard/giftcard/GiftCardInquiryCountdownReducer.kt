/*
 * Reducer that puts the countdown into the inquire button label, reading the shared
 * secondsRemaining box only when invoked; 5 appends " (5 saniye)" and marks the timer unfinished.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.R
import kotlin.jvm.internal.Ref

class GiftCardInquiryCountdownReducer constructor(
    private val viewModel: GiftCardViewModel,
    private val secondsRemaining: Ref.IntRef,
) : (GiftCardViewState) -> GiftCardViewState {
    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        return state.copy(
            buttonLabel = viewModel.stringProvider.getString(R.string.inquire) + " (" + secondsRemaining.element + " saniye)",
            isTimerCompleted = false,
        )
    }
}
