/*
 * Handles clicks on the register complete screen. Most actions navigate to a contract screen or
 * open an info dialog and then tell the view model a popup was clicked. One action submits the
 * account.
 */
package com.cyrizo.a101.app.ui.register

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.openDialog
import com.cyrizo.a101.app.utils.ConsentType

// The action index selects which view of the register complete screen was clicked.
class RegisterCompleteClickListener(
    private val fragment: A101PlusRegisterCompleteFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Actions 1, 2 and 3 each open the contract screen for a different consent type. Action 0
        // submits the form. Any other value shows the companies info dialog.
        when (action) {
            1 -> {
                // navigateSafe receives the current destination id, registerCompleteFragment, as
                // well as the directions for the contract screen.
                fragment.navigateSafe(
                    A101PlusRegisterCompleteFragmentDirections.actionRegisterCompleteFragmentToShowContractFragment(
                        ConsentType.MEMBERSHIP
                    ), R.id.registerCompleteFragment
                )
                // The popup flag is set only after the navigation call, and it is set the same way
                // for each of the three contract actions.
                fragment.viewModel.onIsPopupClicked(true)
            }

            2 -> {
                fragment.navigateSafe(
                    A101PlusRegisterCompleteFragmentDirections.actionRegisterCompleteFragmentToShowContractFragment(
                        ConsentType.ACQUIESCENCE_TEXT
                    ), R.id.registerCompleteFragment
                )
                fragment.viewModel.onIsPopupClicked(true)
            }


            3 -> {
                fragment.navigateSafe(
                    A101PlusRegisterCompleteFragmentDirections.actionRegisterCompleteFragmentToShowContractFragment(
                        ConsentType.TOM
                    ), R.id.registerCompleteFragment
                )
                fragment.viewModel.onIsPopupClicked(true)
            }

            // Action 0 clears focus from the name and surname fields before putAccount runs, and
            // it does not change the popup flag.
            0 -> {
                fragment.dataBinding.etName.setClearFocus()
                fragment.dataBinding.etSurname.setClearFocus()
                fragment.viewModel.putAccount()
            }

            else -> {
                // The dialog gets the companies title, description and note icon. Both of its
                // callbacks are the no-op EmptyCallback instances, so pressing either button only
                // closes the dialog.
                fragment.requireContext().openDialog(
                    fragment.getString(R.string.a101plus_tom_companies_title),
                    fragment.getString(
                        R.string.a101plus_tom_companies_description
                    ),
                    R.drawable.plus_ic_note,
                    null,
                    true,
                    EmptyCallback.FIRST,
                    EmptyCallback.SECOND
                )
                fragment.viewModel.onIsPopupClicked(true)
            }
        }
    }
}
