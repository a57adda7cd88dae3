/*
 * Invoked as a (Boolean) -> Unit callback that ignores its argument: it hides the keyboard and
 * clears focus from the email, name and surname fields. It then reads the date shown in tvDate,
 * stores it in the view model in service format, and rechecks whether the form changed.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import com.cyrizo.a101.app.extensions.getFormattedDateStringForService
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.utils.Constants
import java.text.SimpleDateFormat
import java.util.Date

class BirthDateListener(val fragment : A101PlusPersonalInfoFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.activity.hideKeyboard()
        fragment.dataBinding.etEmail.setClearFocus()
        fragment.dataBinding.etName.setClearFocus()
        fragment.dataBinding.etSurname.setClearFocus()
        fragment.dataBinding.tvDateTitle.visible()
        val sdf = SimpleDateFormat("dd/MM/yyyy", Constants.App.LOCALE)
        // tvDate is parsed as dd/MM/yyyy, for example 05/03/1990; SimpleDateFormat.parse throws
        // ParseException when the text does not match that pattern.
        val strDate: Date? = sdf.parse(fragment.dataBinding.tvDate.text.toString())
        fragment.personalInfoViewModel.birthDate.set(strDate?.getFormattedDateStringForService)

        fragment.personalInfoViewModel.checkIfDataChanged()
    }
}
