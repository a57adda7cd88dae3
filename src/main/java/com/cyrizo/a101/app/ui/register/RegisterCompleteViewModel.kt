/*
 * Holds the register form state (name, surname, gender, consent checkboxes, route-QR and popup
 * flags) and sends the account request. Each UI callback replaces the state with a copy of
 * RegisterUiState through setState. putAccount validates that state and either emits one error
 * event per failed check or logs the permission choices and launches the submit coroutine.
 */
package com.cyrizo.a101.app.ui.register

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.utils.event.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterCompleteViewModel @Inject constructor(
    internal val accountRepository: AccountRepository,
    var preferenceHelperImp: PreferenceHelperImp,
    internal val firebaseInterface: FirebaseInterface,
    private val plusInterface: PlusInterface,
) : BaseViewModel<RegisterUiState>() {

    /**
     * Field-injected rather than passed to the constructor; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventTracker: EventTracker
    /**
     * Stores the name and then recomputes isValid, whereas onNameValueChange only stores it and
     * leaves isValid as it was.
     */
    var listenerName: (String) -> Unit = { name ->
        setState {
            copy(name = name)
        }
        checkFields()
    }
    var listenerSurname: (String) -> Unit = { surname ->
        setState { copy(surname = surname) }
        checkFields()
    }


    override fun createInitialState(): RegisterUiState = RegisterUiState()

    // Both name and surname must have at least two characters
    internal fun checkFields() {
        val state = uiState.value
        // For example, name "Al" with surname "K" gives false; once the surname becomes "Ko", it
        // gives true.
        val isValid = state.name.isNotEmpty() && state.name.length > 1 &&
            state.surname.isNotEmpty() && state.surname.length > 1
        setState { copy(isValid = isValid) }
    }

    fun setRouteQrArgs(routeQr: Boolean) {
        setState {
            copy(
                isRouteQr = routeQr
            )
        }
    }

    fun putAccount() {
        val account = uiState.value
        // The two-character rule is recomputed here instead of reading isValid, so values set
        // through onNameValueChange or onSurnameValueChange are still checked.
        val nameIsValid = account.name.isNotEmpty() && account.name.length > 1
        val surnameIsValid = account.surname.isNotEmpty() && account.surname.length > 1

        val membershipPermissionIsValid = account.approveMembershipPermission

        // Each failed check emits its own event, so a blank form with membership unchecked sends
        // NameSetError, SurnameSetError and AccountError(true), in that order.
        if (!nameIsValid) {
            setEvent(RegisterUiEvent.NameSetError)
        }
        if (!surnameIsValid) {
            setEvent(RegisterUiEvent.SurnameSetError)
        }
        if (!membershipPermissionIsValid) {
            setEvent(RegisterUiEvent.AccountError(true))
        }

        if (nameIsValid && surnameIsValid && membershipPermissionIsValid) {

            // Five tracking events follow, one per consent, each with its attribute set to "true"
            // or "false".
            eventTracker.trackEvent(
                eventName = "email_permission",
                eventAttributes = mapOf(
                    "permission" to uiState.value.approveEmailPermission.toString()
                )
            )
            eventTracker.trackEvent(
                eventName = "sms_permission",
                eventAttributes = mapOf(
                    "permission" to uiState.value.approveSmsPermission.toString()
                )
            )
            eventTracker.trackEvent(
                eventName = "call_permission",
                eventAttributes = mapOf(
                    "permission" to uiState.value.approveCallPermission.toString()
                )
            )
            eventTracker.trackEvent(
                eventName = "tom_permission",
                eventAttributes = mapOf(
                    "permission" to uiState.value.approveTomPermission.toString()
                )
            )

            eventTracker.trackEvent(
                eventName = "membership_permission",
                eventAttributes = mapOf(
                    "permission" to uiState.value.approveMembershipPermission.toString()
                )
            )

            // The request reads the fields from the state when it is sent.
            viewModelScope.launch {
                // A new RegisterAccountSubmitCoroutine is built around this view model and invoked
                // with the launched scope, so it is cancelled along with viewModelScope when the
                // view model is cleared.
                RegisterAccountSubmitCoroutine(this@RegisterCompleteViewModel)(this)
            }
        }
    }

    fun checkLinks(isChecked: Boolean?) {
        setState {
            // A null value counts as unchecked.
            copy(approveMembershipPermission = isChecked ?: false)
        }
        // Only checking sends AccountError(false); unchecking changes the state without sending
        // any event.
        if (isChecked == true) {
            setEvent(RegisterUiEvent.AccountError(false))
        }
    }

    /**
     * Despite the general name, only the call permission is set here.
     */
    fun checkPermissions(isChecked: Boolean?) {
        setState {
            copy(approveCallPermission = isChecked ?: false)
        }
    }

    fun checkTomPermission(isChecked: Boolean?) {
        setState {
            copy(approveTomPermission = isChecked ?: false)
        }
    }

    fun onNameValueChange(value: String) {
        setState {
            copy(
                name = value,
            )
        }
    }

    fun onSurnameValueChange(value: String) {
        setState { copy(surname = value) }
    }

    fun onGenderValueChange(value: String) {
        setState { copy(gender = value) }
    }

    fun onIsPopupClicked(value: Boolean) {
        setState { copy(isPopupClicked = value) }
    }


    /**
     * Forwards the click to plusInterface and leaves the state unchanged.
     */
    fun onReturnToHadiClick() {
        plusInterface.goHadiClicked()
    }
}
