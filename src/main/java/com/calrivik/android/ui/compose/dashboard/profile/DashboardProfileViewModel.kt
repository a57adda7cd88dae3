/*
 * Holds the profile screen's state and turns its UI events into one-shot navigation effects
 * through setState and setEffect. Menu clicks map straight to an effect. Sign-out is the one flow
 * that does work: it marks the state loading, runs the sign-out use case, and for each emission
 * wipes the cache, clears the selected address, resets to an anonymous user and navigates away.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.ProfileUseCase
import com.calrivik.android.domain.usecase.UserSignOutUseCase
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardProfileViewModel @Inject constructor(
    internal val profileUseCase: ProfileUseCase,
    private val userSignOutUseCase: UserSignOutUseCase,
    internal val clearSelectedAddressUseCase: ClearSelectedAddressUseCase,
    val rioRepository: RioRepository,
) : BaseViewModel<DashboardProfileEvent, DashboardProfileViewState, DashboardProfileEffect>() {

    init {
        // Launched once at construction in viewModelScope, so it is cancelled when the view model
        // is cleared.
        viewModelScope.launch(block = CollectProfileFlowCoroutine(this@DashboardProfileViewModel))
    }

    override fun setInitialState(): DashboardProfileViewState =
        DashboardProfileViewState()

    override fun handleEvents(event: DashboardProfileEvent) {
        when (event) {
            is DashboardProfileEvent.Back -> setEffect { DashboardProfileEffect.Back }
            is DashboardProfileEvent.OnMyPersonalInfoClicked -> setEffect { DashboardProfileEffect.NavigateToMyPersonalInfo }
            is DashboardProfileEvent.OnDigitalAssistantClicked -> setEffect { DashboardProfileEffect.NavigateToDigitalAssistant }
            is DashboardProfileEvent.OnMyAddressesClicked -> setEffect { DashboardProfileEffect.NavigateToMyAddresses }
            is DashboardProfileEvent.OnSettingsClicked -> setEffect { DashboardProfileEffect.NavigateToSettings }
            is DashboardProfileEvent.OnLogoutClicked -> {
                val cacheDir = event.cacheDir
                // Loading is cleared only inside deleteCache, after sign-out has emitted.
                setState { copy(loading = true) }
                // launchIn collects in viewModelScope without blocking handleEvents. Every value
                // the flow emits triggers a full cache wipe and state reset.
                userSignOutUseCase()
                    .onEach { deleteCache(cacheDir) }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Deletion runs synchronously on the collecting coroutine and its Boolean result is ignored,
     * so the reset below still runs when some files survive. The try covers only the deletion and
     * the launch call, not exceptions thrown inside the launched block.
     */
    internal fun deleteCache(cacheDir: File?) {
        try {
            deleteRecursively(cacheDir)
            viewModelScope.launch {
                clearSelectedAddressUseCase()
                setState {
                    copy(
                        loading = false,
                        isAnonymousUser = true,
                        fullName = "",
                    )
                }
                // Back is sent before NavigateToDashboard, and EffectCollector delivers them in
                // that order.
                setEffect { DashboardProfileEffect.Back }
                setEffect { DashboardProfileEffect.NavigateToDashboard }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Deletes children first; stops at the first child that cannot be deleted.
        private fun deleteRecursively(file: File?): Boolean {
            // Example: dir holding a.txt and sub/b.txt deletes b.txt before sub, and both children
            // before dir. A null or missing path reaches else and returns false.
            return when {
                file != null && file.isDirectory ->
                    if (file.list()?.all { deleteRecursively(File(file, it)) } != false) {
                        file.delete()
                    } else {
                        false
                    }
                file != null && file.isFile -> file.delete()
                else -> false
            }
        }
    }
}
