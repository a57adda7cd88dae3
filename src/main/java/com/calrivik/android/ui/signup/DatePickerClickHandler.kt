/*
 * Clears focus from the name, surname and email inputs, then asks the view model to open the date
 * picker.
 */
package com.calrivik.android.ui.signup

import android.view.View

class DatePickerClickHandler(
    private val fragment: SignUpFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.binding.etName.loseFocus()
        fragment.binding.etSurname.loseFocus()
        fragment.binding.etEmail.loseFocus()
        fragment.viewModel.setEvent(SignUpEvent.OnDatePickerClicked)
    }
}
