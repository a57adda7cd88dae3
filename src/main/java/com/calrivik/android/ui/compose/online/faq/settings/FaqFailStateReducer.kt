/*
 * Reducer for a failed FAQ load that ends loading, raises the failure flag and wraps the failure's
 * title and message in a FriendlyMessage, copying all other fields unchanged.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetFAQUseCase

class FaqFailStateReducer(private val fail: GetFAQUseCase.GetFaqState.Fail) :
    Function1<SettingsFaqScreenViewState, SettingsFaqScreenViewState> {
    override fun invoke(state: SettingsFaqScreenViewState) = state.copy(
        isLoading = false,
        isShowFail = true,
        friendlyMessage = FriendlyMessage(title = fail.title, message = fail.message)
    )
}
