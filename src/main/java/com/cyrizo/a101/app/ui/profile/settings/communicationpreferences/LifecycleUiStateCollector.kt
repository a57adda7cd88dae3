/*
 * Mirrors view model state onto the preferences screen, collecting only while the view is resumed
 * and stopping when it leaves that state. Each emission first forwards the loading flag. With a
 * definition response, it sets the three switches from the consent map and shows the root. Without
 * one, it hides the root.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.utils.ConsentType

/** Görünüm RESUMED durumundayken UIState akışını toplar. */
suspend fun collectUiStateWhileResumed(fragment: A101PlusCommunicationPreferencesFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.viewModel.uiState.collect { value ->
            fragment.viewModel.toggleFragmentLoading(value.loading)
            if (value.userConsentDefinitionResponse != null) {
                // A consent type with no map entry leaves its switch unchecked.
                fragment.dataBinding.swEmail.isChecked = value.consents[ConsentType.EMAIL] == true
                fragment.dataBinding.swSms.isChecked = value.consents[ConsentType.SMS] == true
                fragment.dataBinding.swCall.isChecked = value.consents[ConsentType.CALL] == true
                fragment.dataBinding.clRoot.visible()
            } else {
                fragment.dataBinding.clRoot.gone()
            }
        }
    }
}
