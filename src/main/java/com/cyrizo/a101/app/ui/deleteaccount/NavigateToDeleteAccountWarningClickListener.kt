package com.cyrizo.a101.app.ui.deleteaccount

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe

class NavigateToDeleteAccountWarningClickListener(private val fragment: A101PlusDeleteAccountStartFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // currentDestinationId gives the start fragment's destination id, which is where this navigation
        // is expected to begin.
        fragment.navigateSafe(
            direction = A101PlusDeleteAccountStartFragmentDirections.actionDeleteAccountStartFragmentToDeleteAccountWarningFragment(),
            currentDestinationId = R.id.deleteAccountStartFragment
        )
    }
}
