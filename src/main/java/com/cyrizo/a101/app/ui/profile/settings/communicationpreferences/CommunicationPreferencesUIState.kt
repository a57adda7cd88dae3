/*
 * Holds the screen state: a loading flag, the consent definition response (null until fetched) and
 * an on/off value for each consent type, which starts empty.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.ConsentDefinitionResponse
import com.cyrizo.a101.app.utils.ConsentType

data class CommunicationPreferencesUIState(
    val loading: Boolean = false,
    val userConsentDefinitionResponse: ConsentDefinitionResponse? = null,
    val consents: Map<ConsentType, Boolean> = emptyMap()
) : UIState {}
