/*
 * Holds and updates the communication preferences state for the email, SMS and notification
 * switches. For a logged-in member it loads the current permissions once, when it is created.
 * Turning a switch on sends two requests at once, a subscription update and a contract-permission
 * update, each carrying all three values. Turning a switch off only records the type and opens a
 * confirmation dialog; the confirm event then sends both requests. The switches change only when
 * the subscription request succeeds, while a contract success opens the success dialog. Every Fail
 * result goes through showError, and Error results are ignored.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCase
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCaseImpl
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCaseImpl
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CommunicationPreferencesViewModel @Inject constructor(
    val getContractPermissionsUseCase: GetContractPermissionsUseCase,
    private val setContractPermissionsUseCase: SetContractPermissionsUseCase,
    private val subscriptionsManageUseCase: SubscriptionsManageUseCase,
    private val sendValidationEmailUseCase: SendValidationEmailUseCase,
    val getAgreementPolicyUseCase: GetAgreementPolicyUseCase
) : BaseViewModel<CommunicationPreferencesEvent, CommunicationPreferencesUiState, CommunicationPreferencesEffect>() {

    /**
     * Loading starts only when userId is neither null nor empty and the user is a member.
     * Otherwise the state keeps its defaults, with isLoggedIn and isLoading both false, and
     * nothing is fetched.
     */
    init {
        if (Session.userId.isNullOrEmpty().not() && Session.isNonMemberUser.not()) {
            setState { copy(isLoading = true, isLoggedIn = true) }

            // The returned Job is not kept, so the collection lasts as long as viewModelScope.
            ObservePreferenceUpdates()
        }
    }

    /**
     * Maps each UI event either to a state change, to an effect, or to a request that runs in
     * viewModelScope.
     */
    override fun handleEvents(event: CommunicationPreferencesEvent) {
        when (event) {
            is CommunicationPreferencesEvent.OnConfirmDisablePreference -> {
                handleConfirmDisablePreference()
            }

            is CommunicationPreferencesEvent.OnEmailChange -> {
                // Passes the switch's current value from state, so onPreferenceToggled can tell a
                // real change from a repeated event.
                onPreferenceToggled(
                    isChecked = event.email,
                    isCurrentlyEnabled = currentState.isEmailEnabled,
                    type = PreferenceType.EMAIL
                )
            }

            is CommunicationPreferencesEvent.OnSmsChange -> {
                onPreferenceToggled(
                    isChecked = event.sms,
                    isCurrentlyEnabled = currentState.isSmsEnabled,
                    type = PreferenceType.SMS
                )
            }

            is CommunicationPreferencesEvent.OnNotificationChange -> {
                onPreferenceToggled(
                    isChecked = event.notification,
                    isCurrentlyEnabled = currentState.isNotificationEnabled,
                    type = PreferenceType.NOTIFICATION
                )
            }

            is CommunicationPreferencesEvent.OnChangePreferencesDialogDismiss -> {
                // Clearing the pending type means that a later confirm event only closes the
                // dialog and sends nothing.
                setState { copy(isShowChangePreferencesDialog = false, preferencePendingDisable = null) }
            }

            is CommunicationPreferencesEvent.OnSuccessModalDismiss -> {
                setState { copy(isShowSuccessDialog = false) }
            }

            is CommunicationPreferencesEvent.OnNavigateToSignIn -> {
                setEffect { CommunicationPreferencesEffect.NavigateToSignIn }
            }

            is CommunicationPreferencesEvent.OnFailModalDismiss -> {
                setState { copy(isShowFail = false) }
            }

            is CommunicationPreferencesEvent.OnEmailValidationDialogDismiss -> {
                setState { copy(isShowEmailValidationDialog = false) }
            }

            is CommunicationPreferencesEvent.OnClarificationClicked -> {
                // The source key picks which policy text the agreement use case returns.
                loadContractPermissions("clarificationTextCom")
            }

            is CommunicationPreferencesEvent.OnOpenConsentClicked -> {
                loadContractPermissions("explicitConsentCom")
            }

            CommunicationPreferencesEvent.Back -> {
                setEffect { CommunicationPreferencesEffect.GoToBack }
            }

            is CommunicationPreferencesEvent.EmailValidationClick -> {
                // Each click starts a new coroutine, so repeated clicks send repeated validation
                // requests. An Error result leaves the state unchanged.
                viewModelScope.launch {
                    sendValidationEmailUseCase.invoke().collectLatest { validationResponse ->
                        when (validationResponse) {
                            is SendValidationEmailUseCaseImpl.SendValidationEmailState.Success ->
                                setState { copy(isShowEmailValidationDialog = true) }
                            is SendValidationEmailUseCaseImpl.SendValidationEmailState.Fail ->
                                showError(validationResponse.title, validationResponse.message)
                            is SendValidationEmailUseCaseImpl.SendValidationEmailState.Error -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Also clears isLoading, so a failure from any request ends the loading indicator. Title and
     * message may be null and are stored as they are.
     */
    fun showError(title: String?, message: String?) {
        setState {
            copy(
                isLoading = false,
                friendlyMessage = FriendlyMessage(title, message),
                isShowFail = true
            )
        }
    }

    /**
     * Each emission from the permissions flow sets the three switches on Success or shows the
     * failure on Fail, and it then clears loading.
     */
    private fun ObservePreferenceUpdates(): Job = viewModelScope.launch {
        getContractPermissionsUseCase().collectLatest { permissions ->
            when (permissions) {
                is GetContractPermissionsUseCase.GetContractPermissionsState.Success -> setState {
                    copy(
                        isEmailEnabled = permissions.isEmailEnabled,
                        isSmsEnabled = permissions.isSmsEnabled,
                        isNotificationEnabled = permissions.isNotificationEnabled
                    )
                }
                is GetContractPermissionsUseCase.GetContractPermissionsState.Fail ->
                    showError(permissions.title, permissions.message)
                is GetContractPermissionsUseCase.GetContractPermissionsState.Error -> Unit
            }

            // Runs after every emission, Error included, so the loading set in init is always
            // cleared once the flow emits.
            setState { copy(isLoading = false) }
        }
    }

    /**
     * There are four cases. Checked and off sends both requests; checked and already on does
     * nothing; unchecked and on asks for confirmation; unchecked and already off does nothing. For
     * example, with the state email=true, sms=false, notification=true, turning SMS on sends the
     * subscription triple (true, true, true).
     */
    private fun onPreferenceToggled(isChecked: Boolean, isCurrentlyEnabled: Boolean, type: PreferenceType) {
        // Reads the state once, so both requests are built from the same snapshot.
        val currentState = currentState

        // Enabling
        if (isChecked) {

            if (isCurrentlyEnabled.not()) {
                when (type) {
                    PreferenceType.EMAIL -> {
                        // Both requests are launched right away in separate coroutines, and the
                        // code enforces no order between their results.
                        syncSubscriptions(
                            isEmailEnabled = true,
                            isSmsEnabled = currentState.isSmsEnabled,
                            isNotificationEnabled = currentState.isNotificationEnabled
                        )
                        // The SMS switch goes as isPhoneEnabled and the notification switch as
                        // isSmsEnabled; syncContractPermissions sends them as sms and notification.
                        syncContractPermissions(
                            isEmailEnabled = true,
                            isPhoneEnabled = currentState.isSmsEnabled,
                            isSmsEnabled = currentState.isNotificationEnabled
                        )
                    }

                    PreferenceType.SMS -> {
                        syncSubscriptions(
                            isEmailEnabled = currentState.isEmailEnabled,
                            isSmsEnabled = true,
                            isNotificationEnabled = currentState.isNotificationEnabled
                        )
                        syncContractPermissions(
                            isEmailEnabled = currentState.isEmailEnabled,
                            isPhoneEnabled = true,
                            isSmsEnabled = currentState.isNotificationEnabled
                        )
                    }

                    PreferenceType.NOTIFICATION -> {
                        syncSubscriptions(
                            isEmailEnabled = currentState.isEmailEnabled,
                            isSmsEnabled = currentState.isSmsEnabled,
                            isNotificationEnabled = true
                        )
                        syncContractPermissions(
                            isEmailEnabled = currentState.isEmailEnabled,
                            isPhoneEnabled = currentState.isSmsEnabled,
                            isSmsEnabled = true
                        )
                    }
                }
            }
        }
        else {
            // Disabling waits for the user's confirmation
            if (isCurrentlyEnabled) setState { copy(isShowChangePreferencesDialog = true, preferencePendingDisable = type) }
        }
    }

    /**
     * isPhoneEnabled is sent as the sms consent and isSmsEnabled as the notification consent;
     * success opens the success dialog but leaves the switches unchanged.
     */
    private fun syncContractPermissions(
        isEmailEnabled: Boolean,
        isPhoneEnabled: Boolean,
        isSmsEnabled: Boolean
    ) {
        // Collects every result of the contract use case. Success only opens the success dialog,
        // Fail shows the error, and Error does nothing.
        viewModelScope.launch {
            setContractPermissionsUseCase(
                email = isEmailEnabled,
                sms = isPhoneEnabled,
                notification = isSmsEnabled
            ).collectLatest { result ->
                when (result) {
                    is SetContractPermissionsUseCaseImpl.SetContractPermissionsState.Success ->
                        setState { copy(isShowSuccessDialog = true) }
                    is SetContractPermissionsUseCaseImpl.SetContractPermissionsState.Fail ->
                        showError(result.title, result.message)
                    is SetContractPermissionsUseCaseImpl.SetContractPermissionsState.Error -> Unit
                }
            }
        }
    }

    /**
     * Builds the request from the factory's default subscription and overrides five fields with
     * "true" or "false". Email sets both email fields, SMS sets both sms fields, and notification
     * sets only mobile_push_bulk.
     */
    private fun syncSubscriptions(
        isEmailEnabled: Boolean,
        isSmsEnabled: Boolean,
        isNotificationEnabled: Boolean
    ) {
        viewModelScope.launch {
            subscriptionsManageUseCase(
                PersonaEventFactory.createManageSubscription().copy(
                    email_bulk = isEmailEnabled.toString(),
                    email_chain = isEmailEnabled.toString(),
                    sms_bulk = isSmsEnabled.toString(),
                    sms_chain = isSmsEnabled.toString(),
                    mobile_push_bulk = isNotificationEnabled.toString()
                )
            ).collectLatest { result ->
                when (result) {
                    is SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Success -> setState {
                        // The switches take the values that were sent, not values read back from
                        // the server. If this request fails, the switches keep their old values
                        // even when the contract request succeeds.
                        copy(
                            isEmailEnabled = isEmailEnabled,
                            isSmsEnabled = isSmsEnabled,
                            isNotificationEnabled = isNotificationEnabled
                        )
                    }
                    is SubscriptionsManageUseCaseImpl.SubscriptionsManageState.Fail ->
                        showError(result.title, result.message)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Sends the disable for the type recorded by onPreferenceToggled and then closes the dialog.
     * When nothing is pending, it only closes the dialog.
     */
    private fun handleConfirmDisablePreference() {
        val pendingPreference = currentState.preferencePendingDisable

        if (pendingPreference != null) {
            val currentState = currentState

            // Only the pending switch becomes false. For example, with SMS pending and the state
            // email=true, sms=true, notification=false, the result is (true, false, false).
            val (email, sms, notification) = when (pendingPreference) {
                PreferenceType.EMAIL -> Triple(false, currentState.isSmsEnabled, currentState.isNotificationEnabled)
                PreferenceType.SMS -> Triple(currentState.isEmailEnabled, false, currentState.isNotificationEnabled)
                PreferenceType.NOTIFICATION -> Triple(currentState.isEmailEnabled, currentState.isSmsEnabled, false)
            }

            // Both requests receive the same triple, in the same order as on the enabling path.
            syncSubscriptions(email, sms, notification)
            // This is a positional call: sms goes as isPhoneEnabled and notification as
            // isSmsEnabled.
            syncContractPermissions(email, sms, notification)
        }

        // Runs whether or not a request was sent, so the dialog always closes and nothing stays
        // pending.
        setState { copy(isShowChangePreferencesDialog = false, preferencePendingDisable = null) }
    }

    /**
     * Shows loading while the agreement policy for the given source is fetched. Success emits the
     * browser effect built by agreementBrowserEffectFactory, and Fail shows the error.
     */
    private fun loadContractPermissions(source: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            getAgreementPolicyUseCase.invoke(source).collectLatest { result ->
                when (result) {
                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success ->
                        setEffect(agreementBrowserEffectFactory(result))
                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail ->
                        showError(result.title, result.message)
                    is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error -> Unit
                }
            }

            // collectLatest suspends until the flow completes, so this line runs only after the
            // last emission.
            setState { copy(isLoading = false) }
        }
    }

    /**
     * All flags start false and both the message and the pending type start null, so the screen
     * shows no switches on until init loads them.
     */
    override fun setInitialState(): CommunicationPreferencesUiState {
        return CommunicationPreferencesUiState()
    }
}
