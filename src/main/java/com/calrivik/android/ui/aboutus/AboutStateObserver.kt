package com.calrivik.android.ui.aboutus

import com.calrivik.android.domain.usecase.GetAboutUseCase
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.collectLatest

/**
 * State observer class responsible for collecting and processing state from the GetAboutUseCase.
 * Updates the UI state or handles effects based on use case state changes.
 */
class AboutStateObserver(
    private val viewModel: AboutUsViewModel,
) {
    /**
     * Observes the state flow from the GetAboutUseCase and handles different states appropriately.
     * Updates UI state, shows errors, or reports exceptions to Crashlytics as needed.
     */
    suspend fun observe() {
        // If a newer state arrives while an older one is being handled, the older handling is
        // cancelled.
        viewModel.getAboutUseCase().collectLatest { state ->
            when (state) {
                is GetAboutUseCase.GetAboutState.Fail -> viewModel.showError(state.title, state.message)
                is GetAboutUseCase.GetAboutState.Error -> {
                    // Unlike Fail, which only shows an error and keeps current content, Error
                    // clears the content.
                    viewModel.setState(clearContentState)
                    // A null throwable is replaced by a placeholder so the report is still
                    // recorded.
                    Firebase.crashlytics.recordException(state.throwable ?: Throwable("Unknown error"))
                }
                is GetAboutUseCase.GetAboutState.Success -> {
                    viewModel.setState {
                        // Success replaces the whole UI state, storing the list as an immutable
                        // persistent list.
                        AboutUsUIState(
                            bigImageUrl = state.bigImageUrl,
                            aboutText = state.aboutText,
                            socialMediaList = state.list.toPersistentList(),
                        )
                    }
                }
            }
        }
    }
}
