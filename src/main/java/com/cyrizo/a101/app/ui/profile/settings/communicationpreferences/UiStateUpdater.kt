/*
 * Provides eight shared state transforms, each of which copies the previous UI state with only the
 * loading flag changed, leaving the response and consent map as they were.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

/** Yalnızca yükleme durumunu değiştiren sabit UIState güncelleyicileri. */
class UiStateUpdater private constructor(private val kind: Int) :
    ((CommunicationPreferencesUIState) -> CommunicationPreferencesUIState) {

    /**
     * Kinds 0 and 4 set loading to true, and every other kind, including 7 through else, sets it
     * to false.
     */
    override fun invoke(prev: CommunicationPreferencesUIState): CommunicationPreferencesUIState = when (kind) {
        0 -> prev.copy(loading = true)
        1 -> prev.copy(loading = false)
        2 -> prev.copy(loading = false)
        3 -> prev.copy(loading = false)
        4 -> prev.copy(loading = true)
        5 -> prev.copy(loading = false)
        6 -> prev.copy(loading = false)
        else -> prev.copy(loading = false)
    }

    /**
     * The constructor is private, so these eight instances are the only ones. Note that
     * showLoadingAfterPost (kind 3) sets loading to false and hideLoadingOnError (kind 4) sets it
     * to true.
     */
    companion object {
        val showLoading: UiStateUpdater = UiStateUpdater(0)
        val hideLoading: UiStateUpdater = UiStateUpdater(1)
        val hideLoadingAfterPost: UiStateUpdater = UiStateUpdater(2)
        val showLoadingAfterPost: UiStateUpdater = UiStateUpdater(3)
        val hideLoadingOnError: UiStateUpdater = UiStateUpdater(4)
        val hideLoadingOnSuccess: UiStateUpdater = UiStateUpdater(5)
        val hideLoadingOnFailure: UiStateUpdater = UiStateUpdater(6)
        val hideLoadingDefault: UiStateUpdater = UiStateUpdater(7)
    }
}
