/*
 * Reacts to each information-form result by first updating checkout state and then emitting one
 * effect chosen by the result's type. Content opens the in-app browser at the stored URL, an error
 * shows its throwable, and a failure shows its title and message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetInformationFormUseCase.GetInformationFormState

internal class InformationFormCollector(
    private val viewModel: CheckoutViewModel,
    private val url: String
) : suspend (GetInformationFormState) -> Unit {
    override suspend fun invoke(state: GetInformationFormState) {
        // This state update runs for every emission; a subtype not matched below gets only this
        // update and no effect.
        viewModel.setState(CheckoutStateFactory(viewModel, 20))
        if (state is GetInformationFormState.ContentState) {
            viewModel.setEffect(GoToInAppBrowserFactory(url, state))
        } else if (state is GetInformationFormState.ErrorState) {
            viewModel.setEffect(ShowErrorFactory(state))
        } else if (state is GetInformationFormState.FailState) {
            viewModel.setEffect(InformationFailEffectFactory(state))
        }
    }
}
