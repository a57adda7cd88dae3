package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.utils.ConsentType
import com.cyrizo.a101.app.utils.event.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CommunicationPreferencesViewModel @Inject constructor(
    var preferenceHelperImp: PreferenceHelperImp,
    internal val accountRepository: AccountRepository,
    private val eventTracker: EventTracker
) : BaseViewModel<CommunicationPreferencesUIState>() {

    /**
     * State starts with loading off, no definitions and an empty consents map.
     */
    override fun createInitialState() = CommunicationPreferencesUIState()


    // Function to fetch the user's consent definitions
    fun getUserConsentDefinition() {
        // Each call starts a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            loadConsentDefinitions()
        }
    }

    // Function to post the user consent definition
    fun postUserConsentDefinition(consentType: ConsentType, status: Boolean) {
        // Get the consent definition ID from the current state
        val consentDefinitionId = currentState.userConsentDefinitionResponse?.payload
            ?.find { it.consentType == consentType.value() }?.consentDefinitionId

        // Check if consentDefinitionId is not null
        consentDefinitionId?.let {
            // Create the request object
            val request = ConsentDefinitionRequest(
                customerId = preferenceHelperImp.customerId,
                consentDefinitionId = it, // Use the local variable consentDefinitionId
                isApproved = status
            )

            // Launch the request in a coroutine
            viewModelScope.launch {
                // Nothing is posted unless the loaded definitions contain this consent type, so a
                // call made before definitions load is dropped.
                postConsentDefinition(request, consentType, status)
            }
        }
    }

    // Sends the event with the new permission value
    internal fun trackPermissionEvent(eventName: String, permission: Boolean) {
        // The flag is sent as the string true or false under the key permission.
        eventTracker.trackEvent(eventName, mapOf("permission" to permission.toString()))
    }
}
