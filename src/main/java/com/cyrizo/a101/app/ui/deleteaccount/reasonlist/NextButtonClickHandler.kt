/*
 * Handles the next button on the reason list: an option whose hasTextBox is true goes to the
 * description screen first, while anything else, including no selection, goes to goOtp.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe

class NextButtonClickHandler(private val fragment: A101PlusDeleteAccountReasonListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val selectedOption = fragment.viewModel.currentState.selectedOption
        if(selectedOption?.hasTextBox == true){
            fragment.navigateSafe(A101PlusDeleteAccountReasonListFragmentDirections.actionReasonListFragmentToReasonDescriptionFragment(fragment.viewModel.currentState.selectedOption),
                R.id.reasonListFragment)
        }else{
            fragment.goOtp()
        }
    }
}
