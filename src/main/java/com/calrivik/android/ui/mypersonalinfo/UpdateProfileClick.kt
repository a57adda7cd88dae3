/*
 * Save-button callback that reads the name, surname and email fields, the stored birthday and the
 * selected gender from the fragment. It sends them to the view model as one UpdateProfileClicked
 * event.
 */
package com.calrivik.android.ui.mypersonalinfo

import android.view.View

class UpdateProfileClick(private val fragment: MyPersonalInfoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(
            event = MyPersonalInfoEvent.UpdateProfileClicked(
                name = fragment.binding.etName.getText(),
                lastName = fragment.binding.etSurname.getText(),
                email = fragment.binding.etEmail.getText(),
                birthDate = fragment.birthday,
                gender = fragment.getGender()
            )
        )
    }
}
