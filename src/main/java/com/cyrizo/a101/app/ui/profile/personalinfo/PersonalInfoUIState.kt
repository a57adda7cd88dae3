/*
 * Holds the personal-info screen's UI state, which is only a loading flag defaulting to false.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import com.cyrizo.a101.app.base.arch.UIState

data class PersonalInfoUIState(
    val loading: Boolean = false
) : UIState
