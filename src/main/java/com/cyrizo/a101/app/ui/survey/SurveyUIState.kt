/*
 * Immutable screen state with loading and token-refresh flags, both false by default.
 */
package com.cyrizo.a101.app.ui.survey

import com.cyrizo.a101.app.base.arch.UIState

data class SurveyUIState(val loading: Boolean = false, val refreshToken: Boolean = false) :
    UIState
