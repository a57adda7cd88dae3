package com.cyrizo.a101.app.ui.register

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.integration.AppRouteEnvironment
import com.cyrizo.a101.app.utils.Constants
import kotlinx.coroutines.flow.FlowCollector

class RegisterAccountStateCollector(
    private val viewModel: RegisterCompleteViewModel,
) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        if (value is State.Loading) {
            viewModel.toggleFragmentLoading(true)
        } else if (value is State.Success) {
            viewModel.toggleFragmentLoading(false)
            val body = value.data.body()?.payload
            viewModel.preferenceHelperImp.setCustomerId(body?.id)
            // A missing cdhCode is stored as -1, and a missing image URL is stored as an empty
            // string.
            viewModel.preferenceHelperImp.setCdhCode(body?.cdhCode ?: -1)
            viewModel.preferenceHelperImp.setProfileImageUrl(body?.profileImageUrl ?: "")
            viewModel.preferenceHelperImp.setUserNameSurname(body?.name?.trim(), body?.surname?.trim())
            viewModel.preferenceHelperImp.setCurrentUserLoggedInMode(Constants.App.LoggedInMode.LOGGED_IN_MODE_SERVER)
            viewModel.firebaseInterface.event("PLS_register_successful")
            // The QR route takes precedence. Otherwise only the NORMAL route environment leads to
            // the survey start, and every other environment goes home.
            if (viewModel.uiState.value.isRouteQr) {
                viewModel.setEvent(RegisterUiEvent.NavigateToQr)
            } else if (Session.current.appRouteEnvironment == AppRouteEnvironment.NORMAL) {
                viewModel.setEvent(RegisterUiEvent.NavigateToSurveyStart)
            } else {
                viewModel.setEvent(RegisterUiEvent.NavigateToHomeFragment)
            }
        } else if (value is State.Fail) {
            // A Fail without a friendlyMessage produces no error callback.
            value.baseResponse.friendlyMessage?.let { message ->
                viewModel.fragmentErrorOrFail(message)
            }
        } else if (value is State.Error) {
            viewModel.fragmentErrorOrFail(value.throwable)
        } else if (value is State.IdentityError) {
            // An identity error ends the session via logOut(true).
            viewModel.logOut(true)
        }
    }
}
