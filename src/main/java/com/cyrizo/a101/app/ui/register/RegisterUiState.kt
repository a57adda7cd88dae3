/*
 * Immutable state of the register complete form. It holds the consent flags, the name and surname,
 * an optional gender and survey response, and the validity, popup and QR-route flags. Every field
 * has a default, so RegisterUiState() is an empty, unapproved form.
 */
package com.cyrizo.a101.app.ui.register

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.SurveyResponse

data class RegisterUiState(
    val approveSmsPermission: Boolean = false,
    val approveEmailPermission: Boolean = false,
    val approveCallPermission: Boolean = false,
    val approveMembershipPermission: Boolean = false,
    val approveTomPermission: Boolean = false,
    val name: String = "",
    val surname: String = "",
    val gender: String? = null,
    val surveyResponse: SurveyResponse? = null,
    val isValid: Boolean = false,
    val isPopupClicked: Boolean = false,
    val isRouteQr: Boolean = false
) : UIState
