/*
 * Handles a change in the gender radio group on one of two screens, and mode picks the screen.
 * Both branches hide the keyboard and clear focus from the name fields, and the personal info
 * branch also clears the email field. The checked id becomes the FEMALE or MALE value. The
 * personal info screen writes that value straight into the view model's gender field and rechecks
 * for changes, while the register complete screen passes it to onGenderValueChange.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import android.widget.RadioGroup
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment
import com.cyrizo.a101.app.extensions.hideKeyboard
import com.cyrizo.a101.app.ui.register.A101PlusRegisterCompleteFragment
import com.cyrizo.a101.app.utils.Constants

// mode 0 serves the personal info screen, any other value the register complete screen
class GenderRadioListener(val fragment: A101PlusBaseFragment<*>, val mode : Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(mode){
            // The smart cast throws ClassCastException if the fragment does not match the mode,
            // and the else branch works the same way.
            0 -> {
                (fragment as A101PlusPersonalInfoFragment).requireContext().hideKeyboard()
                fragment.dataBinding.etEmail.setClearFocus()
                fragment.dataBinding.etName.setClearFocus()
                fragment.dataBinding.etSurname.setClearFocus()
                // Any other checked id, such as -1 from a cleared group, leaves gender as it is,
                // but the change check still runs.
                if(checkedId == R.id.rb_female){
                    fragment.personalInfoViewModel.gender.set(Constants.App.GENDER.FEMALE.value())
                } else if(checkedId == R.id.rb_male) {
                    fragment.personalInfoViewModel.gender.set(Constants.App.GENDER.MALE.value())
                }

                fragment.personalInfoViewModel.checkIfDataChanged()
            }
            else->{
                (fragment as A101PlusRegisterCompleteFragment).activity.hideKeyboard()
                fragment.dataBinding.etName.setClearFocus()
                fragment.dataBinding.etSurname.setClearFocus()
                if(checkedId == R.id.rb_female){
                    fragment.viewModel.onGenderValueChange(Constants.App.GENDER.FEMALE.value())
                } else if(checkedId == R.id.rb_male) {
                    fragment.viewModel.onGenderValueChange(Constants.App.GENDER.MALE.value())
                }
            }
        }

    }
}
