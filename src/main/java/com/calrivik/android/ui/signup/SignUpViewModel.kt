/*
 * Drives the sign-up screen: it turns UI events into use-case calls and emits effects and state
 * changes that the fragment reacts to. On creation it reads an existing user and a pay flag from
 * saved state, and when a user is present it emits an effect that pre-fills the form. A sign-up
 * click sends the form and a token to the sign-up use case. A completed result with a non-empty
 * token then starts authentication, the persona profile update and subscription management. The
 * birthday sent is serverDate, which only a DateSelected event sets.
 */
package com.calrivik.android.ui.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.SignUpUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaAddSegmentUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    val rioRepository: RioRepository,
    private val signUpUseCase: SignUpUseCase,
    val savedStateHandle: SavedStateHandle,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
    val subscriptionsManageUseCase: SubscriptionsManageUseCase,
    private val personaAddSegmentUseCase: PersonaAddSegmentUseCase,
    private val getAgreementPolicyUseCase: GetAgreementPolicyUseCase
) : BaseViewModel<SignUpEvent, SignUpState, SignUpEffect>() {

    /**
     * Date in server format, sent as the birthday on sign-up and passed to the picker; it stays
     * null until a date is selected.
     */
    var serverDate: String? = null
    /**
     * Display form of the picked date, set together with serverDate.
     */
    var serverDateUI: String? = null

    init {
        // Both values are optional; a missing "has_tom_pay" is passed on as null.
        val userEntity = savedStateHandle.get<UserPublicStateOutput>("data")
        val hasTomPay = savedStateHandle.get<Boolean>("has_tom_pay")
        userEntity?.let {
            setEffect(InitUserEffectFactory(it, hasTomPay))
        }
    }

    /**
     * onStart runs the loading-state collector before the first value, then the policy result is
     * collected together with the title to show.
     */
    private fun showAgreementPolicy(title: String, type: String) {
        viewModelScope.launch {
            getAgreementPolicyUseCase.invoke(type)
                .onStart(LoadingStateCollector(this@SignUpViewModel))
                .collect(AgreementPolicyCollector(this@SignUpViewModel, title))
        }
    }


    override fun setInitialState() = SignUpState()

    /**
     * The callback decides the outcome. On success the user is initialized and flagged as
     * registered before GoToHome is emitted. On failure only an error effect is emitted and
     * isLoading is not touched here.
     */
    fun authenticate(token: String, electronicMailPermission: Boolean) {
        rioRepository.authenticate(token) { _, throwable ->
            if (throwable == null) {
                firebaseAnalyticsHelper.signUp()
                rioRepository.initUser()
                Session.userRegister = (true)
                Session.electronicMailPermission = (electronicMailPermission)
                setEffect { SignUpEffect.GoToHome }
                setState { copy(isLoading = false) }
            } else {
                setEffect { SignUpEffect.ShowError(throwable) }
            }
        }
    }

    fun personaAddSegment(key: String, value: String) {
        // Fire-and-forget: values are ignored and catch swallows errors, so a failure never
        // reaches the UI.
        val request = PersonaEventFactory.createSegmentAddRequest(key, value)
        personaAddSegmentUseCase.invoke(request)
            .onEach { }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun personaSetRequest(
        firstName: String,
        lastName: String,
        email: String,
        birthdate: String?,
        gender: String?
    ) {
        // Keeps the stored msisdn, permissions and flags of the current profile
        val userProfile = Session.userProfileStateFlow.value
        val request = UserProfile(
            firstName,
            lastName,
            userProfile?.msisdn,
            email,
            birthdate,
            gender,
            userProfile?.permissions,
            userProfile?.isEmailValid,
            userProfile?.isMigrated
        ).toPersonaProfileSetRequest()
        // As with the segment call, results and errors are discarded.
        personaSetProfileUseCase.invoke(request)
            .onEach { }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the Job so a caller can join or cancel it; ManageSubscriptionFlow runs with this
     * coroutine's scope.
     */
    fun personaSubscriptionsManageUseCase(): Job = viewModelScope.launch {
        ManageSubscriptionFlow(this@SignUpViewModel)(this)
    }

    private fun signUp(
        token: String,
        name: String,
        surname: String,
        userName: String,
        birthday: String?,
        gender: String?,
        membershipAndExplicitConsent: Boolean,
        electronicMailPermission: Boolean,
        tomPayTheElectronicMessage: Boolean
    ) {
        // catch drops upstream exceptions silently, so only the Error and Fail states produce
        // user-facing effects.
        signUpUseCase.invoke(
            token,
            name,
            surname,
            userName,
            birthday,
            gender,
            membershipAndExplicitConsent,
            electronicMailPermission,
            tomPayTheElectronicMessage
        )
            .onEach {
                // Every emitted state clears the loading flag first, whatever its type.
                setState { copy(isLoading = false) }
                when (it) {
                    // An empty custom token stops here, with no authentication, persona update
                    // or subscription call.
                    is SignUpUseCase.SignUpState.SignUpCompleted -> it.customToken.let { token ->
                        if (token.isNotEmpty()) {
                            // The three calls below are started without waiting for each other.
                            authenticate(token, electronicMailPermission)
                            personaSetRequest(name, surname, userName, birthday, gender)
                            personaSubscriptionsManageUseCase()
                        }
                    }
                    is SignUpUseCase.SignUpState.Error -> setEffect(ShowErrorEffectFactory(it))
                    is SignUpUseCase.SignUpState.Fail -> setEffect(ShowFailEffectFactory(it))
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }


    override fun handleEvents(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.OnSignUpButtonClicked -> {
                val name = event.firstName
                val surname = event.lastName
                val userName = event.email
                // The birthday comes from the last DateSelected event, not from the click event,
                // and is null if no date was picked.
                val birthday = serverDate
                val gender = event.gender
                val membershipAndExplicitConsent = event.membershipAndExplicitConsent
                val electronicMailPermission = event.electronicMailPermission
                val tomPayTheElectronicMessage = event.tomPayElectronicMessage
                // Non-member users take the token from Session, others from the "signup_token"
                // argument. If that argument is missing, toString() yields the text "null", which
                // is then sent as the token.
                if(Session.isNonMemberUser){
                    signUp(
                        Session.signUpToken.toString(),
                        name,
                        surname,
                        userName,
                        birthday,
                        gender,
                        membershipAndExplicitConsent,
                        electronicMailPermission,
                        tomPayTheElectronicMessage
                    )
                }else{
                    signUp(
                        savedStateHandle.get<Any>("signup_token").toString(),
                        name,
                        surname,
                        userName,
                        birthday,
                        gender,
                        membershipAndExplicitConsent,
                        electronicMailPermission,
                        tomPayTheElectronicMessage
                    )
                }

                // Set after the request is launched; the request is not awaited, and each emitted
                // result turns the flag off again.
                setState { copy(isLoading = true) }
            }

            SignUpEvent.BackClicked -> {
                setEffect { SignUpEffect.GoBack }
            }

            SignUpEvent.OnDatePickerClicked -> {
                // Passes the current serverDate so the picker can open on the last chosen date, or
                // on nothing if it is null.
                setEffect { SignUpEffect.GoToPicker(serverDate) }
            }

            is SignUpEvent.OnClarificationClicked -> {
                // Each agreement link maps to its own policy type key, and the event supplies the
                // title.
                showAgreementPolicy(event.title, type = "clarificationTextOtp")
            }

            is SignUpEvent.OnMembershipClicked -> {
                showAgreementPolicy(event.title, type = "membershipAgreement")
            }

            is SignUpEvent.DateSelected -> {
                // This is the only place the selected date is stored; a later sign-up click sends
                // serverDate as the birthday.
                serverDate = event.serverDate
                serverDateUI = event.serverDateUI
            }

            is SignUpEvent.OnCommercialElectronicMessageAgreementClicked -> {
                showAgreementPolicy(event.title, type = "confirmationTextOtp")
            }

            is SignUpEvent.ExplicitConsentClicked -> {
                showAgreementPolicy(event.title, type = "explicitConsent")
            }

            is SignUpEvent.OnTomPayElectronicMessageClarificationClicked->{
                showAgreementPolicy(event.title, type = "clarificationTextTom")
            }

            is SignUpEvent.OnTomPayElectronicMessageExplicitConsentClicked->{
                showAgreementPolicy(event.title, type = "getTomPayExplicitConsent")
            }
        }
    }
}
