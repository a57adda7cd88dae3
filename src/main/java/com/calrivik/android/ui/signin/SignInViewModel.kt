package com.calrivik.android.ui.signin

import androidx.lifecycle.viewModelScope
import com.calrivik.android.R
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase
import com.calrivik.android.domain.usecase.SendOtpUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View model for the phone-number sign-in screen. It sends the OTP, handles back and skip-sign-in,
 * and loads the clarification text.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    val sendOtpUseCase: SendOtpUseCase,
    val rioRepository: RioRepository,
    private val getNonMemberUserTokenUseCase: GetNonMemberUserTokenUseCase,
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<SignInEvent, SignInState, SignInEffect>() {

    init {
        // When sign-in-later is active, the skip-sign-in option is hidden as soon as the view
        // model is created.
        if (Session.signInLaterIsActive) {
            setEffect(HideWithoutSignInProvider.instance)
        }
    }

    override fun setInitialState() = SignInState()

    override fun handleEvents(event: SignInEvent) {
        when (event) {
            is SignInEvent.OnSignInButtonClicked -> {
                // The number is stored in Session and given to the client before the OTP request.
                // sendOtpUseCase takes no arguments, so this state must be set first.
                Session.phoneNumber = event.phoneNumber
                rioRepository.initMsisdnClient(
                    event.phoneNumber
                )
                // Loading is cleared again in both the Success and Error branches.
                setState {
                    copy(
                        isLoading = true
                    )
                }
                sendOtpUseCase().onEach { resource ->
                    when (resource) {
                        is Resource.Loading -> Unit
                        is Resource.Success -> {
                            // GoToVerify and the AuthSuccess event are only sent when the response
                            // carries data. Loading is cleared either way.
                            resource.data?.data?.let {
                                setEffect {
                                    SignInEffect.GoToVerify(
                                        otpDuration = it.otpConfigs?.otpDuration,
                                        isRegisteredUser = it.registeredUser
                                    )
                                }
                                firebaseAnalyticsHelper.sendCustomEvent<AuthSuccess>()
                            }

                            setState {
                                copy(isLoading = false)
                            }
                        }
                        is Resource.Error -> {
                            setEffect { SignInEffect.ShowError(resource.throwable) }

                            firebaseAnalyticsHelper.sendCustomEvent<AuthFail>()

                            setState { copy(isLoading = false) }
                        }
                    }
                }.catch {
                    // Exceptions thrown by the flow are recorded by RecordExceptionHandler rather
                    // than shown as an effect.
                    RecordExceptionHandler().invoke(it)
                }.launchIn(viewModelScope)
            }

            SignInEvent.Back -> {
                // The flag is consumed once: it is reset before a non-member token is fetched, so
                // the next Back navigates directly. A null flag counts as false.
                if (Session.logoutOpAction == true) {
                    Session.logoutOpAction = false
                    getNonMemberUserToken(SignInOperation.Back)
                } else {
                    setEffect { SignInEffect.Back }
                }
            }

            SignInEvent.OnWithoutSignInClicked -> {
                if (Session.logoutOpAction == true) {
                    Session.logoutOpAction = false
                    getNonMemberUserToken(SignInOperation.OnWithoutSignInClicked)
                } else {
                    setEffect { SignInEffect.OnWithoutSignInClicked }
                }

            }
            is SignInEvent.OnClarificationClicked -> {
                viewModelScope.launch {
                    // Only non-null content opens the in-app browser. Each click starts a new
                    // collection.
                    getAgreementPolicyUseCase("signIn", ContentType.CREDIT_CARD_DISCLOSURE)
                        .collect { resource ->
                            when (resource) {
                                is Resource.Loading -> Unit
                                is Resource.Success -> {
                                    resource.data?.content?.let { content ->
                                        setEffect {
                                            SignInEffect.GoToInAppBrowser(
                                                content,
                                                R.string.agreement_policy_page_title
                                            )
                                        }
                                    }
                                }
                                is Resource.Error -> {
                                    setEffect { SignInEffect.ShowError(resource.throwable) }
                                    setState { copy(isLoading = false) }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Only Success with a non-null token goes on to authenticate. Loading and Error are ignored,
     * so no effect follows a failed fetch.
     */
    private fun getNonMemberUserToken(operation: SignInOperation) {
        viewModelScope.launch {
            getNonMemberUserTokenUseCase()
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            resource.data?.let { token ->
                                authenticate(token, operation)
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * The callback keeps the view model and the operation so that the result can choose the
     * navigation.
     */
    fun authenticate(token: String, operation: SignInOperation) {
        rioRepository.authenticate(token, AuthenticateCallback(this, operation))
    }
}
