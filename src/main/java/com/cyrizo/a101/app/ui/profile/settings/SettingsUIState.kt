/*
 * Screen state whose alreadyDeleting flag picks which account-deletion entry the fragment shows.
 */
package com.cyrizo.a101.app.ui.profile.settings

import com.cyrizo.a101.app.base.arch.UIState

data class SettingsUIState(
    val loading: Boolean = false,
    val alreadyDeleting: Boolean = false,
) : UIState
