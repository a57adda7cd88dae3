/*
 * Keeps the saved Facebook login flag and the status label in step with the settings view model's
 * UI state. invoke suspends, so the fragment must launch it from a coroutine.
 */
package com.cyrizo.a101.app.ui.profile.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.R

internal class ViewLifecycleUiStateLauncher(
    private val fragment: A101PlusSettingsFragment,
) {
    suspend operator fun invoke() {
        // Collects the settings UI state only while the view is resumed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.uiState.collect {
                // Each emission stores the flag in preferences first, then sets the label text, so
                // both follow the latest state.
                fragment.accountPrefManager.setFacebookLogged(it.isFacebookLogged)
                fragment.dataBinding.tvFbStatus.text =
                    if (it.isFacebookLogged) {
                        fragment.getString(R.string.a101plus_settings_facebook_connected)
                    } else {
                        fragment.getString(R.string.a101plus_settings_facebook_not_connected)
                    }
            }
        }
    }
}
