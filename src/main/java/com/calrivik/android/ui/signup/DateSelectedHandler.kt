/*
 * Forwards a picked date to the view model in both its server and display forms, then shows the
 * display form in the birthday field.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.ui.datepicker.DateModel

class DateSelectedHandler(
    private val fragment: SignUpFragment
) : (DateModel) -> Unit {

    override fun invoke(dateModel: DateModel) {
        fragment.viewModel.setEvent(
            SignUpEvent.DateSelected(
                serverDate = dateModel.serverDate,
                serverDateUI = dateModel.UIDate
            )
        )
        fragment.binding.etBirthday.setInputText(dateModel.UIDate)
    }
}
