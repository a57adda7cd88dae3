/*
 * Runs one of six fragment callbacks picked by action: 0 shows the delete-account dialog, 1 leaves
 * toward sign-in, 2 to 4 check name, surname and email text, and any other code stores a picked
 * date. Only the text and date branches read value, casting it to String or DateModel, so another
 * type throws ClassCastException. Each of those branches then refreshes the accept button.
 */
package com.calrivik.android.ui.mypersonalinfo

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isValidEmail
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.datepicker.DateModel
import com.calrivik.android.ui.root.RootFragmentDirections

// action selects which click, text or date handler this instance serves
class FragmentActionHandler(
    private val fragment: MyPersonalInfoFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                fragment.showDeleteAccountDialog()
            }
            1 -> {
                val parentId = fragment.findNavController().previousBackStackEntry?.destination?.id

                if (parentId == R.id.composeFragment) {
                    fragment.findNavController().navigateSafe(MyPersonalInfoFragmentDirections.globalToSignIn())
                } else {
                    fragment.findNavController().popBackStack()
                    // After this screen is popped, a profileFragment left on top is popped too,
                    // and sign-in opens from the root graph.
                    if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                        fragment.findNavController().popBackStack()
                        fragment.findNavController().navigateSafe(RootFragmentDirections.rootToSignin())
                    }
                }
            }
            2 -> {
                val name = value as String
                // The error shows under two characters: "A" shows it, "Al" hides it.
                fragment.binding.etName.setInputVisible(name.length < 2)
                fragment.updateAcceptButton()
            }
            3 -> {
                val surname = value as String
                fragment.binding.etSurname.setInputVisible(surname.length < 2)
                fragment.updateAcceptButton()
            }
            4 -> {
                val email = value as String
                fragment.binding.etEmail.setInputVisible(email.isValidEmail().not())
                // The email button shows only while the text equals initialEmail.
                fragment.binding.etEmail.setIsEmailButtonVisible(email == fragment.initialEmail)
                fragment.updateAcceptButton()
            }
            else -> {
                val date = value as DateModel
                fragment.birthday = date.serverDate
                fragment.binding.etBirthday.setInputText(date.UIDate)
                fragment.updateAcceptButton()
            }
        }
    }
}
