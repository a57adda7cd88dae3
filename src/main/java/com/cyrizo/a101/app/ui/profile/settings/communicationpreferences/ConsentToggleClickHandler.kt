/*
 * Runs one consent-switch click, chosen by an integer kind. Kinds 0, 2 and 4 revoke EMAIL, SMS and
 * CALL, and the other kinds toggle one of them. If a consent is already granted, the toggle does
 * not post anything itself. It passes the dialog a new handler whose kind is the matching revoke.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import com.cyrizo.a101.app.utils.ConsentType

/**
 * İzin anahtarlarının tıklama işleyicileri.
 * 0, 2, 4: EMAIL, SMS, CALL iznini kaldırır; 1, 3 ve diğerleri: ilgili izni değiştirir.
 */
class ConsentToggleClickHandler(
    private val fragment: A101PlusCommunicationPreferencesFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Any kind that is not listed, for example 7 or -1, falls to else and toggles CALL.
        when (kind) {
            0 -> fragment.viewModel.postUserConsentDefinition(ConsentType.EMAIL, false)
            1 -> toggle(ConsentType.EMAIL, 0)
            2 -> fragment.viewModel.postUserConsentDefinition(ConsentType.SMS, false)
            3 -> toggle(ConsentType.SMS, 2)
            4 -> fragment.viewModel.postUserConsentDefinition(ConsentType.CALL, false)
            else -> toggle(ConsentType.CALL, 4)
        }
    }

    /** İzin verilmişse onay penceresi açılır, verilmemişse izin doğrudan verilir. */
    private fun toggle(type: ConsentType, revokeKind: Int) {
        val consents = fragment.viewModel.currentState.consents
        // A missing map entry counts as not granted. Before consents load, a click therefore posts
        // a grant, for example (SMS, true), which the view model drops while no definition
        // response exists.
        if (consents[type] == true) {
            fragment.showChangePermissionDialog(ConsentToggleClickHandler(fragment, revokeKind))
        } else {
            fragment.viewModel.postUserConsentDefinition(type, true)
        }
    }
}
