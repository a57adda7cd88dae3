/*
 * Builds a new view state for one of five cases chosen by kind. Kinds 0 and 2 show the no-internet
 * error, kinds 1 and 3 clear loading, and any other value resets the button label and marks the
 * timer done.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.FriendlyMessage

internal class GiftCardStateReducer2(
    private val viewModel: GiftCardViewModel,
    private val kind: Int,
) : Function1<GiftCardViewState, GiftCardViewState> {

    override fun invoke(state: GiftCardViewState): GiftCardViewState {
        return when (kind) {
            0 -> {
                // Both the title and the description come from stringProvider, and
                // showBalanceInfoMessage is turned off.
                state.copy(
                    showError = true,
                    friendlyMessage = FriendlyMessage(
                        viewModel.stringProvider.getString(R.string.no_internet_title),
                        viewModel.stringProvider.getString(R.string.no_internet_desc)
                    ),
                    showBalanceInfoMessage = false
                )
            }

            1 -> {
                // This copies viewModel.currentState rather than the state passed in, with only
                // isLoading set to false.
                viewModel.currentState.copy(isLoading = false)
            }

            2 -> {
                state.copy(
                    showError = true,
                    friendlyMessage = FriendlyMessage(
                        viewModel.stringProvider.getString(R.string.no_internet_title),
                        viewModel.stringProvider.getString(R.string.no_internet_desc)
                    ),
                    showBalanceInfoMessage = false
                )
            }

            3 -> {
                viewModel.currentState.copy(isLoading = false)
            }

            else -> {
                // This is the default for any kind outside 0 to 3. The button label is set to the
                // inquire string and isTimerCompleted to true, and every other field is kept.
                state.copy(
                    buttonLabel = viewModel.stringProvider.getString(R.string.inquire),
                    isTimerCompleted = true
                )
            }
        }
    }
}
