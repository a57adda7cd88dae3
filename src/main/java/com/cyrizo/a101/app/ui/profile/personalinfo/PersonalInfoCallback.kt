package com.cyrizo.a101.app.ui.profile.personalinfo

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.ui.profile.personalinfo.bottomsheet.A101PlusPersonalInfoSuccessBottomSheet

// kind 0: account loaded, kind 1: account saved, any other value: name validation result
class PersonalInfoCallback(val fragment: A101PlusPersonalInfoFragment, val kind : Int) : (Any?) -> Unit {
    override fun invoke(it : Any?) {
        when (kind) {
            0 -> {
                // The argument is ignored; setFields reads from the view model itself.
                fragment.setFields()
            }
            1 -> {
                // A null response passes the cast and shows no sheet; any other type throws
                // ClassCastException. The saved name is kept at once, however the sheet is left.
                val response = it as AccountResponse?
                if (response.isNotNull()) {
                    fragment.preferenceHelperImp.setUserNameSurname(
                        response?.payload?.name?.trim(),
                        response?.payload?.surname?.trim()
                    )
                    A101PlusPersonalInfoSuccessBottomSheet().apply {
                        onOkClick = {
                            this@PersonalInfoCallback.fragment.goBack()
                        }
                    }.show(this@PersonalInfoCallback.fragment.parentFragmentManager, "PersonalInfoSuccessBottomSheet")
                }
            }
            else -> {
                // The cast throws on null. Only false triggers field validation; true does
                // nothing.
                if (false == it as Boolean) {
                    fragment.validateNameFields()
                }
            }
        }
    }
}
