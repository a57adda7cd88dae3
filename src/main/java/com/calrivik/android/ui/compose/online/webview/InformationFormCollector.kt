/*
 * Maps each GetInformationFormState onto InAppBrowserViewModel through setState, and every branch
 * clears isLoading. ContentState stores its content. ErrorState and FailState set a
 * FriendlyMessage and raise showFail.
 */
package com.calrivik.android.ui.compose.online.webview

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetInformationFormUseCase

internal class InformationFormCollector(private val viewModel: InAppBrowserViewModel) {

    fun SAM(state: GetInformationFormUseCase.GetInformationFormState) {
        when (state) {
            is GetInformationFormUseCase.GetInformationFormState.ContentState -> {
                // Null content becomes an empty string.
                viewModel.setState { copy(isLoading = false, content = state.content.orEmpty()) }
            }

            is GetInformationFormUseCase.GetInformationFormState.ErrorState -> {
                viewModel.setState {
                    // No title is given, and the message is the throwable's localized message,
                    // null if the throwable is null.
                    copy(isLoading = false, friendlyMessage = FriendlyMessage(null, state.throwable?.localizedMessage), showFail = true)
                }
            }

            is GetInformationFormUseCase.GetInformationFormState.FailState -> {
                viewModel.setState {
                    // Title and message are passed by position, title first, straight from the
                    // FailState.
                    copy(isLoading = false, friendlyMessage = FriendlyMessage(state.title, state.message), showFail = true)
                }
            }
        }
    }

}
