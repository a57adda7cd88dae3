/*
 * Immutable profile screen state, with both flags false until set.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.base.arch.UIState

data class ProfileUIState(
    val loading: Boolean = false,
    val isUserLoggedIn: Boolean = false,
) : UIState
