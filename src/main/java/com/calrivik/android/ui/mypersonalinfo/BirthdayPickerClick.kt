/*
 * Opens the date picker when the birthday field is tapped. It first drops focus from the name,
 * surname and email inputs, then attaches the fragment's observer to the current back-stack
 * entry's lifecycle. Finally it navigates with the stored birthday or, when none is set, with a
 * fixed default that is also saved as initialBirthday.
 */
package com.calrivik.android.ui.mypersonalinfo

import android.view.View
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe

class BirthdayPickerClick(private val fragment: MyPersonalInfoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            binding.etName.clearFocus()
            binding.etSurname.clearFocus()
            binding.etEmail.clearFocus()

            findNavController()
                .currentBackStackEntry
                ?.lifecycle
                ?.addObserver(observer)

            // Read into a local so the null check can smart-cast the mutable fragment property.
            val currentBirthday = birthday
            if (currentBirthday != null) {
                val directions = MyPersonalInfoFragmentDirections.myPersonalInfoToDatePicker(
                    currentBirthday
                )
                findNavController().navigateSafe(directions)
            } else {
                // No birthday chosen yet: open the picker on a fixed default date
                initialBirthday = "1980-02-15"
                findNavController().navigateSafe(
                    MyPersonalInfoFragmentDirections.myPersonalInfoToDatePicker(
                        "1980-02-15"
                    )
                )
            }
        }
    }
}
