/*
 * Provides two shared reducers that the removed-account check passes to the settings state; each
 * copies the state, changing only alreadyDeleting.
 */
package com.cyrizo.a101.app.ui.profile.settings

// Marks whether an account removal request is already pending.
internal class RemovedAccountFailureReducer private constructor(
    private val kind: Int,
) : (SettingsUIState) -> SettingsUIState {
    override fun invoke(current: SettingsUIState): SettingsUIState =
        when (kind) {
            ALREADY -> current.copy(alreadyDeleting = true)
            else -> current.copy(alreadyDeleting = false)
        }

    companion object {
        private const val ALREADY = 0
        internal val alreadyRemoved =
            RemovedAccountFailureReducer(ALREADY)
        internal val removalFailed =
            RemovedAccountFailureReducer(1)
    }
}
