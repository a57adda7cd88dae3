/*
 * Lists the one-off events RegisterCompleteViewModel sends to its screen: three navigation
 * targets, name and surname errors, and AccountError, whose flag is true when membership is
 * unapproved and false once checkLinks receives a check.
 */
package com.cyrizo.a101.app.ui.register

import com.cyrizo.a101.app.base.arch.UIEvent

sealed interface RegisterUiEvent : UIEvent{
    object NavigateToHomeFragment : RegisterUiEvent
    object NavigateToSurveyStart : RegisterUiEvent
    object NavigateToQr : RegisterUiEvent
    class AccountError(val isStatus: Boolean) : RegisterUiEvent
    object SurnameSetError : RegisterUiEvent
    object NameSetError : RegisterUiEvent
}
