/*
 * User actions from the personal-info screen: requesting a validation email, submitting edited
 * profile fields (where only birth date and gender may be null), and two account-deletion actions.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.ui.base.Event

sealed class MyPersonalInfoEvent : Event {
    data object ValidEmailClicked : MyPersonalInfoEvent()

    class UpdateProfileClicked(
        val name: String,
        val lastName: String,
        val email: String,
        val birthDate: String?,
        val gender: String?
    ) : MyPersonalInfoEvent()

    data object DeleteAccountAgreementClicked : MyPersonalInfoEvent()

    data object DeleteAccountClicked : MyPersonalInfoEvent()
}
