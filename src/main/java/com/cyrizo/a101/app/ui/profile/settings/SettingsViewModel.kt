/*
 * Holds the settings screen's state, starting from a default SettingsUIState, and runs the
 * removed-account check when asked.
 */
package com.cyrizo.a101.app.ui.profile.settings

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    var preferenceHelperImp: PreferenceHelperImp,
    internal val accountRepository: AccountRepository
) : BaseViewModel<SettingsUIState>() {

    override fun createInitialState(): SettingsUIState = SettingsUIState()

    /**
     * Each call launches a new coroutine in viewModelScope that builds a
     * RemovedAccountCheckCollector around this view model and invokes it; the work is cancelled
     * when the view model is cleared, not when the view goes away.
     */
    fun checkRemovedAccountExist() {
        viewModelScope.launch {
            RemovedAccountCheckCollector(viewModel = this@SettingsViewModel)()
        }
    }
}
