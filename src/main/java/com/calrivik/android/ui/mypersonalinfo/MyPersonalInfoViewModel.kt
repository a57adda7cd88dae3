/*
 * Drives the personal info screen. It starts from a loading state and loads the profile when
 * created, then turns each screen event into a use case flow launched in viewModelScope. The
 * emissions of each flow are handed, together with this view model, to a helper that updates the
 * state. The profile fields being edited come from the screen, while the rest of a persona request
 * comes from the session.
 */
package com.calrivik.android.ui.mypersonalinfo

import androidx.lifecycle.viewModelScope

import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.DeleteAccountUseCase
import com.calrivik.android.domain.usecase.GetProfileUseCase
import com.calrivik.android.domain.usecase.UpdateProfileUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class MyPersonalInfoViewModel @Inject constructor(
    getProfileUseCase: GetProfileUseCase,
    val updateProfileUseCase: UpdateProfileUseCase,
    val sendValidationEmailUseCase: SendValidationEmailUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val personaSetProfileUseCase: PersonaSetProfileUseCase,
    val getAgreementPolicyUseCase: GetAgreementPolicyUseCase,
    val rioRepository: RioRepository
) : BaseViewModel<MyPersonalInfoEvent, MyPersonalInfoState, MyPersonalInfoEffect>() {

    /**
     * isLoading is true so that the collector does not fill the fields until real profile data
     * arrives.
     */
    override fun setInitialState(): MyPersonalInfoState {
        return MyPersonalInfoState(isLoading = true)
    }

    init {
        // The profile flow is collected for as long as viewModelScope lives. Each emission updates
        // the state through updateProfileState.
        getProfileUseCase().onEach { it.updateProfileState(this) }
            .launchIn(viewModelScope)
    }

    // Sends the updated profile to the persona service, keeping the session's msisdn, permissions and flags.
    internal fun personaSetRequest(
        name: String?,
        lastName: String?,
        email: String?,
        birthDate: String?,
        gender: String?
    ) {
        // The current session profile supplies msisdn, permissions and the email and migration
        // flags. If there is no session profile, they are all passed as null.
        val userProfile = Session.userProfileStateFlow.value
        val request = UserProfile(
            name,
            lastName,
            userProfile?.msisdn,
            email,
            birthDate,
            gender,
            userProfile?.permissions,
            userProfile?.isEmailValid,
            userProfile?.isMigrated
        ).toPersonaProfileSetRequest()
        // launchIn collects the flow so the request runs, and its emissions are ignored.
        personaSetProfileUseCase(request).onEach { }
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: MyPersonalInfoEvent) {
        when (event) {
            MyPersonalInfoEvent.ValidEmailClicked -> {
                viewModelScope.launch { sendValidationEmailCoroutine(this@MyPersonalInfoViewModel) }
            }

            is MyPersonalInfoEvent.UpdateProfileClicked -> {
                val name = event.name
                val surname = event.lastName
                val email = event.email
                val birthDate = event.birthDate
                val gender = event.gender
                // The loading flag is set before the update starts. The collector also receives
                // the submitted values, so it can use them alongside each result.
                setState { copy(isLoading = true) }
                updateProfileUseCase(
                    name,
                    surname,
                    email,
                    birthDate,
                    gender
                ).onEach {
                    updateProfileStateCollector(
                        it,
                        this,
                        name,
                        surname,
                        email,
                        birthDate,
                        gender
                    )
                }.launchIn(viewModelScope)
            }

            // The loading flag is shown before deletion begins, and DeleteAccountStateHandler
            // processes each result.
            MyPersonalInfoEvent.DeleteAccountClicked -> {
                setState { copy(isLoading = true) }
                deleteAccountUseCase.invoke().onEach { DeleteAccountStateHandler(it, this).handle() }
                    .launchIn(viewModelScope)
            }

            MyPersonalInfoEvent.DeleteAccountAgreementClicked -> {
                // flowOn moves only the policy request to Dispatchers.IO. onStart and onEach come
                // after it, so they run in the collector's context, and onStart hands the
                // collector to LoadingStateCollector before the first policy result.
                getAgreementPolicyUseCase("clarificationTextDeletion")
                    .flowOn(Dispatchers.IO)
                    .onStart { LoadingStateCollector(this@MyPersonalInfoViewModel).collect(this) }
                    .onEach { AgreementPolicyStateHandler(it, this@MyPersonalInfoViewModel).handle() }
                    .launchIn(viewModelScope)
            }
        }

    }

}
